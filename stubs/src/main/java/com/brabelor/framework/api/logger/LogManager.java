/* Stand-in for the maker's framework (not available): hands on to logback, configured from WEB-INF/logConfig.xml. */
package com.brabelor.framework.api.logger;

import com.brabelor.framework.api.util.WebResourceLoader;

import java.io.File;

import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.joran.JoranConfigurator;

public class LogManager {
	private static boolean configured = false;

	public static synchronized Logger getLogger(Class<?> clazz) {
		if (!configured) {
			configured = true;
			File cfg = new File(WebResourceLoader.getResourcePath("../logConfig.xml"));
			if (cfg.exists()) {
				LoggerContext lc = (LoggerContext) LoggerFactory.getILoggerFactory();
				lc.reset();
				JoranConfigurator configurator = new JoranConfigurator();
				configurator.setContext(lc);
				try {
					configurator.doConfigure(cfg);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return new Logger(LoggerFactory.getLogger(clazz));
	}
}
