/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.exception.pojo;

import java.util.List;

/**
 * 传给调用方的错误信息
 */
public class TransferErrorMessage {
	private StackTraceElement[] stacks;
	private List<String> messagesLink;

	public StackTraceElement[] getStacks() {
		return stacks;
	}

	public void setStacks(StackTraceElement[] stacks) {
		this.stacks = stacks;
	}

	public List<String> getMessagesLink() {
		return messagesLink;
	}

	public void setMessagesLink(List<String> messagesLink) {
		this.messagesLink = messagesLink;
	}
}
