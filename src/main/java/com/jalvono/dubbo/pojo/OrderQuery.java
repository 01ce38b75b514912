/*
 * Serializable carrier of order filter values: page number and size, user, order and payment ids,
 * a status, price bounds, a store name and a begin and end time.
 */
package com.jalvono.dubbo.pojo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class OrderQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Page number and size default to 0 and are stored without range checks.
     */
    private int currentPage;
    private int pageSize;
    /**
     * Boxed, unlike the other ids, so an unset user reads as null while orderId and paymentId
     * default to 0.
     */
    private Long userId;
    private long orderId;
    private int orderStatus;
    private long paymentId;
    private BigDecimal minPrice;
    private BigDecimal maxPrice;
    private String storeName;
    /**
     * The setters store the caller's Date object by reference, so later changes the caller makes
     * to it show here.
     */
    private Date beginTime;
    private Date endTime;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public long getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(long paymentId) {
        this.paymentId = paymentId;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(BigDecimal maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
