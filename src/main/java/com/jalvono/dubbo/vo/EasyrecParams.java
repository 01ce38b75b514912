package com.jalvono.dubbo.vo;

import com.jalvono.dubbo.enums.EasyrecMethod;

import java.io.Serializable;

/** 
* @Description: 接口公共参数
*/
public class EasyrecParams implements Serializable {

    private EasyrecMethod easyrecMethod;

    public EasyrecMethod getEasyrecMethod() {
        return easyrecMethod;
    }

    public void setEasyrecMethod(EasyrecMethod easyrecMethod) {
        this.easyrecMethod = easyrecMethod;
    }

}
