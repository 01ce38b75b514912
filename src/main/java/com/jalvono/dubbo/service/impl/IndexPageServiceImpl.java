/*
 * Renders the static home page. genIndexPage gathers the main navigation entries, the top-level
 * goods classes and the best sellers into one model, then writes it to index.html through the
 * index.ftl template.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.service.*;

import java.util.*;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("indexPageService")
public class IndexPageServiceImpl implements IndexPageService {

    @Autowired
    private NavigationService navigationService;
    @Autowired
    private GoodsClassService goodsClassService;
    @Autowired
    private GoodsIndexService goodsIndexService;
    @Autowired
    private StaticPages staticPages;

    @Override
    public void genIndexPage() throws Exception {
        Map<String, Object> model = new HashMap<>();
        model.put("navs", navigationService.getByLocationAndType(0, "diy")); // the main navigation bar
        model.put("classes", goodsClassService.getGoodsClassLevelOne());
        // Best sellers are the first page of a match-all Solr query, sorted by goodsSalenum in
        // descending order.
        model.put("hots", goodsIndexService.searchByCustom("*:*", 1, "goodsSalenum", "desc").getList());
        staticPages.write("index.ftl", "index.html", model);
    }
}
