package com.jalvono.dubbo.utils.erpApi.Edb;

import java.io.Serializable;

public class EdbOrder implements Serializable {

    private static final long serialVersionUID = 1L;
}
