/* Stand-in for the maker's framework (not available): a declaration for the signatures of this project's interfaces. */
package com.brabelor.framework.api.context;

public class UCOSession extends com.brabelor.framework.api.common.co.BasePojo {
	private static final long serialVersionUID = 1L;
}
