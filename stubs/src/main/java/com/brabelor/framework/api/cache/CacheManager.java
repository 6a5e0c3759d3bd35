/* Stand-in for the maker's framework (not available): keeps one in-memory store a configured cache. */
package com.brabelor.framework.api.cache;

import com.brabelor.framework.api.cache.cfgbean.Ehcache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheManager {
	private static final CacheManager instance = new CacheManager();
	private final Map<String, Map<Object, Object>> caches = new ConcurrentHashMap<String, Map<Object, Object>>();

	public static CacheManager getInstance() {
		return instance;
	}

	/** 按配置注册缓存 */
	public void registerCache(Ehcache cfg, ClassLoader loader) {
		for (Ehcache.Cache cache : cfg.getCaches()) {
			if (!caches.containsKey(cache.getName())) {
				caches.put(cache.getName(), new ConcurrentHashMap<Object, Object>());
			}
		}
	}

	/** 已注册的缓存，未注册时为null */
	public Map<Object, Object> getCache(String name) {
		return caches.get(name);
	}
}
