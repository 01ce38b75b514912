/*
 * Checks that the goods, home and subject page generators write HTML files holding the data seeded
 * for each test. Rows are inserted directly with SqlRows, and their text is marked with the random
 * tag w. After each generator runs, its file is read back as UTF-8 and searched for the tagged
 * text. The file is found through the path the generator returns, or under static.page.dir for the
 * home page.
 */
package com.jalvono.dubbo.service;

import static org.junit.Assert.*;

import com.jalvono.dubbo.utils.UUIDGenerator;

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

    /**
     * "p" plus ten UUID characters; it goes into every seeded name, so page text and the goods
     * search can match only this run's rows.
     */
    private final String w = "p" + UUIDGenerator.getUUID().substring(0, 10);

    private long row(String table, Object... columnsAndValues) {
        return SqlRows.insert(dataSource, table, columnsAndValues);
    }

    private static String read(Path path) throws Exception {
        return new String(Files.readAllBytes(path), "UTF-8");
    }

    @Test
    public void writesGoodsPages() throws Exception {
        long store = row("store", "store_name", "店" + w);
        long a = row("goods", "goods_name", w + "甲", "goods_store_id", store);
        long b = row("goods", "goods_name", w + "乙");

        // genStaticPage returns the path it wrote; a's page is expected to show both the goods
        // name and the name of its store.
        Path page = Paths.get(goodsService.genStaticPage(a, true));
        assertTrue(read(page).contains(w + "甲") && read(page).contains("店" + w));
        // The array form is given a null entry alongside b; it is expected to write b's page as
        // b.html in the same folder as a's page.
        goodsService.genStaticPage(new Long[]{b, null}, false);
        assertTrue(read(page.resolveSibling(b + ".html")).contains(w + "乙"));
        // Two goods carry w in their names, yet the search is expected to report a total of 1.
        assertEquals(1, goodsIndexService.browseGoods(w, 1, null, null).getTotal());
        // An id with no goods gives null instead of a path.
        assertNull(goodsService.genStaticPage(-1L, true));
    }

    @Test
    public void writesHomeAndSubjectPages() throws Exception {
        // The navigation row uses location 0 and type "diy"; it and the goods class are expected
        // on the home page written to dir/index.html.
        row("navigation", "title", "导航" + w, "location", 0, "type", "diy");
        row("goods_class", "className", "分类" + w);
        indexPageService.genIndexPage();
        String home = read(Paths.get(dir, "index.html"));
        assertTrue(home.contains("导航" + w) && home.contains("分类" + w));

        long subject = row("subject", "title", "专题" + w);
        // The detail links goods 960301, which the page is expected to render as a data-goods
        // attribute.
        row("subject_detail", "subject_id", subject, "content", "详情" + w, "goods_id", 960301);
        String page = read(Paths.get(subjectService.genStaticPage(subject)));
        assertTrue(page.contains("专题" + w) && page.contains("详情" + w) && page.contains("data-goods=\"960301\""));
        assertNull(subjectService.genStaticPage(-1L));
    }
}
