/*
 * Contract for a component that supplies ServiceMap entries keyed by string.
 */
package com.brabelor.platform.support.comm.api;

import com.brabelor.framework.api.service.ServiceMap;

import java.util.HashMap;

public interface IServiceLoader
{
  public HashMap<String, ServiceMap> loadService();
}
