/*
 * Mutable per-order result bean sent as a SimpleMessage. It echoes an order's identifiers,
 * currency pair, side and amount, and adds the execution price, trade and value dates, time-quote
 * details, a route flag, and a success flag with error code and text. Every member is a plain
 * getter or setter with no checks or links between fields, so callers decide which fields to fill
 * for a success or a failure. toString gives a one-line text of all fields for logs.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;

/**
 * OrderResponseInfo类 在OrderResponse中使用的相关类，下单信息
 */

public class OrderResponseInfo implements SimpleMessage {
	/**
	 * Stream version for serialization. Change it only together with an incompatible change to the
	 * fields, since a mismatch makes reading fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -1157415750444427046L;
	private String m_sPriceId;
	private String m_sCurrencyPair;
	private String m_sProductId;
	private String m_sOrderId;
	private String m_sTradeId;
	/**
	 * A second order identifier held apart from m_sOrderId; both are stored and printed but never
	 * compared.
	 */
	private String m_sFxOrderId;
	private String m_sCustomerId;
	private int m_iSide;
	private BigDecimal m_bdAmount;
	/**
	 * Set independently of amount and side; no field here is derived from another.
	 */
	private BigDecimal m_bdExecutionPrice;
	/**
	 * Both dates are plain strings. No format is checked or parsed here, so whatever text a sender
	 * stores is passed on.
	 */
	private String m_sTradeDate;
	private String m_sValueDate;
	private String m_sTimequoteId;
	/**
	 * Time-quote flag and id are independent fields; setting one does not set or clear the other.
	 */
	private boolean m_bTimequoteFlag;
	private int m_iRouteFlag;
	/**
	 * Defaults to false, so a response whose flag is never set reads as not successful.
	 */
	private boolean m_bSuccessFlag;
	/**
	 * Error code defaults to 0 and message to null; nothing here makes them agree with the success
	 * flag.
	 */
	private int m_iErrorCode;
	private String m_sErrorMsg;

	/**
	 * 重载toSring方法
	 */
	@Override
	public String toString() {
		// Lists every field in declaration order, using errCode and errMsg as the labels for the
		// error fields.
		StringBuffer buffer = new StringBuffer();
		buffer.append("OrderResponseInfo:[");
		buffer.append("priceId=").append(m_sPriceId);
		buffer.append(",currencyPair=").append(m_sCurrencyPair);
		buffer.append(",productId=").append(m_sProductId);
		buffer.append(",orderId=").append(m_sOrderId);
		buffer.append(",tradeId=").append(m_sTradeId);
		buffer.append(",fxOrderId=").append(m_sFxOrderId);
		buffer.append(",customerId=").append(m_sCustomerId);
		buffer.append(",side=").append(m_iSide);
		// BigDecimal.toString can use exponent form, so an amount with scale -6 such as 1E+6
		// prints that way rather than as 1000000.
		buffer.append(",amount=").append(m_bdAmount);
		buffer.append(",executionPrice=").append(m_bdExecutionPrice);
		buffer.append(",tradeDate=").append(m_sTradeDate);
		buffer.append(",valueDate=").append(m_sValueDate);
		buffer.append(",timequoteId=").append(m_sTimequoteId);
		buffer.append(",timequoteFlag=").append(m_bTimequoteFlag);
		buffer.append(",routeFlag=").append(m_iRouteFlag);
		buffer.append(",successFlag=").append(m_bSuccessFlag);
		buffer.append(",errCode=").append(m_iErrorCode);
		buffer.append(",errMsg=").append(m_sErrorMsg);
		buffer.append("]");
		return buffer.toString();
	}

	/**
	 * 获取交易量
	 *
	 * @return
	 */
	public BigDecimal getAmount() {
		return this.m_bdAmount;
	}

	/**
	 * 设置交易量
	 *
	 * @param amount
	 */
	public void setAmount(BigDecimal amount) {
		this.m_bdAmount = amount;
	}

	/**
	 * 获取货币对
	 *
	 * @return
	 */
	public String getCurrencyPair() {
		return this.m_sCurrencyPair;
	}

	/**
	 * 设置货币对
	 *
	 * @param currencyPair
	 */
	public void setCurrencyPair(String currencyPair) {
		this.m_sCurrencyPair = currencyPair;
	}

	/**
	 * 获取顾客id
	 *
	 * @return
	 */
	public String getCustomerId() {
		return this.m_sCustomerId;
	}

	/**
	 * 设置顾客id
	 *
	 * @param customerId
	 */
	public void setCustomerId(String customerId) {
		this.m_sCustomerId = customerId;
	}

	/**
	 * 获取错误代码
	 *
	 * @return
	 */
	public int getErrorCode() {
		return this.m_iErrorCode;
	}

	/**
	 * 设置错误代码
	 *
	 * @param errorCode
	 */
	public void setErrorCode(int errorCode) {
		this.m_iErrorCode = errorCode;
	}

	/**
	 * 获取错误信息
	 *
	 * @return
	 */
	public String getErrorMsg() {
		return this.m_sErrorMsg;
	}

	/**
	 * 设置错误信息
	 *
	 * @param errorMsg
	 */
	public void setErrorMsg(String errorMsg) {
		this.m_sErrorMsg = errorMsg;
	}

	/**
	 * 获取执行价格
	 *
	 * @return
	 */
	public BigDecimal getExecutionPrice() {
		return this.m_bdExecutionPrice;
	}

	/**
	 * 设置执行价格
	 *
	 * @param executionPrice
	 */
	public void setExecutionPrice(BigDecimal executionPrice) {
		this.m_bdExecutionPrice = executionPrice;
	}

	/**
	 * 获取顾客订单号
	 *
	 * @return
	 */
	public String getFxOrderId() {
		return this.m_sFxOrderId;
	}

	/**
	 * 设置顾客订单号
	 *
	 * @param fxOrderId
	 */
	public void setFxOrderId(String fxOrderId) {
		this.m_sFxOrderId = fxOrderId;
	}

	/**
	 * 获取订单id
	 *
	 * @return
	 */
	public String getOrderId() {
		return this.m_sOrderId;
	}

	/**
	 * 设置订单id
	 *
	 * @param orderId
	 */
	public void setOrderId(String orderId) {
		this.m_sOrderId = orderId;
	}

	/**
	 * 获取当前报价
	 *
	 * @return
	 */
	public String getPriceId() {
		return this.m_sPriceId;
	}

	/**
	 * 设置当前报价
	 *
	 * @param priceId
	 */
	public void setPriceId(String priceId) {
		this.m_sPriceId = priceId;
	}

	/**
	 * 获取产品id
	 *
	 * @return
	 */
	public String getProductId() {
		return this.m_sProductId;
	}

	/**
	 * 设置产品id
	 *
	 * @param productId
	 */
	public void setProductId(String productId) {
		this.m_sProductId = productId;
	}

	/**
	 * getRouteFlag方法
	 *
	 * @return
	 */
	public int getRouteFlag() {
		// Route flag is a bare int with no meaning given in this class.
		return this.m_iRouteFlag;
	}

	/**
	 * setRouteFlag方法
	 *
	 * @param routeFlag
	 */
	public void setRouteFlag(int routeFlag) {
		this.m_iRouteFlag = routeFlag;
	}

	/**
	 * getSide方法
	 *
	 * @return
	 */
	public int getSide() {
		return this.m_iSide;
	}

	/**
	 * setSide方法
	 *
	 * @param side
	 */
	public void setSide(int side) {
		this.m_iSide = side;
	}

	/**
	 * isSuccessFlag方法
	 *
	 * @return
	 */
	public boolean isSuccessFlag() {
		// Reads the stored flag only; it is not worked out from the error code.
		return this.m_bSuccessFlag;
	}

	/**
	 * setSuccessFlag方法
	 *
	 * @param successFlag
	 */
	public void setSuccessFlag(boolean successFlag) {
		this.m_bSuccessFlag = successFlag;
	}

	/**
	 * isTimequoteFlag方法
	 *
	 * @return
	 */
	public boolean isTimequoteFlag() {
		return this.m_bTimequoteFlag;
	}

	/**
	 * setTimequoteFlag方法
	 *
	 * @param timequoteFlag
	 */
	public void setTimequoteFlag(boolean timequoteFlag) {
		this.m_bTimequoteFlag = timequoteFlag;
	}

	/**
	 * getTimeQuoteId
	 *
	 * @return
	 */
	public String getTimequoteId() {
		return this.m_sTimequoteId;
	}

	/**
	 * setTimeQuoteId
	 *
	 * @param timequoteId
	 */
	public void setTimequoteId(String timequoteId) {
		this.m_sTimequoteId = timequoteId;
	}

	/**
	 * getTradeDate
	 *
	 * @return
	 */
	public String getTradeDate() {
		return this.m_sTradeDate;
	}

	/**
	 * setTradeDate
	 *
	 * @param tradeDate
	 */
	public void setTradeDate(String tradeDate) {
		this.m_sTradeDate = tradeDate;
	}

	/**
	 * getTradeId
	 *
	 * @return
	 */
	public String getTradeId() {
		return this.m_sTradeId;
	}

	/**
	 * setTradeId
	 *
	 * @param tradeId
	 */
	public void setTradeId(String tradeId) {
		this.m_sTradeId = tradeId;
	}

	/**
	 * getValueDate
	 *
	 * @return
	 */
	public String getValueDate() {
		return this.m_sValueDate;
	}

	/**
	 * setValueDate
	 *
	 * @param valueDate
	 */
	public void setValueDate(String valueDate) {
		this.m_sValueDate = valueDate;
	}
}
