/*
 * A serializable user profile with an id, a user name, a photo and a note. The getters and setters
 * store and return values without any checks.
 */
package com.jalvono.dubbo.vo;

import java.io.Serializable;

public class AppUser implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is a Long wrapper, so an id that was never assigned reads as null rather than 0.
     */
    private Long id;
    private String userName;
    private String photo;
    private String note;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
