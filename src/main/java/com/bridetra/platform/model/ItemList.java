/*
 * Response body with a title and a raw item list. The title can only be written here, and only the
 * items can be read back.
 */
package com.bridetra.platform.model;

import java.util.List;

public class ItemList extends BaseResponse {
    private String title;
    private List items;
    
    public List getItems() {
        return items;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public void setItems(List itemlist) {
        items = itemlist;
    }
}
