/*
 * Coupon response with a title, description, enabled flag, coupon list and URL. It also has its
 * own code and message fields for error details.
 */
package com.bridetra.platform.ui.model;

import java.util.ArrayList;

import com.bridetra.platform.model.BaseResponse;

public class CouponInfo extends BaseResponse {

    private String title;

    private ArrayList coupons;

    /**
     * This defaults to false until setEnabled is called.
     */
    private boolean enabled;

    private String description;
    
    /**
     * This backs the overridden getErrorCode and setErrorCode, so error-code reads and writes on a
     * CouponInfo go through this field only, whatever BaseResponse does.
     */
    private int code;
    
    /**
     * In the same way, this backs getErrorString and setErrorString and stays null until one is
     * set.
     */
    private String message;
    
    private String url;

    public String getUrl() {
        return url;
    }
    
    public void setUrl(String url) {
        this.url = url;
    }
    
    public void setCoupons(ArrayList coupons) {
        this.coupons = coupons;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ArrayList getCoupons() {
        return coupons;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int getErrorCode() {
        return code;
    }

    @Override
    public String getErrorString() {
        return message;
    }

    @Override
    public void setErrorCode(int errorcode) {
        this.code = errorcode;
    }

    @Override
    public void setErrorString(String errorstring) {
        this.message = errorstring;
    }

}
