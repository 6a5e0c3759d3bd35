/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.common.pi;

import com.brabelor.framework.api.common.ApplicationState;

/**
 * 应用状态监听器
 */
public interface IApplicationListener {
	void stateChenge(ApplicationState state);
}
