/*
 * A serializable record linking user_id to friend_id, with a status code and a note, all stored
 * exactly as set.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class AppRecordingUser2user implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long user_id;
    private Long friend_id;
    /**
     * This is an Integer, so a missing status reads as null rather than 0. The class does not
     * define which status values are valid.
     */
    private Integer status;
    private String note;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public Long getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(Long friend_id) {
        this.friend_id = friend_id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
