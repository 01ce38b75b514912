package com.jalvono.entity;

import java.io.Serializable;

public class AppVersion implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String version;
    private String platform;
    private String url;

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
