package cn.mitavo.jhf.core.bo.bean;

/**
 * <p>
 * Description:Pre-Get通过SWAPPOSITIONCHECK 交易 得到的持仓信息
 * </p>
 * 
 */
public class SwapPreGetPositionBean {

	/**
	 * Every field is kept as the raw String from the SWAPPOSITIONCHECK position data. Nothing is
	 * parsed or checked here, so callers must convert amounts and times themselves.
	 */
	private String customerOrderNo;
	private String contractId;
	private String side;
	private String swapInterest;
	private String currencyPair;
	private String amountNoSettled;
	private String executionDatetime;

	/**
	 * 未支付金额
	 * @return String
	 */
	public String getAmountNoSettled() {
		// This returns null until the setter is called. The value is not checked to be numeric.
		return amountNoSettled;
	}

	/**
	 * 
	 * @param amountNoSettled String
	 */
	public void setAmountNoSettled(String amountNoSettled) {
		this.amountNoSettled = amountNoSettled;
	}

	/**
	 * 合约ID
	 * @return String
	 */
	public String getContractId() {
		return contractId;
	}

	/**
	 * 
	 * @param contractId String
	 */
	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	/**
	 * 货币对
	 * @return String
	 */
	public String getCurrencyPair() {
		return currencyPair;
	}

	/**
	 * 
	 * @param currencyPair String
	 */
	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	/**
	 * 预约债权编号
	 * @return String
	 */
	public String getCustomerOrderNo() {
		return customerOrderNo;
	}

	/**
	 * 
	 * @param customerOrderNo String
	 */
	public void setCustomerOrderNo(String customerOrderNo) {
		this.customerOrderNo = customerOrderNo;
	}

	/**
	 * 执行时间
	 * @return String
	 */
	public String getExecutionDatetime() {
		return executionDatetime;
	}

	/**
	 * 
	 * @param executionDatetime String
	 */
	public void setExecutionDatetime(String executionDatetime) {
		this.executionDatetime = executionDatetime;
	}

	/**
	 * 买卖方向
	 * @return String
	 */
	public String getSide() {
		return side;
	}

	/**
	 * 
	 * @param side String
	 */
	public void setSide(String side) {
		this.side = side;
	}

	/**
	 * 掉期利息
	 * @return String
	 */
	public String getSwapInterest() {
		return swapInterest;
	}

	/**
	 * 
	 * @param swapInterest String
	 */
	public void setSwapInterest(String swapInterest) {
		this.swapInterest = swapInterest;
	}
}
