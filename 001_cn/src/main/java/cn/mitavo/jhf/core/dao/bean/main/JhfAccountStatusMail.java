/*
 * Holds one JhfAccountStatusMail row under a JhfAccountStatusMailId key: a limit value and its
 * type code, a flag for whether mail can be sent, a mail address, start and end dates as text,
 * exec and mail-sent flags, an active flag and an update time. Every field is set and read as is,
 * and no method here uses one field to decide another.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfAccountStatusMail entity.
 */
public class JhfAccountStatusMail implements Serializable {

	private JhfAccountStatusMailId id;
	private BigDecimal limitValue;
	/**
	 * The type code is stored apart from limitValue, and nothing in this class interprets it, so
	 * readers must pair the two themselves.
	 */
	private BigDecimal limitValueType;
	private BigDecimal canSendMailFlag;
	private String csMailAddress;
	/**
	 * startDate and endDate are Strings, so no ordering between them is checked here and neither
	 * is parsed.
	 */
	private String startDate;
	private String endDate;
	private BigDecimal execFlag;
	private BigDecimal mailSendFlag;
	private BigDecimal activeFlag;
	private Date updateDate;

	public JhfAccountStatusMail() {
	}

	public JhfAccountStatusMailId getId() {
		return this.id;
	}

	public void setId(JhfAccountStatusMailId id) {
		this.id = id;
	}

	public BigDecimal getLimitValue() {
		return this.limitValue;
	}

	public void setLimitValue(BigDecimal limitValue) {
		this.limitValue = limitValue;
	}

	public BigDecimal getLimitValueType() {
		return this.limitValueType;
	}

	public void setLimitValueType(BigDecimal limitValueType) {
		this.limitValueType = limitValueType;
	}

	public BigDecimal getCanSendMailFlag() {
		return this.canSendMailFlag;
	}

	public void setCanSendMailFlag(BigDecimal canSendMailFlag) {
		this.canSendMailFlag = canSendMailFlag;
	}

	public String getCsMailAddress() {
		return this.csMailAddress;
	}

	public void setCsMailAddress(String csMailAddress) {
		this.csMailAddress = csMailAddress;
	}

	public String getStartDate() {
		return this.startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return this.endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public BigDecimal getExecFlag() {
		return this.execFlag;
	}

	public void setExecFlag(BigDecimal execFlag) {
		this.execFlag = execFlag;
	}

	public BigDecimal getMailSendFlag() {
		return this.mailSendFlag;
	}

	public void setMailSendFlag(BigDecimal mailSendFlag) {
		this.mailSendFlag = mailSendFlag;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
