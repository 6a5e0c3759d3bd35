/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.mvc.dao;

import java.beans.PropertyDescriptor;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DaoAssistance {
	/** 有写方法的属性才赋值 */
	public static boolean isSetValue(PropertyDescriptor prop) {
		return prop.getWriteMethod() != null;
	}

	/** 结果集的值转换为属性的类型 */
	public static Object resultSetValueConvert(Object value, PropertyDescriptor prop) {
		if (prop.getPropertyType() == String.class && !(value instanceof String)) {
			if (value instanceof Date) {
				return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value);
			}
			return value.toString();
		}
		return value;
	}
}
