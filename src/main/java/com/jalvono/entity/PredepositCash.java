/*
 * Serializable record linking a pdc_user_id and a pdc_payment_id to a BigDecimal pdc_amount plus
 * bank number and mobile strings, stored and returned as given.
 */
package com.jalvono.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class PredepositCash implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both ids are boxed Long and start as null; the record has no id field of its own.
     */
    private Long pdc_user_id;
    private Long pdc_payment_id;
    /**
     * BigDecimal keeps the amount exact; the setter accepts any value, including null, zero or
     * negative.
     */
    private BigDecimal pdc_amount;
    private String pdc_bank_no;
    private String pdc_mobile;

    public Long getPdc_user_id() {
        return pdc_user_id;
    }

    public void setPdc_user_id(Long pdc_user_id) {
        this.pdc_user_id = pdc_user_id;
    }

    public Long getPdc_payment_id() {
        return pdc_payment_id;
    }

    public void setPdc_payment_id(Long pdc_payment_id) {
        this.pdc_payment_id = pdc_payment_id;
    }

    public BigDecimal getPdc_amount() {
        return pdc_amount;
    }

    public void setPdc_amount(BigDecimal pdc_amount) {
        this.pdc_amount = pdc_amount;
    }

    public String getPdc_bank_no() {
        return pdc_bank_no;
    }

    public void setPdc_bank_no(String pdc_bank_no) {
        this.pdc_bank_no = pdc_bank_no;
    }

    public String getPdc_mobile() {
        return pdc_mobile;
    }

    public void setPdc_mobile(String pdc_mobile) {
        this.pdc_mobile = pdc_mobile;
    }
}
