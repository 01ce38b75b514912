/*
 * Cache key formed by joining a prefix and a key into one string.
 */
package com.jalvono.dubbo.cache;

public class CacheKeyImpl implements CacheKey {

	private String prefix;
	
	private String key;
	
	public CacheKeyImpl(String prefix, String key) {
		this.prefix = prefix;
		this.key = key;
	}

	@Override
	public String getKey() {
		// Plain concatenation with no separator: prefix "user_" and key "42" give "user_42", and a
		// null part becomes "null".
		return prefix + key;
	}

	protected String getPrefix() {
		return prefix;
	}	
	
}
