/*
 * Payment response carrying a success flag, token, pay URL, note, order id, sign and a list of
 * gifts. Each value is stored and returned as given, with no checks.
 */
package com.bridetra.platform.model;

import java.util.ArrayList;

public class PayInfo extends BaseResponse {
    /**
     * This defaults to false, so a response that never calls setSuccess reads as unsuccessful.
     */
    private boolean success;

    private String token;
    
    private String payUrl;

    private String note;

    private String orderId;

    private String sign;

    /**
     * This stays null until setGifts is called. getGifts returns the same list reference, so
     * holders of it share one list.
     */
    private ArrayList gifts;
    
    public String getToken() {
        return token;
    }
    
    public void setToken(String token) {
        this.token = token;
    }

    public void setGifts(ArrayList gifts) {
        this.gifts = gifts;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public ArrayList getGifts() {
        return gifts;
    }

    public String getOrderId() {
        return orderId;
    }

}
