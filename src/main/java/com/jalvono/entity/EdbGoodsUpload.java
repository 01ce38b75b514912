/*
 * A serializable record pairing a goods id with a store id under its own Long id. All three are
 * wrappers and stay null until set.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class EdbGoodsUpload implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long goods_id;
    private Long store_id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(Long goods_id) {
        this.goods_id = goods_id;
    }

    public Long getStore_id() {
        return store_id;
    }

    public void setStore_id(Long store_id) {
        this.store_id = store_id;
    }

}
