/* Stand-in for the maker's framework (not available): the framework loads its list heads here; nothing in this layer reads them. */
package com.brabelor.mvc.sysinit;

import com.brabelor.framework.api.context.AppContext;

public class ListHeadMapInit {
	public void load(AppContext context) {
	}
}
