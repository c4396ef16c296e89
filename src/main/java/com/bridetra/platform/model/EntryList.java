/*
 * Response body with a label and a raw entry list. The label can be set but has no getter here, so
 * only the entries can be read back.
 */
package com.bridetra.platform.model;

import java.util.List;

public class EntryList extends BaseResponse {
    private String label;
    private List entries;

    public List getEntries() {
        return entries;
    }

    public void setLabel(String categoryName) {
        label = categoryName;
    }

    public void setEntries(List entrylist) {
        entries = entrylist;
    }
}
