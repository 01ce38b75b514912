/*
 * Serializable record tying a subject_id and a goods_id to a content string, with its own Long id,
 * through plain accessors.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class SubjectDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Both links are boxed Long, so either may be null, and nothing here requires either one to be
     * set.
     */
    private Long subject_id;
    private Long goods_id;
    private String content;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(Long subject_id) {
        this.subject_id = subject_id;
    }

    public Long getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(Long goods_id) {
        this.goods_id = goods_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
