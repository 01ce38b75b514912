/*
 * Subclasses the PageHelper PageInfo under a local name. Every paging field, and the calculation
 * the list constructor triggers, comes from the parent class.
 */
package com.jalvono.dubbo.utils.pagehelper;

import java.util.List;

public class PageInfo<T> extends com.github.pagehelper.PageInfo<T> {

    private static final long serialVersionUID = 1L;

    public PageInfo() {
    }

    public PageInfo(List<T> list) {
        super(list);
    }
}
