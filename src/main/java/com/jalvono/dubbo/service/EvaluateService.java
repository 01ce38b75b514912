/*
 * Declares a lookup of all Evaluate records for one order id.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.Evaluate;

import java.util.List;

public interface EvaluateService {
	public List<Evaluate> selectByOrderId(Long order_id);
}
