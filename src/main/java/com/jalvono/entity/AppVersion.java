/*
 * A serializable record of a version string with its platform and its url. All three are plain
 * strings with no parsing.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class AppVersion implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * The version is kept as text, so String comparison of two versions is lexical: "10" sorts
     * before "9".
     */
    private String version;
    private String platform;
    private String url;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
