package com.jalvono.dubbo.utils.pagehelper;

/** The project's name for the paging plug-in (wired as com.github.pagehelper.PageHelper): startPage pages the next query. */
public class PageHelper extends com.github.pagehelper.PageHelper {
}
