/*
 * JUnit tests for the goods-return services, which are autowired into this BaseTest subclass. The
 * query tests look up returns by buyer map, order id, seller query, log id, or order id plus
 * status, and print fields of the results and their nested items. insertGoodsReturn builds a
 * sample return with prorated integral and quantity and saves it. updateGoodsReturn reloads the
 * return whose order item id is 123456789, the item id the insert uses, and rewrites its
 * buyer-side fields, so it expects that record to exist.
 */
package com.jalvono.dubbo.service;

import com.alibaba.fastjson.JSONObject;
import com.jalvono.dubbo.pojo.GoodsReturnQuery;
import com.jalvono.dubbo.utils.CommUtil;
import com.jalvono.dubbo.utils.UUIDGenerator;
import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.GoodsReturn;
import com.jalvono.entity.GoodsReturnItem;
import com.jalvono.entity.GoodsReturnLog;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestGoodsReturnService extends BaseTest {

    @Autowired
    GoodsReturnService goodsReturnService;

    @Autowired
    GoodsReturnItemService goodsReturnItemService;

    @Autowired
    GoodsReturnLogService goodsReturnLogService;

    @Autowired
    GoodsReturnSellerService goodsReturnSellerService;

    @Autowired
    ReturnOrderBuyerService returnOrderBuyerService;

    @Test
    public void testReturnOrderBuyerService(){

        Map<String, Object> param = new HashMap<>();
        param.put("username","test_buyer01");
        // The service receives the buyer name and page number only through these map keys.
        param.put("currentPage",1);

        PageInfo<GoodsReturn> pageInfo = this.returnOrderBuyerService.getGoodsReturnList(param);
        List<GoodsReturn> list = pageInfo.getList();

        for(GoodsReturn gr : list){
            System.out.println("订单详情id: "+ gr.getItem_id());
        }

    }

    @Test
    public void testGoodsReturnService(){

        Long id = 100000428L;
        List<GoodsReturn> grs = this.goodsReturnService.getGoodsReturnByOrderId(id);
        for(GoodsReturn gr : grs){
            System.out.println("用户名: " + gr.getBuyer_name());
        }
    }

    @Test
    public void testGoodsReturnlist(){
        GoodsReturnQuery query = new GoodsReturnQuery();
        query.setSellerId(50001L);
        query.setCurrentPage(1);
        query.setPageSize(30);
        // The type is set to the text buyer_name next to userName; the query also fixes seller
        // 50001 and asks for page 1 with 30 rows.
        query.setType("buyer_name");
        query.setUserName("test_user02");
        PageInfo<GoodsReturn> pageInfo = this.goodsReturnSellerService.goodsReturnList(query);
        List<GoodsReturn> grs = pageInfo.getList();
        System.out.println("数据量: " + grs.size());
        System.out.println("总条数: " +  pageInfo.getTotal());

        for(GoodsReturn gr : grs){
            System.out.println("退货的订单: " + gr.getOf_id());
            List<GoodsReturnItem> gris = gr.getGris();
            // Items come pre-attached to each return through getGris, so there is no separate item
            // lookup here.
            for(GoodsReturnItem gri : gris){
                System.out.println("退货商品: " + gri.getGoods_id());
            }
            System.out.println("买家: "+gr.getBuyer_name());
            System.out.println("---------------");
        }

    }

    @Test
    public void testGoodsReturn(){

        List<GoodsReturnLog> grls = this.goodsReturnLogService.getGoodsReturnLog(100000002L);
        System.out.println(grls.size());
        for(GoodsReturnLog grLog : grls){
            System.out.println("log: "+grLog.getId());
            // Each log carries its return, and that return carries its items, so three levels are
            // printed from one service call.
            GoodsReturn gr = grLog.getGr();
            System.out.println("退货单:" + gr.getId());
            List<GoodsReturnItem> gris = gr.getGris();
            for(GoodsReturnItem gri : gris){
                System.out.println("退货详细: " + gri.getId() + " 数量: "+gri.getCount());
                System.out.println(gri.getSpec_info());
            }
        }
    }

    @Test
    public void testSelectGoodsReturnByOrderId(){

        List<GoodsReturn> grs = this.goodsReturnService.selectGoodsReturnByOrderId(100000099L,GoodsReturn.UNDONE);

        for(GoodsReturn gr : grs){
            // This is a two-step read: returns for order 100000099 in the UNDONE state, then each
            // one's items fetched separately by its gr_uuid.
            List<GoodsReturnItem> gtis = this.goodsReturnItemService.selectGoodsReturnItembyGrUuid(gr.getGr_uuid());
            for(GoodsReturnItem gri : gtis){
                System.out.println(gri.getId());
            }
        }
    }

    @Test
    public void insertGoodsReturn() {

        BigDecimal realPrice = new BigDecimal("5");//用户申请退的现金
        BigDecimal realIntegral = new BigDecimal("0.00");//用户申请退的积分

        BigDecimal returnBalance = new BigDecimal("5").multiply(new BigDecimal("2"));//用户总购买的现金 货款【数量2 5元 共10元】
        BigDecimal returnIntegral = new BigDecimal("2").multiply(new BigDecimal("2"));//用户总购买的积分

        // Worked numbers: 5 / 10 = 0.5, times 4 integral = 2.0, scaled to 2.00. Because divide is
        // called without a MathContext, a ratio with no terminating decimal, such as 5 / 3, would
        // throw ArithmeticException.
        realIntegral = realPrice.divide(returnBalance).multiply(returnIntegral).setScale(2, BigDecimal.ROUND_HALF_UP);//买家实退积分=退的现金占用户总现金的百分比*总的积分

        System.out.println("用户退款: " + realPrice + " 元");
        System.out.println("用户需要扣除: " + realIntegral + " 分");

        // 5 - 2.00 = 3.00 is printed as the seller's deduction, while the next print shows 10 - 4
        // = 6 as the seller's take.
        BigDecimal sellerPrice = realPrice.subtract(realIntegral);//买家实退积分所占的钱

        System.out.println("卖家实得: " + returnBalance.subtract(returnIntegral) + " 元");//卖家实得现金
        System.out.println("卖家需要扣除的钱: " + sellerPrice + " 元");//卖家需要扣除的钱

        GoodsReturn gr = new GoodsReturn();

        gr.setAddTime(new Date());
        gr.setBuyer_name("test_buyer01");
        gr.setGr_uuid(UUIDGenerator.getUUID());
        // The return number is the current time to the millisecond followed by the fixed digits
        // 123456789.
        gr.setReturn_id(CommUtil.formatTime("yyyyMMddHHmmssSSS",new Date()) + "123456789");
        gr.setOf_id(123456789L);
        // Order, item and goods ids all use 123456789; updateGoodsReturn later finds this record
        // by that item id.
        gr.setItem_id(CommUtil.null2Long("123456789"));
        gr.setUser_id(50001L);
        gr.setGoodsReturn_status(GoodsReturn.APPLIED);
        gr.setReturn_type(0);
        gr.setReturn_info(CommUtil.null2String("return_info"));
        gr.setReturn_content(CommUtil.null2String("return_content"));
        gr.setTotalPrice(returnBalance);
        gr.setTotalIntegral(returnIntegral);
        gr.setReal_price(realPrice);
        gr.setReal_integral(realIntegral);
        gr.setFrom_buyer_img1(CommUtil.null2String("from_buyer_img1"));
        gr.setFrom_buyer_img2(CommUtil.null2String("from_buyer_img2"));
        gr.setFrom_buyer_img3(CommUtil.null2String("from_buyer_img3"));
        gr.setGoods_id(CommUtil.null2Long("123456789"));
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("goods_name", "毛衣");
        // spec_info is put in as a JSON text string, so it ends up as an escaped string inside
        // goods_info rather than as a nested array.
        jsonObj.put("spec_info","[{\"衣服尺码\": \"XL\",\"颜色\": \"红色\"}]");
        BigDecimal retio = realPrice.divide(returnBalance);//退款占总货款的比例
        System.out.println(retio);
        // 0.5 times the 2 units bought gives 1.0, which rounds half up at scale 0 to 1, so
        // goods_info records count 1.
        BigDecimal count = retio.multiply(new BigDecimal("2")).setScale(0, BigDecimal.ROUND_HALF_UP);//退货数量为百分比*商品总数量
        jsonObj.put("count", count);
        System.out.println(count);
        System.out.println(jsonObj.toJSONString());
        gr.setGoods_info(jsonObj.toJSONString());
        this.goodsReturnService.insertGoodsReturn(gr);
    }

    @Test
    public void updateGoodsReturn(){

        BigDecimal realPrice = new BigDecimal("5");//用户申请退的现金
        BigDecimal realIntegral = new BigDecimal("0.00");//用户申请退的积分

        BigDecimal returnBalance = new BigDecimal("5").multiply(new BigDecimal("2"));//用户总购买的现金 货款【数量2 5元 共10元】
        BigDecimal returnIntegral = new BigDecimal("2").multiply(new BigDecimal("2"));//用户总购买的积分

        // This is the same proration as the insert: 5 of 10 paid gives 2.00 integral.
        realIntegral = realPrice.divide(returnBalance).multiply(returnIntegral).setScale(2, BigDecimal.ROUND_HALF_UP);//买家实退积分=退的现金占用户总现金的百分比*总的积分

        // Relies on a return with item id 123456789 already existing, such as the one
        // insertGoodsReturn writes; the setters below then overwrite it and switch return_type
        // from 0 to 1.
        GoodsReturn gr = this.goodsReturnService.getGoodsReturnByOrderItemId(123456789L);
        gr.setGoodsReturn_status(GoodsReturn.APPLIED);
        gr.setReturn_type(1);
        gr.setReturn_info(CommUtil.null2String( "return_info"));
        gr.setReturn_content(CommUtil.null2String("return_content"));
        gr.setReal_price(realPrice);
        gr.setReal_integral(realIntegral);
        gr.setFrom_buyer_img1(CommUtil.null2String("from_buyer_img1"));
        gr.setFrom_buyer_img2(CommUtil.null2String("from_buyer_img2"));
        gr.setFrom_buyer_img3(CommUtil.null2String("from_buyer_img3"));

        // Totals, ids and goods_info are not reassigned here; only the fields set above differ
        // from what was loaded.
        this.goodsReturnService.updateGoodsReturnById(gr);
    }



}
