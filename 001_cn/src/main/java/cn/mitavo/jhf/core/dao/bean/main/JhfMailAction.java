/*
 * Holds one mail action definition as a mutable, serializable bean keyed by a composite
 * JhfMailActionId, which pairs a mailActionId with a mailAddressType. Besides a subject, a name
 * and an encoding, it carries two templates as raw byte arrays with their names, several
 * BigDecimal flags, ids for the staff who entered and last changed it, and two timestamps. The
 * class only stores values and applies no rules to them.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfMailAction entity.
 */

public class JhfMailAction implements Serializable {

	// Fields

	private JhfMailActionId id;
	private BigDecimal purpose;
	/**
	 * mailContentEncoding is only a name string; nothing here uses it to decode
	 * mailContentTemplate, so the caller must keep the two consistent.
	 */
	private String mailContentEncoding;
	/**
	 * Template bytes are stored and returned by reference, not copied, so changing the caller's
	 * array after a set, or the array returned by a getter, alters this bean's content.
	 */
	private byte[] mailContentTemplate;
	private String mailContentTemplateName;
	private String mailSubject;
	private String mailActionName;
	/**
	 * canSendFlag, sendAsNoticeFlag, needMapFlag, activeFlag and bccMailReceiver are BigDecimal
	 * values, so each can be null and none is limited to a fixed set here; BigDecimal.equals also
	 * checks scale, so 1 and 1.0 are not equal.
	 */
	private BigDecimal canSendFlag;
	private BigDecimal sendAsNoticeFlag;
	/**
	 * The notice template and its name are optional; the minimal constructor leaves both null, so
	 * readers must handle null.
	 */
	private byte[] noticeContentTemplate;
	private String noticeContentTemplateName;
	private BigDecimal needMapFlag;
	/**
	 * Staff ids are plain strings, and no link to a staff record is enforced here.
	 */
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;
	/**
	 * Holds a BigDecimal, not an address string; this class does not define what its values
	 * select.
	 */
	private BigDecimal bccMailReceiver;

	// Constructors

	/** default constructor */
	public JhfMailAction() {
	}

	/** minimal constructor */
	public JhfMailAction(JhfMailActionId id, BigDecimal purpose, String mailContentEncoding, byte[] mailContentTemplate, String mailContentTemplateName, String mailSubject, String mailActionName, BigDecimal canSendFlag, BigDecimal sendAsNoticeFlag, BigDecimal needMapFlag, String updateStaffId, String inputStaffId, Date inputDate, Date updateDate) {
		// Sets fourteen fields; noticeContentTemplate, noticeContentTemplateName, activeFlag and
		// bccMailReceiver stay null.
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
	public JhfMailAction(JhfMailActionId id, BigDecimal purpose, String mailContentEncoding, byte[] mailContentTemplate, String mailContentTemplateName, String mailSubject, String mailActionName, BigDecimal canSendFlag, BigDecimal sendAsNoticeFlag, byte[] noticeContentTemplate, String noticeContentTemplateName, BigDecimal needMapFlag, String updateStaffId, String inputStaffId, BigDecimal activeFlag, Date inputDate, Date updateDate, BigDecimal bccMailReceiver) {
		// Sets all eighteen fields in declaration order. Several neighbouring parameters share a
		// type, such as canSendFlag and sendAsNoticeFlag, the two staff ids and the two dates, so
		// swapping a pair still compiles without error.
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
		return this.id;
	}

	/**
	 * Replacing the id changes both key parts at once; the bean keeps no separate copy of
	 * mailActionId or mailAddressType, and a null id leaves it with no key.
	 */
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

	public byte[] getMailContentTemplate() {
		return this.mailContentTemplate;
	}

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
