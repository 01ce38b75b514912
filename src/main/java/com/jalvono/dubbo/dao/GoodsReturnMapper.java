/*
 * MyBatis mapper for goods return requests. Rows are inserted with the generated key written back,
 * updated by id or by gr_uuid through provider SQL, and read by id, uuid, item, order, buyer or
 * seller. Buyer and seller listings skip rows whose deleteStatus is nonzero and come newest first.
 */
package com.jalvono.dubbo.dao;

import com.jalvono.entity.GoodsReturn;
import java.util.List;
import org.apache.ibatis.annotations.*;

public interface GoodsReturnMapper {

    String TABLE = "goods_return";
    String COLUMNS = "addTime deleteStatus return_id gr_uuid of_id item_id buyer_name user_id goodsReturn_status "
            + "totalPrice totalIntegral real_integral real_price goods_id goods_info return_info return_content "
            + "from_buyer_img1 from_buyer_img2 from_buyer_img3 return_type return_ec_id return_shipCode "
            + "return_remark buyer_return_img1 buyer_return_img2 buyer_return_img3 repulse_info repulse_content "
            + "from_seller_img1 from_seller_img2 from_seller_img3";

    /**
     * The generated key is copied into goodsReturn.id.
     */
    @InsertProvider(type = RowSql.class, method = "insert")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    int insert(GoodsReturn goodsReturn);

    @UpdateProvider(type = RowSql.class, method = "update")
    int updateById(GoodsReturn goodsReturn);

    @UpdateProvider(type = RowSql.class, method = "updateByGrUuid")
    int updateByGrUuid(GoodsReturn goodsReturn);

    @Select("SELECT * FROM goods_return WHERE id = #{id}")
    GoodsReturn selectById(Long id);

    @Select("SELECT * FROM goods_return WHERE gr_uuid = #{grUuid}")
    GoodsReturn selectByUuid(String grUuid);

    /**
     * The highest id is the most recent return for the item; null when it has none.
     */
    @Select("SELECT * FROM goods_return WHERE item_id = #{itemId} ORDER BY id DESC LIMIT 1")
    GoodsReturn selectLatestByItemId(Long itemId);

    /**
     * With status null all of the order's returns are listed in id order.
     */
    @Select("<script>SELECT * FROM goods_return WHERE of_id = #{orderId}"
            + "<if test='status != null'> AND goodsReturn_status = #{status}</if> ORDER BY id</script>")
    List<GoodsReturn> selectByOrderId(@Param("orderId") Long orderId, @Param("status") Integer status);

    /**
     * Only rows with deleteStatus 0 are listed, newest id first.
     */
    @Select("SELECT * FROM goods_return WHERE buyer_name = #{buyerName} AND deleteStatus = 0 ORDER BY id DESC")
    List<GoodsReturn> selectByBuyerName(String buyerName);

    /**
     * The join to orderform restricts results to orders of sellerId. When value is null or empty
     * no extra filter applies. Otherwise type "return_id" matches gr.return_id, and any other
     * type, null included, matches buyer_name. Example: type "name", value "abc" gives
     * gr.buyer_name = 'abc'.
     */
    @Select("<script>SELECT gr.* FROM goods_return gr JOIN orderform o ON o.id = gr.of_id"
            + " WHERE o.seller_id = #{sellerId} AND gr.deleteStatus = 0"
            + "<if test='value != null and value != \"\"'> AND <choose>"
            + "<when test='type == \"return_id\"'>gr.return_id = #{value}</when>"
            + "<otherwise>gr.buyer_name = #{value}</otherwise></choose></if> ORDER BY gr.id DESC</script>")
    List<GoodsReturn> selectBySeller(@Param("sellerId") long sellerId, @Param("type") String type,
                                     @Param("value") String value);
}
