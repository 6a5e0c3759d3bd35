/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.exception;

import java.lang.reflect.InvocationTargetException;

public class YssException extends Exception {
	private static final long serialVersionUID = 1L;

	/** 取反射调用包装下的原异常 */
	public static Exception getUnReflectException(Exception ex) {
		Throwable t = ex;
		while (t instanceof InvocationTargetException && t.getCause() instanceof Exception) {
			t = t.getCause();
		}
		return (Exception) t;
	}
}
