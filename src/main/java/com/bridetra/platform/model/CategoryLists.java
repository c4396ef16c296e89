/*
 * Response body holding three raw lists: categories, banners and notices. HelpCenterCallback casts
 * a successful help-center response to this type and passes it on unchanged.
 */
package com.bridetra.platform.model;

import java.util.List;

public class CategoryLists extends BaseResponse {
    private List categories;
    private List banners;
    private List notices;

    public List getCategories() {
        return categories;
    }

    public void setCategories(List ca) {
        categories = ca;
    }

    public List getBanners() {
        return banners;
    }

    public void setBanners(List ba) {
        banners = ba;
    }

    public List getNotices() {
        return notices;
    }

    public void setNotices(List no) {
        notices = no;
    }
}
