/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.service;

import java.lang.reflect.Method;

/**
 * 注册的服务
 */
public class ServiceMap {
	private String className;

	public ServiceMap(String className) {
		this.className = className;
	}

	public String getClassName() {
		return className;
	}

	public Method[] loadMethods() throws ClassNotFoundException {
		return Class.forName(className).getMethods();
	}
}
