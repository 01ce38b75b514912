/*
 * Serializable record attaching a refund_log string to an of_id, alongside its own Long id, all
 * through plain accessors.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class RefundLog implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long of_id;
    /**
     * Plain String with no length or format check in this class.
     */
    private String refund_log;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOf_id() {
        return of_id;
    }

    public void setOf_id(Long of_id) {
        this.of_id = of_id;
    }

    public String getRefund_log() {
        return refund_log;
    }

    public void setRefund_log(String refund_log) {
        this.refund_log = refund_log;
    }

}
