/*
 * Declares saving an EdbGoodsUpload record and listing goods ids for a store id.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.EdbGoodsUpload;

import java.util.List;

public interface EdbGoodsUploadService {

	boolean savaEdbGoodsUpload( EdbGoodsUpload upload);

	List<Long> getGoodsIdByStoreId(Long storeid);

}
