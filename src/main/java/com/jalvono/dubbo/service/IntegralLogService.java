package com.jalvono.dubbo.service;

import com.jalvono.entity.IntegralLog;

/**
 * 积分日志信息
 */
public interface IntegralLogService {
    /**
     * 根究id查找
     *
     * @param id
     * @return
     */
    public IntegralLog findByid(Long id);

    /**
     * 添加
     *
     * @param integralLog
     * @return
     */
    public boolean save(IntegralLog integralLog);

    /**
     * 修改
     *
     * @param integralLog
     * @return
     */
    public boolean update(IntegralLog integralLog);

    /**
     * 删除
     *
     * @param id
     * @return
     */
    public boolean delete(Long id);

}
