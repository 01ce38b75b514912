/*
 * Issues order form ids drawn from a sequence that the id generator mapper manages.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.IdGeneratorMapper;
import com.jalvono.dubbo.service.IdGeneratorService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("idGeneratorService")
public class IdGeneratorServiceImpl implements IdGeneratorService {

    @Autowired
    private IdGeneratorMapper idGeneratorMapper;

    @Override
    public Long getOrderFormId() {
        // The sequence is caught up to the current largest order form id before the next value is
        // drawn, so the order of these two calls matters.
        idGeneratorMapper.catchUpOrderFormSeq(idGeneratorMapper.selectMaxOrderFormId());
        return idGeneratorMapper.nextOrderFormId();
    }
}
