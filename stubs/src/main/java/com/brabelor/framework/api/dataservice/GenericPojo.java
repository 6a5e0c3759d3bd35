/* Stand-in for the maker's framework (not available): a declaration for the signatures of this project's interfaces. */
package com.brabelor.framework.api.dataservice;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface GenericPojo {
	Class<?> pojo();
}
