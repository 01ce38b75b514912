/*
 * Complaint goods service that finds one row by id or all rows of a complaint, and inserts or
 * updates rows, each by a single direct mapper call.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.ComplaintGoodsMapper;
import com.jalvono.dubbo.service.ComplaintGoodsService;
import com.jalvono.entity.ComplaintGoods;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("complaintGoodsService")
public class ComplaintGoodsServiceImpl implements ComplaintGoodsService {

    @Autowired
    private ComplaintGoodsMapper complaintGoodsMapper;

    @Override
    public ComplaintGoods findById(Long id) {
        return complaintGoodsMapper.selectById(id);
    }

    @Override
    public List<ComplaintGoods> getByComplaintId(Long complaintId) {
        // Returns every goods row whose complaint id matches the argument.
        return complaintGoodsMapper.selectByComplaint(complaintId);
    }

    @Override
    public void insert(ComplaintGoods complaintGoods) {
        // The mapper's result is not returned, so callers get no row count.
        complaintGoodsMapper.insert(complaintGoods);
    }

    @Override
    public void update(ComplaintGoods complaintGoods) {
        complaintGoodsMapper.update(complaintGoods);
    }
}
