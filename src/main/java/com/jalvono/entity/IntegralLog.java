package com.jalvono.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A serializable log entry for an integral change, holding the user and order ids, the change and
 * the remaining balance as BigDecimals, an int type, a String type and content text. addTime is
 * the only field with an initializer, so each new instance is stamped with the time it was
 * created.
 */
public class IntegralLog implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * This is set when the object is constructed. Java deserialization restores the stored value
     * instead of rerunning the initializer, and setAddTime can overwrite it.
     */
    private Date addTime = new Date();
    private Long integral_user_id;
    private Long order_id;
    private String content;
    /**
     * integral and remain_integral are separate fields. Nothing here derives one from the other,
     * so callers must set both.
     */
    private BigDecimal integral;
    /**
     * The int integral_type and the String type are independent fields. Setting one does not
     * change the other.
     */
    private int integral_type;
    private BigDecimal remain_integral;
    private String type;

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

    public Long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(Long order_id) {
        this.order_id = order_id;
    }

    public Long getIntegral_user_id() {
        return integral_user_id;
    }

    public void setIntegral_user_id(Long integral_user_id) {
        this.integral_user_id = integral_user_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public BigDecimal getIntegral() {
        return integral;
    }

    public void setIntegral(BigDecimal integral) {
        this.integral = integral;
    }

    public int getIntegral_type() {
        return integral_type;
    }

    public void setIntegral_type(int integral_type) {
        this.integral_type = integral_type;
    }

    public BigDecimal getRemain_integral() {
        return remain_integral;
    }

    public void setRemain_integral(BigDecimal remain_integral) {
        this.remain_integral = remain_integral;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
