/*
 * A serializable album record holding the owner's id, a name, a sequence number, a default flag
 * and an add time, exposed through plain accessors.
 */
package com.jalvono.entity;

import java.io.Serializable;
import java.util.Date;

public class Album implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date addTime;
    /**
     * A primitive boolean gets an isAlbum_default accessor, and an album that was never flagged
     * reads as false.
     */
    private boolean album_default;
    private String album_name;
    /**
     * This defaults to 0. Nothing here keeps sequence numbers unique or ordered across albums.
     */
    private int album_sequence;
    /**
     * This is primitive, so 0 stands in for "not set". The id field below is a Long and stays null
     * instead.
     */
    private long user_id;
    private Long id;

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public boolean isAlbum_default() {
        return album_default;
    }

    public void setAlbum_default(boolean album_default) {
        this.album_default = album_default;
    }

    public String getAlbum_name() {
        return album_name;
    }

    public void setAlbum_name(String album_name) {
        this.album_name = album_name;
    }

    public int getAlbum_sequence() {
        return album_sequence;
    }

    public void setAlbum_sequence(int album_sequence) {
        this.album_sequence = album_sequence;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
