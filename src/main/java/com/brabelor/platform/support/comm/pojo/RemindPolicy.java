/*
 * Data holder for a reminder policy, extending BasePojo and also declaring Serializable. It holds
 * three strings and three int settings, each with a plain getter and setter.
 */
package com.brabelor.platform.support.comm.pojo;

import com.brabelor.framework.api.common.co.BasePojo;

import java.io.Serializable;

public class RemindPolicy
  extends BasePojo
  implements Serializable
{
  private static final long serialVersionUID = 1L;
  private String c_wk_code;
  private String classification;
  private String messname;
  /**
   * The explicit 0 matches the int default. n_wk_setup and n_qr_setup below also read as 0 until
   * they are set.
   */
  private int day = 0;
  private int n_wk_setup;
  private int n_qr_setup;
  
  public String getC_wk_code()
  {
    return this.c_wk_code;
  }
  
  /**
   * The parameter name differs from the field, but the getter and setter pair still forms the bean
   * property c_wk_code.
   */
  public void setC_wk_code(String cWkCode)
  {
    this.c_wk_code = cWkCode;
  }
  
  public String getClassification()
  {
    return this.classification;
  }
  
  public void setClassification(String classification)
  {
    this.classification = classification;
  }
  
  public String getMessname()
  {
    return this.messname;
  }
  
  public void setMessname(String messname)
  {
    this.messname = messname;
  }
  
  public int getDay()
  {
    return this.day;
  }
  
  public void setDay(int day)
  {
    this.day = day;
  }
  
  public int getN_wk_setup()
  {
    return this.n_wk_setup;
  }
  
  public void setN_wk_setup(int n_wk_setup)
  {
    this.n_wk_setup = n_wk_setup;
  }
  
  public int getN_qr_setup()
  {
    return this.n_qr_setup;
  }
  
  public void setN_qr_setup(int n_qr_setup)
  {
    this.n_qr_setup = n_qr_setup;
  }
}
