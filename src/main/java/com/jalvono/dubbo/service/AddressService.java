/*
 * Declares a user's address book: lookup by id, counting and listing per user, add and update,
 * counting defaults, fetching one per user, and setting the default.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.Address;

import java.util.List;

public interface AddressService {

	Address selectById(String id);

	Integer countByUser(String userId);

	List<Address> selectByUser(String userId);

	void addAddress(Address user);

	void updateAddress(Address user);

	void setDefAddress(String addressId,String userId,String old);

	Integer countDefByUser(String userId);

	Address selectByUserLimitOne(String userId);
	
}
