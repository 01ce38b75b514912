/*
 * Declares loading a subject with its detail list, and generating its static page.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.SubjectDetail;
import com.jalvono.entity.SubjectWithBLOBs;

import java.util.List;

public interface SubjectService {

    public SubjectWithBLOBs selectByPrimaryKey(Long subject_id);
    /*
     * 获取专题信息内容
     *
     */
    public List<SubjectDetail> selectSubjectDetailBySubjectId(Long subject_id);

    public String genStaticPage(Long subjectId);
}
