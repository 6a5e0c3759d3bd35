/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.servlet.util;

import com.brabelor.framework.api.servlet.pojo.TransStructure;
import com.brabelor.framework.api.util.JsonUtil;

import java.lang.reflect.Method;
import java.util.List;

public class MethodExecuteUtil {
	/** 按方法名和参数个数取要调用的方法 */
	public static Method getInvoiceMethod(Method[] methods, TransStructure trans) throws NoSuchMethodException {
		for (Method method : methods) {
			if (method.getName().equals(trans.getMethodName())
					&& method.getParameterTypes().length == trans.getParaList().size()) {
				return method;
			}
		}
		throw new NoSuchMethodException(trans.getClassName() + "." + trans.getMethodName());
	}

	/** 将传来的参数转换为方法的参数类型 */
	public static Object[] getMethodArgs(List<Object> paraList, Method method, TransStructure trans) {
		Object[] args = new Object[paraList.size()];
		for (int i = 0; i < args.length; i++) {
			args[i] = JsonUtil.getMapper().convertValue(paraList.get(i),
					JsonUtil.getMapper().constructType(method.getGenericParameterTypes()[i]));
		}
		return args;
	}
}
