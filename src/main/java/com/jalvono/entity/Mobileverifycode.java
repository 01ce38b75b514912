/*
 * Serializable pair of two strings, mobile and code, exposed through plain accessors that store
 * and return values unchanged, including null.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class Mobileverifycode implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mobile;
    private String code;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
