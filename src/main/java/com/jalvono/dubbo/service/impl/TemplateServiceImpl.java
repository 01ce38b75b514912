/*
 * Looks up a template record by its mark string through TemplateMapper and returns the mapper's
 * result as is, keeping no state in this service.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.TemplateMapper;
import com.jalvono.dubbo.service.TemplateService;
import com.jalvono.entity.Template;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("templateService")
public class TemplateServiceImpl implements TemplateService {

    @Autowired
    private TemplateMapper templateMapper;

    @Override
    public Template selectByMark(String templateMark) {
        return templateMapper.selectByMark(templateMark);
    }
}
