/*
 * Serializable bean for a user with a Long id, userName, a store_id link, and mobile, email and
 * photo strings, all kept by plain accessors.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String userName;
    /**
     * Boxed Long that stays null when no store_id is set, so code unboxing it must check for null.
     */
    private Long store_id;
    /**
     * mobile and email are stored as given, with no format or emptiness check here.
     */
    private String mobile;
    private String email;
    private String photo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getStore_id() {
        return store_id;
    }

    public void setStore_id(Long store_id) {
        this.store_id = store_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

}
