/*
 * Each constant carries a table name, and toString returns that name so the constant can be
 * concatenated into SQL text.
 */
package com.brabelor.platform.support.updatedb.structoper.dao;

public enum ConstrInfoTableName
{
    userInfo("CON_TEMPTB"),//MDS用户约束对应的信息表名称
    logInfo("CONLOG_TEMPTB");//日志约束对应的信息表名称

    private String value;
    private ConstrInfoTableName(String value)
    {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
