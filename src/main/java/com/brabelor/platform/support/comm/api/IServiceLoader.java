package com.brabelor.platform.support.comm.api;

import com.brabelor.framework.api.service.ServiceMap;

import java.util.HashMap;

public abstract interface IServiceLoader
{
  public abstract HashMap<String, ServiceMap> loadService();
}
