package com.jalvono.dubbo.vo;

import java.io.Serializable;

public class OrdersParams implements Serializable {

    private static final long serialVersionUID = 1L;
}
