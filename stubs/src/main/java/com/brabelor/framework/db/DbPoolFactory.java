/* Stand-in for the maker's framework (not available): pools defined in WEB-INF/config/dbpool.properties. */
package com.brabelor.framework.db;

import com.brabelor.framework.api.database.DbPool;
import com.brabelor.framework.api.util.WebResourceLoader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class DbPoolFactory {
	/** 连通性总开关，平台通知start后为true */
	public static volatile boolean inited = false;

	private static final DbPoolFactory instance = new DbPoolFactory();
	private final Map<String, DbPool> pools = new HashMap<String, DbPool>();

	public static DbPoolFactory getInstance() {
		return instance;
	}

	/** 按名称取连接池：名称.url、名称.user、名称.password */
	public synchronized DbPool getPool(String name) throws IOException {
		DbPool pool = pools.get(name);
		if (pool == null) {
			Properties properties = new Properties();
			InputStream in = new FileInputStream(WebResourceLoader.getResourcePath("../config/dbpool.properties"));
			try {
				properties.load(in);
			} finally {
				in.close();
			}
			String url = properties.getProperty(name + ".url");
			if (url == null) {
				throw new IllegalArgumentException("未配置连接池" + name);
			}
			pool = new DbPool(url, properties.getProperty(name + ".user"), properties.getProperty(name + ".password"));
			pools.put(name, pool);
		}
		return pool;
	}
}
