/*
 * Declares one action call taking params and an EasyrecMethod, returning a String.
 */
package com.jalvono.dubbo.service;

import com.jalvono.dubbo.enums.EasyrecMethod;
import com.jalvono.dubbo.vo.EasyrecParams;

public interface EasyrecService {
	String action(EasyrecParams params, EasyrecMethod method);
}
