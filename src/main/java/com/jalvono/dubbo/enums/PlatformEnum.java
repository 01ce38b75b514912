/*
 * Registration-source platforms counted in user statistics; each has a short key and a Chinese
 * description, read only through the getters.
 */
package com.jalvono.dubbo.enums;

/**
 * 统计用户的平台枚举
 */
public enum PlatformEnum {

    AGLT("aglt", "通过爱购灵通手机端注册"), AGLM4PC("aglm4pc", "旧数据以及通过联盟后台手动添加的用户"), ALGM4MOBILE("aglm4mobile",
            "爱购灵通内部的爱购联盟,邀请未注册会员或通过微信分享加入的会员"), STORE("store", "通过商城pc端注册的用户，包括旧数据"), CHUANGFU("chuangfu",
            "通过创富平台手机端注册的用户，包括旧数据");

    private String key;
    private String value;

    PlatformEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

}
