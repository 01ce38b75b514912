/*
 * A comment tied to a goods id, built on MongoDB's BasicDBObject map. goodsId and commonts are
 * ordinary Java fields, so setting them does not add entries to the underlying map.
 */
package com.jalvono.dubbo.service;

import com.mongodb.BasicDBObject;

import java.io.Serializable;

/**  
 * <p>Description: 评论</p>  
 */
public  class Comment extends BasicDBObject implements Serializable{

	private Long goodsId;
	
	private String commonts;

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public String getCommonts() {
		return commonts;
	}

	public void setCommonts(String commonts) {
		this.commonts = commonts;
	}
	
	


}
