/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.exception;

import java.util.ArrayList;
import java.util.List;

public class YssRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public YssRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public StackTraceElement[] getStackTraces() {
		return getStackTrace();
	}

	/** 本异常及其原因链上的消息 */
	public List<String> getMessages() {
		List<String> list = new ArrayList<String>();
		for (Throwable t = this; t != null; t = t.getCause()) {
			list.add(t.getMessage());
		}
		return list;
	}
}
