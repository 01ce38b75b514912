package com.jalvono.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * A serializable log entry that refers to a GoodsReturn in two ways, by gr_uuid and by the
 * embedded gr object, alongside of_id, an add time, a status and log text. Each field is set
 * independently, so gr_uuid and gr can describe different returns unless callers keep them in
 * step.
 */
public class GoodsReturnLog implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String gr_uuid;
    private Long of_id;
    private Date addTime;
    /**
     * This int status defaults to 0. The codes it takes are decided by callers.
     */
    private int goodsReturn_status;
    private String log_info;
    /**
     * This holds a reference, not a copy, and is null until set.
     */
    private GoodsReturn gr;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGr_uuid() {
        return gr_uuid;
    }

    public void setGr_uuid(String gr_uuid) {
        this.gr_uuid = gr_uuid;
    }

    public Long getOf_id() {
        return of_id;
    }

    public void setOf_id(Long of_id) {
        this.of_id = of_id;
    }

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public int getGoodsReturn_status() {
        return goodsReturn_status;
    }

    public void setGoodsReturn_status(int goodsReturn_status) {
        this.goodsReturn_status = goodsReturn_status;
    }

    public String getLog_info() {
        return log_info;
    }

    public void setLog_info(String log_info) {
        this.log_info = log_info;
    }

    public GoodsReturn getGr() {
        return gr;
    }

    public void setGr(GoodsReturn gr) {
        this.gr = gr;
    }

}
