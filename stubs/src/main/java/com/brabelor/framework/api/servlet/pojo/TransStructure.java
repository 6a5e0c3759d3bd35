/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.servlet.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务调用结构：服务类、方法名及参数
 */
public class TransStructure {
	private String className;
	private String methodName;
	private List<Object> paraList = new ArrayList<Object>();

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public List<Object> getParaList() {
		return paraList;
	}

	public void setParaList(List<Object> paraList) {
		this.paraList = paraList;
	}
}
