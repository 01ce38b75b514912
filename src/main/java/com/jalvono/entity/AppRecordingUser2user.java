package com.jalvono.entity;

import java.io.Serializable;

public class AppRecordingUser2user implements Serializable {

    private static final long serialVersionUID = 1L;
}
