/*
 * Adds a request id and request tag to BaseResponse; both are set through setters only.
 */
package com.bridetra.platform.model;

public class ErrorResponse extends BaseResponse {
    private int requestId;
    private int requestTag;

    public void setRequestId(int id) {
        requestId = id;
    }

    public void setRequestTag(int tag) {
        requestTag = tag;
    }
}
