/*
 * Response body holding one raw list of records, stored and returned as is.
 */
package com.bridetra.platform.model;

import java.util.List;

public class RecordList extends BaseResponse {
    private List records;

    public List getRecords() {
        return records;
    }

    public void setRecords(List re) {
        records = re;
    }

}
