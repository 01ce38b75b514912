/*
 * Serializable bean pairing a Long id with a roleName and a type string, values passed through
 * accessors unchanged.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class Role implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String roleName;
    /**
     * type is a free String, so any value, including null or empty, is accepted.
     */
    private String type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
