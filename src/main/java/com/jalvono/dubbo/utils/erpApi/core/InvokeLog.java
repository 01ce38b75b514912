/*
 * Serializable record of one call: an operation name, the request text, start and end times, a
 * message and an error flag. Every field is filled through its setter, and nothing is derived or
 * checked.
 */
package com.jalvono.dubbo.utils.erpApi.core;

import java.io.Serializable;

public class InvokeLog implements Serializable {

    private static final long serialVersionUID = 1L;

    private String resourOperation;
    private String request;
    /**
     * Start and end times are held as strings, and this class does not fix their format.
     */
    private String startTime;
    private String endTime;
    private String msg;
    /**
     * erro stays false until setErro is called.
     */
    private boolean erro;

    public String getResourOperation() {
        return resourOperation;
    }

    public void setResourOperation(String resourOperation) {
        this.resourOperation = resourOperation;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isErro() {
        return erro;
    }

    public void setErro(boolean erro) {
        this.erro = erro;
    }

}
