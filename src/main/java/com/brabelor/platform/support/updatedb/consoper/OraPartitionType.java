/*
 * Oracle partition kinds, each building the text of one partition clause from a name, bound value
 * and tablespace; RANGE is the only kind.
 */
package com.brabelor.platform.support.updatedb.consoper;

/**
 *
 * Oracle分区类型定义类，主要用于定义各种不同分区类型的拼字符串
 *
 *
 */
public enum OraPartitionType{
	/**
	 * 范围分区方式
	 */
	RANGE("RANGE"){
		// Inserts the values verbatim without quoting: ("P1", "100", "USERS") gives " partition P1
		// values less than  ( 100 )  tablespace USERS".
		public String addParti(String partiName, String highValue, String tableSpaceName) {
			StringBuffer sqlBuff = new StringBuffer();
			sqlBuff.append(" partition ");
			sqlBuff.append(partiName);
			sqlBuff.append(" values less than ");
			sqlBuff.append(" ( ");
			sqlBuff.append(highValue);
			sqlBuff.append(" ) ");
			sqlBuff.append(" tablespace ");
			sqlBuff.append(tableSpaceName);
			return sqlBuff.toString();
		}
	};

	private String value;

	/**
	 * 枚举类的构造方法
	 * @param value String的值
	 */
	private OraPartitionType(String value) {
		this.value = value;
	}

	/**
	 * 添加分区的拼字符串，拼方法主要用于字段的默认形式
	 * @param partiName 分区名称（即所属表的分区名称）
	 * @param highValue 分区的边界值
	 * @param tableSpaceName 表空间的默认值
	 * @return
	 */
	public abstract String addParti(String partiName, String highValue, String tableSpaceName);

	/**
	 * 重写toString方法，只返回value值
	 * @return
	 */
	public String toString() {
		return value;
	}

}
