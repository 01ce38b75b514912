/*
 * Sends a text message by posting a form with mobile and content to the URL configured as sms.url,
 * then reading the JSON reply. A result of 0 in that reply means sent. A runtime failure along the
 * way is logged and reported as false instead of being thrown.
 */
package com.jalvono.dubbo.service.impl;

import com.alibaba.fastjson.JSON;
import com.jalvono.dubbo.service.SMSService;
import com.jalvono.dubbo.utils.*;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.apache.commons.logging.*;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("sMSService")
public class SMSServiceImpl implements SMSService {

    private static final Log LOG = LogFactory.getLog(SMSServiceImpl.class);

    @Value("${sms.url}")
    private String url;

    @Override
    public boolean sendSMS(String mobile, String content) {
        // Null values become empty strings and surrounding blanks are trimmed before UTF-8 form
        // encoding, so a content of "a b&c" goes out as a+b%26c.
        String form = "mobile=" + URLEncoder.encode(CommUtil.null2String(mobile), StandardCharsets.UTF_8)
                + "&content=" + URLEncoder.encode(CommUtil.null2String(content), StandardCharsets.UTF_8);
        try {
            // A reply that fastjson cannot parse raises a RuntimeException, which the catch below
            // turns into false.
            return JSON.parseObject(HttpUtil.post(url, form)).getIntValue("result") == 0;
        } catch (RuntimeException e) {
            LOG.warn("SMS to " + mobile + " not sent: " + e.getMessage());
            return false;
        }
    }
}
