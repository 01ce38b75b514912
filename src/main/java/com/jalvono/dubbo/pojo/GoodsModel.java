/*
 * Holds one goods document from the Solr index. SolrJ's binder fills each public @Field member
 * from the index field with the same name, so renaming a member changes which index field it reads
 * or writes. The class has no behaviour of its own.
 */
package com.jalvono.dubbo.pojo;

import java.io.Serializable;
import java.util.Date;

import org.apache.solr.client.solrj.beans.Field;

public class GoodsModel implements Serializable {
	
	/**
	 * A fixed serial id keeps Java-serialized instances readable after fields are added.
	 */
	private static final long serialVersionUID = -949011780832227087L;

	@Field
	public String id;
	
	@Field
	public String goodsName;

	@Field
	public Date addTime;

	@Field
	public Double goodsPrice;

	@Field
	public Double storePrice;


	@Field
	public Double price;

	@Field
	public Double integral;

	@Field
	public Integer ztcDredgePrice;

	@Field
	public Integer goodsSalenum;

	//商品收藏数
	@Field
	public Integer goodsCollect;

	/**
	 * 功能说明：商品描述评分
	 */
	@Field
	public Float descriptionEvaluate;
	
	@Field
	public Long goodsClassId;

	@Field
	public Long goodsBrandId;

	@Field
	public String goodsSpecProperty;

	@Field
	public String goodsTypeProperty;
	
	
	@Field
	public Long storeId;

	@Field
	public String storeName;

	@Field
	public String storeGrade;

	
	
	/**
	 * 功能说明：商品评论数
	 */
	@Field
	public Integer totalComment;
	
	@Field
	public String mainPhotoPath;
	


}
