package com.brabelor.platform.support.updatedb.consoper;

import com.brabelor.framework.api.util.WebResourceLoader;

/**
 *
 * 常量类，主要存储各种常量
 *
 */
public class DBUpdateCons {
	/**
	 * 表信息
	 */
	public static final String DBINFO_XML_NAME = "DBInfo";
	/**
	 * 字段信息
	 */
	public static final String COLUMNINFO_XML_NAME = "ColumnInfo";
	/**
	 * 索引信息
	 */
	public static final String INDEX_XML_NAME = "IndexInfo";
	/**
	 * 约束信息
	 */
	public static final String CONSTR_XML_NAME = "ConstrInfo";
	/**
	 * 序列信息
	 */
	public static final String SEQUENCE_XML_NAME = "SequenceInfo";
	/**
	 * 函数信息
	 */
	public static final String FUNINFO_XML_NAME = "FunInfo";
	/**
	 * 存储过程信息
	 */
	public static final String PROINFO_XML_NAME = "ProInfo";
	/**
	 * 分区信息
	 */
	public static final String PARTITION_XML_NAME = "PartiInfo";
	/**
	 * 视图信息
	 */
	public static final String VIEW_XML_NAME = "ViewInfo";
	/**
	 * Oracle自己类型
	 */
	public static final String TYPE_XML_NAME = "TypeInfo";
	/**
	 * 分区类型
	 */
	public static final String PARTITION_TYPE_XML_NAME = "PartiTypeInfo";
	/**
	 * 分区字段
	 */
	public static final String PARTI_COL_XML_NAME = "PartiColInfo";
	/**
	 * 同义词字段
	 */
	public static final String SYNONYMS_COLUMN_XML_NAME = "SynColumnInfo";
	/**
	 * 同义词索引
	 */
	public static final String SYNONYMS_INDEX_XML_NAME = "SynIndexInfo";
	/**
	 * 同义词约束
	 */
	public static final String SYNONYMS_CONSTR_XML_NAME = "SynConstrInfo";
	/**
	 * 同义词序列信息
	 */
	public static final String SYNONYMS_SEQUENCE_XML_NAME = "SynSequenceInfo";
	/**
	 * oracle中的别名信息
	 */
	public static final String ALIAS_XML_NAME = "AliasInfo";
	/**
	 * 生成xml文件存储路径
	 */
	public static final String XML_FILE_PATH = WebResourceLoader.getResourcePath("../../") + "file/db/dbStruct/";
	/**
	 * 备份mapping文件路径
	 */
	public static final String XML_BACKUPMAPPING_PATH = WebResourceLoader.getResourcePath("../../") + "file/db/backup/backupMapping.xml";
	/**
	 * 导入文件路径
	 */
	public static final String INIT_DEFAULT_FILE_PATH = WebResourceLoader.getResourcePath("../") + "config/dbupgrade/DBDefaultData.txt";
	/**
	 * 方法配置类
	 */
	public static final String CLASS_PATH = WebResourceLoader.getResourcePath("../") + "config/dbupgrade/classInfo.properties";
}
