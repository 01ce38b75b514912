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
		return new StringBuilder(String.valueOf(prefix)).append(key).toString();
	}

	protected String getPrefix() {
		return prefix;
	}	
	
}
