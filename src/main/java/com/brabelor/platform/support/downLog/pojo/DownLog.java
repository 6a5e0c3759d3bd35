/*
 * Describes one downloadable application log: the owning application's code and name plus the log
 * file's name and path, all held as strings.
 */
package com.brabelor.platform.support.downLog.pojo;

import com.brabelor.framework.api.common.co.BasePojo;

/**
 * 可下载的应用日志
 */
public class DownLog extends BasePojo {

	private static final long serialVersionUID = 1L;
	/**应用代码*/
	private String appCode = "";
	/**应用名称*/
	private String appName = "";
	/**日志文件名*/
	private String fileName = "";
	/**日志路径*/
	private String filePath = "";

	/**
	 * Every field starts as an empty string, so getters return non-null values until a setter
	 * stores null.
	 */
	public String getAppCode() {
		return appCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFilePath() {
		return filePath;
	}

	/**
	 * The path is stored exactly as given; no normalisation or existence check happens here.
	 */
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
}
