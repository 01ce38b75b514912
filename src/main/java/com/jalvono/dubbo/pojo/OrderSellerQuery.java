package com.jalvono.dubbo.pojo;

import java.io.Serializable;

public class OrderSellerQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private int currentPage;
    private int pageSize;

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

}
