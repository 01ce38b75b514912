/*
 * Serializable bean holding a title, a Long id and a url; setters store values as given and
 * getters return them with no checks.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class Navigation implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    /**
     * Boxed Long, so id is null until set.
     */
    private Long id;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
