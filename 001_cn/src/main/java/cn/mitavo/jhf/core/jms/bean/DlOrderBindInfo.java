/*
 * Carries an order sent to a dealer: binding, price and order ids, counterparty and dealer code,
 * currency pair, side, amount, limit price, trade and value dates, purpose, type and a layer
 * number. It is a serializable message whose accessors store and return values unchecked, and
 * toString prints every field except the layer id, in declaration order.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;

public class DlOrderBindInfo implements SimpleMessage
{
	private static final long serialVersionUID = -6201664996084974557L;

	private String sDealerBindId;	//核心发下的requestId
	private String sCounterpartyId;  //和DealerCode对应
	private String sPriceId;		//用于关联行情
	private String sCurrcncyPair;	//币种
	private int iSide;				//1:买 2:卖
	private BigDecimal bdAmount;	//委托数量
	private BigDecimal bdPrice;	 	//限价
	private String sTradeDate;		//交易日
	/**
	 * Purpose and type are raw ints with no codes defined here; both read 0 until set.
	 */
	private int iPurpose;
	private int iType;
	private String sDealerCode ;	//和counterpartyId对应
	private String sOrderId;		//引用订单单号,用于SONAR请求recorrect
	/**
	 * Starts at 0, the same as the int default, so an unset layer and an explicit zero look alike.
	 */
	private int iLayerId = 0;

	public int getLayerId() {
		return iLayerId;
	}
	public void setLayerId(int layerId) {
		iLayerId = layerId;
	}
	/**
	 * Declared after the layer accessors but an ordinary field; it stays null until setValueDate
	 * is called.
	 */
	private String sValueDate;
	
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
	public int getPurpose() {
		return iPurpose;
	}
	public void setPurpose(int purpose) {
		iPurpose = purpose;
	}
	public int getSide() {
		return iSide;
	}
	public void setSide(int side) {
		iSide = side;
	}
	public int getType() {
		return iType;
	}
	public void setType(int type) {
		iType = type;
	}
	public String getCounterpartyId() {
		return sCounterpartyId;
	}
	public void setCounterpartyId(String counterpartyId) {
		sCounterpartyId = counterpartyId;
	}
	/**
	 * The accessors keep the Currcncy spelling, so callers must use getCurrcncyPair and
	 * setCurrcncyPair; toString labels the value sCurrencyPair.
	 */
	public String getCurrcncyPair() {
		return sCurrcncyPair;
	}
	public void setCurrcncyPair(String currcncyPair) {
		sCurrcncyPair = currcncyPair;
	}
	public String getDealerBindId() {
		return sDealerBindId;
	}
	public void setDealerBindId(String dealerBindId) {
		sDealerBindId = dealerBindId;
	}
	public String getDealerCode() {
		return sDealerCode;
	}
	public void setDealerCode(String dealerCode) {
		sDealerCode = dealerCode;
	}

	public String getOrderId() {
		return sOrderId;
	}
	public void setOrderId(String orderId) {
		sOrderId = orderId;
	}

	public String getPriceId() {
		return sPriceId;
	}
	public void setPriceId(String priceId) {
		sPriceId = priceId;
	}
	public String getTradeDate() {
		return sTradeDate;
	}
	public void setTradeDate(String tradeDate) {
		sTradeDate = tradeDate;
	}
	public void setValueDate(String valueDate) {
		this.sValueDate = valueDate;
	}
	public String getValueDate() {
		return this.sValueDate;
	}
	/**
	 * Each label is joined straight to the next value with no separator, and the layer id is left
	 * out.
	 */
	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer(200);
		sb.append("sDealerBindId="+this.sDealerBindId);
		sb.append("sCounterparyId="+this.sCounterpartyId);
		sb.append("sPriceId="+this.sPriceId);
		sb.append("sCurrencyPair="+this.sCurrcncyPair);
		sb.append("iSide="+this.iSide);
		sb.append("bdAmount="+this.bdAmount);
		sb.append("bdPrice="+this.bdPrice);
		sb.append("sTradeDate="+this.sTradeDate);
		sb.append("iPurpose="+this.iPurpose);
		sb.append("iType="+this.iType);
		sb.append("sDealerCode="+this.sDealerCode);
		sb.append("sOrderId="+this.sOrderId);
		sb.append("sValueDate="+this.sValueDate);
		return sb.toString();
	}
}
