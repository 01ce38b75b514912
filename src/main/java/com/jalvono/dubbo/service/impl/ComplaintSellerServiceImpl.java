/*
 * Seller-side complaint listing that returns one page of complaints for a parameter map.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.ComplaintMapper;
import com.jalvono.dubbo.service.ComplaintSellerService;
import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.Complaint;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("complaintSellerService")
public class ComplaintSellerServiceImpl implements ComplaintSellerService {

    @Autowired
    private ComplaintMapper complaintMapper;

    @Override
    public PageInfo<Complaint> getComplaintSellerList(Map<String, Object> params) {
        // Paging is done by the static page helper on ComplaintBuyerServiceImpl, given this bean's
        // mapper and the caller's map unchanged.
        return ComplaintBuyerServiceImpl.page(complaintMapper, params);
    }
}
