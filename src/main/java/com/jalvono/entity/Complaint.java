/*
 * A serializable complaint record that pairs the complaining side (the from_ fields) with the
 * answering side (the to_ fields). Each side has a user id, a content text and three attachment
 * paths. Appeal, talk and handle fields follow for the later stages. Every id and code is a
 * primitive, so any that was never set reads as 0, while every text, path and date field reads as
 * null. The accessors accept values in any order and apply no checks.
 */
package com.jalvono.entity;

import java.io.Serializable;
import java.util.Date;

public class Complaint implements Serializable {

    /**
     * The fixed UID keeps serialized complaints readable after edits that leave the fields
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is a primitive long, so it is 0 until assigned and cannot be null.
     */
    private long id;
    private Date addTime;
    /**
     * This int flag defaults to 0. The values it takes are decided by callers, not by this class.
     */
    private int deleteStatus;
    /**
     * of_id and cs_id are primitive references to other records. As with id, 0 is what an unset
     * value reads as.
     */
    private long of_id;
    private long cs_id;
    /**
     * type is a String while status is an int, so type must be compared with equals and status
     * with ==.
     */
    private String type;
    private int status;
    private long from_user_id;
    private String from_user_content;
    /**
     * Each side has three fixed attachment slots rather than a list. There is no slot for a fourth
     * attachment, and unused slots stay null.
     */
    private String from_acc1_path;
    private String from_acc2_path;
    private String from_acc3_path;
    /**
     * This mirrors from_user_id for the answering side. It is also primitive and reads 0 until
     * set.
     */
    private long to_user_id;
    private String to_user_content;
    private String to_acc1_path;
    private String to_acc2_path;
    private String to_acc3_path;
    /**
     * These Date fields have no initializer, so reading them before they are set gives null, not a
     * default time.
     */
    private Date appeal_time;
    private String talk_content;
    /**
     * The handle fields are filled separately from the from_ and to_ fields. No setter here
     * updates any other field.
     */
    private String handle_content;
    private Date handle_time;
    /**
     * This is primitive like the other ids, so it stays 0 until set.
     */
    private long handle_user_id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public long getOf_id() {
        return of_id;
    }

    public void setOf_id(long of_id) {
        this.of_id = of_id;
    }

    public long getCs_id() {
        return cs_id;
    }

    public void setCs_id(long cs_id) {
        this.cs_id = cs_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(long from_user_id) {
        this.from_user_id = from_user_id;
    }

    public String getFrom_user_content() {
        return from_user_content;
    }

    public void setFrom_user_content(String from_user_content) {
        this.from_user_content = from_user_content;
    }

    public String getFrom_acc1_path() {
        return from_acc1_path;
    }

    public void setFrom_acc1_path(String from_acc1_path) {
        this.from_acc1_path = from_acc1_path;
    }

    public String getFrom_acc2_path() {
        return from_acc2_path;
    }

    public void setFrom_acc2_path(String from_acc2_path) {
        this.from_acc2_path = from_acc2_path;
    }

    public String getFrom_acc3_path() {
        return from_acc3_path;
    }

    public void setFrom_acc3_path(String from_acc3_path) {
        this.from_acc3_path = from_acc3_path;
    }

    public long getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(long to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getTo_user_content() {
        return to_user_content;
    }

    public void setTo_user_content(String to_user_content) {
        this.to_user_content = to_user_content;
    }

    public String getTo_acc1_path() {
        return to_acc1_path;
    }

    public void setTo_acc1_path(String to_acc1_path) {
        this.to_acc1_path = to_acc1_path;
    }

    public String getTo_acc2_path() {
        return to_acc2_path;
    }

    public void setTo_acc2_path(String to_acc2_path) {
        this.to_acc2_path = to_acc2_path;
    }

    public String getTo_acc3_path() {
        return to_acc3_path;
    }

    public void setTo_acc3_path(String to_acc3_path) {
        this.to_acc3_path = to_acc3_path;
    }

    public Date getAppeal_time() {
        return appeal_time;
    }

    public void setAppeal_time(Date appeal_time) {
        this.appeal_time = appeal_time;
    }

    public String getTalk_content() {
        return talk_content;
    }

    public void setTalk_content(String talk_content) {
        this.talk_content = talk_content;
    }

    public String getHandle_content() {
        return handle_content;
    }

    public void setHandle_content(String handle_content) {
        this.handle_content = handle_content;
    }

    public Date getHandle_time() {
        return handle_time;
    }

    public void setHandle_time(Date handle_time) {
        this.handle_time = handle_time;
    }

    public long getHandle_user_id() {
        return handle_user_id;
    }

    public void setHandle_user_id(long handle_user_id) {
        this.handle_user_id = handle_user_id;
    }

}
