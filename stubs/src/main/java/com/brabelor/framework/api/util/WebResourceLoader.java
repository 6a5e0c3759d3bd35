/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.util;

import java.io.File;

/**
 * 取web应用中的资源路径，相对路径以WEB-INF/classes为起点
 */
public class WebResourceLoader {
	public static String getResourcePath(String relative) {
		File base;
		try {
			base = new File(WebResourceLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		//	类打包在WEB-INF/lib下的jar中时，起点为同级的classes目录
		if (base.isFile()) {
			base = new File(base.getParentFile().getParentFile(), "classes");
		}
		return new File(base, relative).toPath().normalize().toString();
	}
}
