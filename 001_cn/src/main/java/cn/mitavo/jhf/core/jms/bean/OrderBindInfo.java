/*
 * Mutable order bean sent as a SimpleMessage. It carries one order's identifiers, currency pair,
 * side, amount, bid and ask trade prices, slippage, mode, type and flags, plus an optional map of
 * limit prices keyed by strings. Fields are filled and read only through plain setters and getters
 * with no checks, so object fields may stay null and int fields 0. Its only logic is toString,
 * which builds a one-line log text and shows the mode as a name from CustTraderModeEnum. Java
 * serialization writes every instance field, including the map and marketOpenPrice.
 */
package cn.mitavo.jhf.core.jms.bean;

import cn.mitavo.jhf.core.bo.enums.CustTraderModeEnum;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * OrderBindInfo类 下单开关信息类
 */
public class OrderBindInfo implements SimpleMessage {
	/**
	 * Fixed stream version for serialization. Keep it unchanged while the serialized field set
	 * stays compatible; if the two sides disagree on it, reading fails with InvalidClassException.
	 */
	private static final long serialVersionUID = -4857192345943693871L;

	private String m_sCurrencyPair;
	/**
	 * Side is a bare int; the class gives its values no meaning, and toString prints the number as
	 * is.
	 */
	private int m_iSide;

	private BigDecimal m_bdAmount;
	private String m_sPriceId;
	/**
	 * Ask and bid prices are kept apart, and neither is checked against the other or against
	 * amount or slippage.
	 */
	private BigDecimal bdTradeAskPrice;
	private BigDecimal bdTradeBidPrice;
	private String m_sOrderBindId;
	private int iType;
	private boolean m_bMobileFlag;
	private String m_sProductId;
	private String m_sOrderId;
	private String m_sTradeId;
	private String m_sCustomerId;
	private BigDecimal m_bdSlippage;
	private String m_sTimequoteId;
	private int m_inManualStatus;
	private int m_iMode;
	/**
	 * Values are BigDecimal limit prices keyed by strings. The map is null until setLimitOrderMap
	 * is called, and toString then prints null.
	 */
	private HashMap<String,BigDecimal> limitOrderMap; //限价单
	private int stopOrderFlag;
	/**
	 * No access modifier, so code in the same package can read or write the flag without the
	 * accessors.
	 */
	boolean isBlackOrder;// 标记黑名单下单


	public boolean isBlackOrder() {
		return isBlackOrder;
	}

	public void setBlackOrder(boolean isBlackOrder) {
		this.isBlackOrder = isBlackOrder;
	}

	public int getStopOrderFlag() {
		return stopOrderFlag;
	}

	public void setStopOrderFlag(int stopOrderFlag) {
		this.stopOrderFlag = stopOrderFlag;
	}

	/**
	 * Returns the stored map itself, so changes a caller makes to it also change this bean and
	 * what toString prints.
	 */
	public HashMap<String, BigDecimal> getLimitOrderMap() {
		return limitOrderMap;
	}

	public void setLimitOrderMap(HashMap<String, BigDecimal> limitOrderMap) {
		this.limitOrderMap = limitOrderMap;
	}

	/**
	 * 重载toString方法
	 */
	@Override
	public String toString() {
		// Appends fields in a fixed order that differs from the declaration order; marketOpenPrice
		// is not included.
		StringBuffer buffer = new StringBuffer();
		buffer.append("OrderBindInfo:[");
		buffer.append("priceId=").append(m_sPriceId);
		buffer.append(",currencyPair=").append(m_sCurrencyPair);
		buffer.append(",productId=").append(m_sProductId);
		buffer.append(",orderId=").append(m_sOrderId);
		buffer.append(",tradeId=").append(m_sTradeId);
		buffer.append(",customerId=").append(m_sCustomerId);
		buffer.append(",side=").append(m_iSide);
		// The mode is printed by its enum name rather than the stored int, so the text depends on
		// what CustTraderModeEnum.getEnum returns for that number.
		buffer.append(",mode=")
				.append(CustTraderModeEnum.getEnum(m_iMode).getName());
		buffer.append(",amount=").append(m_bdAmount);
		buffer.append(",OrderBindId=").append(m_sOrderBindId);
		buffer.append(",TradeBidPrice=").append(bdTradeBidPrice);
		buffer.append(",TradeAskPrice=").append(bdTradeAskPrice);
		buffer.append(",timequoteId=").append(m_sTimequoteId);
		buffer.append(",mobileFlag=").append(m_bMobileFlag);
		buffer.append(",Slippage=").append(m_bdSlippage);
		buffer.append(",Type=").append(iType);
		buffer.append(",inManualStatus=").append(m_inManualStatus);
		// HashMap.toString prints entries as {key=value}, in no set order.
		buffer.append(",limitOrderMap=").append(limitOrderMap);
		buffer.append(",stopOrderFlag=").append(stopOrderFlag);
		buffer.append(",isBlackOrder=").append(isBlackOrder);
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
	 * 获取当前状态
	 * 
	 * @return
	 */
	public int getMode() {
		return this.m_iMode;
	}

	/**
	 * 设置当前状态
	 * 
	 * @param mode
	 */
	public void setMode(int mode) {
		// Any int is accepted here; the only use of it in this class is the name lookup in
		// toString.
		this.m_iMode = mode;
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
	 * 获取CustomerId
	 * 
	 * @return
	 */
	public String getCustomerId() {
		return this.m_sCustomerId;
	}

	/**
	 * 设置CustomerId
	 * 
	 * @param customerId
	 */
	public void setCustomerId(String customerId) {
		this.m_sCustomerId = customerId;
	}

	/**
	 * 获取OrderBindId
	 * 
	 * @return
	 */
	public String getOrderBindId() {
		return this.m_sOrderBindId;
	}

	/**
	 * 设置OrderBindId
	 * 
	 * @param sOrderBindId
	 */
	public void setOrderBindId(String sOrderBindId) {
		this.m_sOrderBindId = sOrderBindId;
	}

	/**
	 * 获取移动标志
	 * 
	 * @return
	 */
	public boolean isMobileFlag() {
		return this.m_bMobileFlag;
	}

	/**
	 * 设置移动标志
	 * 
	 * @param mobileFlag
	 */
	public void setMobileFlag(boolean mobileFlag) {
		this.m_bMobileFlag = mobileFlag;
	}

	/**
	 * 获得订单号
	 * 
	 * @return
	 */
	public String getOrderId() {
		return this.m_sOrderId;
	}

	/**
	 * 设置订单号
	 * 
	 * @param orderId
	 */
	public void setOrderId(String orderId) {
		this.m_sOrderId = orderId;
	}

	/**
	 * 获得卖出价格
	 * 
	 * @return
	 */
	public BigDecimal getTradeAskPrice() {
		return bdTradeAskPrice;
	}

	/**
	 * 设置卖出价格
	 * 
	 * @param bdTradePrice
	 */
	public void setTradeAskPrice(BigDecimal bdTradePrice) {
		this.bdTradeAskPrice = bdTradePrice;
	}

	/**
	 * 获得买入价格
	 * 
	 * @return
	 */

	public BigDecimal getTradeBidPrice() {
		return bdTradeBidPrice;
	}

	/**
	 * 设置买入价格
	 * 
	 * @param bdTradePrice
	 */
	public void setTradeBidPrice(BigDecimal bdTradePrice) {
		this.bdTradeBidPrice = bdTradePrice;
	}

	/**
	 * 获得PriceId
	 * 
	 * @return
	 */
	public String getPriceId() {
		return this.m_sPriceId;
	}

	/**
	 * 设置PriceId
	 * 
	 * @param priceId
	 */
	public void setPriceId(String priceId) {
		this.m_sPriceId = priceId;
	}

	/**
	 * 获得ProductId
	 * 
	 * @return
	 */
	public String getProductId() {
		return this.m_sProductId;
	}

	/**
	 * 设置ProductId
	 * 
	 * @param productId
	 */
	public void setProductId(String productId) {
		this.m_sProductId = productId;
	}

	/**
	 * 获得Side
	 * 
	 * @return
	 */
	public int getSide() {
		return this.m_iSide;
	}

	/**
	 * 设置Side
	 * 
	 * @param side
	 */
	public void setSide(int side) {
		this.m_iSide = side;
	}

	/**
	 * 获得TimeQuoteId
	 * 
	 * @return
	 */
	public String getTimequoteId() {
		return this.m_sTimequoteId;
	}

	/**
	 * 设置TimeQuoteId
	 * 
	 * @param timequoteId
	 */
	public void setTimequoteId(String timequoteId) {
		m_sTimequoteId = timequoteId;
	}

	/**
	 * 获得TradeId
	 * 
	 * @return
	 */
	public String getTradeId() {
		return this.m_sTradeId;
	}

	/**
	 * 设置TradeId
	 * 
	 * @param tradeId
	 */
	public void setTradeId(String tradeId) {
		this.m_sTradeId = tradeId;
	}

	/**
	 * 获取交易种类
	 * 
	 * @return
	 */
	public int getType() {
		return this.iType;
	}

	/**
	 * 设置交易种类
	 * 
	 * @param type
	 */
	public void setType(int type) {
		this.iType = type;
	}

	/**
	 * 获取滑点
	 * 
	 * @return
	 */
	public BigDecimal getSlippage() {
		return m_bdSlippage;
	}

	/**
	 * 设置滑点
	 * 
	 * @param slippage
	 */
	public void setSlippage(BigDecimal slippage) {
		this.m_bdSlippage=slippage;
	}

	/**
	 * 设置手动状态
	 * 
	 * @param inManualStatus
	 */
	public void setInManualStatus(int inManualStatus) {
		this.m_inManualStatus = inManualStatus;
	}

	/**
	 * 获取手动状态
	 * 
	 * @return
	 */
	public int getInManualStatus() {
		return this.m_inManualStatus;
	}

	/**
	 * Whether the price is the first rate after the market opened. Starts false.
	 */
	private boolean marketOpenPrice = false;

	/**
	 * Kept out of toString, so log lines do not show whether a price was the first after market
	 * open.
	 */
	public boolean isMarketOpenPrice() {
		return marketOpenPrice;
	}

	public void setMarketOpenPrice(boolean marketOpenPrice) {
		this.marketOpenPrice = marketOpenPrice;
	}
}
