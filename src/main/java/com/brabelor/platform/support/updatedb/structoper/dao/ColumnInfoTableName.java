/*
 * Each constant carries a table name, and toString returns that name so the constant can be
 * concatenated straight into SQL text.
 */
package com.brabelor.platform.support.updatedb.structoper.dao;

public enum ColumnInfoTableName
{
    userInfo("CO_TEMPTB"),//MDS用户字段对应的信息表名称
    logInfo("COLOG_TEMPTB");//日志字段对应的信息表名称

    private String value;
    private ColumnInfoTableName(String value)
    {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
