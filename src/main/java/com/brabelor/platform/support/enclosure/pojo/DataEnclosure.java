/*
 * Holds one attachment record as string properties, each read and written through a plain getter
 * and setter pair with no checks or conversions. Most fields start as an empty string, so an unset
 * value reads as "" rather than null. c_CONTACT and c_PAY_TYPE are the exceptions and start as
 * null. The enclosure service names this class as its generic pojo and takes or returns it in its
 * query, save and delete methods.
 */
package com.brabelor.platform.support.enclosure.pojo;

import com.brabelor.framework.api.common.co.AuditableParamPojo;

public class DataEnclosure extends AuditableParamPojo{
	/**
	 * Version id used by Java serialization if the class is serializable through its parent;
	 * changing it stops older serialized forms from being read back.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * These empty-string defaults mean a new record returns "" from its getters until a setter is
	 * handed null.
	 */
	private String c_Fun_Code = "";
	private String c_CONTACT_ROLE = "";
	private String c_Port_Code = "";
	private String c_Data_Id = "";
	private String c_Data_Time = "";
	private String c_FileName_L = "";
	private String c_FileName_S = "";
	private String c_VIRTUAL_CODE = "";
	private String c_VIRTUAL_PATH = "";
	private String c_DOCUMENT_TYPE_CODE = "";
	private String c_BUSINESS_TYPE = "";
	private String c_OperUser = "";
	private String c_OperDate = "";
	private String c_TYPE = "";
	private String c_Desc = "";
	private String c_Fax_Number = "";
	private String c_Fax_Status = "";
	private String c_EMAIL_NUMBER = "";
	private String c_DV_SEND_WAY = "";
	
	
	/**
	 * The setter stores exactly what it receives, including null or untrimmed text, with no
	 * validation.
	 */
	public String getC_DV_SEND_WAY() {
		return c_DV_SEND_WAY;
	}

	public void setC_DV_SEND_WAY(String c_DV_SEND_WAY) {
		this.c_DV_SEND_WAY = c_DV_SEND_WAY;
	}

	public String getC_EMAIL_NUMBER() {
		return c_EMAIL_NUMBER;
	}

	public void setC_EMAIL_NUMBER(String c_EMAIL_NUMBER) {
		this.c_EMAIL_NUMBER = c_EMAIL_NUMBER;
	}

	/**
	 * Declared after the first accessors but initialised like the fields above, so it also starts
	 * as an empty string.
	 */
	private String c_File_Type = "";
	
	
	/**
	 * Unlike every other field, these two have no initialiser and start as null, so readers must
	 * handle null.
	 */
	private String c_CONTACT;
	private String c_PAY_TYPE;

	public String getC_Fun_Code() {
		return c_Fun_Code;
	}

	public void setC_Fun_Code(String c_Fun_Code) {
		this.c_Fun_Code = c_Fun_Code;
	}

	public String getC_Port_Code() {
		return c_Port_Code;
	}

	public void setC_Port_Code(String c_Port_Code) {
		this.c_Port_Code = c_Port_Code;
	}

	public String getC_Data_Id() {
		return c_Data_Id;
	}

	public void setC_Data_Id(String c_Data_Id) {
		this.c_Data_Id = c_Data_Id;
	}

	public String getC_Data_Time() {
		return c_Data_Time;
	}

	public void setC_Data_Time(String c_Data_Time) {
		this.c_Data_Time = c_Data_Time;
	}

	public String getC_VIRTUAL_CODE() {
		return c_VIRTUAL_CODE;
	}

	public void setC_VIRTUAL_CODE(String c_VIRTUAL_CODE) {
		this.c_VIRTUAL_CODE = c_VIRTUAL_CODE;
	}

	public String getC_VIRTUAL_PATH() {
		return c_VIRTUAL_PATH;
	}

	public void setC_VIRTUAL_PATH(String c_VIRTUAL_PATH) {
		this.c_VIRTUAL_PATH = c_VIRTUAL_PATH;
	}

	public String getC_FileName_L() {
		return c_FileName_L;
	}

	public void setC_FileName_L(String c_FileName_L) {
		this.c_FileName_L = c_FileName_L;
	}

	public String getC_FileName_S() {
		return c_FileName_S;
	}

	public void setC_FileName_S(String c_FileName_S) {
		this.c_FileName_S = c_FileName_S;
	}

	public String getC_DOCUMENT_TYPE_CODE() {
		return c_DOCUMENT_TYPE_CODE;
	}

	public void setC_DOCUMENT_TYPE_CODE(String c_DOCUMENT_TYPE_CODE) {
		this.c_DOCUMENT_TYPE_CODE = c_DOCUMENT_TYPE_CODE;
	}

	public String getC_BUSINESS_TYPE() {
		return c_BUSINESS_TYPE;
	}

	public void setC_BUSINESS_TYPE(String c_BUSINESS_TYPE) {
		this.c_BUSINESS_TYPE = c_BUSINESS_TYPE;
	}

	public String getC_OperUser() {
		return c_OperUser;
	}

	public void setC_OperUser(String c_OperUser) {
		this.c_OperUser = c_OperUser;
	}

	public String getC_OperDate() {
		return c_OperDate;
	}

	public void setC_OperDate(String c_OperDate) {
		this.c_OperDate = c_OperDate;
	}

	public String getC_TYPE() {
		return c_TYPE;
	}

	public void setC_TYPE(String c_TYPE) {
		this.c_TYPE = c_TYPE;
	}

	public String getC_Desc() {
		return c_Desc;
	}

	public void setC_Desc(String c_Desc) {
		this.c_Desc = c_Desc;
	}

	public String getC_Fax_Number() {
		return c_Fax_Number;
	}

	public void setC_Fax_Number(String c_Fax_Number) {
		this.c_Fax_Number = c_Fax_Number;
	}

	public String getC_Fax_Status() {
		return c_Fax_Status;
	}

	public void setC_Fax_Status(String c_Fax_Status) {
		this.c_Fax_Status = c_Fax_Status;
	}

	public String getC_File_Type() {
		return c_File_Type;
	}

	public void setC_File_Type(String c_File_Type) {
		this.c_File_Type = c_File_Type;
	}

	public String getC_CONTACT() {
		return c_CONTACT;
	}

	public void setC_CONTACT(String c_CONTACT) {
		this.c_CONTACT = c_CONTACT;
	}

	public String getC_PAY_TYPE() {
		return c_PAY_TYPE;
	}

	public void setC_PAY_TYPE(String c_PAY_TYPE) {
		this.c_PAY_TYPE = c_PAY_TYPE;
	}

	/**
	 * The contact-role accessors come last although the field is declared second; like its
	 * neighbours it starts as an empty string.
	 */
	public String getC_CONTACT_ROLE() {
		return c_CONTACT_ROLE;
	}

	public void setC_CONTACT_ROLE(String c_CONTACT_ROLE) {
		this.c_CONTACT_ROLE = c_CONTACT_ROLE;
	}
	
	
	
}
