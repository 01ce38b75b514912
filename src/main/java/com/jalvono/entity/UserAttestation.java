package com.jalvono.entity;

import java.io.Serializable;

public class UserAttestation implements Serializable {

    private static final long serialVersionUID = 1L;
}
