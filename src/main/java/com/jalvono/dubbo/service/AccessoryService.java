/*
 * Declares lookup of a single Accessory by its numeric id.
 */
package com.jalvono.dubbo.service;

import com.jalvono.entity.Accessory;

public interface AccessoryService {

	Accessory getAccessoryById(Long id);
}
