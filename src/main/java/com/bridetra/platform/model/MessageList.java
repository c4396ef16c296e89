/*
 * Response body with a message and a raw entry list. The message can only be set here, and only
 * the entries can be read back.
 */
package com.bridetra.platform.model;

import java.util.List;

public class MessageList extends BaseResponse {
    private String message;
    private List entries;

    public List getEntries() {
        return entries;
    }

    public void setMessage(String ms) {
        message = ms;
    }

    public void setEntries(List entrylist) {
        entries = entrylist;
    }
}
