package com.jalvono.dubbo.service;

/**
 * <p>
 * Title:(创建店铺服务类)
 * </p>
 */
public interface CreateStoreService {

	/**
	 * <p>Title:(店铺分销信息保存)</p>
	 *
	 * @param storeId 创建店后返回的id
	 */
	int createStorePoint(Long storeId);

	/**
	 * The store class id is a Long, while the area id is passed as a String.
	 */
	int createStoreSave(Long storeClassId, String userData,String areaId);

	int updateStoreSave(Long storeClassId, String userData, String postData);

}
