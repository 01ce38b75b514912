/*
 * Serializable bean holding a Long id and a gradeName string, each set and read through plain
 * accessors with no checks.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class StoreGrade implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String gradeName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }
}
