/*
 * Declares sending an SMS text to a mobile number, reporting success.
 */
package com.jalvono.dubbo.service;

/**
 * 短信服务
 */
public interface SMSService {

    public boolean sendSMS(String mobile, String content);
}
