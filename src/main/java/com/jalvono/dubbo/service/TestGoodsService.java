/*
 * JUnit tests for GoodsService and GoodsMapper under the Spring context from the META-INF/spring
 * XML files. They list goods by status, generate static pages one id at a time or in batches of
 * 100, and write and read a recently-viewed list keyed by a string. They also update stock through
 * the mapper and print a goods inventory string.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.dao.GoodsMapper;
import com.jalvono.entity.Goods;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:/META-INF/spring/*.xml")
public class TestGoodsService {

    @Autowired
    GoodsService goodsService;

    @Autowired
    GoodsMapper goodsMapper;


    @Test
    public void listGoods() {

        int i = 0;
        List<Goods> goodsList = this.goodsService.selectByGoodsStatus(i);

        System.out.println(goodsList.size());

    }

    @Test
    public void genStaticPage() {

        try {

            List<Long> ids = this.goodsService.getGoodsIds();
            for (Long id :
                    ids) {
                // Each id is passed on its own with true; an IOException on any id stops the loop
                // and fails the test.
                this.goodsService.genStaticPage(id, true);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

    }

    @Test
    public void genStaticPages() {

        List<Long> ids = this.goodsService.getGoodsIds();
        int size = ids.size();
        int step = 100;
        // With 250 ids, time is 2 and the passes cover 0-100, 100-200 and 200-250. When the count
        // is an exact multiple of 100, including 0, the last pass gets an empty array.
        int time = size / step;

        for (int i = 0; i <= time; i++) {

            int start = i * step;
            int end = ((i + 1) * step);
            if (end > size) {
                end = size;
            }

            // subList is a view of ids; toArray copies that slice into a new Long array for the
            // call.
            Long[] temps = ids.subList(start, end).toArray(new Long[0]);

            try {
                this.goodsService.genStaticPage(temps, false);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }


        }


    }

    @Test
    public void add2RecentlyView(){

        Goods goods = this.goodsService.getById(3732L);
        // Adds goods 3732 under key 1006, then reads the same key back so that the printed list
        // can show it.
        this.goodsService.add2RecentlyView("1006",goods);

        List<Goods> list = this.goodsService.getRecentlyViews("1006");
        for (Goods str:
             list) {
            System.err.println(str);
        }
    }

    @Test
    public void getRecentlyViews(){
        List<Goods> list = this.goodsService.getRecentlyViews("33799");
        System.out.println(list);
    }


    @Test
    public void updateGoods(){

        Goods goods = this.goodsMapper.selectById(3724L);

        System.out.println("售出数量: " + goods.getGoods_salenum());

        // The sale count is printed before and after this call; the second selectById reads the
        // row as stored after updateStock.
        this.goodsMapper.updateStock(goods.getId(),goods.getGoods_inventory_detail(),50,10);

        Goods g = this.goodsMapper.selectById(3724L);
        System.out.println("售出数量: " + g.getGoods_salenum());

    }

    @Test
    public void goodsInventoryToStr(){

        Goods goods = this.goodsService.getById(4254L);

        String ss = goods.goodsInventoryToStr();
        System.out.println(ss + goods.toString());

        System.out.println("ssssss");



    }
}
