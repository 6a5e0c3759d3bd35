/* Stand-in for the maker's framework (not available): the framework loads its data check configuration here; nothing in this layer reads it. */
package com.brabelor.datacheck.sysinit;

public class CheckCfgInfoLoader {
	public static void load() {
	}
}
