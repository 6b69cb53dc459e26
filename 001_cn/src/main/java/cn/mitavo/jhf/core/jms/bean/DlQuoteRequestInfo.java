/*
 * Carries a quote request as a serializable message with plain accessors: a quote id, currency
 * pair, amount, side, counterparty, dealer code and request timestamp. It has no toString
 * override, so logging it shows only the class name and hash code.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class DlQuoteRequestInfo implements SimpleMessage{

	private static final long serialVersionUID = -6639284348447864434L;
	
	private String		 sTimequoteId;
	private String		 sCurrencyPair;
	private BigDecimal   bdAmount;
	private int			 iSide;
	
	private String		 sCounterpartyId;
	/**
	 * Stored as the given Timestamp object, so later changes made through the caller's reference
	 * show here too.
	 */
	private Timestamp    oRequestTime;
	private String		 sDealerCode;
	
	
	public BigDecimal getAmount() {
		return bdAmount;
	}
	public void setAmount(BigDecimal bdAmount) {
		this.bdAmount = bdAmount;
	}
	public int getSide() {
		return iSide;
	}
	public void setSide(int side) {
		iSide = side;
	}
	
	public Timestamp getRequestTime() {
		return oRequestTime;
	}
	public void setRequestTime(Timestamp requestTime) {
		oRequestTime = requestTime;
	}
	
	
	public String getCounterpartyId() {
		return sCounterpartyId;
	}
	public void setCounterpartyId(String counterpartyId) {
		sCounterpartyId = counterpartyId;
	}
	public String getCurrencyPair() {
		return sCurrencyPair;
	}
	public void setCurrencyPair(String currencyPair) {
		sCurrencyPair = currencyPair;
	}
	public String getDealerCode() {
		return sDealerCode;
	}
	public void setDealerCode(String dealerCode) {
		sDealerCode = dealerCode;
	}
	public String getTimequoteId() {
		return sTimequoteId;
	}
	public void setTimequoteId(String timequoteId) {
		sTimequoteId = timequoteId;
	}
}
