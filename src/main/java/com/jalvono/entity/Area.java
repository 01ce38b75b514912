/*
 * A serializable area node that refers to its parent twice: by parent_id and by a full parentArea
 * object. Following parentArea repeatedly walks up the levels until a null parent is reached.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class Area implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String areaName;
    private int level;
    private Long parent_id;
    /**
     * This is set independently of parent_id, so the two can point at different areas unless
     * callers set them together.
     */
    private Area parentArea;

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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public Long getParent_id() {
        return parent_id;
    }

    public void setParent_id(Long parent_id) {
        this.parent_id = parent_id;
    }

    public Area getParentArea() {
        return parentArea;
    }

    public void setParentArea(Area parentArea) {
        this.parentArea = parentArea;
    }

}
