/*
 * Read-through cache over a SpyMemcachedClient: getCache looks the key up, and on a miss calls the
 * subclass's loadData and stores any non-null result. Every get, set and delete first passes the
 * key through the overridable getKey hook, and every write uses expiredTime. The client must be
 * injected through setSpyMemcachedClient before any other call, or the first access throws a
 * NullPointerException.
 */
package com.jalvono.dubbo.cache;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * memcache缓存管理
 */
public abstract class MemcacheManager<K extends CacheKey, V> {

	/**
	 * The logger is named after the runtime subclass, because it uses getClass().
	 */
	protected Log LOG = LogFactory.getLog(getClass());
	
	protected SpyMemcachedClient spyMemcachedClient;
	
	/**
	 * Expiry passed to every set; the default is 60*60*24 = 86400.
	 */
	protected int expiredTime = 60 * 60 * 24;
	
	/**
	 * The cache key only chooses the storage slot, and params alone tell loadData what to load, so
	 * callers must keep the two describing the same data.
	 */
	public V getCache(K cacheKey, LoadDataParams params) {
		V result = spyMemcachedClient.get(getKey(cacheKey.getKey()));
		if (result == null) {
			try {
				// loading data
				result = loadData(params);				
			} catch (Exception e) {
				// A failing load is logged and swallowed, so the caller just gets null.
				LOG.error(e.getMessage(), e);
			}
			// Null results are never stored, so a key with no data reaches loadData again on every
			// call.
			if (result != null) {
				// update cache
				spyMemcachedClient.set(getKey(cacheKey.getKey()), expiredTime, result);
			}					
		}
		return result;
	}	
	
	/**
	 * remove cache
	 * @param cacheKey
	 * @return 
	 */
	public boolean remove(K cacheKey) {
		return spyMemcachedClient.safeDelete(getKey(cacheKey.getKey()));
	}

	/**
	 * Deletes each key in turn and, unlike the single-key remove, reports no result.
	 */
	public void remove(K[] keys){
		for(K cacheKey : keys){
			spyMemcachedClient.delete(getKey(cacheKey.getKey()));
		}
	}
	
	/**
	 * set cache
	 * @param cacheKey
	 * @param value
	 */
	public void set(K cacheKey, V value) {
		spyMemcachedClient.set(getKey(cacheKey.getKey()), expiredTime, value);
	}
	
	/**
	 * load data when cache empty
	 * @param params
	 * @return
	 */
	protected abstract V loadData(LoadDataParams params) throws Exception;

	public void setSpyMemcachedClient(SpyMemcachedClient spyMemcachedClient) {
		this.spyMemcachedClient = spyMemcachedClient;
	}

	public int getExpiredTime() {
		return expiredTime;
	}

	public void setExpiredTime(int expiredTime) {
		this.expiredTime = expiredTime;
	}

	/**
	 * 可通过重写 改变键
	 * @param key
	 * @return
	 */
	protected String getKey(String key) {
		// The default returns the key unchanged; an override applies to every cache operation
		// here, since each one calls it.
		return key;
	}
	
}
