/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.common.co;

public class BasePojo extends BaseBean {
	private static final long serialVersionUID = 1L;
}
