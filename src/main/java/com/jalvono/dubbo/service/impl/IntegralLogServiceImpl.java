/*
 * Spring service for integral log rows. Each write reports success only when the mapper touched
 * exactly one row, and save fills in the running total when the caller left it empty.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.IntegralLogMapper;
import com.jalvono.dubbo.service.IntegralLogService;
import com.jalvono.entity.IntegralLog;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("integralLogService")
public class IntegralLogServiceImpl implements IntegralLogService {

    @Autowired
    private IntegralLogMapper integralLogMapper;

    @Override
    public IntegralLog findByid(Long id) {
        return integralLogMapper.selectById(id);
    }

    /** 未给出变动后的总积分时, 按用户最新一条的总积分加上本次变动 */
    @Override
    public boolean save(IntegralLog integralLog) {
        if (integralLog.getRemain_integral() == null) {
            // For example, if the user's latest remain is 120 and this change is -20, the new
            // remain is 100. With no earlier log, the base is zero.
            IntegralLog latest = integralLogMapper.selectLatest(integralLog.getIntegral_user_id());
            BigDecimal before = latest == null ? BigDecimal.ZERO : latest.getRemain_integral();
            integralLog.setRemain_integral(before.add(integralLog.getIntegral()));
        }
        return integralLogMapper.insert(integralLog) == 1;
    }

    @Override
    public boolean update(IntegralLog integralLog) {
        return integralLogMapper.update(integralLog) == 1;
    }

    @Override
    public boolean delete(Long id) {
        return integralLogMapper.deleteById(id) == 1;
    }
}
