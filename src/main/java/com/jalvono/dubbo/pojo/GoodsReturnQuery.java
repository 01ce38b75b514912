/*
 * Serializable carrier of paging and filter values, a seller id, a type string and a user name,
 * with plain accessors and no checks.
 */
package com.jalvono.dubbo.pojo;

import java.io.Serializable;

public class GoodsReturnQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Page number and size default to 0 and are stored with no range check.
     */
    private int currentPage;
    private int pageSize;
    /**
     * Primitive, so a seller id that was never set reads as 0 rather than null.
     */
    private long sellerId;
    private String type;
    private String userName;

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

    public long getSellerId() {
        return sellerId;
    }

    public void setSellerId(long sellerId) {
        this.sellerId = sellerId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
