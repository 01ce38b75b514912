/*
 * A serializable address record holding contact details, an area reference, a default-address flag
 * and a delete flag. toJson turns the whole object into a JSON string through fastjson. The
 * getters and setters store and return values as given, with no format checks on mobile, zip or
 * any other field.
 */
package com.jalvono.entity;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.Date;

public class Address implements Serializable {

    /**
     * The fixed UID keeps Java serialization's class check passing after edits that keep the
     * fields compatible.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private Date addTime;
    private Integer deleteStatus;
    /**
     * area_id and user_id are primitive longs. They default to 0 and can never be null, unlike the
     * Integer fields deleteStatus and defAddr.
     */
    private long area_id;
    private String area_info;
    private Integer defAddr;
    private String mobile;
    private String telephone;
    private String trueName;
    private String zip;
    private long user_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public Integer getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(Integer deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public long getArea_id() {
        return area_id;
    }

    public void setArea_id(long area_id) {
        this.area_id = area_id;
    }

    public String getArea_info() {
        return area_info;
    }

    public void setArea_info(String area_info) {
        this.area_info = area_info;
    }

    public Integer getDefAddr() {
        return defAddr;
    }

    public void setDefAddr(Integer defAddr) {
        this.defAddr = defAddr;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    /**
     * fastjson reads the object through its getters, so property names follow them: getArea_id
     * produces "area_id" and isX-style names are not involved. With fastjson's default settings,
     * fields that are null are left out of the output.
     */
    public String toJson() {
        return JSON.toJSONString(this);
    }

}
