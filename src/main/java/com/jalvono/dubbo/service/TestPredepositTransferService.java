/*
 * Runs transfers for hard-coded user ids, with the recipients given as a JSON array string of
 * userName and money entries, and checks a payment password. The first two tests send the same
 * payload, using standard double-quoted JSON.
 */
package com.jalvono.dubbo.service;

import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestPredepositTransferService extends BaseTest{
	
	@Autowired PredepositTransferService predepositTransferService;
	
	@Test
	public void TestPredepositTransfer() throws Exception{
		
		predepositTransferService.saveGoldenTicketTransfer(33799L,"[{\"userName\":\"sampleuser3\",\"money\":\"11\"}]");
		
		System.out.println();
		
		
	}
	
	@Test
	public void testSavePredepositTransfer() throws Exception {
		predepositTransferService.savePredepositTransfer(33799L,"[{\"userName\":\"sampleuser3\",\"money\":\"11\"}]","abc");
	}
	
	@Test
	public void testSaveGoldenTicketTransfer() throws Exception {
		// This payload uses unquoted keys, single quotes and a numeric money value; whether it is
		// accepted depends on how the service reads the JSON.
		predepositTransferService.saveGoldenTicketTransfer(32827L,"[{userName:'sampleuser4', money:12}]");
		System.out.println();
	}
	
	@Test
	public void testCheckPasswordPay(){
		// The returned map is printed as it is, with no assertion on its contents.
		Map<String, Object> map = predepositTransferService.checkPasswordPay(32827L, "123456");
		System.out.println(map.toString());
	}
	
}
