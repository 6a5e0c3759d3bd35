/* Stand-in for the maker's framework (not available): written from its callers in this project. */
package com.brabelor.framework.api.common.co;

import java.util.List;

/**
 * 功能定义
 */
public class SysFun extends BasePojo {
	private static final long serialVersionUID = 1L;
	private String c_FUN_CODE;
	private String c_FUN_NAME;
	private String c_DV_FUN_LEVEL;
	private String c_DV_FUN_TYPE;
	private String c_DV_FUN_CLS;
	private String c_FUN_CODE_P;
	private String c_COMP_FILE;
	private String c_SRC_MARK;
	private String c_FUN_PARAMS;
	private String c_ICO_FILE;
	private String c_DESC;
	private int n_ORDER;
	private int n_CHECK;
	private int n_RECYCLE;
	private int n_USER;
	private String c_DV_STATE;
	private List<String> rights;

	public String getC_FUN_CODE() {
		return c_FUN_CODE;
	}

	public void setC_FUN_CODE(String c_FUN_CODE) {
		this.c_FUN_CODE = c_FUN_CODE;
	}

	public String getC_FUN_NAME() {
		return c_FUN_NAME;
	}

	public void setC_FUN_NAME(String c_FUN_NAME) {
		this.c_FUN_NAME = c_FUN_NAME;
	}

	public String getC_DV_FUN_LEVEL() {
		return c_DV_FUN_LEVEL;
	}

	public void setC_DV_FUN_LEVEL(String c_DV_FUN_LEVEL) {
		this.c_DV_FUN_LEVEL = c_DV_FUN_LEVEL;
	}

	public String getC_DV_FUN_TYPE() {
		return c_DV_FUN_TYPE;
	}

	public void setC_DV_FUN_TYPE(String c_DV_FUN_TYPE) {
		this.c_DV_FUN_TYPE = c_DV_FUN_TYPE;
	}

	public String getC_DV_FUN_CLS() {
		return c_DV_FUN_CLS;
	}

	public void setC_DV_FUN_CLS(String c_DV_FUN_CLS) {
		this.c_DV_FUN_CLS = c_DV_FUN_CLS;
	}

	public String getC_FUN_CODE_P() {
		return c_FUN_CODE_P;
	}

	public void setC_FUN_CODE_P(String c_FUN_CODE_P) {
		this.c_FUN_CODE_P = c_FUN_CODE_P;
	}

	public String getC_COMP_FILE() {
		return c_COMP_FILE;
	}

	public void setC_COMP_FILE(String c_COMP_FILE) {
		this.c_COMP_FILE = c_COMP_FILE;
	}

	public String getC_SRC_MARK() {
		return c_SRC_MARK;
	}

	public void setC_SRC_MARK(String c_SRC_MARK) {
		this.c_SRC_MARK = c_SRC_MARK;
	}

	public String getC_FUN_PARAMS() {
		return c_FUN_PARAMS;
	}

	public void setC_FUN_PARAMS(String c_FUN_PARAMS) {
		this.c_FUN_PARAMS = c_FUN_PARAMS;
	}

	public String getC_ICO_FILE() {
		return c_ICO_FILE;
	}

	public void setC_ICO_FILE(String c_ICO_FILE) {
		this.c_ICO_FILE = c_ICO_FILE;
	}

	public String getC_DESC() {
		return c_DESC;
	}

	public void setC_DESC(String c_DESC) {
		this.c_DESC = c_DESC;
	}

	public int getN_ORDER() {
		return n_ORDER;
	}

	public void setN_ORDER(int n_ORDER) {
		this.n_ORDER = n_ORDER;
	}

	public int getN_CHECK() {
		return n_CHECK;
	}

	public void setN_CHECK(int n_CHECK) {
		this.n_CHECK = n_CHECK;
	}

	public int getN_RECYCLE() {
		return n_RECYCLE;
	}

	public void setN_RECYCLE(int n_RECYCLE) {
		this.n_RECYCLE = n_RECYCLE;
	}

	public int getN_USER() {
		return n_USER;
	}

	public void setN_USER(int n_USER) {
		this.n_USER = n_USER;
	}

	public String getC_DV_STATE() {
		return c_DV_STATE;
	}

	public void setC_DV_STATE(String c_DV_STATE) {
		this.c_DV_STATE = c_DV_STATE;
	}

	public List<String> getRights() {
		return rights;
	}

	public void setRights(List<String> rights) {
		this.rights = rights;
	}
}
