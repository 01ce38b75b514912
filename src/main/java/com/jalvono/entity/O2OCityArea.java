package com.jalvono.entity;

import java.io.Serializable;

public class O2OCityArea implements Serializable {

    private static final long serialVersionUID = 1L;
}
