/*
 * Subclass of StockType that adds only a serialization id, with no fields or methods of its own.
 */
package com.brabelor.platform.support.comm.pojo;

import com.brabelor.framework.api.common.co.StockType;

public class StockTypeTree
  extends StockType
{
  private static final long serialVersionUID = 1L;
}
