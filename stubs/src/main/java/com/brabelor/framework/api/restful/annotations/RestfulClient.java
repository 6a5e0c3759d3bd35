/* Stand-in for the maker's framework (not available): a declaration for the signatures of this project's interfaces. */
package com.brabelor.framework.api.restful.annotations;

import com.brabelor.framework.api.distributed.ProductLine;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RestfulClient {
	String serviceId() default "";

	String impl() default "";

	Class<?> interfaceClass() default Object.class;

	ProductLine productLine() default ProductLine.FAST;

	String serviceMapId() default "";

	String menuId() default "";
}
