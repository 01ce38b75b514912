package com.jalvono.dubbo.service;

import com.jalvono.entity.Template;

/**
 * 模板
 */
public interface TemplateService {

    /**
     * 根据标识查找模板
     *
     * @param templateMark
     * @return
     */
    public Template selectByMark(String templateMark);
}
