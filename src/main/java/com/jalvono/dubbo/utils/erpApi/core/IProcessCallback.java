/*
 * Callback that callAndProcess runs with the parsed reply after a check that found no error.
 */
package com.jalvono.dubbo.utils.erpApi.core;

public interface IProcessCallback {
    /**
     * 请求处理结果处理完成后进行的操作
     * 
     * @param objResult
     *            请求返回结果
     */
    public void afterOperation(Object objResult);
}
