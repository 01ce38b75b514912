/*
 * Holds one Edb account's settings, which are set in the constructor and read through getters,
 * with getUrl fulfilling the Account interface. All five fields are final, so an account cannot
 * change after creation.
 */
package com.jalvono.dubbo.utils.erpApi.Edb;

import com.jalvono.dubbo.utils.erpApi.core.Account;

public class EdbAccount implements Account {

    private final String dbhost;
    private final String appkey;
    private final String appscret;
    private final String token;
    private final String url;

    public EdbAccount(String dbhost, String appkey, String appscret, String token, String url) {
        this.dbhost = dbhost;
        this.appkey = appkey;
        this.appscret = appscret;
        this.token = token;
        this.url = url;
    }

    public String getDbhost() {
        return dbhost;
    }

    public String getAppkey() {
        return appkey;
    }

    public String getAppscret() {
        return appscret;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
