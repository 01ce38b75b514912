/*
 * Lists the evaluations recorded for one order id by delegating to EvaluateMapper, adding no
 * filtering or ordering of its own.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.EvaluateMapper;
import com.jalvono.dubbo.service.EvaluateService;
import com.jalvono.entity.Evaluate;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("evaluateService")
public class EvaluateServiceImpl implements EvaluateService {

    @Autowired
    private EvaluateMapper evaluateMapper;

    @Override
    public List<Evaluate> selectByOrderId(Long order_id) {
        return evaluateMapper.selectByOrderId(order_id);
    }
}
