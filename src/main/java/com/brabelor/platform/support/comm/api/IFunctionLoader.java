/*
 * Contract for a component that supplies a list of SysFun entries.
 */
package com.brabelor.platform.support.comm.api;

import com.brabelor.framework.api.common.co.SysFun;

import java.util.List;

public interface IFunctionLoader
{
  public List<SysFun> loadFunction();
}
