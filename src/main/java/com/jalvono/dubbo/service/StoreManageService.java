/*
 * Declares saving a store edit together with its user and attestation.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.Store;
import com.jalvono.entity.User;
import com.jalvono.entity.UserAttestation;

public interface StoreManageService {
	public void storeEditSave(Store store,User user,UserAttestation attestation) throws Exception;
}
