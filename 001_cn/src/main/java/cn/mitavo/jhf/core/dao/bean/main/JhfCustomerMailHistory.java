/*
 * Records one mail to a customer: subject, body, destination address, a numeric status, an action
 * id and an address type, with an active flag and input and update dates, as a serializable bean
 * with accessors only.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfCustomerMailHistory entity.
 */
public class JhfCustomerMailHistory implements Serializable {

	/**
	 * The sequence number is a String here, unlike the long in JhfCustomerInfoChangeLog, so any
	 * ordering by it compares text: "10" sorts before "9".
	 */
	private String seqNo;
	private String customerId;
	private String subject;
	/**
	 * The field and its accessors are spelled staus, so callers must use getStaus and setStaus.
	 */
	private BigDecimal staus;
	/**
	 * The body is one String with no length or content checks here; null is accepted.
	 */
	private String body;
	private String toMailAddress;
	private BigDecimal activeFlag;
	/**
	 * The date setters store the caller's Date object itself, not a copy, so changing that object
	 * afterwards also changes this record's timestamps.
	 */
	private Date inputDate;
	private Date updateDate;
	private String mailActionId;
	private BigDecimal mailAddressType;

	public JhfCustomerMailHistory() {
	}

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
