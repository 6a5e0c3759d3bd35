/* Stand-in for the maker's framework (not available): a declaration for the signatures of this project's interfaces. */
package com.brabelor.framework.api.common.co;

public class AuditableParamPojo extends BasePojo {
	private static final long serialVersionUID = 1L;
}
