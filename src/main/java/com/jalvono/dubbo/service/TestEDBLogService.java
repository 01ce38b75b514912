/*
 * Writes and reads EDB log records through EDBLogService and queries goods for upload through
 * EdbGoodsUploadMapper and GoodsService. addEDBLog fills a log with random buyer, seller and
 * record ids, and with random send and answer times produced by randomDate and random.
 * getAllNeedUploadGoods builds a raw parameter map of status, store, id-list and ordering entries,
 * then asks GoodsService for the matching goods.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.dao.EdbGoodsUploadMapper;
import com.jalvono.entity.EDBLog;
import com.jalvono.entity.Goods;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TestEDBLogService extends BaseTest{
	@Autowired
	EDBLogService edbLogService;
	
	@Autowired
	EdbGoodsUploadMapper edbgoodsMapper;
	
	@Autowired
	GoodsService goodsService;
	
	@Test
	public void addEDBLog() {
		Random rand = new Random();
		
		
		EDBLog edbLog = new EDBLog();
		// nextInt(1024) yields 0 to 1023, so both ids fall in 50000..51023; the record id falls in
		// 0..645.
		Long x =(long)(rand.nextInt(1024) + 50000);
		Long y =(long)(rand.nextInt(1024) + 50000);
		Long s =(long)(rand.nextInt(646));
		// The send range ends before the answer range begins, so when both dates parse the answer
		// time comes after the send time.
		Date randomDate1 = randomDate("2007-01-01", "2016-03-01");
		Date randomDate2 = randomDate("2017-01-01", "2022-03-01");
		
		edbLog.setBuyer_id(x);
		edbLog.setSeller_id(y);
		edbLog.setRecord_id(s);
		
		edbLog.setSend_time(randomDate1);
		edbLog.setAnswer_time(randomDate2);
	
		edbLog.setAnswer_msg("sssss");
		edbLog.setResource_operate("商品");
		
		edbLogService.addEDBLog(edbLog);
	}
	
	@Test
	public void selectEDBLogById(){
		EDBLog ss = edbLogService.selectEDBLogById(2L);
		System.out.println(ss.getAnswer_msg());
	}
	
	@Test 
	public void ttt(){
	}
	
	
	
	@Test
	public void selectResourceOperateList(){
		List<String> ss = edbLogService.selectResourceOperateList();
		for(String s:ss){
			System.out.println("**************:" + s +"\n");
		}
	}
	@Test
	public void selectGoodsIdByStore(){
		List<Long> ll = edbgoodsMapper.selectGoodsIdByStore(33L);
		for(Long lg:ll){
			System.out.println(lg +"\n");
		}
	}
	
	 /**
	  * Parses both bounds as yyyy-MM-dd and returns a random Date strictly between them.
	  */
	 private static Date randomDate(String beginDate,String endDate){
	        try {
	            SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd");
	            Date start = format.parse(beginDate);//构造开始日期
	            Date end = format.parse(endDate);//构造结束日期
	            //getTime()表示返回自 1970 年 1 月 1 日 00:00:00 GMT 以来此 Date 对象表示的毫秒数。
	            if(start.getTime() >= end.getTime()){
	                return null;
	            }
	            long date = random(start.getTime(),end.getTime());

	            return new Date(date);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        return null;
	    }
	 
	    private static long random(long begin,long end){
	        // Math.random() is in [0,1), so rtn lies in [begin, end), and a draw that lands on
	        // begin is redrawn. Example: with begin 0 and end 10, a draw of 0.05 gives 0 and
	        // retries, while a draw of 0.55 gives 5.
	        long rtn = begin + (long)(Math.random() * (end - begin));
	        if(rtn == begin || rtn == end){
	            return random(begin,end);
	        }
	        return rtn;
	    }
	    
	    @Test
	    public void getAllNeedUploadGoods(){
	    	Map map = new HashMap();
	    	map.put("goods_status", 0);
	    	map.put("goods_store_id", 1L);
	    	List<Long> goods_idslist = edbgoodsMapper.selectGoodsIdByStore(1L);
	    	String goods_ids = null;
	    	// goods_ids stays null when store 1 has no goods ids; otherwise it is set to the fixed
	    	// literal, and the map entry is added either way.
	    	if(goods_idslist.size()>0){
	    		goods_ids = "0000";
	    	}
	    	System.out.println(goods_ids);
	    	map.put("goods_ids", goods_ids);
			map.put("order_by", "addTime");
			map.put("order_type", "desc");
	    	
	        // Prints the id and goods name of each goods row the service returns for this map.
	        List<Goods> goods = goodsService.getAllNeedUploadGoods(map);
	        for(Goods gg : goods){
	        	System.out.println(gg.getId()+"\t"+gg.getGoods_name());
	        }
	    }
}
