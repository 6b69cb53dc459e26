/*
 * Holds one customer's account-status alert record as a serializable bean: a limit value with a
 * type saying how to read it, flags for mail sending and execution, a mail action id, a sequence
 * number and a status type. Fields are set and read only through plain accessors with no checks,
 * so any int or null is stored as given.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class AccountStatusAlertInfo implements Serializable {
	private static final long serialVersionUID = -3797794923880761786L;
	private int m_iLimitValueType_;// 0:比率；1：險金
	private BigDecimal m_bdLimitValue_;// %
	private String m_sCustomerId_;// 口座番号
	private int m_iMailSendFlag_;// メール送信済フラグ（0：送信未済、1：送信済）
	/**
	 * Nothing in this class limits or documents the values this flag may take.
	 */
	private int m_iExecFlag;
	private String m_lMailActionId_;// メール送信処理ID
	private int m_iSeqNo_;// 状態ID
	/**
	 * Its accessors expose it as mailAddressType, though its trailing note calls it a status type.
	 */
	private BigDecimal m_bdMailAddressType;// status type

	/**
	 * @return the mailAddressType
	 */
	public BigDecimal getMailAddressType() {
		return m_bdMailAddressType;
	}

	/**
	 * @param mailAddressType
	 *            the mailAddressType to set
	 */
	public void setMailAddressType(BigDecimal mailAddressType) {
		this.m_bdMailAddressType = mailAddressType;
	}

	public int getLimitValueType() {
		return m_iLimitValueType_;
	}

	public BigDecimal getLimitValue() {
		return m_bdLimitValue_;
	}

	public String getCustomerId() {
		return m_sCustomerId_;
	}

	public void setLimitValueType(int iLimitValueType) {
		this.m_iLimitValueType_ = iLimitValueType;
	}

	/**
	 * Stores the given BigDecimal as is, with no rescaling or range check.
	 */
	public void setLimitValue(BigDecimal bdLimitValue) {
		this.m_bdLimitValue_ = bdLimitValue;
	}

	public void setCustomerId(String sCustomerId) {
		this.m_sCustomerId_ = sCustomerId;
	}

	public void setMailSendFlag(int iMailSendFlag) {
		this.m_iMailSendFlag_ = iMailSendFlag;
	}

	public int getMailSendFlag() {
		return this.m_iMailSendFlag_;
	}

	/**
	 * @return the execFlag
	 */
	public int getExecFlag() {
		return m_iExecFlag;
	}

	/**
	 * @param execFlag
	 *            the execFlag to set
	 */
	public void setExecFlag(int execFlag) {
		m_iExecFlag = execFlag;
	}

	public String getMailActionId() {
		return this.m_lMailActionId_;
	}

	public void setMailActionId(String lMailActionId) {
		this.m_lMailActionId_ = lMailActionId;
	}

	public int getSeqNo() {
		return m_iSeqNo_;
	}

	public void setSeqNo(int iSeqNo) {
		this.m_iSeqNo_ = iSeqNo;
	}

}
