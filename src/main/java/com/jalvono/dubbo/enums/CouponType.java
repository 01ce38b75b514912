/*
 * Coupon kinds with codes 1 to 5 and Chinese labels, offering lookup of a label by code and a map
 * of all pairs.
 */
package com.jalvono.dubbo.enums;

import java.util.Map;
import java.util.TreeMap;

public enum CouponType {

    SHARE(1, "分红奖"), LEADER(2, "领导奖"), ORDER(3, "商城支付"), DECLARATION(4, "报单奖"),RECOMMEND(5, "推荐奖");

    private Integer key;

    private String value;

    private CouponType(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * A code with no constant, such as 0 or 6, gives null.
     */
    public static String getValueByKey(Integer key){
        for(CouponType couponType : CouponType .values()){
            if(key == couponType.getKey()){
                return couponType.getValue();
            }
        }
        return null;
    }

    /**
     * A new TreeMap sorted by code is built on each call, so it reflects any values changed
     * through the setters.
     */
    public static Map<Integer,String> getCouponTypes(){
        Map<Integer,String> map = new TreeMap<Integer,String>();
        for(CouponType type : CouponType.values()){
            map.put(type.getKey(), type.getValue());
        }
        return map;
    }

    public Integer getKey() {
        return key;
    }

    /**
     * Enum constants are shared singletons, so setting a field here changes the key or label seen
     * by every later lookup in the JVM.
     */
    public void setKey(Integer key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
