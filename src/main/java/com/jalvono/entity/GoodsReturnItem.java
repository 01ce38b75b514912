package com.jalvono.entity;

import java.io.Serializable;

/**
 * A serializable return line: a goods id under gr_id, with a count and spec_info text.
 */
public class GoodsReturnItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long gr_id;
    private Long goods_id;
    /**
     * This is a primitive int that defaults to 0. Zero and negative counts are not rejected here.
     */
    private int count;
    /**
     * This is free text and null until set.
     */
    private String spec_info;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getGr_id() {
        return gr_id;
    }

    public void setGr_id(Long gr_id) {
        this.gr_id = gr_id;
    }

    public Long getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(Long goods_id) {
        this.goods_id = goods_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSpec_info() {
        return spec_info;
    }

    public void setSpec_info(String spec_info) {
        this.spec_info = spec_info;
    }

}
