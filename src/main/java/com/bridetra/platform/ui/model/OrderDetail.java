/*
 * Order response with receiver, address, phone, remark, order number, and product and coupon
 * lists. GiftCallback casts successful gift responses to this type.
 */
package com.bridetra.platform.ui.model;

import java.util.ArrayList;

import com.bridetra.platform.model.BaseResponse;

public class OrderDetail extends BaseResponse {
    /**
     * Raw lists are stored by reference, so getProducts and getCoupons return the same list that
     * was set, or null if none was.
     */
    private ArrayList products;

    private String receiver;

    private String address;

    private String phone;

    private String remark;

    private String orderNo;

    private ArrayList coupons;

    /**
     * This backs the overridden error-code accessors, so error codes on an OrderDetail are read
     * from and written to this field only. It defaults to 0.
     */
    private int errorCode;

    /**
     * This does the same for the error string, which stays null until it is set.
     */
    private String errorString;

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String r) {
        receiver = r;
    }

    public void setProducts(ArrayList pro) {
        products = pro;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String add) {
        address = add;
    }

    public void setCoupons(ArrayList coupo) {
        coupons = coupo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String p) {
        phone = p;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String re) {
        remark = re;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderno) {
        orderNo = orderno;
    }

    public ArrayList getProducts() {
        return products;
    }

    public ArrayList getCoupons() {
        return coupons;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getErrorString() {
        return errorString;
    }

    @Override
    public void setErrorCode(int errorcode) {
        errorCode = errorcode;
    }

    @Override
    public void setErrorString(String errorstring) {
        errorString = errorstring;
    }

}
