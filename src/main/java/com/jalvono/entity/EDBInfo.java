package com.jalvono.entity;

import java.io.Serializable;

/**
 * Serializable bean holding one store's settings for the external ERP connection: the owning
 * store, the account host, an app key and secret, a token, and the shop and warehouse numbers. It
 * only stores these strings and ids and does not validate them.
 */
public class EDBInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * store_id ties this set of settings to a store by its id.
     */
    private Long store_id;
    private String dbhost; // E店宝主帐号
    private String appkey;
    /**
     * appscret is a credential, like appkey and token, so keep the object out of logs and plain
     * output.
     */
    private String appscret;
    private String token;
    private String shop_id; // E店宝店铺编号
    private String storage_id; // E店宝仓库编号

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getStore_id() {
        return store_id;
    }

    public void setStore_id(Long store_id) {
        this.store_id = store_id;
    }

    public String getDbhost() {
        return dbhost;
    }

    public void setDbhost(String dbhost) {
        this.dbhost = dbhost;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getAppscret() {
        return appscret;
    }

    public void setAppscret(String appscret) {
        this.appscret = appscret;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getStorage_id() {
        return storage_id;
    }

    public void setStorage_id(String storage_id) {
        this.storage_id = storage_id;
    }
}
