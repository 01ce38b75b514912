package com.jalvono.entity;

import java.io.Serializable;

/**
 * A serializable entry keyed by a uuid string that records a name, a gc_id and a store_id. It
 * holds only ids, not the objects they refer to.
 */
public class GoodsClassStaple implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uuid;
    private String name;
    /**
     * gc_id and store_id are Long wrappers and stay null until set.
     */
    private Long gc_id;
    private Long store_id;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getGc_id() {
        return gc_id;
    }

    public void setGc_id(Long gc_id) {
        this.gc_id = gc_id;
    }

    public Long getStore_id() {
        return store_id;
    }

    public void setStore_id(Long store_id) {
        this.store_id = store_id;
    }
}
