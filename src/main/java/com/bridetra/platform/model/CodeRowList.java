/*
 * Response body that pairs a code string with a raw list of rows. The setters store the given
 * references as they are.
 */
package com.bridetra.platform.model;

import java.util.List;

public class CodeRowList extends BaseResponse {
    private String code;
    private List rows;

    public String getCode() {
        return code;
    }

    public void setCode(String cd) {
        code = cd;
    }

    public void setRows(List r) {
        rows = r;
    }

    public List getRows() {
        return rows;
    }
}
