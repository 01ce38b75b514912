/*
 * Declares a deprecated job for automatic order receipt confirmation.
 */
package com.jalvono.dubbo.service;

public interface StatManageService {
    /**
     * 自动收货
     */
    @Deprecated
	public void autoOrderConfirmReceipt() throws Exception ;
}
