/*
 * Agent levels coded 1 to 3, each with its share as a percent string and as a decimal string; both
 * static lookups scan the constants by code.
 */
package com.jalvono.dubbo.enums;

/**
 * 代理商枚举
 *
 */
public enum ProxyEnum {

    PRO(1,"2%","0.02"),CIT(2,"4%","0.04"),COU(3,"6%","0.06");
    
    private int code;
    
    private String shareRatio;
    
    private String shareValue;

    private ProxyEnum(int code, String shareRatio, String shareValue) {
        this.code = code;
        this.shareRatio = shareRatio;
        this.shareValue = shareValue;
    }

    /**
     * getShareRatio(2) returns "4%", and an unknown code returns null.
     */
    public static String getShareRatio(int code) {
        ProxyEnum[] pe = ProxyEnum.values();
        for (int i = 0; i < pe.length; i++) {
            if (pe[i].code == code) {
                return pe[i].shareRatio;
            }
        }
        return null;
    }
    
    /**
     * Same scan as getShareRatio but returns the decimal form, so code 3 gives "0.06".
     */
    public static String getShareValue(int code) {
        ProxyEnum[] pe = ProxyEnum.values();
        for (int i = 0; i < pe.length; i++) {
            if (pe[i].code == code) {
                return pe[i].shareValue;
            }
        }
        return null;
    }


}
