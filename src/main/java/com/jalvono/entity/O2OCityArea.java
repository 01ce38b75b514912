/*
 * Serializable bean for a named area with its own id and a parentId, each passed through plain
 * accessors unchanged.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class O2OCityArea implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String areaName;
    /**
     * A Long that may be null, so a row can carry no parentId at all.
     */
    private Long parentId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }
}
