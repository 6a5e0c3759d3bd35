/*
 * Drives a whole database upgrade in a fixed order. It creates the upgrade tool's own storage
 * tables, parses the upgrade package into a shared dataMap, saves the dictionary and storage info,
 * and on non-initial runs runs the adjustment classes. It then writes the backup mapping, applies
 * the structure changes and finally loads init data. The adjustment and init classes are loaded by
 * reflection from the class names in classInfo.properties. Extra public methods create the upgrade
 * record table and remove backup tables, temp tables and the backup mapping file.
 */
package com.brabelor.platform.support.updatedb;

import com.brabelor.framework.api.exception.YssException;
import com.brabelor.framework.api.logger.LogManager;
import com.brabelor.framework.api.logger.Logger;
import com.brabelor.platform.support.updatedb.consoper.DBUpdateCons;
import com.brabelor.platform.support.updatedb.dataoper.AdjustData;
import com.brabelor.platform.support.updatedb.dataoper.AdjustStruct;
import com.brabelor.platform.support.updatedb.dataoper.InitData;
import com.brabelor.platform.support.updatedb.fileoper.HandleFileData;
import com.brabelor.platform.support.updatedb.renameoper.TBRename;
import com.brabelor.platform.support.updatedb.structoper.StructOperAdmin;
import com.brabelor.platform.support.updatedb.structoper.pojo.DBInfo;
import com.brabelor.platform.support.updatedb.structoper.service.IStructOperService;
import com.brabelor.platform.support.updatedb.structoper.service.impl.StructOperService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 *
 * 数据库升级主函数，主要用于生成各种表，生成数据存储文件，以及调用相应的服务包结构调整程序。此部分为升级工具一级服务程序。
 *
 *
 */
public class UpdateDBMain {
	/**
	 * Structure service for the business store, bound to the data source name passed to its
	 * constructor.
	 */
	private IStructOperService busStrService = new StructOperService("dbservice001");
	/**
	 * Separate structure service for the log store, since the two may be different database types.
	 */
	private IStructOperService logStrService = new StructOperService("logUser");
	private HandleFileData importData = new HandleFileData();
	private StructOperAdmin structAdmin = new StructOperAdmin();
	private Logger logger = LogManager.getLogger(UpdateDBMain.class);
	/**
	 * 升级所有数据库方法
	 * @param appCode 应用代码
	 * @param version 版本号
	 * @param isInit 是否为初始化项目
	 * @param isBackup 是否需要备份数据
	 * @param isSameDB 是否为同构数据库，因为日志库和业务库的不同构考虑
	 */
	public void updateDB(String appCode, String version, boolean isInit, boolean isBackup, boolean isSameDB) {
		//为升级工具自带的表创建存储表
		logger.log("**************开始创建业务库结构存储表***************");
		// Storage tables must exist first, because the save steps below write into them.
		busStrService.createTable(appCode);
		logger.log("**************结束创建日志库结构存储表***************");
		logger.log("**************开始创建日志库结构存储表***************");
		logStrService.createLogTable(appCode);
		logger.log("**************结束创建日志库结构存储表***************");
		logger.log("");
		// Filled by importFile and then read by every later step, keyed by names such as "DBInfo".
		Map<String, Object> dataMap = new HashMap<String, Object>();
		try {
			//组装业务库数据和日志库数据
			logger.log("*********开始解析升级包，组装数据开始*************");
			logger.log("");
			importData.importFile(dataMap, appCode, version);
			logger.log("*********结束解析升级包，组装数据结束*************");
			logger.log("");
		} catch (YssException e) {
			logger.error(e.toString());
			// Rethrown unchecked, so no dictionary, storage or structure step runs on a package
			// that failed to parse.
			throw new IllegalStateException("解析升级包失败", e);
		}
		//创建业务库字典表
		busStrService.createDBDicTable(appCode, version);
		// Unchecked cast: importFile is expected to have stored a List<DBInfo> under "DBInfo"; if
		// the key is absent, null is passed on.
		List<DBInfo> dbInfoList = (List<DBInfo>) dataMap.get("DBInfo");
		busStrService.saveDBDicData(dbInfoList, appCode);
		logger.log("**************开始生成导入的业务库存储表信息***********");
		logger.log("");
		busStrService.saveStorageInfo(appCode, dataMap);
		logger.log("**************结束生成导入的业务库存储表信息***********");
		logger.log("");
		logger.log("**************开始生成导入的日志库存储表信息***********");
		logger.log("");
		logStrService.saveLogStorageInfo(appCode, dataMap);
		logger.log("**************结束生成导入的日志库存储表信息***********");
		//如果是项目初始化，不执行调整类程序
		if (!isInit) {
			// Data adjustment runs before structure adjustment, and both run before updateDBStruct
			// changes the tables.
			AdjustData adjustData = getADDataClass();
			//调用数据调整程序
			adjustData.adjustData(version);
			AdjustStruct adjustStruct = new AdjustStruct();
			//调用结构调整程序
			adjustStruct.adjust();
		}
		logger.log("**************开始生成表备份映射信息***********");
		logger.log("");
		// The backup mapping is built before the structure update, which is given the isBackup
		// flag.
		TBRename tbRename = new TBRename();
		//生成备份mapping文件
		tbRename.handleBackupMappingInfo();
		logger.log("**************结束生成表备份映射信息***********");
		logger.log("");
		//开始调整表结构
		structAdmin.updateDBStruct(dataMap, appCode, version, isBackup, isSameDB);
		// Init data is imported only after the new structure is in place, and only on non-initial
		// runs.
		if (!isInit) {
			InitData initData = getInitDataClass();
			//初始化程序，从文件中导入初始化数据
			initData.initData(version);
		}
	}

	/**
	 * 创建数据库升级记录表
	 */
	public void createUPRecordTable() {
		structAdmin.createUPRecordTable();
	}

	/**
	 * 删除所有备份表
	 */
	public void dropBkupTable() {
		structAdmin.dropBkupTable();
	}
	/**
	 * 删除表名作为字段值的表
	 */
	public void dropTempTable() {
		structAdmin.dropTEMPTBTable();
	}
	/**
	 * 删除备份映射文件
	 */
	public void dropBackupMappingFile() {
		// A missing file is silently skipped, and the boolean result of delete is not checked.
		File xmlFile = new File(DBUpdateCons.XML_BACKUPMAPPING_PATH);
		if (xmlFile.exists()) {
			xmlFile.delete();
		}
	}

	/**
	 * 获取数据调整类程序
	 * @return
	 */
	private AdjustData getADDataClass() {
		// Loads the class named by key "adclass" and builds it through its no-argument
		// constructor. A missing key makes Class.forName receive null, which throws
		// NullPointerException; that is not among the caught types, so it propagates unwrapped.
		File file = new File(DBUpdateCons.CLASS_PATH);
		Properties pro = new Properties();
		InputStream is;
		AdjustData adjustData = null;
		try {
			is = new FileInputStream(file);
			pro.load(is);
			is.close();
			Class<?> c = Class.forName(pro.getProperty("adclass"));
			adjustData = (AdjustData) c.newInstance();
		} catch (IllegalAccessException e) {
			logger.error(e.toString());
			throw new IllegalStateException("无法加载数据调整类", e);
		} catch (FileNotFoundException e) {
			logger.error(e.toString());
			throw new IllegalStateException("无法加载数据调整类", e);
		} catch (IOException e) {
			logger.error(e.toString());
			throw new IllegalStateException("无法加载数据调整类", e);
		} catch (ClassNotFoundException e) {
			logger.error(e.toString());
			throw new IllegalStateException("无法加载数据调整类", e);
		} catch (InstantiationException e) {
			logger.error(e.toString());
			throw new IllegalStateException("无法加载数据调整类", e);
		}
		return adjustData;
	}

	/**
	 * Same lookup with key "initclass", but any Exception, including a missing key, is wrapped in
	 * IllegalStateException.
	 */
	public InitData getInitDataClass() {
		File file = new File(DBUpdateCons.CLASS_PATH);
		Properties pro = new Properties();
		InputStream is;
		InitData initData = null;
		try {
			is = new FileInputStream(file);
			pro.load(is);
			is.close();
			Class<?> c = Class.forName(pro.getProperty("initclass"));
			initData = (InitData) c.newInstance();
		} catch (Exception e) {
			logger.error(e.toString());
			throw new IllegalStateException("无法加载初始化数据类", e);
		}
		return initData;
	}
}
