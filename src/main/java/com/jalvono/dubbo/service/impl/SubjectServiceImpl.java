package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.SubjectMapper;
import com.jalvono.dubbo.service.SubjectService;
import com.jalvono.entity.SubjectDetail;
import com.jalvono.entity.SubjectWithBLOBs;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("subjectService")
public class SubjectServiceImpl implements SubjectService {

    @Autowired
    private SubjectMapper subjectMapper;

    @Override
    public SubjectWithBLOBs selectByPrimaryKey(Long subject_id) {
        return subjectMapper.selectById(subject_id);
    }

    @Override
    public List<SubjectDetail> selectSubjectDetailBySubjectId(Long subject_id) {
        return subjectMapper.selectDetails(subject_id);
    }

    @Override
    public String genStaticPage(Long subjectId) {
        throw new UnsupportedOperationException("static pages come with the static pages issue");
    }
}
