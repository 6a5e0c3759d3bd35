/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.mvc.service;

import com.brabelor.framework.api.context.AppContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 取已注册服务的实例
 */
public class ServiceInstance {
	private static final Map<String, Object> instances = new ConcurrentHashMap<String, Object>();

	public static Object getInstance(String className) throws Exception {
		Object service = instances.get(className);
		if (service == null) {
			if (AppContext.getInstance().getServiceMap(className) == null) {
				throw new ClassNotFoundException("服务未注册：" + className);
			}
			Class<?> clazz = Class.forName(className);
			try {
				service = clazz.getConstructor().newInstance();
			} catch (NoSuchMethodException e) {
				//	构造参数为菜单编号的服务
				service = clazz.getConstructor(String.class).newInstance((String) null);
			}
			instances.put(className, service);
		}
		return service;
	}
}
