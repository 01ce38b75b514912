/*
 * Declares one tally operation over orders, with no arguments or result.
 */
package com.jalvono.dubbo.service;

public interface TallyOrderService {
	public void tallyOrder();
}
