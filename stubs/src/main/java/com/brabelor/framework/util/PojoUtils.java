/* Stand-in for the maker's framework (not available): hands on to java.beans. */
package com.brabelor.framework.util;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

public class PojoUtils {
	public static PropertyDescriptor[] getPropertyDescriptors(Object pojo) throws IntrospectionException {
		return Introspector.getBeanInfo(pojo.getClass()).getPropertyDescriptors();
	}
}
