/*
 * Sends one HTML message over SMTP with the configured host, port and subject, and reports success
 * as a boolean instead of throwing.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.service.EmailService;

import java.util.Properties;

import javax.mail.*;
import javax.mail.internet.*;

import org.apache.commons.logging.*;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("emailService")
public class EmailServiceImpl implements EmailService {

    private static final Log LOG = LogFactory.getLog(EmailServiceImpl.class);

    @Value("${mail.smtp.host}")
    private String host;
    @Value("${mail.smtp.port}")
    private String port;
    @Value("${mail.subject}")
    private String subject;

    @Override
    public boolean sendEmail(String from, String to, String code) {
        Properties props = new Properties();
        props.put("mail.smtp.host", host);
        props.put("mail.smtp.port", port);
        try {
            MimeMessage message = new MimeMessage(Session.getInstance(props));
            // Strict parsing rejects malformed addresses with an AddressException, which the catch
            // turns into false.
            message.setFrom(new InternetAddress(from, true));
            message.setRecipient(Message.RecipientType.TO, new InternetAddress(to, true));
            message.setSubject(subject, "UTF-8");
            // The code string is the whole body, sent as text/html in UTF-8.
            message.setText(code, "UTF-8", "html");
            Transport.send(message);
            return true;
        } catch (MessagingException | RuntimeException e) {
            // Only the recipient and error message are logged at warn level; the stack trace is
            // dropped.
            LOG.warn("mail to " + to + " not sent: " + e.getMessage());
            return false;
        }
    }
}
