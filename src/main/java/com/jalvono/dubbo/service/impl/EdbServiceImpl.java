/*
 * Sends orders and goods to the EDB ERP over HTTP and reads back shipping data. Each public method
 * creates a new EdbApi, whose ApiTemplate overrides build the form body, post it, parse the JSON
 * answer and judge success. The overrides also write an edb_log row and, for failed order writes,
 * add a RESEND backlog entry. The callback handed to callAndProcess records follow-up work: a SYNC
 * backlog entry for an order, or an upload record for goods. Orders are either passed in
 * ready-made or built from stored orders, their items and the store's EDB settings.
 */
package com.jalvono.dubbo.service.impl;

import com.alibaba.fastjson.*;
import com.jalvono.dubbo.dao.*;
import com.jalvono.dubbo.service.*;
import com.jalvono.dubbo.utils.*;
import com.jalvono.dubbo.utils.erpApi.Edb.*;
import com.jalvono.dubbo.utils.erpApi.core.*;
import com.jalvono.entity.*;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.springframework.beans.factory.annotation.*;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("edbService")
public class EdbServiceImpl implements EdbService {

    /** 与 EdbBacklogHandler 的任务类别一致 */
    private static final String RESEND = "订单写入异常待处理";
    private static final String SYNC = "订单写入待同步";
    /**
     * Timestamp pattern shared by order dates, request timestamps and log times.
     */
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    @Value("${edb.url}")
    private String url;
    @Autowired
    private EDBLogMapper edbLogMapper;
    @Autowired
    private EDBBacklogMapper edbBacklogMapper;
    @Autowired
    private EDBInfoMapper edbInfoMapper;
    @Autowired
    private OrderMapper orderMapper;
    @Autowired
    private OrderItemMapper orderItemMapper;
    @Autowired
    private GoodsMapper goodsMapper;
    @Autowired
    private EdbGoodsUploadService edbGoodsUploadService;

    @Override
    @Transactional
    public void edbTradeAdd(EdbOrder edbOrder, EdbAccount account) {
        // The SYNC backlog parameter is the account serialized to JSON plus the order number,
        // shop_id and storage_id.
        JSONObject param = ((JSONObject) JSON.toJSON(account)).fluentPut("orderNo", edbOrder.getOut_tid())
                .fluentPut("shop_id", edbOrder.getShop_id()).fluentPut("storage_id", edbOrder.getStorage_id());
        // The order number becomes the EdbApi record id that goes into the edb_log row.
        new EdbApi(CommUtil.null2Long(edbOrder.getOut_tid())).callAndProcess(account, edbOrder, "edbTradeAdd",
                answer -> backlog(SYNC, param.toJSONString(), "订单已写入EDB，待同步发货信息"));
    }

    @Override
    @Transactional
    public void edbTradeAddByOrderIds(String orderIds) {
        // orderIds is comma-separated and each id is trimmed. Every order is sent in its own call.
        // A missing order or a store without EDB settings throws NullPointerException, which rolls
        // back the batch's database writes.
        for (String id : orderIds.split(",")) {
            Order order = orderMapper.selectById(id.trim());
            EDBInfo info = edbInfoMapper.selectByStoreId(order.getStore_id());
            EdbOrder edbOrder = new EdbOrder();
            edbOrder.setOut_tid(String.valueOf(order.getId()));
            edbOrder.setShop_id(info.getShop_id());
            edbOrder.setStorage_id(info.getStorage_id());
            edbOrder.setBuyer_id(String.valueOf(order.getUser_id()));
            edbOrder.setAddress(order.getAddr_info());
            edbOrder.setExpress(order.getTransport());
            edbOrder.setOrder_totalMoney(order.getTotalPrice());
            edbOrder.setOrder_date(CommUtil.formatTime(TIME, order.getAddTime()));
            List<EdbOrder.Item> items = new ArrayList<>();
            for (OrderItem orderItem : orderItemMapper.selectByOrderId(order.getId())) {
                Goods goods = goodsMapper.selectById(orderItem.getGoods_id());
                EdbOrder.Item item = new EdbOrder.Item();
                item.setBarCode(goods.getGoods_serial());
                item.setProduct_title(goods.getGoods_name());
                item.setOrderGoods_Num(orderItem.getCount());
                item.setCost_Price(orderItem.getPrice());
                items.add(item);
            }
            edbOrder.setProduct_info(items);
            // Each store uses its own EDB account from its EDBInfo row; only the endpoint url
            // comes from configuration.
            edbTradeAdd(edbOrder, new EdbAccount(info.getDbhost(), info.getAppkey(), info.getAppscret(),
                    info.getToken(), url));
        }
    }

    @Override
    public String[] edbTradeGet(String orderSn, EdbAccount account, String warehouseInS, String warehouseIdS) {
        // The three slots hold express, out_tid and delivery_time of the first trade returned.
        // They stay null when the answer lists no trade.
        String[] express = new String[3];
        Map<String, String> query = new LinkedHashMap<>();
        query.put("out_tid", orderSn);
        query.put("shop_id", warehouseInS);
        query.put("storage_id", warehouseIdS);
        // The query is a Map, so inAdaptor sends its three keys as plain form fields instead of
        // xmlValues.
        new EdbApi(CommUtil.null2Long(orderSn)).callAndProcess(account, query, "edbTradeGet", answer -> {
            JSONArray trades = items((JSONObject) answer);
            if (!trades.isEmpty()) {
                JSONObject trade = trades.getJSONObject(0);
                express[0] = trade.getString("express");
                express[1] = trade.getString("out_tid");
                express[2] = trade.getString("delivery_time");
            }
        });
        return express;
    }

    @Override
    @Transactional
    public CheckResult edbProductDetailAdd(EdbGoods goods, EdbAccount account) {
        // The goods id serves as the log record id, and the callback records the goods and its
        // store as uploaded.
        return new EdbApi(goods.getGoods_id()).callAndProcess(account, goods, "edbProductDetailAdd", answer -> {
            EdbGoodsUpload upload = new EdbGoodsUpload();
            upload.setGoods_id(goods.getGoods_id());
            upload.setStore_id(goods.getStore_id());
            edbGoodsUploadService.savaEdbGoodsUpload(upload);
        });
    }

    private void backlog(String style, String param, String explain) {
        EDBBacklog backlog = new EDBBacklog();
        backlog.setTask_style(style);
        backlog.setTask_param(param);
        backlog.setCreate_time(new Date());
        backlog.setCreate_explain(explain);
        // New backlog entries start with deal_status 0.
        backlog.setDeal_status(0L);
        edbBacklogMapper.insert(backlog);
    }

    private static JSONArray items(JSONObject answer) {
        // EDB answers nest their result list under Success, then items, then item. A missing level
        // makes this throw NullPointerException.
        return answer.getJSONObject("Success").getJSONObject("items").getJSONArray("item");
    }

    /** 对象转为 E店宝 的 xmlValues: 简单字段入 orderInfo, 列表字段的元素入 product_info/product_item */
    private static String xml(Object param) {
        // The object is serialized to JSON first, so element names and their order follow that
        // JSONObject, not the Java fields directly.
        JSONObject fields = (JSONObject) JSON.toJSON(param);
        // For example, out_tid=12 with product_info=[{barCode:A}] becomes
        // <info><orderInfo><out_tid>12</out_tid></orderInfo><product_info><product_item><barCode>A</barCode></product_item></product_info></info>.
        StringBuilder xml = new StringBuilder("<info><orderInfo>");
        elements(xml, fields);
        xml.append("</orderInfo>");
        for (Object list : fields.values()) {
            // Every array field gets its own product_info block, whatever its name. Its elements
            // must be objects, or the cast throws ClassCastException.
            if (list instanceof JSONArray) {
                xml.append("<product_info>");
                for (Object item : (JSONArray) list) {
                    elements(xml.append("<product_item>"), (JSONObject) item);
                    xml.append("</product_item>");
                }
                xml.append("</product_info>");
            }
        }
        return xml.append("</info>").toString();
    }

    private static void elements(StringBuilder xml, JSONObject fields) {
        fields.forEach((name, value) -> {
            // Null values are skipped, and arrays are left to the product_info pass.
            if (value != null && !(value instanceof JSONArray)) {
                // & is replaced first so that the & inside the &lt; and &gt; added afterwards is
                // not escaped again.
                String text = value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
                xml.append('<').append(name).append('>').append(text).append("</").append(name).append('>');
            }
        });
    }

    /** 一次 E店宝 调用: 记入 edb_log, 订单写入失败时留下待补发的记录 */
    private class EdbApi extends ApiTemplate {

        /**
         * recordId goes into the edb_log row. request is set by invoke and read by logPersi, which
         * is why each call builds its own EdbApi.
         */
        private final Long recordId;
        private String request;

        EdbApi(Long recordId) {
            this.recordId = recordId;
        }

        @Override
        protected <T> String inAdaptor(Account acctout, T objParam, String method) {
            EdbAccount account = (EdbAccount) acctout;
            // LinkedHashMap keeps insertion order, so the body starts with dbhost, appkey, token,
            // method, format and timestamp, in that order.
            Map<String, String> form = new LinkedHashMap<>();
            form.put("dbhost", account.getDbhost());
            form.put("appkey", account.getAppkey());
            form.put("token", account.getToken());
            form.put("method", method);
            form.put("format", "json");
            form.put("timestamp", CommUtil.formatTime(TIME, new Date()));
            // Map parameters are merged in as plain fields, and a key already present is
            // overwritten. Any other object is sent as a single xmlValues field.
            if (objParam instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, String> query = (Map<String, String>) objParam;
                form.putAll(query);
            } else {
                form.put("xmlValues", xml(objParam));
            }
            StringBuilder data = new StringBuilder();
            // Each value is URL-encoded as UTF-8. A & separator is added only once data is
            // non-empty, so the body has no leading &.
            form.forEach((name, value) -> data.append(data.length() == 0 ? "" : "&").append(name).append('=')
                    .append(URLEncoder.encode(CommUtil.null2String(value), StandardCharsets.UTF_8)));
            return data.toString();
        }

        @Override
        protected String invoke(String url, String postData) {
            // The request kept for the log is the url with the encoded body appended as a query
            // string.
            request = url + "?" + postData;
            return HttpUtil.post(url, postData);
        }

        @Override
        protected Object outAdaptor(String strReturn) {
            return JSON.parseObject(strReturn);
        }

        @Override
        protected CheckResult checkout(Object objReturn) {
            JSONObject answer = (JSONObject) objReturn;
            CheckResult result = new CheckResult();
            // An error_code key marks a call-level failure. Otherwise the first item decides, and
            // only is_success equal to "False" counts as an error.
            if (answer.containsKey("error_code")) {
                result.setErro(true);
                result.setCode(answer.getString("error_code"));
                result.setMsg(answer.getString("error_msg"));
                return result;
            }
            JSONArray items = items(answer);
            // With no items an empty object is used, so the call counts as successful, with a null
            // code and the whole answer as its message.
            JSONObject first = items.isEmpty() ? new JSONObject() : items.getJSONObject(0);
            result.setErro("False".equals(first.getString("is_success")));
            result.setCode(first.getString("response_Code"));
            result.setMsg(first.containsKey("response_Msg") ? first.getString("response_Msg") : answer.toJSONString());
            return result;
        }

        @Override
        protected void logPersi(InvokeLog log) {
            EDBLog edbLog = new EDBLog();
            edbLog.setUrl_request(request);
            edbLog.setResource_operate(log.getResourOperation());
            edbLog.setRecord_id(recordId);
            edbLog.setSend_time(CommUtil.formatDate(log.getStartTime(), TIME));
            // answer_time stays null when the invoke log has no end time.
            edbLog.setAnswer_time(log.getEndTime() == null ? null : CommUtil.formatDate(log.getEndTime(), TIME));
            edbLog.setAnswer_msg(log.getMsg());
            edbLog.setIs_success(!log.isErro());
            edbLogMapper.insert(edbLog);
        }

        @Override
        protected <T> void errorHandle(T appParam, InvokeLog errorLog, String method) {
            // Only order writes add a RESEND backlog entry, keyed by the order number and
            // explained by the error message; other parameter types add nothing here.
            if (appParam instanceof EdbOrder) {
                backlog(RESEND, JSON.toJSONString(Map.of("orderNo", ((EdbOrder) appParam).getOut_tid())),
                        errorLog.getMsg());
            }
        }
    }
}
