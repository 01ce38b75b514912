package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.SubjectMapper;
import com.jalvono.dubbo.service.SubjectService;
import com.jalvono.entity.SubjectDetail;
import com.jalvono.entity.SubjectWithBLOBs;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("subjectService")
public class SubjectServiceImpl implements SubjectService {

    @Autowired
    private SubjectMapper subjectMapper;
    @Autowired
    private StaticPages staticPages;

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
        SubjectWithBLOBs subject = subjectMapper.selectById(subjectId);
        if (subject == null) {
            return null;
        }
        Map<String, Object> model = new HashMap<>();
        model.put("subject", subject);
        model.put("details", subjectMapper.selectDetails(subjectId));
        try {
            return staticPages.write("subject.ftl", "subject/" + subjectId + ".html", model);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
