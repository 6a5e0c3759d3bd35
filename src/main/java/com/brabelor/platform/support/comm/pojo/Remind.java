/*
 * Data holder extending BasePojo with fifteen fields, each with a plain getter and setter and no
 * validation. Eleven fields are text, including a date kept as a String. isQr is an int flag that
 * starts at 0. Three BigDecimal amounts are initialised to ZERO.
 */
package com.brabelor.platform.support.comm.pojo;

import com.brabelor.framework.api.common.co.BasePojo;

import java.math.BigDecimal;

public class Remind
  extends BasePojo
{
  private static final long serialVersionUID = 1L;
  private String appname;
  private String mescontent;
  private String mestype;
  /**
   * Kept as a String, so no date format is parsed or checked here; whatever text is set comes back
   * unchanged.
   */
  private String dqdate;
  private int isQr;
  private String c_TYPE;
  private String orgsecurity;
  private String c_PORT_CODE;
  private String c_PORT_NAME;
  private String c_SEC_CODE;
  private String c_SEC_NAME;
  /**
   * The amounts start at ZERO rather than null, so a new instance can be summed or compared at
   * once. Their setters still accept null, which replaces that default.
   */
  private BigDecimal n_QSK = BigDecimal.ZERO;
  private BigDecimal n_HJ = BigDecimal.ZERO;
  private BigDecimal n_DIFFERENCE = BigDecimal.ZERO;
  private String comm;
  
  public String getAppname()
  {
    return this.appname;
  }
  
  public void setAppname(String appname)
  {
    this.appname = appname;
  }
  
  public String getMescontent()
  {
    return this.mescontent;
  }
  
  public void setMescontent(String mescontent)
  {
    this.mescontent = mescontent;
  }
  
  public String getMestype()
  {
    return this.mestype;
  }
  
  public void setMestype(String mestype)
  {
    this.mestype = mestype;
  }
  
  public String getOrgsecurity()
  {
    return this.orgsecurity;
  }
  
  public void setOrgsecurity(String orgsecurity)
  {
    this.orgsecurity = orgsecurity;
  }
  
  public String getDqdate()
  {
    return this.dqdate;
  }
  
  public void setDqdate(String dqdate)
  {
    this.dqdate = dqdate;
  }
  
  public String getC_PORT_CODE()
  {
    return this.c_PORT_CODE;
  }
  
  public void setC_PORT_CODE(String c_PORT_CODE)
  {
    this.c_PORT_CODE = c_PORT_CODE;
  }
  
  public String getC_PORT_NAME()
  {
    return this.c_PORT_NAME;
  }
  
  public void setC_PORT_NAME(String c_PORT_NAME)
  {
    this.c_PORT_NAME = c_PORT_NAME;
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
  
  public int getIsQr()
  {
    return this.isQr;
  }
  
  public void setIsQr(int isQr)
  {
    this.isQr = isQr;
  }
  
  public String getC_TYPE()
  {
    return this.c_TYPE;
  }
  
  public void setC_TYPE(String c_TYPE)
  {
    this.c_TYPE = c_TYPE;
  }
  
  public BigDecimal getN_QSK()
  {
    return this.n_QSK;
  }
  
  public void setN_QSK(BigDecimal n_QSK)
  {
    this.n_QSK = n_QSK;
  }
  
  public BigDecimal getN_HJ()
  {
    return this.n_HJ;
  }
  
  public void setN_HJ(BigDecimal n_HJ)
  {
    this.n_HJ = n_HJ;
  }
  
  /**
   * Returns whatever was stored. Nothing in this class derives it from n_QSK and n_HJ, so the
   * caller must keep the three amounts consistent.
   */
  public BigDecimal getN_DIFFERENCE()
  {
    return this.n_DIFFERENCE;
  }
  
  public void setN_DIFFERENCE(BigDecimal n_DIFFERENCE)
  {
    this.n_DIFFERENCE = n_DIFFERENCE;
  }
  
  public String getComm()
  {
    return this.comm;
  }
  
  public void setComm(String comm)
  {
    this.comm = comm;
  }
}
