package com.jalvono.entity;

import java.io.Serializable;

public class Template implements Serializable {

    private static final long serialVersionUID = 1L;
}
