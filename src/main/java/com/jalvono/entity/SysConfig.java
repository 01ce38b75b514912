/*
 * Serializable bean with a Long id and a single Integer setting, auto_order_confirm, read and
 * written through plain accessors.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class SysConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Boxed Integer, so the setting is null until set.
     */
    private Integer auto_order_confirm;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getAuto_order_confirm() {
        return auto_order_confirm;
    }

    public void setAuto_order_confirm(Integer auto_order_confirm) {
        this.auto_order_confirm = auto_order_confirm;
    }

}
