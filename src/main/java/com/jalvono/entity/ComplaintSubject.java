/*
 * A serializable subject entry with a primitive id and two strings, type and title. The id reads 0
 * until set and the strings read null.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class ComplaintSubject implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;
    private String type;
    private String title;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
