/*
 * Serializable bean for a named entry with Double lng and lat values plus two Long links, class_id
 * and area_id, all kept by plain accessors without validation.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class O2OShop implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    /**
     * Boxed Double, so lng and lat may be null, and the setters accept any value, including NaN or
     * out-of-range numbers.
     */
    private Double lng;
    private Double lat;
    private Long class_id;
    private Long area_id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Long getClass_id() {
        return class_id;
    }

    public void setClass_id(Long class_id) {
        this.class_id = class_id;
    }

    public Long getArea_id() {
        return area_id;
    }

    public void setArea_id(Long area_id) {
        this.area_id = area_id;
    }
}
