/*
 * A serializable record linking a user id to a goods id with an add time. The ids are Long
 * wrappers and the time is a Date, all null until set.
 */
package com.jalvono.entity;

import java.io.Serializable;
import java.util.Date;

public class Favorite implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Date addTime;
    /**
     * Nothing in this class stops the same user and goods pair from being stored in more than one
     * instance.
     */
    private Long user_id;
    private Long goods_id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public Long getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(Long goods_id) {
        this.goods_id = goods_id;
    }
}
