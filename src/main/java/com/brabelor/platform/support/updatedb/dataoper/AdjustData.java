package com.brabelor.platform.support.updatedb.dataoper;

/**
 * <p>Title:AdjustData </p>
 */
public abstract class AdjustData {
	/**
	 * 重置数据数据
	 * @param pDBName String
	 */
	public abstract void adjustData(String pDBName);
}
