/*
 * Tests the EDB integration: pushing orders, keeping failed pushes in a backlog and replaying
 * them, uploading goods once, and the account, log and backlog services. Each test uses its own
 * store id taken from a fresh UUID, with an EDB account inserted for that store. Orders go in
 * through the order mapper with a generated id. Backlog rows are found by task style and deal
 * status 0, then by the quoted order id inside their JSON task parameters.
 */
package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.dao.OrderMapper;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.dubbo.utils.erpApi.Edb.EdbAccount;
import com.jalvono.dubbo.utils.erpApi.Edb.EdbGoods;
import com.jalvono.entity.*;

import java.math.BigDecimal;
import java.util.*;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class EdbServicesTest extends BaseTest {

    /**
     * Task style of the backlog row that a successful replay leaves for the sync step.
     */
    private static final String SYNC = "订单写入待同步";
    /**
     * Task style of the backlog row that a failed order push leaves.
     */
    private static final String RESEND = "订单写入异常待处理";

    @Autowired
    private EdbService edbService;
    @Autowired
    private EdbGoodsUploadService edbGoodsUploadService;
    @Autowired
    private EDBInfoService eDBInfoService;
    @Autowired
    private EDBLogService eDBLogService;
    @Autowired
    private EDBBacklogService eDBBacklogService;
    @Autowired
    private EdbBacklogHandlerService edbBacklogHandlerService;
    @Autowired
    private IdGeneratorService idGeneratorService;
    @Autowired
    private OrderMapper orderMapper;
    @Autowired
    private DataSource dataSource;
    @Value("${edb.url}")
    private String url;

    /**
     * Store id taken from a fresh UUID's hash, so each test works on its own store and account.
     */
    private static long storeId() {
        return Math.abs(UUIDGenerator.getUUID().hashCode()) + 1000L;
    }

    /**
     * Inserts an account whose host and appkey carry the store id. The token is passed in so a
     * test can start with credentials the remote side rejects and set a working one later.
     */
    private EDBInfo account(long storeId, String token) {
        EDBInfo info = new EDBInfo();
        info.setStore_id(storeId);
        info.setDbhost("edb_a" + storeId);
        info.setAppkey("key" + storeId);
        info.setToken(token);
        info.setShop_id("7");
        info.setStorage_id("3");
        assertTrue(eDBInfoService.addEDBInfo(info));
        return info;
    }

    /**
     * The order starts at status 20 and is expected at 30 after the sync step. Transport names the
     * express company to ship with.
     */
    private Order order(long storeId, String express) {
        Order order = new Order();
        order.setId(idGeneratorService.getOrderFormId());
        order.setStore_id(storeId);
        order.setUser_id(5L);
        order.setTransport(express);
        order.setTotalPrice(new BigDecimal("88.00"));
        order.setAddTime(new Date());
        order.setOrder_status(20);
        orderMapper.insertOrder(order);
        return order;
    }

    /**
     * The quotes around the id keep one order id from matching another id that merely contains its
     * digits.
     */
    private EDBBacklog backlogOf(String style, Order order) {
        List<EDBBacklog> rows = eDBBacklogService.selectEDBBacklogByStyleAndStatus(style, 0L).stream()
                .filter(b -> b.getTask_param().contains("\"" + order.getId() + "\"")).toList();
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Test
    public void failedSendLeftInBacklogThenResentShippedAndWrittenBack() {
        String express = "顺丰" + UUIDGenerator.getUUID().substring(0, 8);
        SqlRows.insert(dataSource, "express_company", "company_name", express);
        long storeId = storeId();
        EDBInfo info = account(storeId, "");
        Order order = order(storeId, express);

        // The first push runs with the rejected token, so no sync row should appear. There should
        // only be a failed row whose explanation names the bad credentials, plus a failed log
        // entry for the order.
        edbService.edbTradeAddByOrderIds(String.valueOf(order.getId()));
        assertNull(backlogOf(SYNC, order));
        EDBBacklog failed = backlogOf(RESEND, order);
        assertEquals("appkey or token invalid", failed.getCreate_explain());
        assertEquals(order.getId(), eDBLogService.edbLogPage("edbTradeAdd", String.valueOf(order.getId()), false, 1, 10)
                .getList().get(0).getRecord_id());

        // The replay of the failed row is expected to succeed and queue a sync row only after the
        // token is updated. Handling that sync row then ships the order.
        info.setToken("tok");
        assertTrue(eDBInfoService.updateEDBInfo(info));
        edbBacklogHandlerService.handle(failed);
        EDBBacklog sync = backlogOf(SYNC, order);
        edbBacklogHandlerService.handle(sync);

        // Shipping moves the order to status 30, stamps the ship time and the express company id,
        // and marks the sync row as dealt with (1).
        Order shipped = orderMapper.selectById(String.valueOf(order.getId()));
        assertEquals(30, shipped.getOrder_status());
        assertNotNull(shipped.getShipTime());
        assertNotNull(shipped.getEc_id());
        assertEquals(1L, (long) eDBBacklogService.selectEDBBacklogById(sync.getId()).getDeal_status());
    }

    @Test
    public void goodsUploadedOnce() {
        long storeId = storeId();
        EdbGoods goods = new EdbGoods();
        goods.setGoods_id(storeId + 1);
        goods.setStore_id(storeId);
        goods.setBar_code("BC" + storeId);
        goods.setProduct_name("茶杯");
        goods.setRetail_price(new BigDecimal("12.50"));
        EdbAccount account = new EdbAccount("edb", "key", null, "tok", url);

        // The same goods is sent twice. The second call must report an error, and the upload table
        // keeps the single goods id for the store.
        assertFalse(edbService.edbProductDetailAdd(goods, account).isErro());
        assertTrue(edbService.edbProductDetailAdd(goods, account).isErro());
        assertEquals(Collections.singletonList(storeId + 1), edbGoodsUploadService.getGoodsIdByStoreId(storeId));
    }

    @Test
    public void accountsLogAndBacklog() {
        long storeId = storeId();
        EDBInfo info = account(storeId, "tok");
        assertEquals("key" + storeId, eDBInfoService.getEDBInfoByStoreId(storeId).getAppkey());
        assertTrue(eDBInfoService.edbInfoPage(1, 5).getList().size() > 0);
        assertTrue(eDBInfoService.deleteEDBInfo(info.getId()));
        assertNull(eDBInfoService.selectEDBInfoById(info.getId()));

        EDBLog log = new EDBLog();
        log.setResource_operate("op" + storeId);
        log.setIs_success(true);
        assertTrue(eDBLogService.addEDBLog(log));
        assertTrue(eDBLogService.selectResourceOperateList().contains("op" + storeId));
        // The success flag filters the log page: the one successful entry shows under true and not
        // under false.
        assertEquals(1, eDBLogService.edbLogPage("op" + storeId, null, true, 1, 10).getTotal());
        assertEquals(0, eDBLogService.edbLogPage("op" + storeId, null, false, 1, 10).getTotal());

        EDBBacklog unknown = new EDBBacklog();
        unknown.setTask_style(SYNC);
        // Backlog row for an order number that no order has, using the store id as the number.
        unknown.setTask_param("{\"orderNo\":\"" + storeId + "\",\"appkey\":\"k\",\"token\":\"t\",\"url\":\"" + url + "\"}");
        unknown.setDeal_status(0L);
        assertTrue(eDBBacklogService.saveEDBBacklog(unknown));
        // Handling the row must leave deal status 0 and record the fixed response written when the
        // call returns nothing.
        edbBacklogHandlerService.handle(unknown);
        EDBBacklog dealt = eDBBacklogService.selectEDBBacklogById(unknown.getId());
        assertEquals(0L, (long) dealt.getDeal_status());
        assertEquals("调用返回值为空，订单未更新", dealt.getDeal_response());
    }
}
