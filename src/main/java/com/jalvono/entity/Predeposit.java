/*
 * Serializable record of an amount held as BigDecimal, two int status codes, payment and
 * remittance strings, a uuid and a pd_sn string, each kept by plain accessors with no validation
 * or state rules.
 */
package com.jalvono.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class Predeposit implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive long, so id reads as 0 rather than null when unset, unlike the boxed ids on the
     * other beans here.
     */
    private long id;
    private BigDecimal pd_amount;
    /**
     * Primitive int status fields default to 0, so an unset value cannot be told apart from an
     * explicit 0, and nothing limits which numbers they hold.
     */
    private int pd_pay_status;
    private String pd_payment;
    private String pd_remittance_info;
    private int pd_status;
    private String uuid;
    private String pd_sn;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public BigDecimal getPd_amount() {
        return pd_amount;
    }

    public void setPd_amount(BigDecimal pd_amount) {
        this.pd_amount = pd_amount;
    }

    public int getPd_pay_status() {
        return pd_pay_status;
    }

    public void setPd_pay_status(int pd_pay_status) {
        this.pd_pay_status = pd_pay_status;
    }

    public String getPd_payment() {
        return pd_payment;
    }

    public void setPd_payment(String pd_payment) {
        this.pd_payment = pd_payment;
    }

    public String getPd_remittance_info() {
        return pd_remittance_info;
    }

    public void setPd_remittance_info(String pd_remittance_info) {
        this.pd_remittance_info = pd_remittance_info;
    }

    public int getPd_status() {
        return pd_status;
    }

    public void setPd_status(int pd_status) {
        this.pd_status = pd_status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPd_sn() {
        return pd_sn;
    }

    public void setPd_sn(String pd_sn) {
        this.pd_sn = pd_sn;
    }

}
