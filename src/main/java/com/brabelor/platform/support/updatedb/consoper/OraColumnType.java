/*
 * Maps Oracle column types to the type text used in generated SQL. Each constant overrides
 * getAddType to choose which of length, precision or scale it uses. The SQL text is built from
 * name(), while toString() returns the constructor value.
 */
package com.brabelor.platform.support.updatedb.consoper;

/**
 *
 *	Oracle数据库字段类型类，用于生成各种类型sql的方法，当有别的类型添加时，可添加至枚举类中
 *
 *
 */
public enum OraColumnType {
	/**
	 * 变长字符
	 */
	VARCHAR2("VARCHAR2") {
		// Length "50" gives "VARCHAR2(50)"; precision and scale are ignored.
		public String getAddType(String dataLength, String dataPrecision, String dataScale) {
			StringBuffer strBuff = new StringBuffer();
			strBuff.append(name()).append("(").append(dataLength).append(")");
			return strBuff.toString();
		}
	},
	/**
	 * 变长字符
	 */
	VARCHAR("VARCHAR") {
		public String getAddType(String dataLength, String dataPrecision, String dataScale) {
			StringBuffer strBuff = new StringBuffer();
			strBuff.append(name()).append("(").append(dataLength).append(")");
			return strBuff.toString();
		}
	},
	/**
	 * 变长字符
	 */
	NVARCHAR2("NVARCHAR2") {
		public String getAddType(String dataLength, String dataPrecision, String dataScale) {
			StringBuffer strBuff = new StringBuffer();
			// The stored length is halved with integer division: "100" gives "NVARCHAR2(50)" and
			// "101" also gives 50. A non-numeric length throws NumberFormatException.
			strBuff.append(name()).append("(").append(Integer.valueOf(dataLength) / 2).append(")");
			return strBuff.toString();
		}
	},
	/**
	 * 定长字符
	 */
	CHAR("CHAR") {
		public String getAddType(String dataLength, String dataPrecision, String dataScale) {
			StringBuffer strBuff = new StringBuffer();
			strBuff.append(name()).append("(").append(dataLength).append(")");
			return strBuff.toString();
		}
	},
	/**
	 * 数值型
	 */
	NUMBER("NUMBER") {
		// Precision "10" with scale "2" gives "NUMBER(10,2)", and scale "0" gives "NUMBER(10)". A
		// null or empty precision gives plain "NUMBER" without reading scale. With a precision
		// present, a null or non-numeric scale throws NumberFormatException.
		public String getAddType(String dataLength, String dataPrecision, String dataScale) {
			StringBuffer strBuff = new StringBuffer();
			strBuff.append(name());
			if (dataPrecision != null && !"".equalsIgnoreCase(dataPrecision)) {
				strBuff.append("(");
				strBuff.append(dataPrecision);
					if (Integer.valueOf(dataScale) > 0) {
					strBuff.append(",").append(dataScale);
				};
				strBuff.append(")");
			}
			return strBuff.toString();
		}
	},
	/**
	 * 二进制大对象
	 */
	BLOB("BOLB") {
		// Returns the constant name "BLOB", not the constructor value.
		public String getAddType(String dataLength, String dataPrecision, String dataScale) {
			return name();
		}
	},
	/**
	 * 字符大对象
	 */
	CLOB("CLOB") {
		public String getAddType(String dataLength, String dataPrecision, String dataScale) {
			return name();
		}
	},
	/**
	 * 长字符
	 */
	LONG("LONG") {
		public String getAddType(String dataLength, String dataPrecision, String dataScale) {
			return name();
		}
	},
	/**
	 * 日期型
	 */
	DATE("DATE") {
		public String getAddType(String dataLength, String dataPrecision, String dataScale) {
			return name();
		}
	},
	/**
	 * 时间戳类型
	 */
	TIMESTAMP("TIMESTAMP") {
		public String getAddType(String dataLength, String dataPrecision, String dataScale) {
			StringBuffer strBuff = new StringBuffer();
			// The scale is used as the fractional seconds precision: scale "6" gives
			// "TIMESTAMP(6)".
			strBuff.append(name()).append("(").append(dataScale).append(")");
			return strBuff.toString();
		}
	},
	/**
	 * 二进制文件
	 */
	BFILE("BFILE") {
		public String getAddType(String dataLength, String dataPrecision, String dataScale) {
			return name();
		}
	},
	/**
	 * 原始类型
	 */
	RAW("RAW") {
		public String getAddType(String dataLength, String dataPrecision, String dataScale) {
			StringBuffer strBuff = new StringBuffer();
			strBuff.append(name()).append("(").append(dataLength).append(")");
			return strBuff.toString();
		}
	},
	/**
	 * 整数类型
	 */
	INTEGER("INTEGER") {
		// Emits the bare type and ignores all three arguments.
		public String getAddType(String dataLength, String dataPrecision, String dataScale) {
			StringBuffer strBuff = new StringBuffer();
			strBuff.append(name());
			return strBuff.toString();
		}
	},
	NCLOB("NCLOB") {
		public String getAddType(String dataLength, String dataPrecision, String dataScale) {
			return name();
		}
	};
	/**
	 * Read only by toString; getAddType does not use it.
	 */
	private String value;

	/**
	 * 构造函数，确定枚举的值
	 * @param value
	 */
	private OraColumnType(String value) {
		this.value = value;
	}

	/**
	 * 组装生成sql的类型
	 * @param dataLength 数据长度
	 * @param dataPrecision 数据精度
	 * @param dataScale 小数位数
	 * @return
	 */
	public abstract String getAddType(String dataLength, String dataPrecision, String dataScale);

	/**
	 * 重写toString方法，返回value值
	 * @return
	 */
	public String toString() {
		return value;
	}

}
