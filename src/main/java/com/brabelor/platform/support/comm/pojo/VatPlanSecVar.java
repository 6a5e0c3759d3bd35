/*
 * Data holder extending BasePojo with thirteen String fields and a plain getter and setter for
 * each. The fields cover a security code and name, a plan code and name, and a security-variety
 * code and name. They also hold a task's content, state and detail, plus who created and last
 * updated the record and when. No field has an initial value, so each reads as null until set. The
 * class performs no validation, formatting or derivation, so any consistency between fields, such
 * as between a code and its name, must be kept by the caller.
 */
package com.brabelor.platform.support.comm.pojo;

import com.brabelor.framework.api.common.co.BasePojo;

public class VatPlanSecVar
  extends BasePojo
{
  private static final long serialVersionUID = 1L;
  private String c_SEC_CODE;
  private String c_SEC_NAME;
  private String c_PLAN_CODE;
  private String c_PLAN_NAME;
  private String c_SEC_VAR_CODE;
  private String c_SEC_VAR_NAME;
  private String c_TASK_CONTENT;
  /**
   * A free-form String. No set of allowed states is enforced here.
   */
  private String c_TASK_STATE;
  private String c_TASK_DETAIL;
  /**
   * The audit fields are not filled in automatically by this class; callers must set them.
   */
  private String c_CREATE_BY;
  /**
   * Times are plain Strings, so no format is parsed or checked and the text set is returned
   * unchanged.
   */
  private String c_CREATE_TIME;
  private String c_UPDATE_BY;
  private String c_UPDATE_TIME;
  
  public String getC_PLAN_CODE()
  {
    return this.c_PLAN_CODE;
  }
  
  public void setC_PLAN_CODE(String c_PLAN_CODE)
  {
    this.c_PLAN_CODE = c_PLAN_CODE;
  }
  
  public String getC_PLAN_NAME()
  {
    return this.c_PLAN_NAME;
  }
  
  public void setC_PLAN_NAME(String c_PLAN_NAME)
  {
    this.c_PLAN_NAME = c_PLAN_NAME;
  }
  
  public String getC_SEC_CODE()
  {
    return this.c_SEC_CODE;
  }
  
  public void setC_SEC_CODE(String c_SEC_CODE)
  {
    this.c_SEC_CODE = c_SEC_CODE;
  }
  
  public String getC_SEC_NAME()
  {
    return this.c_SEC_NAME;
  }
  
  public void setC_SEC_NAME(String c_SEC_NAME)
  {
    this.c_SEC_NAME = c_SEC_NAME;
  }
  
  public String getC_SEC_VAR_CODE()
  {
    return this.c_SEC_VAR_CODE;
  }
  
  public void setC_SEC_VAR_CODE(String c_SEC_VAR_CODE)
  {
    this.c_SEC_VAR_CODE = c_SEC_VAR_CODE;
  }
  
  public String getC_SEC_VAR_NAME()
  {
    return this.c_SEC_VAR_NAME;
  }
  
  public void setC_SEC_VAR_NAME(String c_SEC_VAR_NAME)
  {
    this.c_SEC_VAR_NAME = c_SEC_VAR_NAME;
  }
  
  public String getC_TASK_CONTENT()
  {
    return this.c_TASK_CONTENT;
  }
  
  public void setC_TASK_CONTENT(String c_TASK_CONTENT)
  {
    this.c_TASK_CONTENT = c_TASK_CONTENT;
  }
  
  public String getC_TASK_STATE()
  {
    return this.c_TASK_STATE;
  }
  
  public void setC_TASK_STATE(String c_TASK_STATE)
  {
    this.c_TASK_STATE = c_TASK_STATE;
  }
  
  public String getC_TASK_DETAIL()
  {
    return this.c_TASK_DETAIL;
  }
  
  public void setC_TASK_DETAIL(String c_TASK_DETAIL)
  {
    this.c_TASK_DETAIL = c_TASK_DETAIL;
  }
  
  public String getC_CREATE_BY()
  {
    return this.c_CREATE_BY;
  }
  
  public void setC_CREATE_BY(String c_CREATE_BY)
  {
    this.c_CREATE_BY = c_CREATE_BY;
  }
  
  public String getC_CREATE_TIME()
  {
    return this.c_CREATE_TIME;
  }
  
  public void setC_CREATE_TIME(String c_CREATE_TIME)
  {
    this.c_CREATE_TIME = c_CREATE_TIME;
  }
  
  public String getC_UPDATE_BY()
  {
    return this.c_UPDATE_BY;
  }
  
  public void setC_UPDATE_BY(String c_UPDATE_BY)
  {
    this.c_UPDATE_BY = c_UPDATE_BY;
  }
  
  public String getC_UPDATE_TIME()
  {
    return this.c_UPDATE_TIME;
  }
  
  public void setC_UPDATE_TIME(String c_UPDATE_TIME)
  {
    this.c_UPDATE_TIME = c_UPDATE_TIME;
  }
}
