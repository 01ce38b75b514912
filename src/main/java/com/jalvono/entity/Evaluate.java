/*
 * A serializable evaluation record that links an evaluating user and an evaluated goods id to
 * of_id, with text and a numeric value. Every field is a wrapper or object type, so each one stays
 * null until set.
 */
package com.jalvono.entity;

import java.io.Serializable;
import java.util.Date;

public class Evaluate implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * This has no initializer, unlike IntegralLog's addTime, so it remains null until a caller
     * sets it.
     */
    private Date addTime;
    private Long of_id;
    private Long evaluate_goods_id;
    private Long evaluate_user_id;
    private String evaluate_info;
    /**
     * This is an Integer, so unboxing it without a null check throws a NullPointerException when
     * unset. The class does not restrict its range.
     */
    private Integer evaluate_buyer_val;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public Long getOf_id() {
        return of_id;
    }

    public void setOf_id(Long of_id) {
        this.of_id = of_id;
    }

    public Long getEvaluate_goods_id() {
        return evaluate_goods_id;
    }

    public void setEvaluate_goods_id(Long evaluate_goods_id) {
        this.evaluate_goods_id = evaluate_goods_id;
    }

    public Long getEvaluate_user_id() {
        return evaluate_user_id;
    }

    public void setEvaluate_user_id(Long evaluate_user_id) {
        this.evaluate_user_id = evaluate_user_id;
    }

    public String getEvaluate_info() {
        return evaluate_info;
    }

    public void setEvaluate_info(String evaluate_info) {
        this.evaluate_info = evaluate_info;
    }

    public Integer getEvaluate_buyer_val() {
        return evaluate_buyer_val;
    }

    public void setEvaluate_buyer_val(Integer evaluate_buyer_val) {
        this.evaluate_buyer_val = evaluate_buyer_val;
    }
}
