package com.jalvono.dubbo.service;

import com.jalvono.dubbo.pojo.GoodsModel;
import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.Goods;

import java.util.List;

/**
 * 商品搜索suggest
 */
public interface GoodsIndexService {

    /**
     * Returns plain suggestion strings for the typed keywords, with no paging, unlike the search
     * methods below.
     */
    List<String> searchSuggest(String keywords);

    /**
     * Keyword browse limited by a price range; min and max are boxed Doubles, so a caller can pass
     * null for either bound.
     */
    PageInfo<GoodsModel> browseGoods(String keywords, Integer pageNum,
                                     Double min, Double max);

    /**
     * 商品搜索
     *
     * @param keywords
     * @param pageNum
     * @param storeId
     * @param gcId
     * @param min
     * @param max
     * @return
     */
    PageInfo<GoodsModel> searchGoodsInfo(String keywords, Integer pageNum, String storeId, String gcId,
                                         Double min, Double max);

    /**
     * Sort field and direction arrive as free text in sort and order, and pageNum picks the page
     * of the returned PageInfo.
     */
    PageInfo<GoodsModel> searchByCustom(String keywords,Integer pageNum,String sort,String order);

    /**
     * 商品索引
     *
     * @param goods
     * @return
     */
    public boolean createGoodsIndex(Long goods);

    /**
     * 商品索引
     *
     * @param goodsids
     * @return
     */
    public boolean createGoodsIndex(Long[] goodsids);

    /**
     * 商品索引
     *
     * @param goodsList
     * @return
     */
    public boolean createGoodsIndex(List<Goods> goodsList);

    /**
     * 商品索引
     *
     * @return
     */
    public boolean createGoodsIndex();


    /*****索引删除*****/
    /**
     * 商品索引删除
     *
     * @return
     */
    public boolean deleteAll();

    /**
     * 商品索引
     *
     * @param goodsId
     * @return
     */
    public boolean deleteGoodsIndex(Long goodsId);

    /**
     * 商品索引
     *
     * @param goodsIds
     * @return
     */
    public boolean deleteGoodsIndex(Long[] goodsIds);

    /*****索引更新*****/
    /**
     * 商品索引
     *
     * @param goodsId
     * @return
     */
    public boolean updateGoodsIndex(Long goodsId);

    /**
     * 商品索引
     *
     * @param goodsIds
     * @return
     */
    public boolean updateGoodsIndex(Long[] goodsIds);
}
