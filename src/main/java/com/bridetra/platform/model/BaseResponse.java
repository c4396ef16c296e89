/*
 * Base model for every parsed reply, holding an error code and error text;
 * HttpRequestManager.parse returns it or a subclass for each request tag.
 */
package com.bridetra.platform.model;

public class BaseResponse {
    private int errorCode;
    private String errorString;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorString() {
        return errorString;
    }

    public void setErrorCode(int errorcode) {
        errorCode = errorcode;
    }

    public void setErrorString(String errorstring) {
        errorString = errorstring;
    }
}
