/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.util.validate;

public class PreventInjectionUtility {
	/** 过滤跨站脚本：尖括号转义 */
	public static String isCrossSiteScript(String str) {
		if (str == null) {
			return null;
		}
		return str.replace("<", "&lt;").replace(">", "&gt;");
	}
}
