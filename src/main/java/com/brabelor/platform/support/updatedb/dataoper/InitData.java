/*
 * Abstract contract for seeding default data and initializing data for a named database.
 */
package com.brabelor.platform.support.updatedb.dataoper;

/**
 * <p>Title:InitData </p>
 */
public abstract class InitData {
  /**
   * 初始化默认数据
   */
  public abstract void saveDefaultData();
  public abstract void initData(String pDBName);
}
