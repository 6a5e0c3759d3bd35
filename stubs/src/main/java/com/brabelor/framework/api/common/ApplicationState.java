/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.common;

/**
 * 应用状态
 */
public enum ApplicationState {
	started, stoped
}
