/*
 * Holds one customer mail record: sequence number, customer, subject, body, target address, a
 * numeric status, flags, input and update dates, and a mail action id with address type. The
 * action id and address type are kept as two plain fields here, although JhfMailActionId groups
 * the same pair as a key. There is no equals or hashCode, so two instances compare by identity
 * only.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfCustomerMailHistory entity.
 * 
 */

public class JhfCustomerMailHistory implements Serializable {

	// Fields

	private String seqNo;
	private String customerId;
	private String subject;
	/**
	 * The field is spelled staus, and its accessors keep that spelling as getStaus and setStaus.
	 */
	private BigDecimal staus;
	private String body;
	private String toMailAddress;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;
	/**
	 * Together with mailAddressType, this has the same names and types as the two parts of
	 * JhfMailActionId.
	 */
	private String mailActionId;
	private BigDecimal mailAddressType;

	// Constructors

	/** default constructor */
	public JhfCustomerMailHistory() {
	}

	/** minimal constructor */
	public JhfCustomerMailHistory(String seqNo, Date inputDate, Date updateDate) {
		// Only seqNo and the two dates are set here. Every other field stays null until its setter
		// is called.
		this.seqNo = seqNo;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfCustomerMailHistory(String seqNo, String customerId,
			String subject, BigDecimal staus, String body,
			String toMailAddress, BigDecimal activeFlag, Date inputDate,
			Date updateDate, String mailActionId, BigDecimal mailAddressType) {
		// Copies each argument as given, without checks, so null is accepted for any field.
		this.seqNo = seqNo;
		this.customerId = customerId;
		this.subject = subject;
		this.staus = staus;
		this.body = body;
		this.toMailAddress = toMailAddress;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.mailActionId = mailActionId;
		this.mailAddressType = mailAddressType;
	}

	// Property accessors

	public String getSeqNo() {
		return this.seqNo;
	}

	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getSubject() {
		return this.subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public BigDecimal getStaus() {
		return this.staus;
	}

	public void setStaus(BigDecimal staus) {
		this.staus = staus;
	}

	public String getBody() {
		return this.body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getToMailAddress() {
		return this.toMailAddress;
	}

	public void setToMailAddress(String toMailAddress) {
		this.toMailAddress = toMailAddress;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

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

	public String getMailActionId() {
		return this.mailActionId;
	}

	public void setMailActionId(String mailActionId) {
		this.mailActionId = mailActionId;
	}

	public BigDecimal getMailAddressType() {
		return this.mailAddressType;
	}

	public void setMailAddressType(BigDecimal mailAddressType) {
		this.mailAddressType = mailAddressType;
	}

}
