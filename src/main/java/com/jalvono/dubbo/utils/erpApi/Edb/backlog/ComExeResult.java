/*
 * Holds the outcome of an operation as a success flag and a message: success starts as false and
 * msg as null until the setters set them.
 */
package com.jalvono.dubbo.utils.erpApi.Edb.backlog;

import java.io.Serializable;

public class ComExeResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
