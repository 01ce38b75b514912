/*
 * Declares a greeting call and a User lookup, both keyed by name.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.User;

public interface HelloWorldService {

    String sayHello(String name);

    User getUser(String name);

}
