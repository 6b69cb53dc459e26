/*
 * Holds one log entry: a numeric sequence, the log text, an id and type, an operator IP string, a
 * proxy customer id, input and update staff ids, an active flag, and input and update dates. The
 * class only stores and returns values, with no validation and no equals or hashCode. Two entries
 * are therefore equal only when they are the same object.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfCsLog entity.
 */
public class JhfCsLog implements Serializable {

	// Fields

	private BigDecimal seq;
	private String csLog;
	private String csId;
	private String csType;
	/**
	 * The IP is stored as a plain String, and its format is not checked.
	 */
	private String csOperatorIp;
	private String proxyCustomerId;
	private String updateStaffId;
	private String inputStaffId;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfCsLog() {
	}

	/** minimal constructor */
	public JhfCsLog(BigDecimal seq, String csId, String csOperatorIp,
			Date updateDate) {
		// Only seq, csId, csOperatorIp and updateDate are set here. The log text, type, proxy
		// customer, staff ids, activeFlag and inputDate stay null.
		this.seq = seq;
		this.csId = csId;
		this.csOperatorIp = csOperatorIp;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfCsLog(BigDecimal seq, String csLog, String csId, String csType,
			String csOperatorIp, String proxyCustomerId, String updateStaffId,
			String inputStaffId, BigDecimal activeFlag, Date inputDate,
			Date updateDate) {
		// Eight of the parameters are Strings, several of them adjacent, so arguments passed in
		// the wrong order compile without complaint and land in the wrong fields.
		this.seq = seq;
		this.csLog = csLog;
		this.csId = csId;
		this.csType = csType;
		this.csOperatorIp = csOperatorIp;
		this.proxyCustomerId = proxyCustomerId;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors

	public BigDecimal getSeq() {
		// The sequence is a BigDecimal, and BigDecimal.equals counts scale, so 7 and 7.0 are
		// unequal. Use compareTo when matching sequences.
		return this.seq;
	}

	public void setSeq(BigDecimal seq) {
		this.seq = seq;
	}

	public String getCsLog() {
		return this.csLog;
	}

	public void setCsLog(String csLog) {
		this.csLog = csLog;
	}

	public String getCsId() {
		return this.csId;
	}

	public void setCsId(String csId) {
		this.csId = csId;
	}

	public String getCsType() {
		return this.csType;
	}

	public void setCsType(String csType) {
		this.csType = csType;
	}

	public String getCsOperatorIp() {
		return this.csOperatorIp;
	}

	public void setCsOperatorIp(String csOperatorIp) {
		this.csOperatorIp = csOperatorIp;
	}

	public String getProxyCustomerId() {
		return this.proxyCustomerId;
	}

	public void setProxyCustomerId(String proxyCustomerId) {
		this.proxyCustomerId = proxyCustomerId;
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

	/**
	 * The update date changes only through this setter or a constructor, and the other setters
	 * never refresh it.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
