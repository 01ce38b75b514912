/*
 * Serializable bean of three strings, mark, title and content, with no id field; values are stored
 * and returned unchanged.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class Template implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * mark is a free String, and nothing here makes it unique or non-null.
     */
    private String mark;
    private String title;
    private String content;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
