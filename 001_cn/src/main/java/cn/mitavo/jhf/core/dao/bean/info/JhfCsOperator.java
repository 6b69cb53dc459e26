/*
 * Holds one cs operator's values in fourteen private fields and exposes each through a plain
 * getter and setter that store and return the value unchanged. Callers either fill an empty
 * instance with setters, or use one of two constructors: one sets only the id and the two dates,
 * the other sets every field at once. The class does not override equals or hashCode, so two
 * instances with identical values still compare unequal. Nothing here checks or converts a value,
 * and null is accepted everywhere.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * With no declared serialVersionUID, Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and bytes serialized before the change then fail to deserialize.
 */
@SuppressWarnings("serial")
public class JhfCsOperator implements Serializable {

	private String csId;
	/**
	 * The flag-like values here are BigDecimal, so compare them with compareTo rather than equals.
	 * For example, new BigDecimal("1").equals(new BigDecimal("1.0")) is false, while compareTo
	 * returns 0.
	 */
	private BigDecimal lockTag;
	private BigDecimal csGroupId;
	private String csLastName;
	private String csFirstName;
	private String password;
	private String loginId;
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;
	private BigDecimal ldapFlag;
	private String operatorMail;

	public JhfCsOperator() {
	}

	/**
	 * Only csId, inputDate and updateDate are set, and the other eleven fields stay null. Callers
	 * must not unbox or compare those fields before setting them.
	 */
	public JhfCsOperator(String csId, Date inputDate, Date updateDate) {
		this.csId = csId;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/**
	 * Arguments are copied straight into fields in declaration order. Many neighbouring parameters
	 * are Strings, so swapping updateStaffId and inputStaffId at a call site compiles and silently
	 * stores them crosswise.
	 */
	public JhfCsOperator(String csId, BigDecimal lockTag, BigDecimal csGroupId, String csLastName, String csFirstName,
			String password, String loginId, String updateStaffId, String inputStaffId, BigDecimal activeFlag,
			Date inputDate, Date updateDate, BigDecimal ldapFlag, String operatorMail) {
		this.csId = csId;
		this.lockTag = lockTag;
		this.csGroupId = csGroupId;
		this.csLastName = csLastName;
		this.csFirstName = csFirstName;
		this.password = password;
		this.loginId = loginId;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.ldapFlag = ldapFlag;
		this.operatorMail = operatorMail;
	}

	public String getCsId() {
		return this.csId;
	}

	public void setCsId(String csId) {
		this.csId = csId;
	}

	public BigDecimal getLockTag() {
		return this.lockTag;
	}

	public void setLockTag(BigDecimal lockTag) {
		this.lockTag = lockTag;
	}

	public BigDecimal getCsGroupId() {
		return this.csGroupId;
	}

	public void setCsGroupId(BigDecimal csGroupId) {
		this.csGroupId = csGroupId;
	}

	public String getCsLastName() {
		return this.csLastName;
	}

	public void setCsLastName(String csLastName) {
		this.csLastName = csLastName;
	}

	public String getCsFirstName() {
		return this.csFirstName;
	}

	public void setCsFirstName(String csFirstName) {
		this.csFirstName = csFirstName;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getLoginId() {
		return this.loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	public String getInputStaffId() {
		return this.inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	/**
	 * Returns the stored Date object itself, not a copy, so calling setTime on the result changes
	 * this operator's inputDate too.
	 */
	public Date getInputDate() {
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public BigDecimal getLdapFlag() {
		return this.ldapFlag;
	}

	public void setLdapFlag(BigDecimal ldapFlag) {
		this.ldapFlag = ldapFlag;
	}

	public String getOperatorMail() {
		return this.operatorMail;
	}

	public void setOperatorMail(String operatorMail) {
		this.operatorMail = operatorMail;
	}

}
