/*
 * Declares one call that generates the index page, which may throw.
 */
package com.jalvono.dubbo.service;

public interface IndexPageService {

    public void genIndexPage() throws Exception;

}
