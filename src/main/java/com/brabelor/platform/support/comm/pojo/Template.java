/*
 * Template metadata bound to XML through JAXB and extending BasePojo. It has nine text fields with
 * plain getters and setters.
 */
package com.brabelor.platform.support.comm.pojo;

import com.brabelor.framework.api.common.co.BasePojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * FIELD access makes JAXB bind the fields directly and ignore the getters and setters. Renaming an
 * accessor leaves the XML unchanged, while renaming a field without an XmlElement name changes its
 * element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Template
  extends BasePojo
{
  /**
   * Each field starts as an empty string rather than null. JAXB omits null elements by default, so
   * these are written as empty elements unless a setter stores null.
   */
  @XmlElement(name="TempCode")
  protected String c_TEMP_CODE = "";
  @XmlElement(name="TempName")
  protected String c_TEMP_NAME = "";
  @XmlElement(name="TempVersion")
  protected String c_TEMP_VERSION = "";
  @XmlElement(name="TempType")
  protected String c_DV_TEMP_TYPE = "";
  @XmlElement(name="InsName")
  protected String c_INS_NAME = "";
  @XmlElement(name="InsSuff")
  protected String c_INS_SUFF = "";
  /**
   * Has no XmlElement annotation. Under FIELD access it is still bound, under its own field name,
   * c_TEMP_SUFFIX, as the element name.
   */
  protected String c_TEMP_SUFFIX = "";
  @XmlElement(name="TempSecurity")
  protected String c_TEMP_SECURITY = "";
  @XmlElement(name="TempDesc")
  protected String c_DESC = "";
  /**
   * Static, so JAXB does not bind it and it never appears in the XML.
   */
  protected static final long serialVersionUID = 1L;
  
  public String getC_TEMP_CODE()
  {
    return this.c_TEMP_CODE;
  }
  
  public void setC_TEMP_CODE(String cTEMPCODE)
  {
    this.c_TEMP_CODE = cTEMPCODE;
  }
  
  public String getC_TEMP_NAME()
  {
    return this.c_TEMP_NAME;
  }
  
  public void setC_TEMP_NAME(String cTEMPNAME)
  {
    this.c_TEMP_NAME = cTEMPNAME;
  }
  
  public String getC_TEMP_VERSION()
  {
    return this.c_TEMP_VERSION;
  }
  
  public void setC_TEMP_VERSION(String cTEMPVERSION)
  {
    this.c_TEMP_VERSION = cTEMPVERSION;
  }
  
  public String getC_DV_TEMP_TYPE()
  {
    return this.c_DV_TEMP_TYPE;
  }
  
  public void setC_DV_TEMP_TYPE(String cDVTEMPTYPE)
  {
    this.c_DV_TEMP_TYPE = cDVTEMPTYPE;
  }
  
  public String getC_TEMP_SUFFIX()
  {
    return this.c_TEMP_SUFFIX;
  }
  
  public void setC_TEMP_SUFFIX(String cTEMPSUFFIX)
  {
    this.c_TEMP_SUFFIX = cTEMPSUFFIX;
  }
  
  public String getC_TEMP_SECURITY()
  {
    return this.c_TEMP_SECURITY;
  }
  
  public void setC_TEMP_SECURITY(String cTEMPSECURITY)
  {
    this.c_TEMP_SECURITY = cTEMPSECURITY;
  }
  
  public String getC_DESC()
  {
    return this.c_DESC;
  }
  
  public void setC_DESC(String cDESC)
  {
    this.c_DESC = cDESC;
  }
  
  public String getC_INS_NAME()
  {
    return this.c_INS_NAME;
  }
  
  public void setC_INS_NAME(String cINSNAME)
  {
    this.c_INS_NAME = cINSNAME;
  }
  
  public String getC_INS_SUFF()
  {
    return this.c_INS_SUFF;
  }
  
  public void setC_INS_SUFF(String cINSSUFF)
  {
    this.c_INS_SUFF = cINSSUFF;
  }
}
