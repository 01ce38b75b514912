/*
 * The four HTTP request methods as plain constants with no extra data.
 */
package com.jalvono.dubbo.enums;

public enum HttpMethod {

    GET ,POST, DELETE, PUT;

}
