/*
 * Holds one queued task record: its kind, a parameter string, when and why it was created, a
 * numeric handling status, the response text kept for a failed run, and the time it was last
 * handled. Every field starts as null and is set only through its setter. The class does no checks
 * of its own.
 */
package com.jalvono.entity;

import java.io.Serializable;
import java.util.Date;

public class EDBBacklog implements Serializable {
    /**
     * Fixed so that serialized task records stay readable while the field layout stays compatible.
     */
    private static final long serialVersionUID = 8971285134445249028L;
    
    private Long id;
    private String task_style; //任务类别
    private String task_param; //任务参数
    private Date create_time; //任务创建时间
    private String create_explain; //任务创建说明
    private Long deal_status; //任务处理状态
    private String deal_response; //（如果任务失败了的话）返回信息
    /**
     * Separate from create_time; the class does not tie the two together in any way, so callers
     * must set each one.
     */
    private Date last_dealtime; //最近处理时间
    
    public Long getId() {
        return id;
    }
    
    public void setId(Long id) {
        this.id = id;
    }
    
    public String getTask_style() {
        return task_style;
    }
    
    public void setTask_style(String task_style) {
        this.task_style = task_style;
    }
    
    public String getTask_param() {
        return task_param;
    }
    
    public void setTask_param(String task_param) {
        this.task_param = task_param;
    }
    
    public Date getCreate_time() {
        return create_time;
    }
    
    public void setCreate_time(Date create_time) {
        this.create_time = create_time;
    }
    
    public String getCreate_explain() {
        return create_explain;
    }
    
    public void setCreate_explain(String create_explain) {
        this.create_explain = create_explain;
    }
    
    public Long getDeal_status() {
        return deal_status;
    }
    
    public void setDeal_status(Long deal_status) {
        this.deal_status = deal_status;
    }
    
    public String getDeal_response() {
        return deal_response;
    }
    
    public void setDeal_response(String deal_response) {
        this.deal_response = deal_response;
    }
    
    public Date getLast_dealtime() {
        return last_dealtime;
    }
    
    public void setLast_dealtime(Date last_dealtime) {
        this.last_dealtime = last_dealtime;
    }
    
    
}
