/*
 * Carries a manual rate for a currency pair alongside the counterparty's ask and bid it was set
 * against, a tradable flag, the two price ids and a send timestamp. Fields are plain mutable state
 * with no checks, and toString lists them in one bracketed line.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class DlManualRateInfo implements SimpleMessage {

	private static final long serialVersionUID = 2383706323050166502L;

	private String jhfPriceId;
	private String currencyPair;
	/**
	 * Primitive, so it reads false until setTradableFlag is called; the getter uses the get prefix
	 * rather than is.
	 */
	private boolean tradableFlag;
	private String cpPriceId;
	private BigDecimal cpAsk, cpBid, manualAsk, manualBid;
	private Timestamp sendTime;

	/**
	 * Explicit no-argument constructor; every field starts null except tradableFlag, which starts
	 * false.
	 */
	public DlManualRateInfo() {

	}

	public String getJhfPriceId() {
		return jhfPriceId;
	}

	public void setJhfPriceId(String id) {
		this.jhfPriceId = id;
	}

	public String getCurrencyPair() {
		return currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public boolean getTradableFlag() {
		return tradableFlag;
	}

	public void setTradableFlag(boolean tradableFlag) {
		this.tradableFlag = tradableFlag;
	}

	public String getCpPriceId() {
		return cpPriceId;
	}

	public void setCpPriceId(String cpPriceId) {
		this.cpPriceId = cpPriceId;
	}

	public BigDecimal getCpAsk() {
		return cpAsk;
	}

	public void setCpAsk(BigDecimal cpAsk) {
		this.cpAsk = cpAsk;
	}

	public BigDecimal getCpBid() {
		return cpBid;
	}

	public void setCpBid(BigDecimal cpBid) {
		this.cpBid = cpBid;
	}

	public Timestamp getSendTime() {
		return sendTime;
	}

	public void setSendTime(Timestamp sendTime) {
		this.sendTime = sendTime;
	}

	public BigDecimal getManualAsk() {
		return manualAsk;
	}

	public void setManualAsk(BigDecimal manualAsk) {
		this.manualAsk = manualAsk;
	}

	public BigDecimal getManualBid() {
		return manualBid;
	}

	public void setManualBid(BigDecimal manualBid) {
		this.manualBid = manualBid;
	}

	/**
	 * Values follow their labels with no separator, and the send time prints via
	 * Timestamp.toString; the currency pair appears under the sCounterparyId label.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer(200);
		buffer.append("DlManualRateInfo:[");
		buffer.append("jhfPriceId=").append(jhfPriceId);
		buffer.append("sCounterparyId=").append(currencyPair);
		buffer.append("tradableFlag=").append(tradableFlag);
		buffer.append("cpPriceId=").append(cpPriceId);
		buffer.append("cpAsk=").append(cpAsk);
		buffer.append("cpBid=").append(cpBid);
		buffer.append("sendTime=").append(sendTime);
		buffer.append("manualAsk=").append(manualAsk);
		buffer.append("manualBid=").append(manualBid);
		buffer.append("]");
		return buffer.toString();
	}

}
