package com.jalvono.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A serializable record of an amount for a user. It is identified both by a Long id and by a uuid
 * string, and it has an int pay status.
 */
public class GoldRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String uuid;
    private Long user_id;
    private BigDecimal amount;
    /**
     * This is a primitive int, so it starts at 0 and cannot be null, unlike amount, which stays
     * null until set.
     */
    private int pay_status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }
}
