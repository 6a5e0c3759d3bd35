/*
 * Builds object names from the prefix YSS, a type string, and a millisecond value that increases
 * on every call.
 */
package com.brabelor.platform.support.updatedb.renameoper.executor;

import java.util.concurrent.atomic.AtomicLong;

public class RenameRandomExecutor {

	// 上次取用的时间值，同一毫秒内再取时顺延，名称不重复
	private static final AtomicLong lastTime = new AtomicLong();

	public static String generateRandomName(String type){
		final long now = System.currentTimeMillis();
		// If two calls fall in millisecond 1000, the first gets 1000 and the second 1001.
		long time = lastTime.updateAndGet(last -> Math.max(last + 1, now));
		return new StringBuilder("YSS").append(type).append(time).toString();
	}
}
