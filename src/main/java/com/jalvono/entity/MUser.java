/*
 * Mutable serializable record of four values, each stored and returned as given by plain getters
 * and setters with no validation or logic.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class MUser implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so id and pid start as null, and unboxing them to int before they are set
     * throws.
     */
    private Integer id;
    private Integer pid;
    private String username;
    private String paypassword;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPaypassword() {
        return paypassword;
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }

}
