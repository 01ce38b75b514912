/*
 * Serializable record for a named store holding links to area_id, user_id, sc_id and grade_id plus
 * an Integer store_credit, all kept by plain accessors.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class Store implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Each link is a boxed Long that stays null until set, and this class does not check that the
     * id exists anywhere.
     */
    private Long area_id;
    private String store_name;
    private Long user_id;
    private Long sc_id;
    private Long grade_id;
    /**
     * Boxed Integer, so store_credit can be null, and callers unboxing it to int must check first.
     */
    private Integer store_credit;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getArea_id() {
        return area_id;
    }

    public void setArea_id(Long area_id) {
        this.area_id = area_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public Long getSc_id() {
        return sc_id;
    }

    public void setSc_id(Long sc_id) {
        this.sc_id = sc_id;
    }

    public Long getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(Long grade_id) {
        this.grade_id = grade_id;
    }

    public Integer getStore_credit() {
        return store_credit;
    }

    public void setStore_credit(Integer store_credit) {
        this.store_credit = store_credit;
    }
}
