/*
 * Exercises deposits and balance records through the services and the mapper. Top-ups go through
 * insertPredepositAndBalance, and status changes go through updatePredepositAndBalance. Balance
 * rows are inserted, updated and deleted by hard-coded ids and user names, which must exist in the
 * database. Two tests print exceptions and carry on, so they pass even when the service call
 * throws.
 */
package com.jalvono.dubbo.service;

import com.alibaba.fastjson.JSONObject;
import com.jalvono.dubbo.dao.PredepositMapper;
import com.jalvono.entity.Balance;
import com.jalvono.entity.Predeposit;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestPredepositService extends BaseTest{
	
	@Autowired PredepositService predepositService;
	@Autowired BalanceService balanceService;
	@Autowired PredepositMapper predepositMapper;
	
	@Test
	public void testPredeposit(){
		Predeposit predeposit=new Predeposit();
		predeposit.setPd_payment("alipay");
		predeposit.setPd_amount(new BigDecimal("0.1"));
		// The first argument is null, and the call returns the new record's id as a String.
		String id = predepositService.insertPredepositAndBalance(null, 50001L, "alipay", predeposit);
		System.out.println("充值: " + id);
	}
	
	@Test
	public void testInsertBalance() throws Exception {
		// The user's current totals are read first and then passed to insertBalance together with
		// the new record.
		Balance tb = balanceService.getTotalBalanceUserName("sampleuser1");
		Balance balance = new Balance();
		balance.setAddTime(new Date());
		balance.setDeleteStatus(false);
		balance.setPd_log_user_name("sampleuser1");
		balance.setPd_op_type(1);
		balance.setPay_freeze_blance(new BigDecimal(100));
		// The log info is stored as a JSON string with a single "message" field.
		JSONObject object =  new JSONObject();
		object.put("message", "订单编号：123 确认收货，冻结金额增加");
		balance.setPd_log_info(object.toJSONString());
		balance.setPd_log_status("成功");
		balanceService.insertBalance(balance, tb.getTotal_available_balance(), tb.getTotal_freeze_blance());
	}
	
	@Test
	public void testGetBalanceById(){
		Balance balance = balanceService.getBalanceById(3L);
		// Sets the available balance of balance row 3 to 123 and writes the row back.
		balance.setPay_available_balance(new BigDecimal("123"));
		balanceService.updateBalanceById(balance );
	}
	
	@Test
	public void testDeleteById(){
		balanceService.deleteById(100L);
	}
	
	@Test
	public void TestSelecTotalBalanceUserName() {
		balanceService.getTotalBalanceUserName("sampleuser2");
		 // Both results are discarded, so the test only checks that the calls finish; the date
		 // range is given as strings, with type 7.
		 balanceService.selectByDateAndType("sampleuser2", "2015-09-01 00:00:00", "2015-11-01 00:00:00", 7);
	}
	
	@Test
	public void TestInsertPredepositAndBalance() {
		Predeposit predeposit = new Predeposit();
		predeposit.setPd_amount(new BigDecimal("100"));
		predeposit.setPd_payment("alipay");
		predeposit.setPd_remittance_info("test2015-11-9 14:26:55");
		try {
			predepositService.insertPredepositAndBalance(null, 33799L, "alipay", predeposit);
		} catch (Exception e) {
			// The exception is only printed, so the test passes even when the call throws.
			e.printStackTrace();
		}
	}
	
	@Test
	public void TestUpdatePredepositAndBalance() {
		Predeposit predeposit = new Predeposit();
		predeposit.setPd_pay_status(0);
		predeposit.setPd_status(0);
		predeposit.setId(532L);
		try {
			// Sets pay status and status to 0 on deposit 532 and passes 1L as the second argument.
			predepositService.updatePredepositAndBalance(predeposit, 1L);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
