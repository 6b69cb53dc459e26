/*
 * Holds one counterparty spot rate snapshot for a currency pair: identifiers, status flags, the
 * time the message was stamped, the time it was received, and separate lists of bid and ask bands.
 * Bands are added one at a time through the single-argument setters or replaced wholesale by the
 * list setters, and are read back by index. The time fields can be rendered in GMT or Japan time.
 * toGrossString walks both band lists to produce a full log line, while toString prints only the
 * pair, counterparty and price id.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CpSpotRateInfo implements SimpleMessage {

	private static final long serialVersionUID = 6944112096941398661L;

	private String m_sFxPriceId = null;

	private String m_sCurrencyPair = null;

	private String m_sCounterPartyId = null;

	private boolean m_bUsualable;

	private int m_inManualStatus;

	private int m_inEmgerencyStatus;

	private Date m_otMessageTime = null;

	private Date m_otReceiveTime = null;

	/**
	 * Starts as an empty list so single-band appends work without setup; replacing it through
	 * setBidBandInfoList(List) makes later appends go to the caller's list object instead.
	 */
	private List<RateBandInfo> m_lstBidBandInfoList = new ArrayList<RateBandInfo>();

	private List<RateBandInfo> m_lstAskBandInfoList = new ArrayList<RateBandInfo>();

	/**
	 * Marked transient, so default Java serialization leaves it out and a received copy carries
	 * null here until it is set again.
	 */
	private transient String m_sCpSpotRateId = null;

	public String getCurrencyPair() {
		return m_sCurrencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.m_sCurrencyPair = currencyPair;
	}

	public String getCpSpotRateId() {
		return m_sCpSpotRateId;
	}

	public void setCpSpotRateId(String cpspotrateid) {
		this.m_sCpSpotRateId = cpspotrateid;
	}

	public String getCounterPartyId() {
		return m_sCounterPartyId;
	}

	public void setCounterPartyId(String counterpartyId) {
		this.m_sCounterPartyId = counterpartyId;
	}

	public Date getMessageTime() {
		return m_otMessageTime;
	}

	/**
	 * Builds a new formatter on each call, so no SimpleDateFormat state is shared between threads;
	 * the message time must be set first, as a null Date cannot be formatted.
	 */
	public String getMessageTimeGTM() {
		SimpleDateFormat sdf = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss:SSS,z");
		// "GTM" is not a known zone id, so TimeZone falls back to GMT
		TimeZone timeZone = TimeZone.getTimeZone("GTM");
		sdf.setTimeZone(timeZone);
		return sdf.format(m_otMessageTime);
	}

	/**
	 * Same pattern as the GMT form but in the JST zone, nine hours ahead of GMT with no daylight
	 * saving, where z prints JST; an instant shown as 03:00:00:000,GMT there appears here as
	 * 12:00:00:000,JST.
	 */
	public String getMessageTimeJST() {
		SimpleDateFormat sdf = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss:SSS,z");
		TimeZone timeZone = TimeZone.getTimeZone("JST");
		sdf.setTimeZone(timeZone);
		return sdf.format(m_otMessageTime);
	}

	public void setMessageTime(Date messageTime) {
		this.m_otMessageTime = messageTime;
	}

	public String getFxPriceId() {
		return m_sFxPriceId;
	}

	public void setFxPriceId(String fxPriceId) {
		this.m_sFxPriceId = fxPriceId;
	}

	public boolean isUsualable() {
		return m_bUsualable;
	}

	public void setUsualable(boolean usualable) {
		this.m_bUsualable = usualable;
	}

	public void setInManualStatus(int inManualStatus) {
		this.m_inManualStatus = inManualStatus;
	}

	public int getInManualStatus() {
		return this.m_inManualStatus;
	}

	public void setInEmgerencyStatus(int inEmgerencyStatus) {
		this.m_inEmgerencyStatus = inEmgerencyStatus;
	}

	public int getInEmgerencyStatus() {
		return this.m_inEmgerencyStatus;
	}

	public List<RateBandInfo> getBidBandInfoList() {
		return this.m_lstBidBandInfoList;
	}

	/**
	 * Reads the current bid list by position; an index outside 0..size-1 throws
	 * IndexOutOfBoundsException from List.get.
	 */
	public RateBandInfo getBidBandInfo(int i) {
		return this.getBidBandInfoList().get(i);
	}

	public void setBidBandInfoList(List<RateBandInfo> bidBandInfoList) {
		this.m_lstBidBandInfoList = bidBandInfoList;
	}

	/**
	 * Appends rather than replaces despite its name, so calling it twice leaves two bands in the
	 * order of the calls.
	 */
	public void setBidBandInfoList(RateBandInfo bidBandInfo) {
		this.m_lstBidBandInfoList.add(bidBandInfo);
	}

	public List<RateBandInfo> getAskBandInfoList() {
		return this.m_lstAskBandInfoList;
	}

	public RateBandInfo getAskBandInfo(int i) {
		return this.getAskBandInfoList().get(i);
	}

	public void setAskBandInfoList(List<RateBandInfo> askBandInfoList) {
		this.m_lstAskBandInfoList = askBandInfoList;
	}

	public void setAskBandInfoList(RateBandInfo askBandInfo) {
		this.m_lstAskBandInfoList.add(askBandInfo);
	}

	public Date getReceiveTime() {
		return m_otReceiveTime;
	}

	public void setReceiveTime(Date messageTime) {
		this.m_otReceiveTime = messageTime;
	}

	/**
	 * Formats the receive time with no null check of its own, so callers must set the receive time
	 * first; toGrossString guards this case itself.
	 */
	public String getReceiveTimeGTM() {
		SimpleDateFormat sdf = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss:SSS,z");
		// "GTM" is not a known zone id, so TimeZone falls back to GMT
		TimeZone timeZone = TimeZone.getTimeZone("GTM");
		sdf.setTimeZone(timeZone);
		return sdf.format(m_otReceiveTime);
	}

	public String getReceiveTimeJST() {
		SimpleDateFormat sdf = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss:SSS,z");
		TimeZone timeZone = TimeZone.getTimeZone("JST");
		sdf.setTimeZone(timeZone);
		return sdf.format(m_otReceiveTime);
	}

	@Override
	public String toString() {
		String re = "currencyPair = " + m_sCurrencyPair + ",counterPartyId = "
				+ m_sCounterPartyId + ",FxPriceId = " + m_sFxPriceId;
		return re;
	}

	/**
	 * The message time is formatted unconditionally here, so it must be set before calling; the
	 * receive time is guarded and printed as null when missing. Each band prints its index, price
	 * id, rate and tradable flag, then contract-currency and counter-currency amount ranges, with
	 * semicolons between groups; an empty band list leaves just the --Bid: or --Ask: label.
	 */
	public String toGrossString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CpSpotRateInfo:[");
		buffer.append("FxPriceId=").append(this.getFxPriceId());
		buffer.append(",CurrencyPair=").append(this.getCurrencyPair());
		buffer.append(",CounterpartyId=").append(this.getCounterPartyId());
		buffer.append(",MessageTime=").append(this.getMessageTimeJST());
		buffer.append(",ReceiveTime=").append(
				m_otReceiveTime != null ? this.getReceiveTimeJST() : null);
		buffer.append(",usualable=").append(m_bUsualable);
		buffer.append(",inManualStatus").append(m_inManualStatus);
		buffer.append(",inEmgerencyStatus").append(m_inEmgerencyStatus);
		buffer.append(",--Bid:");
		for (int i = 0; i < this.getBidBandInfoList().size(); i++) {
			buffer.append("Band [").append(i).append("] ");
			buffer.append("PriceId=").append(this.getBidBandInfo(i).getPriceId());
			buffer.append(",Rate=").append(this.getBidBandInfo(i).getRate());
			buffer.append(",Tradable=").append(this.getBidBandInfo(i).isTradable());
			buffer.append(";ContractCurrency=").append(
					this.getBidBandInfo(i).getContractCurrency());
			buffer.append(",LowerAmount=").append(
					this.getBidBandInfo(i).getContractLowerAmount());
			buffer.append(",UpperAmount=").append(
					this.getBidBandInfo(i).getContractUpperAmount());
			buffer.append(";CounterCurrency=").append(
					this.getBidBandInfo(i).getCounterCurrency());
			buffer.append(",LowerAmount=").append(
					this.getBidBandInfo(i).getCounterLowerAmount());
			buffer.append(",UpperAmount=").append(
					this.getBidBandInfo(i).getCounterUpperAmount());
			buffer.append(";");
		}
		buffer.append("--Ask:");
		for (int i = 0; i < this.getAskBandInfoList().size(); i++) {
			buffer.append("Band [").append(i).append("] ");
			buffer.append("PriceId=").append(this.getAskBandInfo(i).getPriceId());
			buffer.append(",Rate=").append(this.getAskBandInfo(i).getRate());
			buffer.append(",Tradable=").append(this.getAskBandInfo(i).isTradable());
			buffer.append(";ContractCurrency=").append(
					this.getAskBandInfo(i).getContractCurrency());
			buffer.append(",LowerAmount=").append(
					this.getAskBandInfo(i).getContractLowerAmount());
			buffer.append(",UpperAmount=").append(
					this.getAskBandInfo(i).getContractUpperAmount());
			buffer.append(";CounterCurrency=").append(
					this.getAskBandInfo(i).getCounterCurrency());
			buffer.append(",LowerAmount=").append(
					this.getAskBandInfo(i).getCounterLowerAmount());
			buffer.append(",UpperAmount=").append(
					this.getAskBandInfo(i).getCounterUpperAmount());
			buffer.append(";");
		}
		buffer.append("]");
		return buffer.toString();
	}

}
