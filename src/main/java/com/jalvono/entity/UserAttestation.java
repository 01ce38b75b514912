/*
 * Serializable record tying true_name and id_card strings to a user_id, with its own Long id,
 * through plain accessors.
 */
package com.jalvono.entity;

import java.io.Serializable;

public class UserAttestation implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long user_id;
    private String true_name;
    /**
     * Stored and returned as given, with no format check or length limit in this class.
     */
    private String id_card;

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

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }
}
