/*
 * User profile response holding name, token, avatar URL, phone and email, each stored and returned
 * as given.
 */
package com.bridetra.platform.model;

public class UserInfo extends BaseResponse {
    private String username;
    /**
     * setToken stores this value, but this class has no getter that reads it back.
     */
    private String token;
    private String avatarUrl;
    private String phone;
    private String email;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setAvatarUrl(String ava) {
        avatarUrl = ava;
    }

    public String getEmail() {
        return email;
    }

    public void setPhone(String p) {
        phone = p;
    }

    public void setEmail(String em) {
        email = em;
    }
}
