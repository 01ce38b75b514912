/*
 * Logs one outgoing request and its reply: the seller and buyer ids, the request URL, the resource
 * operation, a linked record id, the send and reply times, the reply text and a success flag. All
 * fields start as null and are exposed as plain get and set pairs with no checks.
 */
package com.jalvono.entity;

import java.io.Serializable;
import java.util.Date;

public class EDBLog implements Serializable {
    /**
     * Fixed so that serialized log rows stay readable while the field layout stays compatible.
     */
    private static final long serialVersionUID = -7002687192791804959L;
    private Long id; //ID号
    private Long seller_id; //卖方ID号
    private Long buyer_id; //买方ID号
    private String url_request; //请求URL地址
    private String resource_operate; //请求的资源操作
    private Long record_id; //记录关联ID号
    private Date send_time; //发送时间
    /**
     * Subtracting send_time.getTime() from this time's getTime() gives the wait in milliseconds;
     * for example, 10:00:00.000 to 10:00:01.250 is 1250. The class computes no such value itself.
     */
    private Date answer_time; //得到回应时间
    private String answer_msg; //返回结果
    /**
     * A boxed Boolean, so it stays null until set, which is distinct from false.
     */
    private Boolean is_success; //是否成功
    
    
    public Long getId() {
        return id;
    }
    
    public void setId(Long id) {
        this.id = id;
    }
    
    public Long getSeller_id() {
        return seller_id;
    }
    
    public void setSeller_id(Long seller_id) {
        this.seller_id = seller_id;
    }
    
    public Long getBuyer_id() {
        return buyer_id;
    }
    
    public void setBuyer_id(Long buyer_id) {
        this.buyer_id = buyer_id;
    }
    
    public String getUrl_request() {
        return url_request;
    }
    
    public void setUrl_request(String url_request) {
        this.url_request = url_request;
    }
    
    public String getResource_operate() {
        return resource_operate;
    }
    
    public void setResource_operate(String resource_operate) {
        this.resource_operate = resource_operate;
    }
    
    public Long getRecord_id() {
        return record_id;
    }
    
    public void setRecord_id(Long record_id) {
        this.record_id = record_id;
    }
    
    public Date getSend_time() {
        return send_time;
    }
    
    public void setSend_time(Date send_time) {
        this.send_time = send_time;
    }
    
    public Date getAnswer_time() {
        return answer_time;
    }
    
    public void setAnswer_time(Date answer_time) {
        this.answer_time = answer_time;
    }
    
    public String getAnswer_msg() {
        return answer_msg;
    }
    
    public void setAnswer_msg(String answer_msg) {
        this.answer_msg = answer_msg;
    }
    
    public Boolean getIs_success() {
        return is_success;
    }
    
    public void setIs_success(Boolean is_success) {
        this.is_success = is_success;
    }
}
