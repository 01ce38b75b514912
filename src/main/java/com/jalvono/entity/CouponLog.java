package com.jalvono.entity;

import java.io.Serializable;
import java.util.Date;

public class CouponLog implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date time;

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

}
