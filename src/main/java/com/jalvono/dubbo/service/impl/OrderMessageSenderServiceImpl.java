/*
 * Sends order notices by SMS and email from stored templates. Both public methods call send with
 * the order's mark list for that channel and a callback that delivers text to a user. send builds
 * one model of the order, the buyer and the seller, fills each marked template with FreeMarker in
 * fill, and passes the result to the callback. One FreeMarker configuration is shared by every
 * fill call.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.UserMapper;
import com.jalvono.dubbo.service.*;
import com.jalvono.entity.*;
import com.jalvono.entity.Template;

import freemarker.template.*;

import java.io.*;
import java.util.*;
import java.util.function.BiConsumer;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.*;
import org.springframework.stereotype.Service;

@Service("orderMessageSenderService")
public class OrderMessageSenderServiceImpl implements OrderMessageSenderService {

    @Autowired
    private TemplateService templateService;
    @Autowired
    private UserMapper userMapper;
    @Autowired
    private SMSService sMSService;
    @Autowired
    private EmailService emailService;
    @Value("${mail.from}")
    private String mailFrom;

    /**
     * Template configuration reused for every message. The constructor sets the computer number
     * format so numbers such as ids render without grouping separators, e.g. 12345 rather than
     * 12,345.
     */
    private final Configuration freemarker = new Configuration(Configuration.VERSION_2_3_31);

    public OrderMessageSenderServiceImpl() {
        freemarker.setNumberFormat("computer");
    }

    @Override
    public void orderSMSSender(Order order) {
        send(order, order.getTemplateSMSMark(), (user, text) -> sMSService.sendSMS(user.getMobile(), text));
    }

    @Override
    public void orderEmailSender(Order order) {
        send(order, order.getTemplateEmailMark(), (user, text) -> emailService.sendEmail(mailFrom, user.getEmail(), text));
    }

    /** 逐个标识(以--隔开)取模板, 用订单、买家、卖家填充后发给标识所指的一方(_toseller_ 卖家, _tobuyer_ 买家) */
    private void send(Order order, String marks, BiConsumer<User, String> sender) {
        if (StringUtils.isBlank(marks)) {
            return;
        }
        Map<String, Object> model = new HashMap<>();
        model.put("order", order);
        model.put("buyer", order.getUser_id() == null ? null : userMapper.selectById(order.getUser_id()));
        model.put("seller", order.getStore_id() == null ? null : userMapper.selectByStoreId(order.getStore_id()));
        for (String mark : marks.split("--")) {
            Template template = templateService.selectByMark(mark.trim());
            // A mark naming neither party looks up the empty key, which is absent from the model,
            // so no message is sent. _toseller_ is checked first when both names appear.
            User to = (User) model.get(mark.contains("_toseller_") ? "seller" : mark.contains("_tobuyer_") ? "buyer" : "");
            // A missing template or recipient skips only that mark; the remaining marks are still
            // processed.
            if (template != null && to != null) {
                sender.accept(to, fill(template, model));
            }
        }
    }

    private String fill(Template template, Map<String, Object> model) {
        StringWriter out = new StringWriter();
        try {
            // The template is parsed afresh on each call, using its mark as the template name.
            new freemarker.template.Template(template.getMark(), template.getContent(), freemarker).process(model, out);
        } catch (IOException | TemplateException e) {
            // A fill failure becomes an unchecked IllegalStateException carrying the template
            // mark, which stops the remaining marks of this send.
            throw new IllegalStateException("template " + template.getMark() + " cannot be filled: " + e.getMessage());
        }
        return out.toString();
    }
}
