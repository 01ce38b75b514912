/*
 * Load parameters that hold a single string key for a loadData implementation to read.
 */
package com.jalvono.dubbo.cache;

public class DefaultLoadDataParams implements LoadDataParams {

	private String key;

	public DefaultLoadDataParams(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
	
}
