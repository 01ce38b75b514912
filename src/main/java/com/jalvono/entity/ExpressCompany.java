package com.jalvono.entity;

import java.io.Serializable;

public class ExpressCompany implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String company_name;
    private String company_mark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCompany_name() {
        return company_name;
    }

    private String company_type;
}
