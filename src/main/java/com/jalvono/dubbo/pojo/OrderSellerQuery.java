/*
 * Serializable carrier of a page number, a page size and a seller id, with plain accessors.
 */
package com.jalvono.dubbo.pojo;

import java.io.Serializable;

public class OrderSellerQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No range checks; unset paging values read as 0.
     */
    private int currentPage;
    private int pageSize;
    /**
     * Boxed, so a seller id that was never set reads as null.
     */
    private Long sellerId;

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

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }
}
