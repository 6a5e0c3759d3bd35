package com.brabelor.platform.support.updatedb.renameoper.executor;

public class RenameRandomExecutor {

	public static String generateRandomName(String type){
		return new StringBuilder("YSS").append(type).append(System.currentTimeMillis()).toString();
	}
}
