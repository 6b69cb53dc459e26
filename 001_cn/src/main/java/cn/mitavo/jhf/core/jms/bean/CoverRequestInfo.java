/*
 * Carries a cover request as a serializable message: currency pair, side, amount, separate ask and
 * bid trade prices, trade date, execution type, mode, price and order identifiers, a
 * market-open-price flag, a stop-order flag and a map of BigDecimal values keyed by string. Every
 * field is set and read through plain accessors with no validation, and toString joins them all
 * into one bracketed, comma-separated line for logging.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;
import java.util.HashMap;

public class CoverRequestInfo implements SimpleMessage {

	private static final long serialVersionUID = 5662737174874353728L;

	private String sOrderBindId;//核心打来的requestId

	private String sCurrencyPair;
	private int iSide;
	private BigDecimal bdAmount;
	private BigDecimal bdTradeAskPrice;
	private BigDecimal bdTradeBidPrice;
	private String sTradeDate;
	private int iExectionType;

	private String sOrderId;
	
	private String m_sPriceId;
	
	private int m_iMode;
	
	/**
	 * Held by reference: the setter stores the caller's map and the getter returns that same map,
	 * so changes on either side are seen by both; it stays null until set.
	 */
	private HashMap<String, BigDecimal> limitOrderMap;

	private int stopOrderFlag;

	public int getStopOrderFlag() {
		return stopOrderFlag;
	}

	public void setStopOrderFlag(int stopOrderFlag) {
		this.stopOrderFlag = stopOrderFlag;
	}
	
	public HashMap<String, BigDecimal> getLimitOrderMap() {
		return limitOrderMap;
	}

	public void setLimitOrderMap(HashMap<String, BigDecimal> limitOrderMap) {
		this.limitOrderMap = limitOrderMap;
	}

	public BigDecimal getAmount() {
		return bdAmount;
	}

	public void setAmount(BigDecimal bdAmount) {
		this.bdAmount = bdAmount;
	}


	public BigDecimal getTradeAskPrice() {
		return bdTradeAskPrice;
	}

	public void setTradeAskPrice(BigDecimal bdTradePrice) {
		bdTradeAskPrice = bdTradePrice;
	}
	
	public BigDecimal getTradeBidPrice() {
		return bdTradeBidPrice;
	}

	public void setTradeBidPrice(BigDecimal bdTradePrice) {
		bdTradeBidPrice = bdTradePrice;
	}

	public int getSide() {
		return iSide;
	}

	public void setSide(int side) {
		iSide = side;
	}

	public String getCurrencyPair() {
		return sCurrencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		sCurrencyPair = currencyPair;
	}

	public String getOrderBindId() {
		return sOrderBindId;
	}

	public void setOrderBindId(String orderBindId) {
		sOrderBindId = orderBindId;
	}


	public String getTradeDate() {
		return sTradeDate;
	}

	public void setTradeDate(String tradeDate) {
		sTradeDate = tradeDate;
	}


	public int getExectionType() {
		return iExectionType;
	}

	public void setExectionType(int ExectionType) {
		iExectionType = ExectionType;
	}

	public String getOrderId() {
		return sOrderId;
	}

	public void setOrderId(String orderId) {
		sOrderId = orderId;
	}
	
	public String getPriceId() {
		return m_sPriceId;
	}

	public void setPriceId(String priceId) {
		m_sPriceId = priceId;
	}

	/**
	 * Builds one line in a StringBuffer whose 200 is only a starting capacity that grows as
	 * needed. Unset objects print as null. Mode and priceId are read from the fields directly
	 * rather than through getters. The map prints with its own toString, for example {a=1.5}.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer(200);
		sb.append("cn.mitavo.jhf.core.jms.bean.CoverRequestInfo[");
		sb.append("amount=" + getAmount() + ",");
		sb.append("tradeAskPrice=" + getTradeAskPrice() + ",");
		sb.append("tradeBidPrice=" + getTradeBidPrice() + ",");
		sb.append("side=" + getSide() + ",");
		sb.append("mode=" + m_iMode + ",");
		sb.append("currencyPair=" + getCurrencyPair() + ",");
		sb.append("orderBindId=" + getOrderBindId() + ",");
		sb.append("tradeDate=" + getTradeDate() + ",");
		sb.append("exectionType=" + getExectionType() + ",");
		sb.append("priceId=" + m_sPriceId);
		sb.append(",limitOrderMap=" + limitOrderMap);
		sb.append(",stopOrderFlag=" + stopOrderFlag + ",");
		sb.append("orderid=" + getOrderId() + "]");
		return sb.toString();
	}
	
	
	/**
	 * Defaults to false, so a request built without calling setMarketOpenPrice reports no market
	 * open price; it is not included in toString.
	 */
	private boolean MarketOpenPrice = false;
	
	public boolean isMarketOpenPrice() {
		return MarketOpenPrice;
	}

	public void setMarketOpenPrice(boolean marketOpenPrice) {
		MarketOpenPrice = marketOpenPrice;
	}

	public int getMode() {
		return m_iMode;
	}

	public void setMode(int mode) {
		m_iMode = mode;
	}

}
