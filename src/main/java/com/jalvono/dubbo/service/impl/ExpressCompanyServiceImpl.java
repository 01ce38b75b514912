/*
 * Express company lookups by id, by name and by type, all delegated to ExpressCompanyMapper.
 */
package com.jalvono.dubbo.service.impl;

import com.jalvono.dubbo.dao.ExpressCompanyMapper;
import com.jalvono.dubbo.service.ExpressCompanyService;
import com.jalvono.entity.ExpressCompany;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("expressCompanyService")
public class ExpressCompanyServiceImpl implements ExpressCompanyService {

    @Autowired
    private ExpressCompanyMapper expressCompanyMapper;

    @Override
    public ExpressCompany selectById(Long id) {
        return expressCompanyMapper.selectById(id);
    }

    @Override
    public ExpressCompany selectExpressCompanyByName(String expressName) {
        // The name goes to the mapper as given, with no trimming here.
        return expressCompanyMapper.selectByName(expressName);
    }

    @Override
    public List<ExpressCompany> selectECByType(String exprType) {
        return expressCompanyMapper.selectByType(exprType);
    }

    @Override
    public List<ExpressCompany> getExpressCompanys(int type) {
        // The int type becomes its decimal string and runs through the same type query as
        // selectECByType, so 2 queries type "2".
        return expressCompanyMapper.selectByType(String.valueOf(type));
    }
}
