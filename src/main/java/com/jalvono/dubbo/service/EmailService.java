/*
 * Declares sending a code from one address to another, reporting success as a boolean.
 */
package com.jalvono.dubbo.service;

public interface EmailService {

	boolean sendEmail(String from, String to, String code);

	
}
