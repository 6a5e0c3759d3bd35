/*
 * Declares the four steps of the standard application initialization process.
 */
package com.brabelor.platform.support.init;

/**
 * 应用初始化的标准过程：初始化、注册应用信息、加载功能、将配置加载到内存
 */
public interface IApplicationInitialization {
	void init();

	void regestAppInfo();

	void loadFunction();

	void loadConfig();
}
