/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.common.pi;

import com.brabelor.framework.api.common.ApplicationState;

/**
 * 应用信息
 */
public interface IApplication {
	String getAppCode();

	String getIp();

	void setIp(String ip);

	void setPort(String port);

	void setWebContent(String webContent);

	void setInternal(int internal);

	ApplicationState getState();
}
