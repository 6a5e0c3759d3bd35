/* Stand-in for the maker's framework (not available): hands on to logback through slf4j. */
package com.brabelor.framework.api.logger;

public class Logger {
	private final org.slf4j.Logger logger;

	Logger(org.slf4j.Logger logger) {
		this.logger = logger;
	}

	public void log(String msg) {
		logger.info(msg);
	}

	public void log(String msg, Throwable t) {
		logger.error(msg, t);
	}

	public void debug(String msg) {
		logger.debug(msg);
	}

	public void debug(String msg, Throwable t) {
		logger.debug(msg, t);
	}

	public void warn(String msg) {
		logger.warn(msg);
	}

	public void error(String msg) {
		logger.error(msg);
	}
}
