/*
 * Answers payment queries by handing each call to PaymentMapper and returning its result
 * unchanged, so lookups by id, by admin mark, and by payment ids within a source all follow the
 * mapper's queries.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.PaymentMapper;
import com.jalvono.dubbo.service.PaymentService;
import com.jalvono.entity.Payment;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("paymentService")
public class PaymentServiceImpl implements PaymentService {

    @Autowired
    private PaymentMapper paymentMapper;

    @Override
    public Payment selectById(Long id) {
        return paymentMapper.selectById(id);
    }

    @Override
    public Payment selectByMarkAdmin(String mark) {
        return paymentMapper.selectByMarkOfAdmin(mark);
    }

    /**
     * payIds reaches the mapper as one string next to source_ids; how it is split and matched is
     * up to that query.
     */
    @Override
    public List<Payment> selectByArg(String payIds, Long source_ids) {
        return paymentMapper.selectByIdsAndSource(payIds, source_ids);
    }
}
