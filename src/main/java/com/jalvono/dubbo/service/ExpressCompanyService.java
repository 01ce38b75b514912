/*
 * Declares express company lookup by id or by name, and listing by a String type or an int type.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.ExpressCompany;

import java.util.List;

public interface ExpressCompanyService {
    ExpressCompany selectById(Long id);
    ExpressCompany selectExpressCompanyByName(String expressName);
    List<ExpressCompany> selectECByType(String exprType);

	List<ExpressCompany> getExpressCompanys(int type);
}
