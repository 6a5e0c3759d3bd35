/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.common.co;

import java.io.Serializable;

public class BaseBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
