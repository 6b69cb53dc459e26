/*
 * Holds one mail action's settings: a composite id, a purpose code, mail and notice templates
 * stored as raw bytes with their names and a text encoding, a subject and name, numeric flags,
 * staff ids, dates and a bcc setting. Of its two constructors, the shorter one leaves four fields
 * null. The class has no equals or hashCode, so key comparison is done only by the JhfMailActionId
 * it holds.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfMailAction entity.
 * 
 */

public class JhfMailAction implements Serializable {

	// Fields

	private JhfMailActionId id;
	private BigDecimal purpose;
	/**
	 * The template bytes carry no encoding of their own. This string is the only encoding stored
	 * beside them, and the class never converts the bytes to text itself.
	 */
	private String mailContentEncoding;
	/**
	 * Byte arrays are kept by reference through the constructors, getter and setter. Changing an
	 * array after handing it over also changes what this entity holds.
	 */
	private byte[] mailContentTemplate;
	private String mailContentTemplateName;
	private String mailSubject;
	private String mailActionName;
	/**
	 * The flags are BigDecimal, so equals treats 1 and 1.0 as different. Use compareTo when the
	 * scale may vary.
	 */
	private BigDecimal canSendFlag;
	private BigDecimal sendAsNoticeFlag;
	/**
	 * This is the notice counterpart of mailContentTemplate. The minimal constructor does not set
	 * it.
	 */
	private byte[] noticeContentTemplate;
	private String noticeContentTemplateName;
	private BigDecimal needMapFlag;
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;
	/**
	 * The bcc setting is numeric, not an address. Only the full constructor or its setter fills
	 * it.
	 */
	private BigDecimal bccMailReceiver;

	// Constructors

	/** default constructor */
	public JhfMailAction() {
	}

	/** minimal constructor */
	public JhfMailAction(JhfMailActionId id, BigDecimal purpose,
			String mailContentEncoding, byte[] mailContentTemplate,
			String mailContentTemplateName, String mailSubject,
			String mailActionName, BigDecimal canSendFlag,
			BigDecimal sendAsNoticeFlag, BigDecimal needMapFlag,
			String updateStaffId, String inputStaffId, Date inputDate,
			Date updateDate) {
		// Sets fourteen of the eighteen fields. noticeContentTemplate, noticeContentTemplateName,
		// activeFlag and bccMailReceiver remain null.
		this.id = id;
		this.purpose = purpose;
		this.mailContentEncoding = mailContentEncoding;
		this.mailContentTemplate = mailContentTemplate;
		this.mailContentTemplateName = mailContentTemplateName;
		this.mailSubject = mailSubject;
		this.mailActionName = mailActionName;
		this.canSendFlag = canSendFlag;
		this.sendAsNoticeFlag = sendAsNoticeFlag;
		this.needMapFlag = needMapFlag;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfMailAction(JhfMailActionId id, BigDecimal purpose,
			String mailContentEncoding, byte[] mailContentTemplate,
			String mailContentTemplateName, String mailSubject,
			String mailActionName, BigDecimal canSendFlag,
			BigDecimal sendAsNoticeFlag, byte[] noticeContentTemplate,
			String noticeContentTemplateName, BigDecimal needMapFlag,
			String updateStaffId, String inputStaffId, BigDecimal activeFlag,
			Date inputDate, Date updateDate, BigDecimal bccMailReceiver) {
		// Sets every field, including the four that the minimal constructor leaves null.
		this.id = id;
		this.purpose = purpose;
		this.mailContentEncoding = mailContentEncoding;
		this.mailContentTemplate = mailContentTemplate;
		this.mailContentTemplateName = mailContentTemplateName;
		this.mailSubject = mailSubject;
		this.mailActionName = mailActionName;
		this.canSendFlag = canSendFlag;
		this.sendAsNoticeFlag = sendAsNoticeFlag;
		this.noticeContentTemplate = noticeContentTemplate;
		this.noticeContentTemplateName = noticeContentTemplateName;
		this.needMapFlag = needMapFlag;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.bccMailReceiver = bccMailReceiver;
	}

	// Property accessors

	public JhfMailActionId getId() {
		// Returns the same id object. Because JhfMailActionId hashes on its mutable parts,
		// changing it after this entity is placed in a hash-based collection keyed on the id will
		// break lookups.
		return this.id;
	}

	public void setId(JhfMailActionId id) {
		this.id = id;
	}

	public BigDecimal getPurpose() {
		return this.purpose;
	}

	public void setPurpose(BigDecimal purpose) {
		this.purpose = purpose;
	}

	public String getMailContentEncoding() {
		return this.mailContentEncoding;
	}

	public void setMailContentEncoding(String mailContentEncoding) {
		this.mailContentEncoding = mailContentEncoding;
	}

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public byte[] getMailContentTemplate() {
		return this.mailContentTemplate;
	}

	/**
	 * Keeps the caller's array, so later writes to that array show up here.
	 */
	public void setMailContentTemplate(byte[] mailContentTemplate) {
		this.mailContentTemplate = mailContentTemplate;
	}

	public String getMailContentTemplateName() {
		return this.mailContentTemplateName;
	}

	public void setMailContentTemplateName(String mailContentTemplateName) {
		this.mailContentTemplateName = mailContentTemplateName;
	}

	public String getMailSubject() {
		return this.mailSubject;
	}

	public void setMailSubject(String mailSubject) {
		this.mailSubject = mailSubject;
	}

	public String getMailActionName() {
		return this.mailActionName;
	}

	public void setMailActionName(String mailActionName) {
		this.mailActionName = mailActionName;
	}

	public BigDecimal getCanSendFlag() {
		return this.canSendFlag;
	}

	public void setCanSendFlag(BigDecimal canSendFlag) {
		this.canSendFlag = canSendFlag;
	}

	public BigDecimal getSendAsNoticeFlag() {
		return this.sendAsNoticeFlag;
	}

	public void setSendAsNoticeFlag(BigDecimal sendAsNoticeFlag) {
		this.sendAsNoticeFlag = sendAsNoticeFlag;
	}

	/**
	 * Like the mail template getter, this returns the stored array rather than a copy.
	 */
	public byte[] getNoticeContentTemplate() {
		return this.noticeContentTemplate;
	}

	public void setNoticeContentTemplate(byte[] noticeContentTemplate) {
		this.noticeContentTemplate = noticeContentTemplate;
	}

	public String getNoticeContentTemplateName() {
		return this.noticeContentTemplateName;
	}

	public void setNoticeContentTemplateName(String noticeContentTemplateName) {
		this.noticeContentTemplateName = noticeContentTemplateName;
	}

	public BigDecimal getNeedMapFlag() {
		return this.needMapFlag;
	}

	public void setNeedMapFlag(BigDecimal needMapFlag) {
		this.needMapFlag = needMapFlag;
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

	public BigDecimal getBccMailReceiver() {
		return this.bccMailReceiver;
	}

	public void setBccMailReceiver(BigDecimal bccMailReceiver) {
		this.bccMailReceiver = bccMailReceiver;
	}

}
