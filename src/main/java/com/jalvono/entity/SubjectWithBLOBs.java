/*
 * Serializable bean holding a Long id, an addTime Date, a title and a content string, exposed
 * through plain accessors.
 */
package com.jalvono.entity;

import java.io.Serializable;
import java.util.Date;

public class SubjectWithBLOBs implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * java.util.Date is mutable, and the accessors pass the same instance in and out, so changing
     * a returned Date changes this object.
     */
    private Date addTime;
    private String title;
    private String content;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
