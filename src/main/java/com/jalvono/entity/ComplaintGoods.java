/*
 * A serializable row tying a goods id to a complaint id, with content text, an add time and a
 * delete flag.
 */
package com.jalvono.entity;

import java.io.Serializable;
import java.util.Date;

public class ComplaintGoods implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id, complaint_id and goods_id are primitive longs, so each reads 0 until set and none can
     * hold null.
     */
    private long id;
    private Date addTime;
    /**
     * This is an int rather than an Integer, so it defaults to 0 and cannot carry null.
     */
    private int deleteStatus;
    private long complaint_id;
    private long goods_id;
    /**
     * This is free text and null until set.
     */
    private String content;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public long getComplaint_id() {
        return complaint_id;
    }

    public void setComplaint_id(long complaint_id) {
        this.complaint_id = complaint_id;
    }

    public long getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(long goods_id) {
        this.goods_id = goods_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
