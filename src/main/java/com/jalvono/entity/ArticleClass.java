/*
 * A serializable article category with a Long id, a className and a mark string, exposed through
 * plain getters and setters without checks.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class ArticleClass implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String className;
    private String mark;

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

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

}
