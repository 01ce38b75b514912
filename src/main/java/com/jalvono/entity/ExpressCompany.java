/*
 * A serializable company record with a Long id and three strings: a name, a mark and a type, each
 * with plain accessors.
 */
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

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_mark() {
        return company_mark;
    }

    public void setCompany_mark(String company_mark) {
        this.company_mark = company_mark;
    }

    /**
     * This field is declared after the accessors above but behaves like the other fields. Its
     * position in the source has no effect on Java serialization, which does not use declaration
     * order.
     */
    private String company_type;

    public String getCompany_type() {
        return company_type;
    }

    public void setCompany_type(String company_type) {
        this.company_type = company_type;
    }
}
