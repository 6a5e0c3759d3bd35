/*
 * A ServletException subtype that carries only a message, or a message plus the underlying
 * exception as its cause; both are passed straight to the superclass.
 */
package com.brabelor.platform.support.init.ex;

import javax.servlet.ServletException;

/**
 * 应用程序初始化异常
 */
public class ApplicationInitException extends ServletException{
	private static final long serialVersionUID = -9198691253946530066L;

	public ApplicationInitException(String message){
		super(message);
	}
	
	public ApplicationInitException(String message,Exception e){
		super(message,e);
	}
}
