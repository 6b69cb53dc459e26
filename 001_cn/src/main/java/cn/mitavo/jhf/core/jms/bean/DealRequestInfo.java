/*
 * Carries a deal request for one counterparty as a serializable message: binding and price ids,
 * currency pair, side, amount, limit price and trade date, all exposed through accessors that
 * store and return values unchecked.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;

public class DealRequestInfo implements SimpleMessage{

	private static final long serialVersionUID = -3918097154368616725L;
	
	private String		 sCpBindId;			//核心发送的RequestId
	private String		 sCounterpartyId;	//下单方OfficeId
	private String		 sPriceId;			//用于关联行情
	private String		 sCurrencyPair;		//币种
	private int			 iSide;				//1:买 2:卖
	private BigDecimal   bdAmount;			//委托数量
	private BigDecimal   bdPrice;			//限价
	private String       sTradeDate;        //交易日
	
	public BigDecimal getAmount() {
		return bdAmount;
	}
	public void setAmount(BigDecimal bdAmount) {
		this.bdAmount = bdAmount;
	}
	public BigDecimal getPrice() {
		return bdPrice;
	}
	public void setPrice(BigDecimal bdPrice) {
		this.bdPrice = bdPrice;
	}
	public int getSide() {
		return iSide;
	}
	public void setSide(int side) {
		iSide = side;
	}
	public String getCounterpartyId() {
		return sCounterpartyId;
	}
	public void setCounterpartyId(String counterpartyId) {
		sCounterpartyId = counterpartyId;
	}
	public String getCpBindId() {
		return sCpBindId;
	}
	public void setCpBindId(String cpBindId) {
		sCpBindId = cpBindId;
	}
	
	public String getCurrencyPair() {
		return sCurrencyPair;
	}
	public void setCurrencyPair(String currencyPair) {
		sCurrencyPair = currencyPair;
	}
	public String getPriceId() {
		return sPriceId;
	}
	public void setPriceId(String priceId) {
		sPriceId = priceId;
	}
	/**
	 * The getter is named getSTradeDate while the setter is setTradeDate; callers reading the
	 * trade date must use this exact name.
	 */
	public String getSTradeDate() {
		return sTradeDate;
	}
	public void setTradeDate(String tradeDate) {
		sTradeDate = tradeDate;
	}
	/**
	 * Appends each label and value in declaration order with no separator between pairs; unset
	 * objects print as null and an unset side prints 0.
	 */
	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer(200);
		sb.append("sCpBindId="+this.sCpBindId);
		sb.append("sCounterpartyId="+this.sCounterpartyId);
		sb.append("sPriceId="+this.sPriceId);
		sb.append("sCurrencyPair="+this.sCurrencyPair);
		sb.append("iSide="+this.iSide);
		sb.append("bdAmount="+this.bdAmount);
		sb.append("bdPrice="+this.bdPrice);
		sb.append("sTradeDate="+this.sTradeDate);
		return sb.toString();
	}
}
