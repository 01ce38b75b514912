/*
 * Integration tests for outgoing texts and mails, order notifications built from stored templates,
 * memcached verify codes and a MemcacheManager subclass. Results are checked end to end. Texts are
 * read back as JSON from the sms.url endpoint by mobile. Mails are read by logging in over POP3 at
 * mail.smtp.host, with the address as both user and password. Users, mobiles, addresses and
 * template marks get random 12-character parts, so each run reads only its own messages.
 */
package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalvono.dubbo.cache.*;
import com.jalvono.dubbo.dao.UserMapper;
import com.jalvono.dubbo.utils.HttpUtil;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.entity.Order;
import com.jalvono.entity.User;

import java.math.BigDecimal;
import java.util.*;

import javax.mail.*;
import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class MessageServicesTest extends BaseTest {

    @Autowired
    private SMSService sMSService;
    @Autowired
    private EmailService emailService;
    @Autowired
    private OrderMessageSenderService orderMessages;
    @Autowired
    private MobileverifyCodeService verifyCodes;
    @Autowired
    private UserMapper userMapper;
    @Autowired
    private SpyMemcachedClient memcached;
    @Autowired
    private DataSource dataSource;
    @Value("${sms.url}")
    private String smsUrl;
    @Value("${mail.smtp.host}")
    private String mailHost;
    @Value("${mail.pop3.port}")
    private int pop3Port;

    /**
     * Returns twelve characters of a fresh UUID, used for names, mobiles, addresses and marks.
     */
    private static String unique() {
        return UUIDGenerator.getUUID().substring(0, 12);
    }

    /**
     * Fetches the messages for one mobile with a GET and keeps only each object's content field,
     * in the order the endpoint returns them.
     */
    private List<String> textsTo(String mobile) {
        return JSON.parseArray(HttpUtil.get(smsUrl, "mobile=" + mobile)).stream()
                .map(m -> ((JSONObject) m).getString("content")).toList();
    }

    /**
     * Returns the trimmed body of every message in the address's inbox. The cast to String expects
     * plain-text bodies. The folder is opened read-only, so messages stay in place.
     */
    private List<String> mailsTo(String address) throws Exception {
        Store store = Session.getInstance(new Properties()).getStore("pop3");
        store.connect(mailHost, pop3Port, address, address);
        Folder inbox = store.getFolder("INBOX");
        inbox.open(Folder.READ_ONLY);
        List<String> bodies = new ArrayList<>();
        for (Message message : inbox.getMessages()) {
            bodies.add(((String) message.getContent()).trim());
        }
        store.close();
        return bodies;
    }

    /**
     * A null storeId gives a buyer. A storeId makes a seller whose store an order can point at.
     */
    private User newUser(Long storeId) {
        return userMapper.selectById(SqlRows.insert(dataSource, "user", "userName", unique(), "store_id", storeId,
                "mobile", unique(), "email", unique() + "@jalvono.test"));
    }

    /**
     * Stores a template under the prefix plus a random part and returns that mark, which orders
     * refer to.
     */
    private String newTemplate(String prefix, String content) {
        String mark = prefix + unique();
        SqlRows.insert(dataSource, "template", "mark", mark, "content", content);
        return mark;
    }

    @Test
    public void sendsTextsAndMailsAndFillsOrderMessagesFromTemplates() throws Exception {
        String mobile = unique();
        assertTrue(sMSService.sendSMS(mobile, "验证码 123456"));
        assertEquals(List.of("验证码 123456"), textsTo(mobile));
        // An empty mobile is refused.
        assertFalse(sMSService.sendSMS("", "x"));

        String to = unique() + "@jalvono.test";
        assertTrue(emailService.sendEmail("s@jalvono.test", to, "验证码 654321"));
        assertEquals(List.of("验证码 654321"), mailsTo(to));
        // A malformed recipient makes sendEmail return false.
        assertFalse(emailService.sendEmail("s@jalvono.test", "not an address", "x"));

        User buyer = newUser(null);
        User seller = newUser(System.nanoTime());
        String mail = newTemplate("email_toseller_", "<p>${order.totalPrice}</p>");

        Order order = new Order();
        order.setId(System.nanoTime());
        order.setUser_id(buyer.getId());
        order.setStore_id(seller.getStore_id());
        order.setTotalPrice(new BigDecimal("12.50"));
        // The SMS mark joins three marks with "--": the seller template, a buyer mark that has no
        // template row, and the real buyer template. The buyer is still expected to get exactly
        // one text, from the third mark. The ${order.*}, ${buyer.*} and ${seller.*} placeholders
        // take values from the order and its two users.
        order.setTemplateSMSMark(newTemplate("sms_toseller_", "订单${order.id}已提交, 买家${buyer.userName}")
                + "--sms_tobuyer_" + unique() + "--" + newTemplate("sms_tobuyer_", "${seller.userName}已收到订单${order.id}"));
        order.setTemplateEmailMark(mail);
        orderMessages.orderSMSSender(order);
        orderMessages.orderEmailSender(order);

        assertEquals(List.of("订单" + order.getId() + "已提交, 买家" + buyer.getUserName()), textsTo(seller.getMobile()));
        assertEquals(List.of(seller.getUserName() + "已收到订单" + order.getId()), textsTo(buyer.getMobile()));
        // The mail template renders totalPrice 12.50 as 12.5.
        assertEquals(List.of("<p>12.5</p>"), mailsTo(seller.getEmail()));
    }

    @Test
    public void keepsVerifyCodesPerMobileAndKeyInMemcached() {
        String mobile = unique();
        assertTrue(verifyCodes.saveMobileverifyCode(mobile, "111111", "register"));
        assertEquals("111111", verifyCodes.selectMobileverifyCode(mobile, "register"));

        assertTrue(verifyCodes.updateMobileverifyCode(mobile, "222222", "register"));
        assertEquals("222222", verifyCodes.selectMobileverifyCode(mobile, "register"));
        // Codes are kept per mobile and key. Updating under "findpwd", which was never saved,
        // fails and creates nothing.
        assertFalse(verifyCodes.updateMobileverifyCode(mobile, "333333", "findpwd"));
        assertNull(verifyCodes.selectMobileverifyCode(mobile, "findpwd"));
    }

    @Test
    public void cacheIsWrittenAndRemovedUnderTheKeyItIsReadBy() {
        // A minimal manager: loadData answers "loaded" on a miss, and getKey adds the "m_" prefix
        // used for storage.
        MemcacheManager<CacheKey, String> cache = new MemcacheManager<CacheKey, String>() {
            @Override
            protected String loadData(LoadDataParams params) {
                return "loaded";
            }

            @Override
            protected String getKey(String key) {
                return "m_" + key;
            }
        };
        // The client has to be injected by hand before any call, because the anonymous manager is
        // created with new rather than by Spring.
        cache.setSpyMemcachedClient(memcached);
        CacheKey key = new CacheKeyImpl("k", unique());
        cache.set(key, "set");
        assertEquals("set", cache.getCache(key, null));
        cache.remove(key);
        // After remove, the read misses and falls back to loadData. This passes only if set, get
        // and remove all go through the same prefixed key.
        assertEquals("loaded", cache.getCache(key, null));
    }
}
