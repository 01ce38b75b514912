/*
 * Contract for a remote account; ApiTemplate reads only its URL.
 */
package com.jalvono.dubbo.utils.erpApi.core;

public interface Account {
    public String getUrl();
}
