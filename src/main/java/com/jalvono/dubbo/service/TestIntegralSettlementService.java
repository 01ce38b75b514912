/*
 * Runs integralSettlementTask once with arguments 2 and 0.1, using the services wired through the
 * BaseTest context.
 */
package com.jalvono.dubbo.service;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestIntegralSettlementService extends BaseTest {
	
    @Autowired
    private IntegralSettlementService integralSettlementService;
	
	@Test
	public void TestIntegralSettlementTask() {
		integralSettlementService.integralSettlementTask(2,0.1D);
	}
}
