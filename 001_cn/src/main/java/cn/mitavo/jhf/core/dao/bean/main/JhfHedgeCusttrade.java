package cn.mitavo.jhf.core.dao.bean.main;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The BEAN class of table JhfHedgeCusttrade.
 * 表JhfHedgeCusttrade对应的BEAN类。
 */
public class JhfHedgeCusttrade implements java.io.Serializable {

	// Fields

	// 组件属性
	private JhfHedgeCusttradeId id;
	// 币种对
	private String currencyPair;
	// 额度
	private BigDecimal amount;
	// 开仓价格
	private BigDecimal price;
	// 买卖方向
	private BigDecimal side;
	// 未对冲金额
	private BigDecimal amountNotHedged;
	// 对冲中金额
	private BigDecimal amountHedging;
	// 有效标志
	private BigDecimal activeFlag;
	// 输入日期
	private Date inputDate;
	// 更新日期
	private Date updateDate;
	// 版本号
	private BigDecimal revisionNumber;
	// 输入员工编号
	private String inputStaffId;
	// 更新员工编号
	private String updateStaffId;
	// 完成标志
	private BigDecimal doneFlag;
	// 触发 ID
	private BigDecimal triggerid;
	// 对冲原因
	private BigDecimal changeReason;

	// Constructors

	/** default constructor */
	public JhfHedgeCusttrade() {
	}

	/** minimal constructor 最小字段不为空构造函数 */
	public JhfHedgeCusttrade(JhfHedgeCusttradeId id, String currencyPair,
			BigDecimal amount, BigDecimal price, BigDecimal side,
			BigDecimal amountNotHedged, BigDecimal amountHedging,
			BigDecimal activeFlag, Date updateDate, BigDecimal changeReason) {
		// The minimal constructor sets changeReason but leaves inputDate, revisionNumber,
		// inputStaffId, updateStaffId, doneFlag and triggerid null.
		this.id = id;
		this.currencyPair = currencyPair;
		this.amount = amount;
		this.price = price;
		this.side = side;
		// amount, amountNotHedged and amountHedging are assigned independently. No relation among
		// them is enforced here, such as the two parts not exceeding amount.
		this.amountNotHedged = amountNotHedged;
		this.amountHedging = amountHedging;
		this.activeFlag = activeFlag;
		this.updateDate = updateDate;
		this.changeReason = changeReason;
	}

	/** full constructor */
	public JhfHedgeCusttrade(JhfHedgeCusttradeId id, String currencyPair,
			BigDecimal amount, BigDecimal price, BigDecimal side,
			BigDecimal amountNotHedged, BigDecimal amountHedging,
			BigDecimal activeFlag, Date inputDate, Date updateDate,
			BigDecimal revisionNumber, String updateStaffId,
			String inputStaffId, BigDecimal doneFlag, BigDecimal triggerid,
			BigDecimal changeReason) {
		// No equals or hashCode is defined, so two beans holding equal id values compare unequal
		// unless they are the same object.
		this.id = id;
		this.currencyPair = currencyPair;
		this.amount = amount;
		this.price = price;
		this.side = side;
		this.amountNotHedged = amountNotHedged;
		this.amountHedging = amountHedging;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.revisionNumber = revisionNumber;
		// The argument order puts updateStaffId before inputStaffId, which is the reverse of the
		// field declarations. Both are String, so a caller who passes them in field order compiles
		// and silently swaps the two staff ids.
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.doneFlag = doneFlag;
		this.triggerid = triggerid;
		this.changeReason = changeReason;
	}

	// Property accessors
	/**
	 * Get the 组件属性 of table JhfHedgeCusttrade.
	 * 获取表JhfHedgeCusttrade的字段：组件属性。 的值。
	 * 
	 * @return Get the 组件属性 of table JhfHedgeCusttrade.
	 */
	public JhfHedgeCusttradeId getId() {
		return this.id;
	}

	/**
	 * Set the 组件属性 of table JhfHedgeCusttrade.
	 * 设置表JhfHedgeCusttrade的字段：组件属性。 的值。
	 * 
	 * @param id
	 *            Set the 组件属性 of table JhfHedgeCusttrade.
	 */
	public void setId(JhfHedgeCusttradeId id) {
		// The id object is stored as passed, not copied, and may be null.
		this.id = id;
	}

	/**
	 * Get the 币种对 of table JhfHedgeCusttrade.
	 * 获取表JhfHedgeCusttrade的字段：币种对。 的值。
	 * 
	 * @return Get the 币种对 of table JhfHedgeCusttrade.
	 */
	public String getCurrencyPair() {
		return this.currencyPair;
	}

	/**
	 * Set the 币种对 of table JhfHedgeCusttrade.
	 * 设置表JhfHedgeCusttrade的字段：币种对。 的值。
	 * 
	 * @param currencyPair
	 *            Set the 币种对 of table JhfHedgeCusttrade.
	 */
	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	/**
	 * Get the 额度 of table JhfHedgeCusttrade.
	 * 获取表JhfHedgeCusttrade的字段：额度。 的值。
	 * 
	 * @return Get the 额度 of table JhfHedgeCusttrade.
	 */
	public BigDecimal getAmount() {
		return this.amount;
	}

	/**
	 * Set the 额度 of table JhfHedgeCusttrade.
	 * 设置表JhfHedgeCusttrade的字段：额度。 的值。
	 * 
	 * @param amount
	 *            Set the 额度 of table JhfHedgeCusttrade.
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * Get the 开仓价格 of table JhfHedgeCusttrade.
	 * 获取表JhfHedgeCusttrade的字段：开仓价格。 的值。
	 * 
	 * @return Get the 开仓价格 of table JhfHedgeCusttrade.
	 */
	public BigDecimal getPrice() {
		return this.price;
	}

	/**
	 * Set the 开仓价格 of table JhfHedgeCusttrade.
	 * 设置表JhfHedgeCusttrade的字段：开仓价格。 的值。
	 * 
	 * @param price
	 *            Set the 开仓价格 of table JhfHedgeCusttrade.
	 */
	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	/**
	 * Get the 买卖方向 of table JhfHedgeCusttrade.
	 * 获取表JhfHedgeCusttrade的字段：买卖方向。 的值。
	 * 
	 * @return Get the 买卖方向 of table JhfHedgeCusttrade.
	 */
	public BigDecimal getSide() {
		return this.side;
	}

	/**
	 * Set the 买卖方向 of table JhfHedgeCusttrade.
	 * 设置表JhfHedgeCusttrade的字段：买卖方向。 的值。
	 * 
	 * @param side
	 *            Set the 买卖方向 of table JhfHedgeCusttrade.
	 */
	public void setSide(BigDecimal side) {
		// side is a BigDecimal, and no check limits it to particular values.
		this.side = side;
	}

	/**
	 * Get the 未对冲金额 of table JhfHedgeCusttrade.
	 * 获取表JhfHedgeCusttrade的字段：未对冲金额。 的值。
	 * 
	 * @return Get the 未对冲金额 of table JhfHedgeCusttrade.
	 */
	public BigDecimal getAmountNotHedged() {
		return this.amountNotHedged;
	}

	/**
	 * Set the 未对冲金额 of table JhfHedgeCusttrade.
	 * 设置表JhfHedgeCusttrade的字段：未对冲金额。 的值。
	 * 
	 * @param amountNotHedged
	 *            Set the 未对冲金额 of table JhfHedgeCusttrade.
	 */
	public void setAmountNotHedged(BigDecimal amountNotHedged) {
		this.amountNotHedged = amountNotHedged;
	}

	/**
	 * Get the 对冲中金额 of table JhfHedgeCusttrade.
	 * 获取表JhfHedgeCusttrade的字段：对冲中金额。 的值。
	 * 
	 * @return Get the 对冲中金额 of table JhfHedgeCusttrade.
	 */
	public BigDecimal getAmountHedging() {
		return this.amountHedging;
	}

	/**
	 * Set the 对冲中金额 of table JhfHedgeCusttrade.
	 * 设置表JhfHedgeCusttrade的字段：对冲中金额。 的值。
	 * 
	 * @param amountHedging
	 *            Set the 对冲中金额 of table JhfHedgeCusttrade.
	 */
	public void setAmountHedging(BigDecimal amountHedging) {
		this.amountHedging = amountHedging;
	}

	/**
	 * Get the 有效标志 of table JhfHedgeCusttrade.
	 * 获取表JhfHedgeCusttrade的字段：有效标志。 的值。
	 * 
	 * @return Get the 有效标志 of table JhfHedgeCusttrade.
	 */
	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	/**
	 * Set the 有效标志 of table JhfHedgeCusttrade.
	 * 设置表JhfHedgeCusttrade的字段：有效标志。 的值。
	 * 
	 * @param activeFlag
	 *            Set the 有效标志 of table JhfHedgeCusttrade.
	 */
	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	/**
	 * Get the 输入日期 of table JhfHedgeCusttrade.
	 * 获取表JhfHedgeCusttrade的字段：输入日期。 的值。
	 * 
	 * @return Get the 输入日期 of table JhfHedgeCusttrade.
	 */
	public Date getInputDate() {
		return this.inputDate;
	}

	/**
	 * Set the 输入日期 of table JhfHedgeCusttrade.
	 * 设置表JhfHedgeCusttrade的字段：输入日期。 的值。
	 * 
	 * @param inputDate
	 *            Set the 输入日期 of table JhfHedgeCusttrade.
	 */
	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	/**
	 * Get the 更新日期 of table JhfHedgeCusttrade.
	 * 获取表JhfHedgeCusttrade的字段：更新日期。 的值。
	 * 
	 * @return Get the 更新日期 of table JhfHedgeCusttrade.
	 */
	public Date getUpdateDate() {
		return this.updateDate;
	}

	/**
	 * Set the 更新日期 of table JhfHedgeCusttrade.
	 * 设置表JhfHedgeCusttrade的字段：更新日期。 的值。
	 * 
	 * @param updateDate
	 *            Set the 更新日期 of table JhfHedgeCusttrade.
	 */
	public void setUpdateDate(Date updateDate) {
		// The Date is stored by reference, so later changes to the passed object show up here.
		this.updateDate = updateDate;
	}

	/**
	 * Get the 版本号 of table JhfHedgeCusttrade.
	 * 获取表JhfHedgeCusttrade的字段：版本号。 的值。
	 * 
	 * @return Get the 版本号 of table JhfHedgeCusttrade.
	 */
	public BigDecimal getRevisionNumber() {
		return this.revisionNumber;
	}

	/**
	 * Set the 版本号 of table JhfHedgeCusttrade.
	 * 设置表JhfHedgeCusttrade的字段：版本号。 的值。
	 * 
	 * @param revisionNumber
	 *            Set the 版本号 of table JhfHedgeCusttrade.
	 */
	public void setRevisionNumber(BigDecimal revisionNumber) {
		// Any value, including null, is accepted. Nothing in this class increments the revision
		// number.
		this.revisionNumber = revisionNumber;
	}

	/**
	 * Get the 输入员工编号 of table JhfHedgeCusttrade.
	 * 获取表JhfHedgeCusttrade的字段：输入员工编号。 的值。
	 * 
	 * @return Get the 输入员工编号 of table JhfHedgeCusttrade.
	 */
	public String getInputStaffId() {
		return this.inputStaffId;
	}

	/**
	 * Set the 输入员工编号 of table JhfHedgeCusttrade.
	 * 设置表JhfHedgeCusttrade的字段：输入员工编号。 的值。
	 * 
	 * @param inputStaffId
	 *            Set the 输入员工编号 of table JhfHedgeCusttrade.
	 */
	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	/**
	 * Get the 更新员工编号 of table JhfHedgeCusttrade.
	 * 获取表JhfHedgeCusttrade的字段：更新员工编号。 的值。
	 * 
	 * @return Get the 更新员工编号 of table JhfHedgeCusttrade.
	 */
	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	/**
	 * Set the 更新员工编号 of table JhfHedgeCusttrade.
	 * 设置表JhfHedgeCusttrade的字段：更新员工编号。 的值。
	 * 
	 * @param updateStaffId
	 *            Set the 更新员工编号 of table JhfHedgeCusttrade.
	 */
	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	/**
	 * Get the 完成标志 of table JhfHedgeCusttrade.
	 * 获取表JhfHedgeCusttrade的字段：完成标志。 的值。
	 * 
	 * @return Get the 完成标志 of table JhfHedgeCusttrade.
	 */
	public BigDecimal getDoneFlag() {
		return this.doneFlag;
	}

	/**
	 * Set the 完成标志 of table JhfHedgeCusttrade.
	 * 设置表JhfHedgeCusttrade的字段：完成标志。 的值。
	 * 
	 * @param doneFlag
	 *            Set the 完成标志 of table JhfHedgeCusttrade.
	 */
	public void setDoneFlag(BigDecimal doneFlag) {
		this.doneFlag = doneFlag;
	}

	/**
	 * Get the 触发ID of table JhfHedgeCusttrade.
	 * 获取表JhfHedgeCusttrade的字段：触发ID。 的值。
	 * 
	 * @return Get the 触发ID of table JhfHedgeCusttrade.
	 */
	public BigDecimal getTriggerid() {
		return this.triggerid;
	}

	/**
	 * Set the 触发ID of table JhfHedgeCusttrade.
	 * 设置表JhfHedgeCusttrade的字段：触发ID。 的值。
	 * 
	 * @param triggerid
	 *            Set the 触发ID of table JhfHedgeCusttrade.
	 */
	public void setTriggerid(BigDecimal triggerid) {
		this.triggerid = triggerid;
	}

	public BigDecimal getChangeReason() {
		return changeReason;
	}

	public void setChangeReason(BigDecimal changeReason) {
		// Both constructors set changeReason, but this setter still allows null.
		this.changeReason = changeReason;
	}

}
