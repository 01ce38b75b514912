/*
 * Complaint service whose plain reads and writes delegate to ComplaintMapper, while saving or
 * cancelling a complaint together with its goods rows runs in one transaction.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.*;
import com.jalvono.dubbo.service.ComplaintService;
import com.jalvono.entity.*;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("complaintService")
public class ComplaintServiceImpl implements ComplaintService {

    @Autowired
    private ComplaintMapper complaintMapper;
    @Autowired
    private ComplaintGoodsMapper complaintGoodsMapper;

    @Override
    public Complaint findById(Long id) {
        return complaintMapper.selectById(id);
    }

    @Override
    public List<Complaint> getComplaintsByOrder(Long orderId) {
        return complaintMapper.selectByOrder(orderId);
    }

    @Override
    public void insert(Complaint complaint) {
        complaintMapper.insert(complaint);
    }

    @Override
    public void update(Complaint complaint) {
        complaintMapper.update(complaint);
    }

    @Override
    @Transactional
    public void complaintSave(Complaint complaint, List<ComplaintGoods> updateFiles) {
        complaintMapper.insert(complaint);
        // The complaint's id is read after its insert, so that insert must fill it in; each goods
        // row is then tied to it. An empty list saves only the complaint, and null throws.
        for (ComplaintGoods goods : updateFiles) {
            goods.setComplaint_id(complaint.getId());
            complaintGoodsMapper.insert(goods);
        }
    }

    @Override
    @Transactional
    public void complaintCancle(Long id) {
        // Goods rows are removed first, then the complaint, in one transaction so a failure keeps
        // both.
        complaintGoodsMapper.deleteByComplaint(id);
        complaintMapper.delete(id);
    }
}
