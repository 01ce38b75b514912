/*
 * Declares one paged Complaint listing whose filters arrive in a key-value parameter map.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.Complaint;

import java.util.Map;

public interface ComplaintBuyerService {
	PageInfo<Complaint> getComplaintList(Map<String, Object> params) ;
}
