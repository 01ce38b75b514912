/*
 * Declares payment method lookups by id, by a mark string, or by payment ids plus a source id.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.Payment;

import java.util.List;

/**
 * 支付方式
 */
public interface PaymentService {

    /**
     * 根据id查找payment
     *
     * @param id
     * @return
     */
    public Payment selectById(Long id);

    public Payment selectByMarkAdmin(String mark);

    public List<Payment> selectByArg(String payIds, Long source_ids);
}
