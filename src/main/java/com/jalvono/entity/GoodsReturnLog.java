package com.jalvono.entity;

import java.io.Serializable;

public class GoodsReturnLog implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String gr_uuid;
    private Long of_id;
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

    public GoodsReturn getGr() {
        return gr;
    }

    public void setGr(GoodsReturn gr) {
        this.gr = gr;
    }

}
