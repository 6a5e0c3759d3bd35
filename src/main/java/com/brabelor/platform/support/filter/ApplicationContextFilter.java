/*
 * Servlet filter that reads the JSON header named logininfo on each request and converts it to a
 * LoggingInfo. It stores that login info and the request on the thread's AppContext before passing
 * the request down the chain. The finally block removes the thread-bound context whether the chain
 * returns normally or throws. That cleanup matters because servlet threads serve many requests in
 * turn.
 */
package com.brabelor.platform.support.filter;

import com.brabelor.framework.api.context.AppContext;
import com.brabelor.framework.api.context.LoggingInfo;
import com.brabelor.framework.api.util.JsonUtil;
import com.brabelor.framework.context.ContextFactory;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 *
 * Description: 用于获取登录后传递请求头信息的过滤器，从请求头中获取信息并set进当前请求的context</br>
 *
 */
public class ApplicationContextFilter implements Filter{

	@Override
	public void destroy() {

	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		HttpServletRequest req = (HttpServletRequest) request;
		 // 获取请求头中的logininfo参数
		 String json = req.getHeader("logininfo");
		 try {
			// A missing header, or one that converts to null, leaves the context unset, but the
			// request is still passed on.
			if (json != null) {
				LoggingInfo logInfo = (LoggingInfo) JsonUtil.toBean(json, LoggingInfo.class);
				 if (logInfo != null) {
					 // 先创建一个context，或者第二次调用获取该线程中设置的
					 AppContext context = (AppContext) ContextFactory.getContext();
					 /* 设置本次请求的登录信息 */
					 context.setLocalLogInfo(logInfo);
					 context.setRequest(req);
				 }
			}
			 //放行所有的请求
			 chain.doFilter(request, response);
		} finally {
			// 清空当前线程中的context
			 AppContext context = (AppContext) ContextFactory.getContext();
			 context.removeThreadObject();
		}
	}

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {

	}

}
