/*
 * Looks up complaint subjects by id or by type, passing each call straight to the mapper.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.ComplaintSubjectMapper;
import com.jalvono.dubbo.service.ComplaintSubjectService;
import com.jalvono.entity.ComplaintSubject;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("complaintSubjectService")
public class ComplaintSubjectServiceImpl implements ComplaintSubjectService {

    @Autowired
    private ComplaintSubjectMapper complaintSubjectMapper;

    @Override
    public ComplaintSubject findById(Long id) {
        return complaintSubjectMapper.selectById(id);
    }

    @Override
    public List<ComplaintSubject> getComplaintSubjectsByType(String type) {
        // The type string reaches the mapper exactly as given, with no null or blank check in this
        // method.
        return complaintSubjectMapper.selectByType(type);
    }
}
