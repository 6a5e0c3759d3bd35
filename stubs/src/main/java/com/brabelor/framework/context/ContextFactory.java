/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.context;

import com.brabelor.framework.api.context.AppContext;
import com.brabelor.framework.api.context.Context;

public class ContextFactory {
	public static Context getContext() {
		return AppContext.getInstance();
	}
}
