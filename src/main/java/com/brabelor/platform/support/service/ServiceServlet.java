/*
 * Runs a method on a named service by reflection in answer to an HTTP request. GET is passed
 * straight to doPost. doPost acts only when FUN equals serviceExecute, ignoring case. It parses
 * the DATA parameter as JSON into a TransStructure and looks up the service instance and its
 * method list by class name. It then picks the method, builds its arguments, invokes it and writes
 * the return value as JSON. Any failure is logged, and the body becomes the compressed JSON error
 * that errorInfo builds.
 */
package com.brabelor.platform.support.service;

import com.brabelor.framework.api.context.AppContext;
import com.brabelor.framework.api.exception.YssException;
import com.brabelor.framework.api.exception.pojo.TransferErrorMessage;
import com.brabelor.framework.api.logger.LogManager;
import com.brabelor.framework.api.logger.Logger;
import com.brabelor.framework.api.mvc.biz.IService;
import com.brabelor.framework.api.service.ServiceMap;
import com.brabelor.framework.api.servlet.pojo.TransStructure;
import com.brabelor.framework.api.servlet.util.MethodExecuteUtil;
import com.brabelor.framework.api.util.JsonUtil;
import com.brabelor.framework.api.util.StringUtil;
import com.brabelor.framework.exception.ExceptionSupport;
import com.brabelor.mvc.service.ServiceInstance;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.Collections;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ServiceServlet extends HttpServlet {
	
	private final Logger logger = LogManager.getLogger(ServiceServlet.class);

	private static final long serialVersionUID = 1L;

	public ServiceServlet() {
		super();
	}


	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		doPost(request,response);
	}


	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {

		// The writer is taken before the try block, so the body is printed on success and on
		// failure alike.
		PrintWriter out = response.getWriter();
		// When FUN is missing or names anything else, this empty string is what the client
		// receives.
		String backInfo = "";
		
		try {
			String fun = request.getParameter("FUN");
			
			if (fun != null && !"".equalsIgnoreCase(fun)
					&& "serviceExecute".equalsIgnoreCase(fun)) { // 公共的服务方法在此实现
				String data = request.getParameter("DATA");
				// The class name in DATA selects both the service instance and the ServiceMap
				// whose methods are searched. The method and its arguments are then resolved from
				// the same TransStructure.
				TransStructure transStructure = (TransStructure) JsonUtil.toBean(data, TransStructure.class);
				String className = transStructure.getClassName();
				IService service = (IService) ServiceInstance.getInstance(className);	
				ServiceMap serviceMap = AppContext.getInstance().getServiceMap(className);
				Method[] methods = serviceMap.loadMethods();
				
				Method method = MethodExecuteUtil.getInvoiceMethod(methods, transStructure);
				Object[] methodArgs=MethodExecuteUtil.getMethodArgs(transStructure.getParaList(), method, transStructure);
				// Method.invoke wraps an exception thrown by the service in
				// InvocationTargetException, so errorInfo can receive a reflection wrapper rather
				// than the service's own exception.
				Object returnValue=method.invoke(service, methodArgs);
				backInfo=JsonUtil.toString(returnValue);
			}

		} catch (IOException e) {
			logger.log("IOException",e);
			backInfo = errorInfo(response, e);
		} catch (Exception e) {
			logger.log("Exception",e);
			backInfo = errorInfo(response, e);
		}
				
		// The writer is flushed and closed here, so nothing can be added to the response after
		// this point.
		out.print(backInfo);
		out.flush();
		out.close();
	}

	/** 失败时置A401头，返回压缩后的错误信息 */
	private String errorInfo(HttpServletResponse response, Exception e) throws IOException {
		response.setHeader("A401", "error");
		// The error message and the stack trace are both taken from the exception that
		// getUnReflectException returns, not from e directly.
		Exception ex = YssException.getUnReflectException(e);
		TransferErrorMessage error = new TransferErrorMessage();
		error.setMessagesLink(Collections.singletonList(ExceptionSupport.getDetailMessage(ex)));
		error.setStacks(ex.getStackTrace());
		return StringUtil.compress(JsonUtil.toString(error));
	}
}
