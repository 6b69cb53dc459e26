/*
 * Records one notice entry for one customer: the notice number and customer id, plus read, deleted
 * and confirmed states, each kept as a BigDecimal flag with a Date beside it. It also holds a
 * confirmation expiry, an active flag, audit dates and a text notice date. Values enter through
 * setters or one of three constructors and come back unchanged. No method keeps a flag and its
 * date in step or enforces any order among the dates.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@SuppressWarnings("serial")
public class JhfCustomerNotice implements Serializable {

	/**
	 * A primitive long, so it can never be null. The no-arg constructor leaves it at 0, which
	 * callers cannot tell apart from a real sequence number of 0.
	 */
	private long seqNo;
	private BigDecimal noticeNo;
	private String customerId;
	/**
	 * Each flag is stored separately from its date. Setting readedFlag does not fill readedDate,
	 * and the same holds for the deleted and confirmed pairs, so callers must set both halves
	 * themselves.
	 */
	private BigDecimal readedFlag;
	private Date readedDate;
	private BigDecimal deletedFlag;
	private Date deletedDate;
	private Date confirmExpirationDate;
	private BigDecimal confirmedFlag;
	private Date confirmedDate;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;
	/**
	 * Unlike the other date fields this is a String. It is stored without parsing or any format
	 * check, so anything passed in, including an empty string, is returned as given.
	 */
	private String noticeDate;

	public JhfCustomerNotice() {
	}

	/**
	 * Sets seqNo, noticeNo and customerId only. The remaining eleven fields stay null, so every
	 * flag and date here must be set before it is read.
	 */
	public JhfCustomerNotice(long seqNo, BigDecimal noticeNo, String customerId) {
		this.seqNo = seqNo;
		this.noticeNo = noticeNo;
		this.customerId = customerId;
	}

	public JhfCustomerNotice(long seqNo, BigDecimal noticeNo, String customerId, BigDecimal readedFlag,
			Date readedDate, BigDecimal deletedFlag, Date deletedDate, Date confirmExpirationDate,
			BigDecimal confirmedFlag, Date confirmedDate, BigDecimal activeFlag, Date inputDate, Date updateDate,
			String noticeDate) {
		this.seqNo = seqNo;
		this.noticeNo = noticeNo;
		this.customerId = customerId;
		this.readedFlag = readedFlag;
		this.readedDate = readedDate;
		this.deletedFlag = deletedFlag;
		this.deletedDate = deletedDate;
		this.confirmExpirationDate = confirmExpirationDate;
		this.confirmedFlag = confirmedFlag;
		this.confirmedDate = confirmedDate;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.noticeDate = noticeDate;
	}

	public long getSeqNo() {
		return this.seqNo;
	}

	public void setSeqNo(long seqNo) {
		this.seqNo = seqNo;
	}

	public BigDecimal getNoticeNo() {
		return this.noticeNo;
	}

	public void setNoticeNo(BigDecimal noticeNo) {
		this.noticeNo = noticeNo;
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public BigDecimal getReadedFlag() {
		return this.readedFlag;
	}

	public void setReadedFlag(BigDecimal readedFlag) {
		this.readedFlag = readedFlag;
	}

	public Date getReadedDate() {
		return this.readedDate;
	}

	public void setReadedDate(Date readedDate) {
		this.readedDate = readedDate;
	}

	public BigDecimal getDeletedFlag() {
		return this.deletedFlag;
	}

	public void setDeletedFlag(BigDecimal deletedFlag) {
		this.deletedFlag = deletedFlag;
	}

	public Date getDeletedDate() {
		return this.deletedDate;
	}

	public void setDeletedDate(Date deletedDate) {
		this.deletedDate = deletedDate;
	}

	public Date getConfirmExpirationDate() {
		return this.confirmExpirationDate;
	}

	public void setConfirmExpirationDate(Date confirmExpirationDate) {
		this.confirmExpirationDate = confirmExpirationDate;
	}

	public BigDecimal getConfirmedFlag() {
		return this.confirmedFlag;
	}

	public void setConfirmedFlag(BigDecimal confirmedFlag) {
		this.confirmedFlag = confirmedFlag;
	}

	public Date getConfirmedDate() {
		return this.confirmedDate;
	}

	public void setConfirmedDate(Date confirmedDate) {
		this.confirmedDate = confirmedDate;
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

	public String getNoticeDate() {
		return this.noticeDate;
	}

	public void setNoticeDate(String noticeDate) {
		this.noticeDate = noticeDate;
	}

}
