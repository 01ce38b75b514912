/*
 * A serializable log line recording a time, a user name, a coupon code and a status. It has no id
 * field, so entries can be told apart only by these values.
 */
package com.jalvono.entity;

import java.io.Serializable;
import java.util.Date;

public class CouponLog implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date time;
    private String user_name;
    private String coupon_code;
    /**
     * This is an Integer wrapper and reads null when unset. The class does not define its codes.
     */
    private Integer status;

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
