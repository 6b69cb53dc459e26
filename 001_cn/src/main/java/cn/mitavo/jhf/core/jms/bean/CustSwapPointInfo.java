/*
 * Mutable holder for the buy and sell swap points of one product and currency pair, with the lot
 * size they go with. Setters store values unchecked and getters return them as stored.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;

public class CustSwapPointInfo implements SimpleMessage{	
	private static final long serialVersionUID = -1332496101105476599L;
	
	private String sProudctId;
	
	private String sCurrencyPair;
	
	/**
	 * Held as a BigDecimal with no rounding or scale change, so the caller's precision is kept.
	 */
	private BigDecimal bdBuySwapPoint;
	
	private BigDecimal bdSellSwapPoint;

	private BigDecimal bdLotSize;
	
	public String getProudctId() {
		return sProudctId;
	}

	public void setProudctId(String m_sProudctId) {
		this.sProudctId = m_sProudctId;
	}	
	
	public BigDecimal getBuySwapPoint() {
		return bdBuySwapPoint;
	}

	public void setBuySwapPoint(BigDecimal m_bdBuySwapPoint) {
		this.bdBuySwapPoint = m_bdBuySwapPoint;
	}

	public BigDecimal getSellSwapPoint() {
		return bdSellSwapPoint;
	}

	public void setSellSwapPoint(BigDecimal m_bdSellSwapPoint) {
		this.bdSellSwapPoint = m_bdSellSwapPoint;
	}	
	
	public String getCurrencyPair() {
		return sCurrencyPair;
	}

	public void setCurrencyPair(String m_sCurrencyPair) {
		this.sCurrencyPair = m_sCurrencyPair;
	}
	
	public BigDecimal getLotSize() {
		return bdLotSize;
	}

	public void setLotSize(BigDecimal m_bdLotSize) {
		this.bdLotSize = m_bdLotSize;
	}

	@Override
	public String toString() {
		// Labels follow each value with no separator, for example
		// "CustSwapPointInfo:[sProudctId=P1CurrencyPair=USD/JPY...]"; null fields print as "null".
		StringBuffer buffer = new StringBuffer();
		buffer.append("CustSwapPointInfo:[");
		buffer.append("sProudctId=").append(this.sProudctId);
		buffer.append("CurrencyPair=").append(this.sCurrencyPair);
		buffer.append("BuySwapPoint=").append(this.bdBuySwapPoint);
		buffer.append("SellSwapPoint=").append(this.bdSellSwapPoint);
		buffer.append("LotSize=").append(this.bdLotSize);
		buffer.append("]");
		return buffer.toString();
	}	
}
