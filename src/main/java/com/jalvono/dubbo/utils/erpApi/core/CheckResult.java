/*
 * Outcome of a third-party call as judged by a checkout hook: an error flag, a code and a message.
 * A new instance reports no error until setErro(true) is called.
 */
package com.jalvono.dubbo.utils.erpApi.core;

import java.io.Serializable;

/**
 * 与第三方通讯结果
 */
public class CheckResult implements Serializable {

    private static final long serialVersionUID = -7561268223250137493L;

    private boolean isErro;

    private String Code;

    private String Msg;

    public boolean isErro() {
        return isErro;
    }

    public void setErro(boolean isErro) {
        this.isErro = isErro;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    @Override
    public String toString() {
        return "Result [isErro=" + isErro + ", Code=" + Code + ", Msg=" + Msg + "]";
    }

}
