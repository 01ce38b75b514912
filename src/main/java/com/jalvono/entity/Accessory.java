/*
 * Serializable bean with an id, a name and a path. Each is a plain property with no validation,
 * and the path is not normalised.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class Accessory implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    private String path;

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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
