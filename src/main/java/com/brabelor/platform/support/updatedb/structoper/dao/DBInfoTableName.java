/*
 * The single constant carries a table name, and toString returns that name for concatenation into
 * SQL text.
 */
package com.brabelor.platform.support.updatedb.structoper.dao;

public enum DBInfoTableName
{
    userInfo("OB_TEMPTB");//MDS用户表对应的信息表名称(oracle)

    private String value;
    private DBInfoTableName(String value)
    {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
