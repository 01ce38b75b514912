/*
 * Serializable bean holding five properties of a goods item: the ids of the goods and its store, a
 * bar code, a product name and a retail price. Each has a plain getter and setter, with no checks
 * or defaults.
 */
package com.jalvono.dubbo.utils.erpApi.Edb;

import java.io.Serializable;
import java.math.BigDecimal;

public class EdbGoods implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long goods_id;
    private Long store_id;
    private String bar_code;
    private String product_name;
    /**
     * A BigDecimal keeps decimal amounts exact, and null means the price is not set.
     */
    private BigDecimal retail_price;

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

    public String getBar_code() {
        return bar_code;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public BigDecimal getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(BigDecimal retail_price) {
        this.retail_price = retail_price;
    }
}
