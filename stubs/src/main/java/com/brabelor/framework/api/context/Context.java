/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.context;

import com.brabelor.framework.api.common.pi.IApplication;

import java.util.List;

/**
 * 上下文
 */
public interface Context {
	IApplication getLocalAppInfo();

	IApplication getPlatformInfo();

	List<IApplication> getApps();

	void setServerInfo(String serverInfo);

	void setClusterMark(boolean clusterMark);
}
