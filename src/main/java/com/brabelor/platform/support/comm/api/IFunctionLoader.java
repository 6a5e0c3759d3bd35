package com.brabelor.platform.support.comm.api;

import com.brabelor.framework.api.common.co.SysFun;

import java.util.List;

public abstract interface IFunctionLoader
{
  public abstract List<SysFun> loadFunction();
}
