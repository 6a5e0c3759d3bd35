/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.util.file;

import com.brabelor.framework.api.util.WebResourceLoader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtil {
	/** 运行时参数：WEB-INF/config/runtime.properties */
	public Properties getRuntimeProperties() throws IOException {
		Properties properties = new Properties();
		InputStream in = new FileInputStream(WebResourceLoader.getResourcePath("../config/runtime.properties"));
		try {
			properties.load(in);
		} finally {
			in.close();
		}
		return properties;
	}
}
