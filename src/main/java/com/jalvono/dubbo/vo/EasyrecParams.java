/*
 * Serializable holder for the parameters shared by every request. Getters and setters store and
 * return values unchanged, with no validation or defaults, so all fields start null. No
 * serialVersionUID is declared, so the JVM derives one from the class structure, and any change to
 * the fields changes it.
 */
package com.jalvono.dubbo.vo;

import com.jalvono.dubbo.enums.EasyrecMethod;

import java.io.Serializable;

/** 
* @Description: 接口公共参数
*/
public class EasyrecParams implements Serializable {

    /**
     * Selects which remote method the request targets; serializing this object serializes this
     * value too.
     */
    private EasyrecMethod easyrecMethod;

    /**
     * Identifiers and item details are all kept as strings, exactly as supplied.
     */
    private String userid;
    private String sessionid;
    private String itemid;
    private String itemdescription;
    private String itemurl;
    private String itemtype;
    /**
     * The rating stays text here; no numeric range is enforced.
     */
    private String ratingvalue;

    public EasyrecMethod getEasyrecMethod() {
        return easyrecMethod;
    }

    public void setEasyrecMethod(EasyrecMethod easyrecMethod) {
        this.easyrecMethod = easyrecMethod;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getItemdescription() {
        return itemdescription;
    }

    public void setItemdescription(String itemdescription) {
        this.itemdescription = itemdescription;
    }

    public String getItemurl() {
        return itemurl;
    }

    public void setItemurl(String itemurl) {
        this.itemurl = itemurl;
    }

    public String getItemtype() {
        return itemtype;
    }

    public void setItemtype(String itemtype) {
        this.itemtype = itemtype;
    }

    public String getRatingvalue() {
        return ratingvalue;
    }

    public void setRatingvalue(String ratingvalue) {
        this.ratingvalue = ratingvalue;
    }

}
