package com.jalvono.entity;

import java.io.Serializable;

public class SubjectWithBLOBs implements Serializable {

    private static final long serialVersionUID = 1L;
}
