/*
 * Request parameters for a community rankings query. They add a result count, a requested item
 * type and a time range to the shared parameters inherited from EasyrecParams.
 */
package com.jalvono.dubbo.vo;

/** 
* @Description: 排行榜的请求参数 vo
*/
public class EasyrecCommunityRankingsParams extends EasyrecParams {

    /** serialVersionUID */
    private static final long serialVersionUID = -7876186806579063156L;

    /** 获取数目 */
    private String numberOfResults;

    /** 请求的条目类型 */
    private String requesteditemtype;

    /** 查询期间 */
    private String timeRange;

    /**
     * The count is kept as text and is not parsed or range-checked here.
     */
    public String getNumberOfResults() {
        return numberOfResults;
    }

    public void setNumberOfResults(String numberOfResults) {
        this.numberOfResults = numberOfResults;
    }

    public String getRequesteditemtype() {
        return requesteditemtype;
    }

    public void setRequesteditemtype(String requesteditemtype) {
        this.requesteditemtype = requesteditemtype;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

}
