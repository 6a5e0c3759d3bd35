/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.util;

import java.io.File;

/**
 * 本地配置目录：WEB-INF/config/名称/
 */
public class LocalFilePathUtil {
	private final String name;

	public LocalFilePathUtil(String name) {
		this.name = name;
	}

	public String getFilePath() {
		return WebResourceLoader.getResourcePath("../config/" + name) + File.separator;
	}
}
