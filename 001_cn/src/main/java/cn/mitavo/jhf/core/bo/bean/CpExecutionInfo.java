package cn.mitavo.jhf.core.bo.bean;

import java.math.BigDecimal;
import java.util.Date;

/**
 * CP成交
 */
public class CpExecutionInfo {

	/** 成交编号 */
	private String cpExecutionId;

	/** 买卖方向 */
	private BigDecimal side;

	/** 成交状态(0:正常,1:取消) */
	private BigDecimal status;

	/** 0:杠杆,1:外换,2:柜台,3:交易所,4:复制 */
	private BigDecimal route;

	/** 成交种类(0:猜大小 1:杠杆交易(实盘)) */
	private BigDecimal cpTradeType;

	/** 交易Id */
	private String counterpartyId;

	/** 最后交割日 */
	private String settleDate;

	/** 委托金额 */
	private BigDecimal contractAmount;

	/** 委托货币 */
	private String contractCurrencyCode;

	/** 约定货币交易金额 */
	private BigDecimal counterAmount;

	/** 约定货币 */
	private String counterCurrencyCode;

	/** 成交时点 */
	private Date executionDatetime;

	/** 成交货币对 */
	private String currencyPair;

	/** 成交日 */
	private String executionDate;

	/** 以30为分割的价格 * */
	private BigDecimal tradePrice;

	/** 以30为分割的价格 * */
	private BigDecimal executionPrice;

	/** 附注 */
	private String summary;

	/** 记帐类别(由系统辅助码按分类码1组取得) */
	private BigDecimal bookingType;

	/** 互换点 */
	private BigDecimal swapPoint;

	/** 即期汇率 */
	private BigDecimal spotRate;

	/** 交易员 */
	private String dealerCode;

	/** 闭环标志(0:普通成交 1:即期成交 2:远期闭环 3:互换闭环) */
	private BigDecimal swapNfFlag;

	/** 远期闭环关系编号 */
	private String swapNfRealationId;

	/** 最终更新员工编号 */
	private String updateStaffId;

	/** 输入员工编号 */
	private String inputStaffId;

	/** 交易员绑定ID */
	private String dealerBindId;

	/**
	 * Unlike the numeric code fields above, cpConfirmId, cpCoverId, cpCoverType and relationPbcpId
	 * are plain strings. cpCoverType keeps its 1/2 cover code as text, so compare it as a String,
	 * not as a number.
	 */
	private String cpConfirmId;

	/** 客户覆盖Id * */
	private String cpCoverId;
	/** 覆盖类型 1:盘中覆盖，2:隔日覆盖 * */
	private String cpCoverType;

	// 组合opt组合成交id
	private String relationPbcpId;

	/**
	 * @return the cpConfirmId
	 */
	public String getCpConfirmId() {
		return cpConfirmId;
	}

	/**
	 * @param cpConfirmId
	 *            the cpConfirmId to set
	 */
	public void setCpConfirmId(String cpConfirmId) {
		this.cpConfirmId = cpConfirmId;
	}

	public String getRelationPbcpId() {
		return relationPbcpId;
	}

	public void setRelationPbcpId(String relationPbcpId) {
		this.relationPbcpId = relationPbcpId;
	}

	/**
	 * @return the bookingType
	 */
	public BigDecimal getBookingType() {
		return bookingType;
	}

	/**
	 * @param bookingType
	 *            the bookingType to set
	 */
	public void setBookingType(BigDecimal bookingType) {
		this.bookingType = bookingType;
	}

	/**
	 * @return the contractAmount
	 */
	public BigDecimal getContractAmount() {
		return contractAmount;
	}

	/**
	 * @param contractAmount
	 *            the contractAmount to set
	 */
	public void setContractAmount(BigDecimal contractAmount) {
		this.contractAmount = contractAmount;
	}

	/**
	 * @return the contractCurrencyCode
	 */
	public String getContractCurrencyCode() {
		return contractCurrencyCode;
	}

	/**
	 * @param contractCurrencyCode
	 *            the contractCurrencyCode to set
	 */
	public void setContractCurrencyCode(String contractCurrencyCode) {
		this.contractCurrencyCode = contractCurrencyCode;
	}

	/**
	 * @return the counterAmount
	 */
	public BigDecimal getCounterAmount() {
		return counterAmount;
	}

	/**
	 * @param counterAmount
	 *            the counterAmount to set
	 */
	public void setCounterAmount(BigDecimal counterAmount) {
		this.counterAmount = counterAmount;
	}

	/**
	 * @return the counterCurrencyCode
	 */
	public String getCounterCurrencyCode() {
		return counterCurrencyCode;
	}

	/**
	 * @param counterCurrencyCode
	 *            the counterCurrencyCode to set
	 */
	public void setCounterCurrencyCode(String counterCurrencyCode) {
		this.counterCurrencyCode = counterCurrencyCode;
	}

	/**
	 * @return the counterpartyId
	 */
	public String getCounterpartyId() {
		return counterpartyId;
	}

	/**
	 * @param counterpartyId
	 *            the counterpartyId to set
	 */
	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}

	/**
	 * @return the cpExecutionId
	 */
	public String getCpExecutionId() {
		return cpExecutionId;
	}

	/**
	 * @param cpExecutionId
	 *            the cpExecutionId to set
	 */
	public void setCpExecutionId(String cpExecutionId) {
		this.cpExecutionId = cpExecutionId;
	}

	/**
	 * @return the cpTradeType
	 */
	public BigDecimal getCpTradeType() {
		return cpTradeType;
	}

	/**
	 * @param cpTradeType
	 *            the cpTradeType to set
	 */
	public void setCpTradeType(BigDecimal cpTradeType) {
		this.cpTradeType = cpTradeType;
	}

	/**
	 * @return the currencyPair
	 */
	public String getCurrencyPair() {
		return currencyPair;
	}

	/**
	 * @param currencyPair
	 *            the currencyPair to set
	 */
	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	/**
	 * @return the dealerCode
	 */
	public String getDealerCode() {
		return dealerCode;
	}

	/**
	 * @param dealerCode
	 *            the dealerCode to set
	 */
	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	/**
	 * @return the executionDate
	 */
	public String getExecutionDate() {
		return executionDate;
	}

	/**
	 * @param executionDate
	 *            the executionDate to set
	 */
	public void setExecutionDate(String executionDate) {
		this.executionDate = executionDate;
	}

	/**
	 * @return the executionDatetime
	 */
	public Date getExecutionDatetime() {
		// Returns the stored Date object itself, not a copy. Date is mutable, so a caller that
		// changes it also changes this bean.
		return executionDatetime;
	}

	/**
	 * @param executionDatetime
	 *            the executionDatetime to set
	 */
	public void setExecutionDatetime(Date executionDatetime) {
		// Keeps the caller's Date reference. Later changes to that object by the caller show up
		// here and in toString.
		this.executionDatetime = executionDatetime;
	}

	/**
	 * @return the executionPrice
	 */
	public BigDecimal getExecutionPrice() {
		return executionPrice;
	}

	/**
	 * @param executionPrice
	 *            the executionPrice to set
	 */
	public void setExecutionPrice(BigDecimal executionPrice) {
		this.executionPrice = executionPrice;
	}

	/**
	 * @return the inputStaffId
	 */
	public String getInputStaffId() {
		return inputStaffId;
	}

	/**
	 * @param inputStaffId
	 *            the inputStaffId to set
	 */
	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	/**
	 * @return the operationFlag
	 */
	public BigDecimal getStatus() {
		// This is the 0 normal / 1 cancelled field. It is a BigDecimal, so test it with compareTo:
		// equals also compares scale and treats 1 and 1.0 as different. The same applies to side,
		// route, cpTradeType, bookingType and swapNfFlag.
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(BigDecimal status) {
		this.status = status;
	}

	/**
	 * @return the settleDate
	 */
	public String getSettleDate() {
		return settleDate;
	}

	/**
	 * @param settleDate
	 *            the settleDate to set
	 */
	public void setSettleDate(String settleDate) {
		this.settleDate = settleDate;
	}

	/**
	 * @return the side
	 */
	public BigDecimal getSide() {
		return side;
	}

	/**
	 * @param side
	 *            the side to set
	 */
	public void setSide(BigDecimal side) {
		this.side = side;
	}

	/**
	 * @return the spotRate
	 */
	public BigDecimal getSpotRate() {
		return spotRate;
	}

	/**
	 * @param spotRate
	 *            the spotRate to set
	 */
	public void setSpotRate(BigDecimal spotRate) {
		this.spotRate = spotRate;
	}

	/**
	 * @return the summary
	 */
	public String getSummary() {
		return summary;
	}

	/**
	 * @param summary
	 *            the summary to set
	 */
	public void setSummary(String summary) {
		this.summary = summary;
	}

	/**
	 * @return the swapNfFlag
	 */
	public BigDecimal getSwapNfFlag() {
		return swapNfFlag;
	}

	/**
	 * @param swapNfFlag
	 *            the swapNfFlag to set
	 */
	public void setSwapNfFlag(BigDecimal swapNfFlag) {
		this.swapNfFlag = swapNfFlag;
	}

	/**
	 * @return the swapNfRealationId
	 */
	public String getSwapNfRealationId() {
		return swapNfRealationId;
	}

	/**
	 * @param swapNfRealationId
	 *            the swapNfRealationId to set
	 */
	public void setSwapNfRealationId(String swapNfRealationId) {
		this.swapNfRealationId = swapNfRealationId;
	}

	/**
	 * @return the swapPoint
	 */
	public BigDecimal getSwapPoint() {
		return swapPoint;
	}

	/**
	 * @param swapPoint
	 *            the swapPoint to set
	 */
	public void setSwapPoint(BigDecimal swapPoint) {
		this.swapPoint = swapPoint;
	}

	/**
	 * @return the tradePrice
	 */
	public BigDecimal getTradePrice() {
		return tradePrice;
	}

	/**
	 * @param tradePrice
	 *            the tradePrice to set
	 */
	public void setTradePrice(BigDecimal tradePrice) {
		this.tradePrice = tradePrice;
	}

	/**
	 * @return the updateStaffId
	 */
	public String getUpdateStaffId() {
		return updateStaffId;
	}

	/**
	 * @param updateStaffId
	 *            the updateStaffId to set
	 */
	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	/**
	 * @return the dealerBindId
	 */
	public String getDealerBindId() {
		return dealerBindId;
	}

	/**
	 * @param dealerBindId
	 *            the dealerBindId to set
	 */
	public void setDealerBindId(String dealerBindId) {
		this.dealerBindId = dealerBindId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// 200 is only the starting capacity. The buffer grows as needed, so longer output is still
		// complete.
		StringBuffer logSb = new StringBuffer(200);
		// The fully qualified class name is written as a literal. If the class is moved or
		// renamed, this prefix must be edited by hand.
		logSb.append("cn.mitavo.jhf.core.bo.bean.CpExecutionInfo[");

		logSb.append("bookingType=" + getBookingType() + ",");
		logSb.append("contractAmount=" + getContractAmount() + ",");
		logSb.append("contractCurrencyCode=" + getContractCurrencyCode() + ",");
		logSb.append("counterAmount=" + getCounterAmount() + ",");
		logSb.append("counterCurrencyCode=" + getCounterCurrencyCode() + ",");
		logSb.append("counterpartyId=" + getCounterpartyId() + ",");
		logSb.append("cpExecutionId=" + getCpExecutionId() + ",");
		logSb.append("cpTradeType=" + getCpTradeType() + ",");
		logSb.append("currencyPair=" + getCurrencyPair() + ",");
		logSb.append("dealerCode=" + getDealerCode() + ",");
		logSb.append("executionDate=" + getExecutionDate() + ",");
		logSb.append("executionDatetime=" + getExecutionDatetime() + ",");
		logSb.append("executionPrice=" + getExecutionPrice() + ",");
		logSb.append("inputStaffId=" + getInputStaffId() + ",");
		// status is logged under the key operationFlag, so search the logs for operationFlag, not
		// status.
		logSb.append("operationFlag=" + getStatus() + ",");
		logSb.append("settleDate=" + getSettleDate() + ",");
		logSb.append("side=" + getSide() + ",");
		logSb.append("route=" + getRoute() + ",");
		logSb.append("spotRate=" + getSpotRate() + ",");
		logSb.append("summary=" + getSummary() + ",");
		logSb.append("swapNfFlag=" + getSwapNfFlag() + ",");
		logSb.append("swapNfRealationId=" + getSwapNfRealationId() + ",");
		logSb.append("swapPoint=" + getSwapPoint() + ",");
		logSb.append("tradePrice=" + getTradePrice() + ",");
		logSb.append("updateStaffId=" + getUpdateStaffId() + ",");
		logSb.append("relationPbcpId=" + getRelationPbcpId() + ",");
		// The last entry closes the bracket instead of adding a comma. A field appended after it
		// must take over the closing bracket.
		logSb.append("dealerBindId=" + getDealerBindId() + "]");
		return logSb.toString();

	}

	/**
	 * @return the route
	 */
	public BigDecimal getRoute() {
		return route;
	}

	/**
	 * @param route
	 *            the route to set
	 */
	public void setRoute(BigDecimal route) {
		// Stores any BigDecimal unchecked, including null or values outside the 0 to 4 codes
		// listed on the field. All setters in this class store without validation.
		this.route = route;
	}

	public String getCpCoverId() {
		return cpCoverId;
	}

	public void setCpCoverId(String cpCoverId) {
		this.cpCoverId = cpCoverId;
	}

	/**
	 * @return the cpCoverType
	 */
	public String getCpCoverType() {
		return cpCoverType;
	}

	/**
	 * @param cpCoverType
	 *            the cpCoverType to set
	 */
	public void setCpCoverType(String cpCoverType) {
		this.cpCoverType = cpCoverType;
	}
}
