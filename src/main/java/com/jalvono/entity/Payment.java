/*
 * Serializable bean with a Long id, name, mark and type strings, and a source_id declared after
 * the other accessors; every value is stored and returned unchanged.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class Payment implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    /**
     * mark and type are free strings, and nothing here restricts their values.
     */
    private String mark;
    private String type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Boxed Long, so source_id reads as null until set, like id.
     */
    private Long source_id;

    public Long getSource_id() {
        return source_id;
    }

    public void setSource_id(Long source_id) {
        this.source_id = source_id;
    }
}
