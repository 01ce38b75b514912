/*
 * Fixed request pipeline for third-party calls. Subclasses turn parameters into a post body, send
 * it and parse the reply, while the template times the call, records the outcome in an InvokeLog
 * and passes errors or good results on. The hooks run in order: inAdaptor, invoke, outAdaptor,
 * checkout, then errorHandle or the callback, with logPersi last. A RuntimeException from any step
 * is caught, marked as a system error in the log and not rethrown.
 */
package com.jalvono.dubbo.utils.erpApi.core;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class ApiTemplate {

    /**
     * Returns the checkout result. It is null when checkout is not overridden or when an exception
     * struck before checkout ran.
     */
    public final <T> CheckResult call(Account acctout, T objParam, String method) {
        Object objResult = null;
        CheckResult checkResult = null;
        InvokeLog log = new InvokeLog();
        try {
            String postData = inAdaptor(acctout, objParam, method);
            this.logInvokeBefore(log, postData, method);
            String strReturn = invoke(acctout.getUrl(), postData);
            this.logInvokeAfter(log);
            objResult = outAdaptor(strReturn);
            checkResult = checkout(objResult);
            this.logCheckAfter(log, checkResult);
            if (checkResult != null && checkResult.isErro()) {
                errorHandle(objParam, log, method);
            }
        } catch (RuntimeException e1) {
            e1.printStackTrace();
            this.logSystemErro(log, e1);
        }
        // Runs after both the normal path and a caught RuntimeException, so a call is persisted
        // unless an Error escapes.
        logPersi(log);
        return checkResult;
    }

    /**
     * 调用接口，并在返回值解析完成后执行回调<br>
     * 如果需要在返回值解析完成后，再处理调用方法内的参数，可采用此方式。
     * 
     * @param acctout
     *            账户
     * @param objParam
     *            请求参数
     * @param method
     *            调用接口
     * @param afterProcess
     *            回调方法，处理请求完成后调用者需要进行的动作
     * @return 请求处理结果
     */
    public final <T> CheckResult callAndProcess(Account acctout, T objParam, String method,
            IProcessCallback afterProcess) {
        Object objResult = null;
        CheckResult checkResult = null;

        InvokeLog log = new InvokeLog();
        try {
            String postData = inAdaptor(acctout, objParam, method);
            this.logInvokeBefore(log, postData, method);
            String strReturn = invoke(acctout.getUrl(), postData);
            this.logInvokeAfter(log);
            objResult = outAdaptor(strReturn);
            checkResult = checkout(objResult);
            this.logCheckAfter(log, checkResult);
            // 如果返回值错误，任何情况下的错误都进行错误处理
            if (checkResult != null && checkResult.isErro()) {
                errorHandle(objParam, log, method);
            }
            // 在返回值处理完成后的进行额外的处理操作
            else {
                // Runs when checkout returned null or a non-error result; an exception thrown by
                // the callback is caught and logged like any other.
                afterProcess.afterOperation(objResult);
            }

        } catch (RuntimeException e1) {
            e1.printStackTrace();
            this.logSystemErro(log, e1);
        }
        this.logPersi(log);
        return checkResult;
    }

    protected abstract <T> String inAdaptor(Account acctout, T objParam, String method);

    protected abstract String invoke(String url, String postData);

    protected abstract Object outAdaptor(String strReturn);

    /**
     * Empty by default, so logs are dropped unless a subclass stores them.
     */
    protected void logPersi(InvokeLog log) {
    }

    /**
     * With this default no error is ever detected, so errorHandle never runs and callAndProcess
     * reaches its callback whenever no exception occurs.
     */
    protected CheckResult checkout(Object objReturn) {
        return null;
    }

    protected <T> void errorHandle(T appParam, InvokeLog errorLog, String method) {
    }

    private void logInvokeBefore(InvokeLog log, String postData, String method) {
        log.setResourOperation(method);
        log.setRequest(postData);
        // Timestamps have one-second resolution, so a fast call can show equal start and end
        // times.
        String starttime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        log.setStartTime(starttime);
    }

    private void logInvokeAfter(InvokeLog log) {
        String endtime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        log.setEndTime(endtime);
    }

    private void logCheckAfter(InvokeLog log, CheckResult value) {
        // A null result leaves the log's message and error flag as they were.
        if (value == null) {
            return;
        }
        log.setMsg(value.getMsg());
        log.setErro(value.isErro());
    }

    private void logSystemErro(InvokeLog log, RuntimeException e1) {
        // toString usually already holds the message, so IllegalStateException("busy") gives
        // java.lang.IllegalStateException: busybusy.
        log.setMsg(e1.toString() + e1.getMessage());
        log.setErro(true);
    }

}
