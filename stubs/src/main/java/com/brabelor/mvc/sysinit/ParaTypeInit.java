/* Stand-in for the maker's framework (not available): the framework loads its parameter types here; nothing in this layer reads them. */
package com.brabelor.mvc.sysinit;

import com.brabelor.framework.api.context.AppContext;

public class ParaTypeInit {
	public void load(AppContext context) {
	}
}
