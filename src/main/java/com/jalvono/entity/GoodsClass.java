package com.jalvono.entity;

import java.io.Serializable;

/**
 * A serializable category node with a Long id, a className and a parent_id. It stores only the
 * parent's id and builds no tree, so an unset parent reads as null.
 */
public class GoodsClass implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String className;
    private Long parent_id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Long getParent_id() {
        return parent_id;
    }

    public void setParent_id(Long parent_id) {
        this.parent_id = parent_id;
    }
}
