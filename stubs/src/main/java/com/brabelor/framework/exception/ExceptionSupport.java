/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.exception;

public class ExceptionSupport {
	/** 异常类型及消息，含原因链 */
	public static String getDetailMessage(Throwable ex) {
		StringBuilder buf = new StringBuilder();
		for (Throwable t = ex; t != null; t = t.getCause()) {
			if (buf.length() > 0) {
				buf.append(" <- ");
			}
			buf.append(t.getClass().getName()).append(": ").append(t.getMessage());
		}
		return buf.toString();
	}
}
