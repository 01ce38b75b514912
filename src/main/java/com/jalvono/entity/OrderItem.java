/*
 * Serializable line record tying a goods_id to an of_id, with a count, a BigDecimal price, a
 * spec_info string and a deleteStatus value, all set and read through plain accessors.
 */
package com.jalvono.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long of_id;
    private Long goods_id;
    /**
     * Primitive int, so count and deleteStatus read as 0 when never set, unlike the boxed ids,
     * which read as null.
     */
    private int count;
    /**
     * BigDecimal holds the price as an exact decimal rather than a binary floating value, and the
     * setter accepts any value, including null.
     */
    private BigDecimal price;
    private String spec_info;
    private int deleteStatus;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOf_id() {
        return of_id;
    }

    public void setOf_id(Long of_id) {
        this.of_id = of_id;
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

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getSpec_info() {
        return spec_info;
    }

    public void setSpec_info(String spec_info) {
        this.spec_info = spec_info;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

}
