/*
 * Holds one product record as a serializable bean of mostly nullable wrapper fields with plain
 * getters and setters, plus helpers that read its stock and price. The per-variant helpers parse
 * goods_inventory_detail afresh on every call, expecting a JSON array whose entries each carry a
 * "spec" array of attribute objects, a "stock" number and a "price" number. A caller's attribute
 * map selects an entry when it equals that entry's merged attributes once the "img" key is
 * dropped. getStock picks between that per-variant lookup and the total in goods_inventory by the
 * value of inventory_type, and isInvalidGoods reads goods_status alone.
 */
package com.jalvono.entity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.MapDifference;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Goods implements Serializable {
    /**
     * Fixed so that instances serialized earlier still deserialize after the class is recompiled;
     * changing it makes those stored forms fail to load.
     */
    private static final long serialVersionUID = -8485112114530449280L;
    private Long id;
    private Date addTime; //商品添加时间
    private Long goods_store_id;
    /**
     * isInvalidGoods treats every value other than 0 as invalid, and it compares by unboxing, so
     * the field must be non-null whenever that method runs.
     */
    private Integer goods_status; //0:上架 1：商家下架 -1管理员下架
    private Integer combin_status; //是否开启了组合销售 0：未开启，1：开启
    private Long group_id;
    private Integer group_buy;
    private BigDecimal combin_price;
    private String seo_keywords;
    private String seo_description;
    private BigDecimal goods_price;
    private String goods_property;
    private String goods_name;
    private Integer bargain_status;
    private Integer activity_status;
    private Integer delivery_status;
    private Integer fine_status; //是否精品
    private Integer vip_status;   //是否是VIP商品
    private Long goods_main_photo_id;
    /**
     * JSON array text read by goodsInventoryToStr, subtractStock4Spec, getStock4Spec and
     * getPrice4Spec; nothing here caches the parsed form, so each call re-parses the current
     * string.
     */
    private String goods_inventory_detail;
    /**
     * Only the exact, case-sensitive string "spec" sends getStock to the per-variant lookup; null
     * or any other value falls back to goods_inventory.
     */
    private String inventory_type;
    /**
     * Unboxed by getStock4All into an int, so it must be set whenever getStock is called with
     * inventory_type other than "spec".
     */
    private Integer goods_inventory; //商品库存数
    /**
     * Starts at 0, which is none of the listed types 1 to 8, so a fresh instance carries no cart
     * activity type until one is set.
     */
    private Integer goods_choice_type=0; //购物车活动类型：1:团购 2:限时团购 3:积分兑换 4:限时促销 5:组合套装 6:手机专享 7:优惠套装 8:捆绑销售
    /**
     * This, not goods_price, is the value getPrice4All returns.
     */
    private BigDecimal goods_current_price;
    private String goods_details; //商品详情
    private BigDecimal description_evaluate;
    private Integer goods_salenum;
    private Integer goods_collect;
    private BigDecimal store_price;
    private BigDecimal integral;
    //商品分类
    private Long gc_id;
    //商品品牌
    private Long goods_brand_id;
    private String goods_main_photo_path;
    private String goods_photos_path;
    private BigDecimal goods_weight; //商品重量
    private BigDecimal goods_volume; //商品体积

    private String store_name;
    private String area_name;

    /**
     * A primitive int, so it reads 0 rather than null when never set, unlike the Integer fields
     * around it.
     */
    private int ztc_dredge_price; //直通车图片价格

    private Integer deleteStatus;

    private Integer goods_click;

    private String goods_fee;

    private Boolean goods_recommend;

    private Date goods_seller_time;

    private String goods_serial;

    private Integer goods_transfee;

    private Boolean store_recommend;

    private Date store_recommend_time;

    private Date ztc_apply_time;

    private Date ztc_begin_time;

    private Integer ztc_click_num;

    private Integer ztc_gold;

    private Integer ztc_pay_status;

    private Integer ztc_price;

    private Integer ztc_status;

    private Long ztc_admin_id;

    private BigDecimal ems_trans_fee;

    private BigDecimal express_trans_fee;

    private BigDecimal mail_trans_fee;

    private Long transport_id;

    private Date combin_begin_time;

    private Date combin_end_time;

    private Boolean weixin_shop_hot;

    private Date weixin_shop_hotTime;

    private Boolean weixin_shop_recommend;

    private Date weixin_shop_recommendTime;

    private Integer integral_price;

    private Long fg_id;

    private Long fgp_id;

    private Long vgp_id;

    private Integer status;

    private String ztc_admin_content;

    /**
     * Raw bytes held as an array reference; the accessors pass that same array in and out.
     */
    private byte[] fg;


    /**
     * Fills goods_inventory_detail with two variants that share the second attribute value and
     * differ in the first, then asks for the stock of the variant matching the second entry.
     */
    public static void main(String[] args) {
        Goods goods = new Goods();
        //[{"spec": [{}, {} ], "stock": 100, "price": 200 } ]
        goods.setGoods_inventory_detail("[{\"spec\": [{\"颜色\": \"黑色\",\"img\": \"http://img.png\"}, { \"尺寸\": \"23\", \"img\": \"http://img.png\"} ], \"stock\": 100, \"price\": 200 }," +
                "{\"spec\": [{\"颜色\": \"白色\",\"img\": \"http://img.png\"}, { \"尺寸\": \"23\", \"img\": \"http://img.png\"} ], \"stock\": 222, \"price\": 200 }" +
                "]");
        Map<String, Object> map = new HashMap<>();
        map.put("颜色", "白色");
        map.put("尺寸", "23");
        // The first entry's merged attributes differ in the first value, so it is skipped; the
        // second matches exactly once "img" is removed, so this returns that entry's stock of 222,
        // which is printed.
        int v = goods.getStock4Spec(map);

        System.out.println(v);
    }


    /**
     * 拼接所有规格的取值（不含图片）
     * @return
     */
    public String goodsInventoryToStr() {
        // Concatenates, with no separator, the value of each non-"img" attribute of each entry,
        // walking entries in array order and attributes in each object's entry-set order.
        StringBuffer strb = new StringBuffer();
        strb.append("");
        JSONArray specs = JSONArray.parseArray(goods_inventory_detail);
        // An empty array yields the empty string; goods_inventory_detail must parse as an array
        // whose elements are objects, since each element is cast to JSONObject.
        for (Object sObject : specs) {
            JSONObject json = (JSONObject) sObject;
            JSONArray specItem = json.getJSONArray("spec");
            for (Object ob : specItem) {
                JSONObject jo = (JSONObject) ob;
                Set<Map.Entry<String, Object>> entrys = jo.entrySet();
                for (Map.Entry<String, Object> entry : entrys) {
                    // Only the exact key "img" is skipped; its value is left out, while every
                    // other key contributes its value through StringBuffer.append.
                    if (!entry.getKey ().equals("img")) {
                        strb.append(entry.getValue());
                    }
                }
            }
        }
        return strb.toString();
    }

    /**
     * 根据对应的规格，设置新的库存
     * @param spec
     * @param newStock
     * @return
     */
    public JSONArray subtractStock4Spec(Map<String, Object> spec, int newStock) {
        // Works on a newly parsed copy, so the stock change is visible only in the returned array;
        // goods_inventory_detail keeps its old text until the caller writes the result back.
        JSONArray specs = JSONArray.parseArray(goods_inventory_detail);
        for (Object sObject : specs) {
            JSONObject json = (JSONObject) sObject;
            JSONArray s = json.getJSONArray("spec");
            Map<String, Object> goodsSpec = new HashMap();
            for (Object object : s) {
                // Merges the entry's attribute objects into one map; when two objects share a key,
                // as "img" does in the main example, the later object's value overwrites the
                // earlier one.
                goodsSpec.putAll((JSONObject) object);
            }
            // Dropped after merging so that a single removal clears the key no matter how many
            // attribute objects carried it, and callers need not pass an image to match.
            goodsSpec.remove("img");
            // areEqual holds only when both maps have the same key set and equal values for every
            // key, so an extra or missing attribute on either side means no match, and a JSON
            // number 23 does not equal the string "23".
            MapDifference<String, Object> differenceMap = Maps.difference(goodsSpec, spec);
            if (differenceMap.areEqual()) {
                // Replaces the stock with newStock rather than subtracting from it, and the loop
                // keeps going, so every entry whose attributes match is set to the same value.
                json.put("stock", newStock);
            }
        }
        // Returned even when nothing matched, in which case it holds the same data as the stored
        // text.
        return specs;
    }

    /**
     * 根据对应的规格，获取库存
     * @param spec
     * @return
     */
    public int getStock4Spec(Map<String, Object> spec) {
        // Uses the same merge, drop-"img" and exact-equality test as subtractStock4Spec, but
        // returns at the first matching entry instead of changing it.
        JSONArray specs = JSONArray.parseArray(goods_inventory_detail);
        for (Object sObject : specs) {
            JSONObject json = (JSONObject) sObject;
            JSONArray s = json.getJSONArray("spec");
            Map<String, Object> goodsSpec = new HashMap();
            for (Object object : s) {
                goodsSpec.putAll((JSONObject) object);
            }
            goodsSpec.remove("img");
            MapDifference<String, Object> differenceMap = Maps.difference(goodsSpec, spec);
            if (differenceMap.areEqual()) {
                // The matched entry must hold a "stock" value, because getInteger yields an
                // Integer that is unboxed into the int result.
                return json.getInteger("stock");
            }
        }
        // Reached when no entry matches, including an empty array; a caller cannot tell this from
        // a variant whose stock really is 0.
        return 0;
    }


    /**
     * 获取商品总库存
     * @return
     */
    public int getStock4All() {
        // Unboxes goods_inventory, so it must be non-null here.
        return goods_inventory;
    }


    /**
     * 根据对应的规格，获取当前的价格
     * @param spec
     * @return
     */
    public BigDecimal getPrice4Spec(Map<String, Object> spec) {
        // Matches an entry exactly as getStock4Spec does; with the main example's data and the
        // same attribute map it returns the second entry's price, 200.
        JSONArray specs = JSONArray.parseArray(goods_inventory_detail);
        for (Object sObject : specs) {
            JSONObject json = (JSONObject) sObject;
            JSONArray s = json.getJSONArray("spec");
            Map<String, Object> goodsSpec = new HashMap();
            for (Object object : s) {
                goodsSpec.putAll((JSONObject) object);
            }
            goodsSpec.remove("img");
            MapDifference<String, Object> differenceMap = Maps.difference(goodsSpec, spec);
            if (differenceMap.areEqual()) {
                // getBigDecimal converts the entry's "price" value; the first matching entry wins
                // if several match.
                return json.getBigDecimal("price");
            }
        }
        // The no-match default carries scale 2, so it compares equal to BigDecimal.ZERO only with
        // compareTo, not with equals.
        return new BigDecimal("0.00");
    }

    /**
     * Returns goods_current_price and ignores goods_price and every per-variant price.
     */
    public BigDecimal getPrice4All() {
        return goods_current_price;
    }

    /**
     * 根据库存类型获取当前商品的库存：按规格或总库存
     * @return
     */
    public int getStock(Map<String, Object> spec) {
        // Calling equals on the literal keeps a null inventory_type from throwing and sends it to
        // the total-stock branch.
        if ("spec".equals(inventory_type)) {
            return getStock4Spec(spec);
        }
        return getStock4All();
    }


    /**
     * 判断商品是否有效
     * 0:上架, 1：商家下架, -1管理员下架
     *
     * @return
     */
    public boolean isInvalidGoods() {
        // Covers 1 and -1 from the status list and any other non-zero value too; only exactly 0
        // counts as valid.
        if (this.goods_status != 0) {
            return true;
        } else {
            return false;
        }
    }

    public Long getGoods_store_id() {
        return goods_store_id;
    }

    public void setGoods_store_id(Long goods_store_id) {
        this.goods_store_id=goods_store_id;
    }

    public Integer getGoods_status() {
        return goods_status;
    }

    /**
     * The value stored here alone decides isInvalidGoods, which reads only this field.
     */
    public void setGoods_status(Integer goods_status) {
        this.goods_status=goods_status;
    }

    public Integer getCombin_status() {
        return combin_status;
    }

    public void setCombin_status(Integer combin_status) {
        this.combin_status=combin_status;
    }

    public Long getGroup_id() {
        return group_id;
    }

    public void setGroup_id(Long group_id) {
        this.group_id=group_id;
    }

    public Integer getGroup_buy() {
        return group_buy;
    }

    public void setGroup_buy(Integer group_buy) {
        this.group_buy=group_buy;
    }

    public BigDecimal getCombin_price() {
        return combin_price;
    }

    public void setCombin_price(BigDecimal combin_price) {
        this.combin_price=combin_price;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id=id;
    }

    public String getSeo_keywords() {
        return seo_keywords;
    }

    public void setSeo_keywords(String seo_keywords) {
        this.seo_keywords=seo_keywords;
    }

    public String getSeo_description() {
        return seo_description;
    }

    public void setSeo_description(String seo_description) {
        this.seo_description=seo_description;
    }

    public BigDecimal getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(BigDecimal goods_price) {
        this.goods_price=goods_price;
    }

    public String getGoods_property() {
        return goods_property;
    }

    public void setGoods_property(String goods_property) {
        this.goods_property=goods_property;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name=goods_name;
    }

    public Integer getBargain_status() {
        return bargain_status;
    }

    public void setBargain_status(Integer bargain_status) {
        this.bargain_status=bargain_status;
    }

    public Integer getActivity_status() {
        return activity_status;
    }

    public void setActivity_status(Integer activity_status) {
        this.activity_status=activity_status;
    }

    public Integer getDelivery_status() {
        return delivery_status;
    }

    public void setDelivery_status(Integer delivery_status) {
        this.delivery_status=delivery_status;
    }

    public Integer getFine_status() {
        return fine_status;
    }

    public void setFine_status(Integer fine_status) {
        this.fine_status=fine_status;
    }

    public Integer getVip_status() {
        return vip_status;
    }

    public void setVip_status(Integer vip_status) {
        this.vip_status=vip_status;
    }

    public String getGoods_inventory_detail() {
        return goods_inventory_detail;
    }

    /**
     * Stores the text as given with no parsing or check; malformed JSON only shows up when one of
     * the spec helpers parses it.
     */
    public void setGoods_inventory_detail(String goods_inventory_detail) {
        this.goods_inventory_detail=goods_inventory_detail;
    }

    public String getInventory_type() {
        return inventory_type;
    }

    /**
     * Set to "spec" to make getStock consult goods_inventory_detail, or to anything else to use
     * goods_inventory.
     */
    public void setInventory_type(String inventory_type) {
        this.inventory_type=inventory_type;
    }

    public Integer getGoods_inventory() {
        return goods_inventory;
    }

    /**
     * Set this whenever inventory_type is not "spec", since getStock then returns it through
     * getStock4All.
     */
    public void setGoods_inventory(Integer goods_inventory) {
        this.goods_inventory=goods_inventory;
    }

    /**
     * Also what getPrice4All returns.
     */
    public BigDecimal getGoods_current_price() {
        return goods_current_price;
    }

    public void setGoods_current_price(BigDecimal goods_current_price) {
        this.goods_current_price=goods_current_price;
    }

    public String getGoods_details() {
        return goods_details;
    }

    public void setGoods_details(String goods_details) {
        this.goods_details=goods_details;
    }

    public Long getGoods_main_photo_id() {
        return goods_main_photo_id;
    }

    public void setGoods_main_photo_id(Long goods_main_photo_id) {
        this.goods_main_photo_id=goods_main_photo_id;
    }

    public Integer getGoods_salenum() {
        return goods_salenum;
    }

    public void setGoods_salenum(Integer goods_salenum) {
        this.goods_salenum=goods_salenum;
    }

    public Integer getGoods_collect() {
        return goods_collect;
    }

    public void setGoods_collect(Integer goods_collect) {
        this.goods_collect=goods_collect;
    }

    public BigDecimal getStore_price() {
        return store_price;
    }

    public void setStore_price(BigDecimal store_price) {
        this.store_price=store_price;
    }

    public BigDecimal getDescription_evaluate() {
        return description_evaluate;
    }

    public void setDescription_evaluate(BigDecimal description_evaluate) {
        this.description_evaluate=description_evaluate;
    }

    public Long getGc_id() {
        return gc_id;
    }

    public void setGc_id(Long gc_id) {
        this.gc_id=gc_id;
    }

    public Long getGoods_brand_id() {
        return goods_brand_id;
    }

    public void setGoods_brand_id(Long goods_brand_id) {
        this.goods_brand_id=goods_brand_id;
    }

    public String getGoods_main_photo_path() {
        return goods_main_photo_path;
    }

    public void setGoods_main_photo_path(String goods_main_photo_path) {
        this.goods_main_photo_path=goods_main_photo_path;
    }

    public String getGoods_photos_path() {
        return goods_photos_path;
    }

    public void setGoods_photos_path(String goods_photos_path) {
        this.goods_photos_path=goods_photos_path;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name=store_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name=area_name;
    }

    public BigDecimal getIntegral() {
        return integral;
    }

    public void setIntegral(BigDecimal integral) {
        this.integral=integral;
    }

    public BigDecimal getGoods_weight() {
        return goods_weight;
    }

    public void setGoods_weight(BigDecimal goods_weight) {
        this.goods_weight=goods_weight;
    }

    public BigDecimal getGoods_volume() {
        return goods_volume;
    }

    public void setGoods_volume(BigDecimal goods_volume) {
        this.goods_volume=goods_volume;
    }

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime=addTime;
    }

    /**
     * Returns 0 for an instance whose type was never set, because of the field's initializer.
     */
    public Integer getGoods_choice_type() {
        return goods_choice_type;
    }

    public void setGoods_choice_type(Integer goods_choice_type) {
        this.goods_choice_type=goods_choice_type;
    }

    /**
     * Returns 0 rather than null when never set, since the field is a primitive int.
     */
    public int getZtc_dredge_price() {
        return ztc_dredge_price;
    }

    /**
     * Takes a primitive int, so null cannot be stored here, unlike the Integer ztc setters.
     */
    public void setZtc_dredge_price(int ztc_dredge_price) {
        this.ztc_dredge_price=ztc_dredge_price;
    }

    public Integer getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(Integer deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public Integer getGoods_click() {
        return goods_click;
    }

    public void setGoods_click(Integer goods_click) {
        this.goods_click = goods_click;
    }

    public String getGoods_fee() {
        return goods_fee;
    }

    public void setGoods_fee(String goods_fee) {
        this.goods_fee = goods_fee;
    }

    public Boolean getGoods_recommend() {
        return goods_recommend;
    }

    public void setGoods_recommend(Boolean goods_recommend) {
        this.goods_recommend = goods_recommend;
    }

    public Date getGoods_seller_time() {
        return goods_seller_time;
    }

    public void setGoods_seller_time(Date goods_seller_time) {
        this.goods_seller_time = goods_seller_time;
    }

    public String getGoods_serial() {
        return goods_serial;
    }

    public void setGoods_serial(String goods_serial) {
        this.goods_serial = goods_serial;
    }

    public Integer getGoods_transfee() {
        return goods_transfee;
    }

    public void setGoods_transfee(Integer goods_transfee) {
        this.goods_transfee = goods_transfee;
    }

    public Boolean getStore_recommend() {
        return store_recommend;
    }

    public void setStore_recommend(Boolean store_recommend) {
        this.store_recommend = store_recommend;
    }

    public Date getStore_recommend_time() {
        return store_recommend_time;
    }

    public void setStore_recommend_time(Date store_recommend_time) {
        this.store_recommend_time = store_recommend_time;
    }

    public Date getZtc_apply_time() {
        return ztc_apply_time;
    }

    public void setZtc_apply_time(Date ztc_apply_time) {
        this.ztc_apply_time = ztc_apply_time;
    }

    public Date getZtc_begin_time() {
        return ztc_begin_time;
    }

    public void setZtc_begin_time(Date ztc_begin_time) {
        this.ztc_begin_time = ztc_begin_time;
    }

    public Integer getZtc_click_num() {
        return ztc_click_num;
    }

    public void setZtc_click_num(Integer ztc_click_num) {
        this.ztc_click_num = ztc_click_num;
    }

    public Integer getZtc_gold() {
        return ztc_gold;
    }

    public void setZtc_gold(Integer ztc_gold) {
        this.ztc_gold = ztc_gold;
    }

    public Integer getZtc_pay_status() {
        return ztc_pay_status;
    }

    public void setZtc_pay_status(Integer ztc_pay_status) {
        this.ztc_pay_status = ztc_pay_status;
    }

    public Integer getZtc_price() {
        return ztc_price;
    }

    public void setZtc_price(Integer ztc_price) {
        this.ztc_price = ztc_price;
    }

    public Integer getZtc_status() {
        return ztc_status;
    }

    public void setZtc_status(Integer ztc_status) {
        this.ztc_status = ztc_status;
    }

    public Long getZtc_admin_id() {
        return ztc_admin_id;
    }

    public void setZtc_admin_id(Long ztc_admin_id) {
        this.ztc_admin_id = ztc_admin_id;
    }

    public BigDecimal getEms_trans_fee() {
        return ems_trans_fee;
    }

    public void setEms_trans_fee(BigDecimal ems_trans_fee) {
        this.ems_trans_fee = ems_trans_fee;
    }

    public BigDecimal getExpress_trans_fee() {
        return express_trans_fee;
    }

    public void setExpress_trans_fee(BigDecimal express_trans_fee) {
        this.express_trans_fee = express_trans_fee;
    }

    public BigDecimal getMail_trans_fee() {
        return mail_trans_fee;
    }

    public void setMail_trans_fee(BigDecimal mail_trans_fee) {
        this.mail_trans_fee = mail_trans_fee;
    }

    public Long getTransport_id() {
        return transport_id;
    }

    public void setTransport_id(Long transport_id) {
        this.transport_id = transport_id;
    }

    public Date getCombin_begin_time() {
        return combin_begin_time;
    }

    public void setCombin_begin_time(Date combin_begin_time) {
        this.combin_begin_time = combin_begin_time;
    }

    public Date getCombin_end_time() {
        return combin_end_time;
    }

    public void setCombin_end_time(Date combin_end_time) {
        this.combin_end_time = combin_end_time;
    }

    public Boolean getWeixin_shop_hot() {
        return weixin_shop_hot;
    }

    public void setWeixin_shop_hot(Boolean weixin_shop_hot) {
        this.weixin_shop_hot = weixin_shop_hot;
    }

    public Date getWeixin_shop_hotTime() {
        return weixin_shop_hotTime;
    }

    public void setWeixin_shop_hotTime(Date weixin_shop_hotTime) {
        this.weixin_shop_hotTime = weixin_shop_hotTime;
    }

    public Boolean getWeixin_shop_recommend() {
        return weixin_shop_recommend;
    }

    public void setWeixin_shop_recommend(Boolean weixin_shop_recommend) {
        this.weixin_shop_recommend = weixin_shop_recommend;
    }

    public Date getWeixin_shop_recommendTime() {
        return weixin_shop_recommendTime;
    }

    public void setWeixin_shop_recommendTime(Date weixin_shop_recommendTime) {
        this.weixin_shop_recommendTime = weixin_shop_recommendTime;
    }

    public Integer getIntegral_price() {
        return integral_price;
    }

    public void setIntegral_price(Integer integral_price) {
        this.integral_price = integral_price;
    }

    public Long getFg_id() {
        return fg_id;
    }

    public void setFg_id(Long fg_id) {
        this.fg_id = fg_id;
    }

    public Long getFgp_id() {
        return fgp_id;
    }

    public void setFgp_id(Long fgp_id) {
        this.fgp_id = fgp_id;
    }

    public Long getVgp_id() {
        return vgp_id;
    }

    public void setVgp_id(Long vgp_id) {
        this.vgp_id = vgp_id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getZtc_admin_content() {
        return ztc_admin_content;
    }

    public void setZtc_admin_content(String ztc_admin_content) {
        this.ztc_admin_content = ztc_admin_content;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it also change this object's
     * bytes.
     */
    public byte[] getFg() {
        return fg;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show through getFg.
     */
    public void setFg(byte[] fg) {
        this.fg = fg;
    }
}
