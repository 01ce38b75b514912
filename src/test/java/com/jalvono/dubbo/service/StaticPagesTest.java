package com.jalvono.dubbo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalvono.dubbo.utils.UUIDGenerator;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class StaticPagesTest extends BaseTest {

    @Autowired
    private GoodsService goodsService;
    @Autowired
    private GoodsIndexService goodsIndexService;
    @Autowired
    private IndexPageService indexPageService;
    @Autowired
    private SubjectService subjectService;
    @Autowired
    private DataSource dataSource;
    @Value("${static.page.dir}")
    private String dir;

    private final String word = "p" + UUIDGenerator.getUUID().substring(0, 10);

    private long row(String table, Object... columnsAndValues) {
        return SqlRows.insert(dataSource, table, columnsAndValues);
    }

    private static String read(Path path) throws Exception {
        return new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
    }

    @Test
    public void writesGoodsPages() throws Exception {
        long store = row("store", "store_name", "店" + word);
        long a = row("goods", "goods_name", word + "甲", "goods_store_id", store, "store_price", 9, "goods_status", 0, "deleteStatus", 0);
        long b = row("goods", "goods_name", word + "乙", "goods_store_id", store, "store_price", 9, "goods_status", 0, "deleteStatus", 0);

        Path page = Paths.get(goodsService.genStaticPage(a, true));
        assertTrue(read(page).contains(word + "甲") && read(page).contains("店" + word));
        assertEquals(1, goodsIndexService.browseGoods(word, 1, null, null).getTotal());

        goodsService.genStaticPage(new Long[]{b, null}, false);
        assertTrue(read(page.resolveSibling(b + ".html")).contains(word + "乙"));
        assertEquals(1, goodsIndexService.browseGoods(word, 1, null, null).getTotal());
        assertNull(goodsService.genStaticPage(-1L, true));
    }

    @Test
    public void writesHomeAndSubjectPages() throws Exception {
        row("navigation", "title", "导航" + word, "url", "/n", "location", 0, "type", "diy");
        row("goods_class", "className", "分类" + word);
        indexPageService.genIndexPage();
        String home = read(Paths.get(dir, "index.html"));
        assertTrue(home.contains("导航" + word) && home.contains("分类" + word));

        long subject = row("subject", "title", "专题" + word, "content", "正文");
        row("subject_detail", "subject_id", subject, "content", "详情" + word);
        String page = read(Paths.get(subjectService.genStaticPage(subject)));
        assertTrue(page.contains("专题" + word) && page.contains("详情" + word));
        assertNull(subjectService.genStaticPage(-1L));
    }
}
