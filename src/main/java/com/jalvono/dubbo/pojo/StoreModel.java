/*
 * Holds one store document from the Solr index. SolrJ's binder fills each public @Field member
 * from the index field with the same name, so spellings such as storeOwer and storeClassParaentId
 * must match the index as written. favorite_count and store_credit are typed as String, so numeric
 * use needs parsing.
 */
package com.jalvono.dubbo.pojo;

import java.io.Serializable;

import org.apache.solr.client.solrj.beans.Field;

public class StoreModel implements Serializable {
	
	/**
	 * A fixed serial id keeps serialized instances compatible when fields change.
	 */
	private static final long serialVersionUID = -4028347847454825203L;

	@Field
	public String id;
	
	@Field
	public String storeName;

	@Field
	public Long storeGradeId;

	@Field
	public String storeGrade;

	@Field
	public String storeLogo;

	@Field
	public String storeOwer;

	@Field
	public Float storeEvaluate;

	/** 是否推荐 */
	@Field
	public Boolean store_recommend;
	
	/** 实地认证 */
	@Field
	public Boolean realstore_approve;
	
	/** 卡认证 */
	@Field
	public Boolean card_approve;
	
	@Field
	public String favorite_count;

	@Field
	public String store_credit;
	
	@Field
	public Long storeClassId;

	@Field
	public String storeClassName;
	
	@Field
	public Long storeClassParaentId;

	@Field
	public String storeClassParaentName;
	
	/** 地区名称 */
	@Field
	public String areaName;
	/** 地区名，市辖行政区的情况 */
	@Field
	public String areaCityName;
	/** 地区名，省辖市的情况 */
	@Field
	public String areaProvinceName;
	
	@Field
	public Long areaProvinceId;
	@Field
	public Long areaCityId;
	@Field
	public Long areaId;
	
	@Field
	public Integer goodsCount; 
}
