package com.jalvono.dubbo.service;

import com.jalvono.dubbo.utils.pagehelper.PageInfo;
import com.jalvono.entity.Goods;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * 商品数据入口
 */
public interface GoodsService {

    /**
     * 静态页面生成
     *
     * @param goodId
     * @param isGenIndex
     * @return
     */
    public String genStaticPage(Long goodId, boolean isGenIndex) throws IOException;

    /**
     * 静态页面生成
     *
     * @param goodIds
     * @param isGenIndex
     */
    public void genStaticPage(Long[] goodIds, boolean isGenIndex) throws IOException;

    /**
     * 根据状态查找商品信息
     *
     * @param status
     * @return
     */
    List<Goods> selectByGoodsStatus(Integer status);

    /*
    根据商品Id获取商品信息
     */
    Goods getById(Long goodId);

    /**
     * 根据店铺id获取热销商品
     *
     * @param storeId
     * @return
     */
    List<Goods> selectSellerHotSale(List<Long> storeId);

    /**
     * 浏览商品放入最近浏览
     *
     * @param sid
     * @param goods
     */
    void add2RecentlyView(String sid, Goods goods);

    /**
     * 获取用户最近浏览的商品
     *
     * @param sid
     * @return
     */
    List<Goods> getRecentlyViews(String sid);

    /**
     * 获取所有商品id
     */
    List<Long> getGoodsIds();

    //更新商品信息
    int updateByPrimaryKeySelective(Goods goods);

    /**
     * Counts the goods of the store given by id, narrowed to one goodsStatus; the count comes back
     * as a boxed Integer, not an int.
     */
    Integer countGoodsByStoreId(Long id, Integer goodsStatus);
    /**
     * 获取需要上传的商品
     *
     * @param pageNum
     * @param pageSize
     * @param params
     * @return
     */
    PageInfo<Goods> getGoodsUnionEdbGoodsUpload(Integer pageNum, Integer pageSize, Map params);

    /**
     * 获取所有需要上传的商品
     *
     * @param params
     * @return
     */
    List<Goods> getAllNeedUploadGoods(Map params);

    /**
     * 获取店铺已上架商品
     *
     * @param storeId
     * @return
     */
    List<Goods> getInSaleByStoreId(Long storeId);

    /**
     * 获取店铺状态非删除的商品
     *
     * @param storeId
     * @return
     */
    List<Goods> getGoodsByStoreId(Long storeId);
}
