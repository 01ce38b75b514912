/*
 * Lists buyer complaints one page at a time. getComplaintList passes the injected mapper and the
 * caller's filter map to the static page helper, which sets up paging and wraps the selected rows
 * in a PageInfo.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.ComplaintMapper;
import com.jalvono.dubbo.service.ComplaintBuyerService;
import com.jalvono.dubbo.utils.pagehelper.*;
import com.jalvono.entity.Complaint;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("complaintBuyerService")
public class ComplaintBuyerServiceImpl implements ComplaintBuyerService {

    static final int PAGE_SIZE = 10;

    @Autowired
    private ComplaintMapper complaintMapper;

    @Override
    public PageInfo<Complaint> getComplaintList(Map<String, Object> params) {
        return page(complaintMapper, params);
    }

    static PageInfo<Complaint> page(ComplaintMapper mapper, Map<String, Object> params) {
        // The map must hold currentPage as a Number. If the key is missing, intValue throws
        // NullPointerException. The page call is made immediately before the select it applies to.
        PageHelper.startPage(((Number) params.get("currentPage")).intValue(), PAGE_SIZE);
        return new PageInfo<>(mapper.selectByParams(params));
    }
}
