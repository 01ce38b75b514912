package com.jalvono.dubbo.service;

import com.jalvono.entity.ComplaintGoods;

import java.util.List;

/**
 * ComplaintGoods rows belong to a complaint, and getByComplaintId returns every row for one
 * complaint id.
 */
public interface ComplaintGoodsService {

	/**
	 * 根据Id查询对象
	 * @param id 主键ID
	 * @return 查询到的对象
	 */
	ComplaintGoods findById(Long id);

	/**
	 * 根据投诉id查询对应投诉商品
	 * @param complaintId
	 */
	List<ComplaintGoods> getByComplaintId(Long complaintId);
	
	/**
	 * 保存对象
	 * @param complaintGoods
	 */
	void insert(ComplaintGoods complaintGoods);
	
	/**
	 * 更新对象
	 * @param complaintGoods
	 */
	void update(ComplaintGoods complaintGoods);

}
