/*
 * Sets up the default database pool, then applies pending schema versions and reports the outcome
 * to the platform. A version check returns -1 for a missing version table, 1 when an upgrade is
 * due and 0 otherwise; dbOper maps these codes to an initial build, an update on a new thread, or
 * a bare success report. executeDBUpdate needs both the "logUser" and "dbservice001" pools,
 * applies each filtered version in sorted order and records each one. Every path that runs an
 * upgrade ends in pushUpdateState, which waits until the platform has a known IP. Pools are shared
 * through the DbPoolFactory singleton, so init must run first.
 */
package com.brabelor.platform.support.db.pojo;

import com.brabelor.framework.api.common.co.AppStartInfo;
import com.brabelor.framework.api.common.pi.IApplication;
import com.brabelor.framework.api.database.DbPool;
import com.brabelor.framework.api.database.pojo.Property;
import com.brabelor.framework.api.exception.YssException;
import com.brabelor.framework.api.logger.LogManager;
import com.brabelor.framework.api.logger.Logger;
import com.brabelor.framework.api.util.FileStorePathUtil;
import com.brabelor.framework.api.util.JAXBProcessor;
import com.brabelor.framework.context.ContextFactory;
import com.brabelor.framework.db.DbPoolFactory;
import com.brabelor.framework.service.PlatformServiceProxy;
import com.brabelor.framework.util.validate.PreventInjectionUtility;
import com.brabelor.platform.support.updatedb.UpdateDBMain;
import com.brabelor.platform.support.updatedb.dataoper.InitData;
import com.brabelor.platform.support.updatedb.fileoper.xmlbeans.XMLUpgradeDB;
import com.brabelor.platform.support.updatedb.structoper.pojo.SequenceInfo;
import com.brabelor.platform.support.updatedb.structoper.service.impl.SequenceService;
import com.brabelor.platform.support.updatedb.versionoper.dao.CheckVersionDao;
import com.brabelor.platform.support.updatedb.versionoper.tool.VersionTool;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 负责数据库初始化工作
 * 
 */
public class DBInitializer {

	private void createDBPool(AppStartInfo appStartInfo) throws YssException {
		DbPoolFactory.creatDefaultDbPool(appStartInfo);
	}

	/**
	 * The -1 check comes first because the app-code column checks need the version table; the
	 * missing column is added before comparing so that the comparison can use appCode.
	 */
	private int checkVersion(String appCode) {
		VersionTool versionTool = new VersionTool();
		String sysVersion = versionTool.getVersion(false);
		CheckVersionDao dao = new CheckVersionDao(DbPoolFactory.getInstance().getPool(), null);

		if (!dao.checkVersionTB()) {
			return -1;
		}

		if (!dao.checkAppCodeColumn()) {
			dao.addAppCodeColumn();
		}

		if (dao.compareVersion(sysVersion, appCode)) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * An initial build runs on the calling thread; an update runs on its own thread.
	 */
	private void initDatabase(final String appCode) {
		executeDBUpdate(appCode, true);
	}

	private void updateDatabase(final String appCode) throws YssException {
		// executeDBUpdate catches upgrade errors itself and reports them through pushUpdateState,
		// so this thread ends normally.
		Thread thread = new Thread(new Runnable() {

			public void run() {
				executeDBUpdate(appCode, false);

			}
		});
		thread.start();
	}

	/**
	 * 初始化数据库连接
	 * 
	 * @param dbLink
	 * @throws YssException
	 */
	public void init(AppStartInfo dbLink) throws YssException {
		// 创建数据库连接池
		try {
			createDBPool(dbLink);
		} catch (YssException ex) {
			// The error is logged and then rethrown wrapped, so startup still sees the failure.
			logger.error(ex.toString());
			throw new YssException(ex);
		}
	}

	private void updateVersion() {

	}

	private void dbOper(final int type) throws YssException {
		IApplication app = ContextFactory.getContext().getLocalAppInfo();
		final String appCode = app.getAppCode();
		// 按版本检查结果处理数据库
		switch (type) {
		case -1:// 表不存在初始化数据库
			logger.log("***************************************************");
			logger.log("*                                                 *");
			logger.log("*        开始数据库升级（初始化数据库）                                  *");
			logger.log("*                                                 *");
			logger.log("***************************************************");
			initDatabase(appCode);
			break;
		case 1:// 版本号比当前大，说明需要升级数据库
			logger.log("***************************************************");
			logger.log("*                                                 *");
			logger.log("*        开始数据库升级（更新数据库）                                       *");
			logger.log("*                                                 *");
			logger.log("***************************************************");
			updateDatabase(appCode);
			break;
		// Here 0, or any other code, means no upgrade is run; success is still reported on a new
		// thread because pushUpdateState blocks until the platform IP is known.
		default:
			Thread thread = new Thread() {
				@Override
				public void run() {
					pushUpdateState(appCode, SUCCESS);
				}
			};
			thread.start();
			break;
		}
	}

	private Logger logger = LogManager.getLogger(DBInitializer.class);

	private static final String SUCCESS = "success";

	private void executeDBUpdate(final String appCode, boolean isInit) {
		DbPool logPool = DbPoolFactory.getInstance().getPool("logUser");
		DbPool busPool = DbPoolFactory.getInstance().getPool("dbservice001");
		// Without both pools only a configuration hint is logged, and no state is pushed.
		if (logPool != null && busPool != null) {
			UpdateDBMain dbMain = new UpdateDBMain();
			// The state stays "stateless" when no versions are pending, becomes "fail" on an
			// exception, and becomes success only after every listed version is applied.
			String state = "stateless";
			VersionTool versionTool = new VersionTool();
			CheckVersionDao dao = new CheckVersionDao(DbPoolFactory.getInstance().getPool(), null);
			String dbVersion = "";
			if (!isInit)
				dbVersion = dao.getCurrentVersion(appCode);
			String[] versions = versionTool.getVersions();
			List<String> list = null;

			if (versions != null) {
				// Sorting before filtering makes the loop below apply the versions in sorted
				// order.
				versionTool.sortVersion(versions);
				list = versionTool.filterVersion(versions, dbVersion);
			}

			try {
				if (list != null && list.size() > 0) {
					boolean isSameDB = isSameDB();// 是否同库
					dbMain.dropTempTable();
					handleNonNormalSequ(isSameDB);
					dbMain.createUPRecordTable();

					boolean isBackup = true;
					XMLUpgradeDB upgradeDB = getUpgradeDB();
					if (upgradeDB != null) {
						// Backup defaults to true when upgradedb.xml is absent; Boolean.valueOf
						// gives false for any text other than "true" (case ignored), including
						// null.
						isBackup = Boolean.valueOf(upgradeDB.getBackup());
					}
					for (String version : list) {// 按顺序升级
						dbMain.updateDB(appCode, version, isInit, isBackup, isSameDB);
						// Each version is recorded right after it is applied, so an exception
						// partway through leaves the earlier versions recorded and skips the rest.
						dao.insertVersion(list, version, appCode);
					}

				}
				if (list != null && list.size() > 0) {
					state = SUCCESS;
				}
			} catch (Exception ex) {
				state = "fail";
				logger.log("*************************************************");
				logger.log("*                                               *");
				logger.log("*         " + appCode + " 数据库升级失败" + "          *");
				logger.log("*                                               *");
				logger.log("*************************************************");
				logger.error(ex.toString());
			} finally {
				// Temporary and backup tables are dropped only on success; after a failure they
				// are left in place.
				if (SUCCESS.equalsIgnoreCase(state)) {
					dbMain.dropTempTable();
					dbMain.dropBkupTable();
					logger.log("*************************************************");
					logger.log("*                                               *");
					logger.log("*         " + appCode + " 数据库升级成功" + "          *");
					logger.log("*                                               *");
					logger.log("*************************************************");
				}

				if (isInit) {
					// Default data is saved after an initial build whatever the state. Pushing
					// then happens on a new thread, while the update path is already on its own
					// thread and pushes inline.
					dbMain = new UpdateDBMain();
					InitData initData = dbMain.getInitDataClass();
					initData.saveDefaultData();
					// The copy is needed because state is reassigned, so the anonymous Runnable
					// cannot capture it.
					final String updateState = state;
					Thread thread = new Thread(new Runnable() {
						public void run() {
							pushUpdateState(appCode, updateState);
						}
					});
					thread.start();
				} else {
					pushUpdateState(appCode, state);
				}
			}
		} else {
			logger.log("*************************************************");
			logger.log("*请配置 " + appCode + " 应用数据库信息并确保应用可用*");
			logger.log("*   若日志库和业务库同库 与业务库配置相同连接信息       *");
			logger.log("*************************************************");
		}
	}

	/**
	 * 判断是否同库
	 * 
	 * @return
	 */
	private boolean isSameDB() {
		// Two pools count as one database when JDBC_URL and USER match, ignoring case, for example
		// the same URL with USER "APP" and "app" gives true.
		boolean isSameDB = false;
		DbPool busPool = DbPoolFactory.getInstance().getPool("dbservice001");
		DbPool logPool = DbPoolFactory.getInstance().getPool("logUser");
		Map<String, String> busMap = new HashMap<String, String>();
		Map<String, String> logMap = new HashMap<String, String>();
		for (Property pro : busPool.getDs().getProperty()) {
			busMap.put(pro.getName().name(), pro.getValue());
		}
		for (Property pro : logPool.getDs().getProperty()) {
			logMap.put(pro.getName().name(), pro.getValue());
		}

		if (logMap.get("JDBC_URL").equalsIgnoreCase(busMap.get("JDBC_URL"))
				&& logMap.get("USER").equalsIgnoreCase(busMap.get("USER"))) {
			isSameDB = true;
		}

		return isSameDB;
	}

	/**
	 * 推送数据库升级结果
	 * 
	 * @param appCode
	 * @param state
	 *            值为 success、fail 或 stateless
	 */
	private void pushUpdateState(final String appCode, String state) {
		IApplication iapp = ContextFactory.getContext().getPlatformInfo();
		// 直到获得平台才开始推送信息
		while (iapp == null) {
			iapp = ContextFactory.getContext().getPlatformInfo();
		}
		// do-while means at least one 1-second sleep before pushing; an interrupt is only logged
		// and polling goes on until the IP is non-empty.
		do {
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e1) {
				logger.error(e1.toString());
			}
		} while (iapp.getIp() == null || "".equalsIgnoreCase(iapp.getIp()));
		PlatformServiceProxy proxy = new PlatformServiceProxy();
		try {
			proxy.setDBUpdateState(appCode, state);
		} catch (YssException e) {
			logger.error(e.toString());
		}

	}

	/**
	 * 处理数据库序列
	 * 
	 * 不同库处理过程： 删除业务库以SEQ_开头的序列，并在日志库处理这些序列 删除日志库以SEQU_开头的序列
	 * 
	 * @param isSameDB
	 */
	private void handleNonNormalSequ(boolean isSameDB) {
		// Only for separate databases: sequences prefixed SEQ_ are dropped from the business
		// database and each one is handled in the log database, then SEQU_ sequences are dropped
		// there.
		if (!isSameDB) {// 如果不同库的时候
			SequenceService busSequenceService = new SequenceService(null, null, "dbservice001");
			SequenceService logSequenceService = new SequenceService(null, null, "logUser");
			List<SequenceInfo> sequList = busSequenceService.dropPrefixSequence("SEQ\\_");
			if (sequList != null && sequList.size() > 0) {
				for (SequenceInfo info : sequList) {
					logSequenceService.handleLogSequence(info);
				}
			}
			logSequenceService.dropPrefixSequence("SEQU\\_");
		}
	}

	/**
	 * Returns null when upgradedb.xml is missing from the global file store path; otherwise the
	 * file is unmarshalled with JAXB.
	 */
	private XMLUpgradeDB getUpgradeDB() throws YssException {
		XMLUpgradeDB upgradeDB = null;
		FileStorePathUtil fileUtil = new FileStorePathUtil("global");
		String filePath = fileUtil.getFilePath() + "upgradedb.xml";
		filePath = PreventInjectionUtility.pathManipulation(filePath);
		File file = new File(filePath);
		if (file.exists()) {
			JAXBProcessor jaxbPro = new JAXBProcessor();
			upgradeDB = new XMLUpgradeDB();
			filePath = PreventInjectionUtility.pathManipulation(filePath);
			upgradeDB = (XMLUpgradeDB) jaxbPro.unMarshal(upgradeDB, new File(filePath));
		}
		return upgradeDB;
	}

}
