/*
 * A serializable log entry with a user name, a type code, an amount, a running total, a pay number
 * and a remark. It carries no id field.
 */
package com.jalvono.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class GoldBondLog implements Serializable {

    private static final long serialVersionUID = 1L;

    private String user_name;
    /**
     * This Integer type code reads null when unset.
     */
    private Integer type;
    /**
     * BigDecimal keeps amounts as exact decimals. Compare them with compareTo rather than equals,
     * because equals also checks scale: 1.0 and 1.00 are not equal.
     */
    private BigDecimal amount;
    private BigDecimal total;
    private String pay_no;
    private String remark;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public String getPay_no() {
        return pay_no;
    }

    public void setPay_no(String pay_no) {
        this.pay_no = pay_no;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
