/*
 * Serializable data holder for an order sent to Edb: order-level fields plus a list of Item lines,
 * each with a bar code, title, quantity and cost price. It has plain getters and setters and no
 * checks, so formats such as that of order_date are left to whoever fills it.
 */
package com.jalvono.dubbo.utils.erpApi.Edb;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class EdbOrder implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized orders readable across rebuilds that leave the
     * fields compatible.
     */
    private static final long serialVersionUID = 1L;

    private String out_tid; // 商城订单号
    private String shop_id;
    private String storage_id;
    private String buyer_id;
    private String address;
    private String express; // 快递公司名称
    /**
     * BigDecimal holds the total without binary rounding.
     */
    private BigDecimal order_totalMoney;
    private String order_date; // yyyy-MM-dd HH:mm:ss
    /**
     * The getter and setter pass this list through without copying it, so changes made to it show
     * in the order.
     */
    private List<Item> product_info;

    public String getOut_tid() {
        return out_tid;
    }

    public void setOut_tid(String out_tid) {
        this.out_tid = out_tid;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getStorage_id() {
        return storage_id;
    }

    public void setStorage_id(String storage_id) {
        this.storage_id = storage_id;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public BigDecimal getOrder_totalMoney() {
        return order_totalMoney;
    }

    public void setOrder_totalMoney(BigDecimal order_totalMoney) {
        this.order_totalMoney = order_totalMoney;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public List<Item> getProduct_info() {
        return product_info;
    }

    public void setProduct_info(List<Item> product_info) {
        this.product_info = product_info;
    }

    /**
     * Must itself be Serializable, because the product_info list of these is serialized along with
     * the order.
     */
    public static class Item implements Serializable {

        private static final long serialVersionUID = 1L;

        private String barCode;
        private String product_title;
        /**
         * An Integer, so a quantity may be left null.
         */
        private Integer orderGoods_Num;
        private BigDecimal cost_Price;

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getProduct_title() {
            return product_title;
        }

        public void setProduct_title(String product_title) {
            this.product_title = product_title;
        }

        public Integer getOrderGoods_Num() {
            return orderGoods_Num;
        }

        public void setOrderGoods_Num(Integer orderGoods_Num) {
            this.orderGoods_Num = orderGoods_Num;
        }

        public BigDecimal getCost_Price() {
            return cost_Price;
        }

        public void setCost_Price(BigDecimal cost_Price) {
            this.cost_Price = cost_Price;
        }
    }
}
