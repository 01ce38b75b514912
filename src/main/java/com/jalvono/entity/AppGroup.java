/*
 * A serializable group record with a numeric id, a separate string groupid, a name, a description,
 * an owner, a user limit and a block status.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class AppGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * id and groupid are independent identifiers. Setting one leaves the other untouched, so
     * callers must keep them consistent themselves.
     */
    private Long id;
    private String groupid;
    private String groupname;
    private String description;
    private Long owner_id;
    /**
     * maxusers and block_status are Integer wrappers and can be null. Unboxing either one into an
     * int without checking it first throws a NullPointerException.
     */
    private Integer maxusers;
    private Integer block_status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(Long owner_id) {
        this.owner_id = owner_id;
    }

    public Integer getMaxusers() {
        return maxusers;
    }

    public void setMaxusers(Integer maxusers) {
        this.maxusers = maxusers;
    }

    public Integer getBlock_status() {
        return block_status;
    }

    public void setBlock_status(Integer block_status) {
        this.block_status = block_status;
    }
}
