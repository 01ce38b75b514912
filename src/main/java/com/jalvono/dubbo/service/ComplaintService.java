package com.jalvono.dubbo.service;

import com.jalvono.entity.Complaint;
import com.jalvono.entity.ComplaintGoods;

import java.util.List;

/**
 * complaintSave takes the complaint together with its goods records, while insert takes the
 * complaint alone.
 */
public interface ComplaintService {

	/**
	 * 根据Id查询对象
	 * @param id 主键ID
	 * @return 查询到的对象
	 */
	Complaint findById(Long id);

	/**
	 * 根据订单id查询该订单对应投诉
	 * @param orderId
	 */
	List<Complaint> getComplaintsByOrder(Long orderId);
	
	/**
	 * 保存对象 
	 * @param complaint
	 */
	void insert(Complaint complaint);

	/**
	 * 更新对象
	 * @param complaint
	 */
	void update(Complaint complaint);

	/**
	 * 保存投诉信息,视频,图片
	 * @param complaint-投诉信息
	 * @param updateFiles-投诉视频和图片
	 */
	void complaintSave(Complaint complaint,List<ComplaintGoods> updateFiles);

	/**
	 * 取消投诉
	 * @param id
	 */
	void complaintCancle(Long id);

}
