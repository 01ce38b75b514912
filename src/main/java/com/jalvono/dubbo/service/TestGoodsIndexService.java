/*
 * Spring-wired JUnit tests that drive GoodsIndexService and an HttpSolrServer using the context
 * from the META-INF/spring XML files. The search tests query through the service and print paging
 * fields and hits. createGoodsIndex builds ten sample GoodsModel objects locally and writes them
 * straight to Solr. createIndex and the delete tests change the shared index, so running them
 * alters what the search tests return. A static regex helper collapses runs of ASCII symbols in a
 * string.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.dao.GoodsMapper;
import com.jalvono.dubbo.pojo.GoodsModel;
import com.jalvono.dubbo.utils.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.impl.HttpSolrServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:/META-INF/spring/*.xml")
public class TestGoodsIndexService {

    @Autowired
    GoodsIndexService goodsIndexService;

    @Autowired
    private GoodsMapper goodsMapper;

    @Autowired
    private HttpSolrServer httpSolrServer;

    private static Logger log = Logger.getLogger(TestGoodsIndexService.class);

    /**
     * ASCII 范围内的特殊符号及空白（字母和数字除外）
     */
    public static final String REGX_SPECIAL = "((?=[\\s\\x21-\\x7e]+)[^A-Za-z0-9])+";

    /**
     * 过滤特殊字符，并用 repStr 替代
     */
    public static String replaceSpecial(String source, String repStr) {

        Pattern p = Pattern.compile(REGX_SPECIAL);
        Matcher m = p.matcher(source);
        // The trailing + makes a whole run become one repStr: "!百雀羚%^&草本~*保湿*面膜#" with " " gives "
        // 百雀羚 草本 保湿 面膜 ", the three symbols %^& turning into a single space.
        return m.replaceAll(repStr);
    }

    @Test
    public void replace(){

        String s = replaceSpecial("!百雀羚%^&草本~*保湿*面膜#"," ");

        System.out.println(s);

    }

    @Test
    public void search(){
        final String key = "韩束红石榴化妆品冬季补水六件套装 面部护理美白保湿美容护肤";

        // Requests page 1, with empty strings and zero doubles for the remaining arguments; the
        // printed total, pages, page size and page number all come from the returned PageInfo.
        PageInfo<GoodsModel> pageInfo = this.goodsIndexService.searchGoodsInfo(key, 1, "", "", 0.0, 0.0);

        List<GoodsModel> goodsModels = pageInfo.getList();
        System.out.println("总数量: " + pageInfo.getTotal());
        System.out.println("总页数: " + pageInfo.getPages());
        System.out.println("每页大小: " + pageInfo.getPageSize());
        System.out.println("当前页: " + pageInfo.getPageNum());
        System.out.println("goodsModels的数量: " + goodsModels.size());

        for (GoodsModel goods : goodsModels) {
            System.out.println("查询出来的结果: " + goods.goodsName);
            System.out.println("查询出来的结果: " + goods.goodsPrice);
            System.out.println("查询出来的结果: " + goods.storePrice);
            System.out.println("查询出来的结果: " + goods.price);
        }


    }

    /**
     * 自定义查询
     */
    @Test
    public void searchByCustom(){

        String params = "*:*";
        PageInfo<GoodsModel> result = goodsIndexService.searchByCustom(params, 0, "", "");
        Long total = result.getTotal();
        System.out.println("查询出来的结果数量: " + total);
        List<GoodsModel> goodsModels = result.getList();
        for (GoodsModel gm :
                goodsModels) {
            System.out.println("查询出来的商品名称: " + gm.goodsName);
        }
    }

    @Test
    public void browseGoods(){

        System.out.println("===============");

        String testKey = "百雀羚 保湿";

        // Every sample name built by createGoodsModelList contains this two-word key, so after
        // createGoodsIndex has run those items are in the index under matching names.
        PageInfo<GoodsModel> result = this.goodsIndexService.browseGoods(testKey,1,0.0,0.0);
        System.out.println("totalRows:" + result.getTotal());//总数据量
        System.out.println("pageSize:" + result.getPages());//总页数

        for (GoodsModel gm : result.getList()) {
            System.out.println("id: " + gm.id +
                            " goodsName: " + gm.goodsName +
                            " addTime: " + gm.addTime +
                            " price: " + gm.price +
                            " integral: " + gm.integral
            );
        }

        System.out.println("===============");

    }


    @Test
    public void createGoodsIndex(){

        System.out.println("-------------------------------------------------------开始");

        List<GoodsModel> goodsModels = this.createGoodsModelList();

        // A null or empty list skips Solr entirely, so no commit or optimize is issued.
        if(goodsModels!= null && goodsModels.size()>0){
            try {

                this.httpSolrServer.addBeans(goodsModels);
                // commit makes the added beans visible to searches; optimize then merges index
                // segments, which can take a while on a large index.
                this.httpSolrServer.commit();
                this.httpSolrServer.optimize();

            } catch (Exception e) {
                // The error is printed and then rethrown unchecked so that JUnit marks the test as
                // failed.
                System.out.println(e);
                throw new RuntimeException(e);
            }

        }

        System.out.println("=======================================================结束");


    }

    public List<GoodsModel> createGoodsModelList(){

        List<GoodsModel> goodsModels = new ArrayList<>();
        goodsModels.add(createGoodsModel(1L,"百雀羚 保湿1",100.00,10.00));
        goodsModels.add(createGoodsModel(2L,"百雀羚 保湿2",100.00,10.00));
        goodsModels.add(createGoodsModel(3L,"百雀羚 保湿3",100.00,10.00));
        goodsModels.add(createGoodsModel(4L,"百雀羚 保湿4",200.00,10.00));
        goodsModels.add(createGoodsModel(5L,"百雀羚 保湿5",200.00,20.00));
        goodsModels.add(createGoodsModel(6L,"百雀羚 保湿6",200.00,30.00));
        goodsModels.add(createGoodsModel(7L,"百雀羚 保湿7",300.00,30.00));
        goodsModels.add(createGoodsModel(8L,"百雀羚 保湿8",350.00,30.00));
        goodsModels.add(createGoodsModel(9L,"百雀羚 保湿9",380.00,30.00));
        goodsModels.add(createGoodsModel(10L,"百雀羚 保湿10",500.00,20.00));

        return goodsModels;

    }

    public GoodsModel createGoodsModel(Long id, String goodsName, Double price, Double integral){

        Calendar cale = Calendar.getInstance();
        cale.setTime(new Date());
        // Back-dates addTime by id days: id 3 gives now minus three days, so the ten samples get
        // distinct add times, with higher ids older.
        cale.add(Calendar.DATE,-id.intValue());

        GoodsModel gm = new GoodsModel();
        // The id is stored as its decimal string, so 10L becomes "10".
        gm.id = id.toString();
        gm.goodsName = goodsName;
        gm.addTime = cale.getTime();
        gm.price = price;
        gm.integral = integral;

        return gm;

    }

    @Test
    public void deleteAll(){

        boolean b = this.goodsIndexService.deleteAll();

        System.out.println("deleteAll:" + b);

    }

    @Test
    public void deleteGoodsIndex(){

        long l = 50L;
        // Asks the service to delete the indexed entry for goods id 50 and prints the boolean it
        // reports.
        boolean b = this.goodsIndexService.deleteGoodsIndex(l);
        System.out.println("deleteGoodsIndex:" + b);
    }

    @Test
    public void createIndex(){

        // Rebuilding runs only if clearing the index reported success; if deleteAll returns false,
        // nothing is created and nothing is printed.
        boolean flag = this.goodsIndexService.deleteAll();
        if (flag) {
            System.out.println("开始创建索引!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            flag = this.goodsIndexService.createGoodsIndex();
            if (flag) {
                System.out.println("创建索引结束!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            } else {
                System.out.println("创建索引失败!!!!!!!!!!!!");
            }
        }
    }




}
