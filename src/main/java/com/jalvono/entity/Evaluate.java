package com.jalvono.entity;

import java.io.Serializable;

public class Evaluate implements Serializable {

    private static final long serialVersionUID = 1L;
}
