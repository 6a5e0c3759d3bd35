/* Stand-in for the maker's framework (not available): handed to GeneralDao.setResultSet; nothing here calls its members. */
package com.brabelor.framework.api.database;

public class ResultSetTools {
}
