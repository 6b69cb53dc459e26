package cn.mitavo.jhf.core.dao.bean.main;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The BEAN class of table JhfHedgeBind.
 * 表JhfHedgeBind对应的BEAN类。
 */
public class JhfHedgeBind implements java.io.Serializable {

	// Fields

	// 序列号
	private long seqNo;
	// 对冲商编号
	private String cpCoverId;
	// 客户交易类型
	private BigDecimal custtradeType;
	// 客户交易编号
	private String custtradeId;
	// 已对冲金额
	private BigDecimal hedgeAmount;
	// 对冲状态
	private BigDecimal hedgeStatus;
	// 有效标志
	private BigDecimal activeFlag;
	// 输入日期
	private Date inputDate;
	// 更新日期
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfHedgeBind() {
	}

	/** minimal constructor 最小字段不为空构造函数 */
	public JhfHedgeBind(long seqNo, String cpCoverId,
			BigDecimal custtradeType, String custtradeId, Date updateDate) {
		// seqNo is a primitive long, so it can never be null. A bean from the default constructor
		// has seqNo 0 until setSeqNo is called. hedgeAmount, hedgeStatus, activeFlag and inputDate
		// are left null here.
		this.seqNo = seqNo;
		this.cpCoverId = cpCoverId;
		this.custtradeType = custtradeType;
		this.custtradeId = custtradeId;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfHedgeBind(long seqNo, String cpCoverId,
			BigDecimal custtradeType, String custtradeId,
			BigDecimal hedgeAmount, BigDecimal hedgeStatus,
			BigDecimal activeFlag, Date inputDate, Date updateDate) {
		// All nine fields are set from the arguments. The class defines no equals or hashCode, so
		// two beans with the same seqNo are unequal unless they are the same object.
		this.seqNo = seqNo;
		this.cpCoverId = cpCoverId;
		this.custtradeType = custtradeType;
		this.custtradeId = custtradeId;
		this.hedgeAmount = hedgeAmount;
		this.hedgeStatus = hedgeStatus;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors
	/**
	 * Get the 序列号 of table JhfHedgeBind.
	 * 获取表JhfHedgeBind的字段：序列号。 的值。
	 * 
	 * @return Get the 序列号 of table JhfHedgeBind.
	 */
	public long getSeqNo() {
		return this.seqNo;
	}

	/**
	 * Set the 序列号 of table JhfHedgeBind.
	 * 设置表JhfHedgeBind的字段：序列号。 的值。
	 * 
	 * @param seqNo
	 *            Set the 序列号 of table JhfHedgeBind.
	 */
	public void setSeqNo(long seqNo) {
		// Because seqNo cannot be null, 0 is the only sign that no value was set. Nothing here
		// rejects 0 or negative numbers.
		this.seqNo = seqNo;
	}

	/**
	 * Get the 对冲商编号 of table JhfHedgeBind.
	 * 获取表JhfHedgeBind的字段：对冲商编号。 的值。
	 * 
	 * @return Get the 对冲商编号 of table JhfHedgeBind.
	 */
	public String getCpCoverId() {
		return this.cpCoverId;
	}

	/**
	 * Set the 对冲商编号 of table JhfHedgeBind.
	 * 设置表JhfHedgeBind的字段：对冲商编号。 的值。
	 * 
	 * @param cpCoverId
	 *            Set the 对冲商编号 of table JhfHedgeBind.
	 */
	public void setCpCoverId(String cpCoverId) {
		this.cpCoverId = cpCoverId;
	}

	/**
	 * Get the 客户交易类型 of table JhfHedgeBind.
	 * 获取表JhfHedgeBind的字段：客户交易类型。 的值。
	 * 
	 * @return Get the 客户交易类型 of table JhfHedgeBind.
	 */
	public BigDecimal getCusttradeType() {
		return this.custtradeType;
	}

	/**
	 * Set the 客户交易类型 of table JhfHedgeBind.
	 * 设置表JhfHedgeBind的字段：客户交易类型。 的值。
	 * 
	 * @param custtradeType
	 *            Set the 客户交易类型 of table JhfHedgeBind.
	 */
	public void setCusttradeType(BigDecimal custtradeType) {
		this.custtradeType = custtradeType;
	}

	/**
	 * Get the 客户交易编号 of table JhfHedgeBind.
	 * 获取表JhfHedgeBind的字段：客户交易编号。 的值。
	 * 
	 * @return Get the 客户交易编号 of table JhfHedgeBind.
	 */
	public String getCusttradeId() {
		return this.custtradeId;
	}

	/**
	 * Set the 客户交易编号 of table JhfHedgeBind.
	 * 设置表JhfHedgeBind的字段：客户交易编号。 的值。
	 * 
	 * @param custtradeId
	 *            Set the 客户交易编号 of table JhfHedgeBind.
	 */
	public void setCusttradeId(String custtradeId) {
		this.custtradeId = custtradeId;
	}

	/**
	 * Get the 已对冲金额 of table JhfHedgeBind.
	 * 获取表JhfHedgeBind的字段：已对冲金额。 的值。
	 * 
	 * @return Get the 已对冲金额 of table JhfHedgeBind.
	 */
	public BigDecimal getHedgeAmount() {
		return this.hedgeAmount;
	}

	/**
	 * Set the 已对冲金额 of table JhfHedgeBind.
	 * 设置表JhfHedgeBind的字段：已对冲金额。 的值。
	 * 
	 * @param hedgeAmount
	 *            Set the 已对冲金额 of table JhfHedgeBind.
	 */
	public void setHedgeAmount(BigDecimal hedgeAmount) {
		this.hedgeAmount = hedgeAmount;
	}

	public BigDecimal getHedgeStatus() {
		return hedgeStatus;
	}

	/**
	 * Any BigDecimal, including null, is accepted. The set of valid statuses is not checked here.
	 */
	public void setHedgeStatus(BigDecimal hedgeStatus) {
		this.hedgeStatus = hedgeStatus;
	}

	/**
	 * Get the 有效标志 of table JhfHedgeBind.
	 * 获取表JhfHedgeBind的字段：有效标志。 的值。
	 * 
	 * @return Get the 有效标志 of table JhfHedgeBind.
	 */
	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	/**
	 * Set the 有效标志 of table JhfHedgeBind.
	 * 设置表JhfHedgeBind的字段：有效标志。 的值。
	 * 
	 * @param activeFlag
	 *            Set the 有效标志 of table JhfHedgeBind.
	 */
	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	/**
	 * Get the 输入日期 of table JhfHedgeBind.
	 * 获取表JhfHedgeBind的字段：输入日期。 的值。
	 * 
	 * @return Get the 输入日期 of table JhfHedgeBind.
	 */
	public Date getInputDate() {
		return this.inputDate;
	}

	/**
	 * Set the 输入日期 of table JhfHedgeBind.
	 * 设置表JhfHedgeBind的字段：输入日期。 的值。
	 * 
	 * @param inputDate
	 *            Set the 输入日期 of table JhfHedgeBind.
	 */
	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	/**
	 * Get the 更新日期 of table JhfHedgeBind.
	 * 获取表JhfHedgeBind的字段：更新日期。 的值。
	 * 
	 * @return Get the 更新日期 of table JhfHedgeBind.
	 */
	public Date getUpdateDate() {
		return this.updateDate;
	}

	/**
	 * Set the 更新日期 of table JhfHedgeBind.
	 * 设置表JhfHedgeBind的字段：更新日期。 的值。
	 * 
	 * @param updateDate
	 *            Set the 更新日期 of table JhfHedgeBind.
	 */
	public void setUpdateDate(Date updateDate) {
		// The Date is stored by reference without a copy, so changing the passed object afterwards
		// also changes this field.
		this.updateDate = updateDate;
	}

}
