/*
 * Serializable SimpleMessage holding a spot-rate quote for one currency pair and counterparty:
 * identifiers, status flags, a message time, and separate lists of bid and ask RateBandInfo bands.
 * Fields are set through setters, and each band list can be replaced whole or grown one band at a
 * time. toString gives a short summary of the pair and counterparty. toGrossString walks both band
 * lists and formats every band's fields, with the message time rendered in the JST zone.
 */
package cn.mitavo.jhf.core.jms.test.bean;

import cn.mitavo.jhf.core.jms.bean.RateBandInfo;
import cn.mitavo.jhf.core.jms.bean.SimpleMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class TestCpSpotRateInfo implements SimpleMessage
{

	private static final long serialVersionUID = 6944112096941398661L;
	private String m_sFxPriceId = null;
	private String m_sCurrencyPair = null;
	private String m_sCounterPartyId = null;
	private boolean m_bUsualable =false;
	private int m_inManualStatus;
	private int m_inEmgerencyStatus;
	private Date m_otMessageTime = null;
	/**
	 * Both band lists start empty, so adding a band works without first setting a list.
	 */
	private List<RateBandInfo> m_lstBidBandInfoList = new ArrayList();
	private List<RateBandInfo> m_lstAskBandInfoList = new ArrayList();
	/**
	 * transient, so Java serialization leaves it out and a deserialized copy has it null.
	 */
	private transient String m_sCpSpotRateId = null;
	
	public String getCurrencyPair()
	{
		return m_sCurrencyPair;
	}

	public void setCurrencyPair(String currencyPair)
	{
		this.m_sCurrencyPair = currencyPair;
	}
	
	public String getCpSpotRateId()
	{
		return m_sCpSpotRateId;
	}

	public void setCpSpotRateId(String cpspotrateid)
	{
		this.m_sCpSpotRateId = cpspotrateid;
	}

	public String getCounterPartyId()
	{
		return m_sCounterPartyId;
	}

	public void setCounterPartyId(String counterpartyId)
	{
		this.m_sCounterPartyId = counterpartyId;
	}

	public java.util.Date getMessageTime()
	{
		return m_otMessageTime;
	}

	/**
	 * Builds a fresh formatter on each call, so no formatter state is shared between callers; the
	 * message time must be set, since formatting null throws NullPointerException.
	 */
	public String getMessageTimeGTM()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS,z");
		// The zone comes from TimeZone.getTimeZone with this ID, and the z pattern letter appends
		// that zone's short name.
		TimeZone timeZone=TimeZone.getTimeZone("GTM");
		sdf.setTimeZone(timeZone);
		return sdf.format(m_otMessageTime);
	}
	
	/**
	 * Uses the same pattern as the method above, rendered in the zone with ID JST; toGrossString
	 * uses this form, so it also needs the message time set.
	 */
	public String getMessageTimeJST()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS,z");
		TimeZone timeZone=TimeZone.getTimeZone("JST");
		sdf.setTimeZone(timeZone);
		return sdf.format(m_otMessageTime);
	}
	
	public void setMessageTime(java.util.Date messageTime)
	{
		this.m_otMessageTime = messageTime;
	}
	
	public String getFxPriceId()
	{
		return m_sFxPriceId;
	}

	public void setFxPriceId(String fxPriceId)
	{
		this.m_sFxPriceId = fxPriceId;
	}

	public boolean isUsualable() {
		return m_bUsualable;
	}

	public void setUsualable(boolean usualable) {
		m_bUsualable = usualable;
	}

	public void setInManualStatus(int inManualStatus){
		m_inManualStatus=inManualStatus;
	}
	
	public int getInManualStatus(){
		return m_inManualStatus;
	}
	
	public void setInEmgerencyStatus(int inEmgerencyStatus){
		m_inEmgerencyStatus=inEmgerencyStatus;
	}
	
	public int getInEmgerencyStatus(){
		return m_inEmgerencyStatus;
	}
	/**
	 * @return the bidBandInfoList
	 */
	public List<RateBandInfo> getBidBandInfoList() {
		return m_lstBidBandInfoList;
	}
	
	/**
	 * Indexes the current bid list; an index outside 0 to size-1 throws IndexOutOfBoundsException.
	 */
	public RateBandInfo getBidBandInfo(int i){
		return getBidBandInfoList().get(i);
	}
	/**
	 * @param bidBandInfoList the bidBandInfoList to set
	 */
	public void setBidBandInfoList(List<RateBandInfo> bidBandInfoList) {
		// Replaces the list reference, so later single-band adds go into the caller's list; after
		// passing a null list, those adds throw NullPointerException.
		this.m_lstBidBandInfoList = bidBandInfoList;
	}

	/**
	 * Appends one band to the current bid list instead of replacing it; two calls leave two bands.
	 */
	public void setBidBandInfoList(RateBandInfo bidBandInfo) {
		this.m_lstBidBandInfoList.add(bidBandInfo);
	}
		
	/**
	 * @return the askBandInfoList
	 */
	public List<RateBandInfo> getAskBandInfoList() {
		return m_lstAskBandInfoList;
	}
	
	public RateBandInfo getAskBandInfo(int i){
		return getAskBandInfoList().get(i);
	}
		
	/**
	 * @param askBandInfoList the askBandInfoList to set
	 */
	public void setAskBandInfoList(List<RateBandInfo> askBandInfoList) {
		this.m_lstAskBandInfoList = askBandInfoList;
	}
	
	public void setAskBandInfoList(RateBandInfo askBandInfo) {
		this.m_lstAskBandInfoList.add(askBandInfo);
	}
	
	/**
	 * Covers only the currency pair and counterparty, e.g. currencyPair = USD/JPY : counterPartyId
	 * = CP1.
	 */
	public String toString(){
		String re = "currencyPair = " + m_sCurrencyPair + " : " 
		+ "counterPartyId = " + m_sCounterPartyId;
						
		return re;
	}

	/**
	 * The output starts with CpSpotRateInfo:[ and the scalar fields, then lists each bid band as
	 * Band [0], Band [1] and so on, then the ask bands the same way, then a closing bracket. With
	 * no bands, the sections read --Bid: and --Ask: with nothing after them.
	 */
	public String toGrossString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("CpSpotRateInfo:[");
		buffer.append("FxPriceId=").append(this.getFxPriceId());
		buffer.append(",CurrencyPair=").append(this.getCurrencyPair());
		buffer.append(",CounterpartyId=").append(this.getCounterPartyId());
		buffer.append(",MessageTime=").append(this.getMessageTimeJST());
		buffer.append(",usualable=").append(this.m_bUsualable);
		buffer.append(",inManualStatus").append(this.m_inManualStatus);
		buffer.append(",inEmgerencyStatus").append(this.m_inEmgerencyStatus);
		buffer.append(",--Bid:");
		// Bands are numbered from zero by their list position, and each band's entry ends with a
		// semicolon.
		for(int i = 0; i < this.getBidBandInfoList().size(); i++)
		{
			buffer.append("Band [" + i + "] ");
			buffer.append("PriceId=").append(this.getBidBandInfo(i).getPriceId());
			buffer.append(",Rate=").append(this.getBidBandInfo(i).getRate());
			buffer.append(",Tradable=").append(this.getBidBandInfo(i).isTradable());
			buffer.append(";ContractCurrency=").append(this.getBidBandInfo(i).getContractCurrency());
			buffer.append(",LowerAmount=").append(this.getBidBandInfo(i).getContractLowerAmount());
			buffer.append(",UpperAmount=").append(this.getBidBandInfo(i).getContractUpperAmount());
			buffer.append(";CounterCurrency=").append(this.getBidBandInfo(i).getCounterCurrency());
			buffer.append(",LowerAmount=").append(this.getBidBandInfo(i).getCounterLowerAmount());
			buffer.append(",UpperAmount=").append(this.getBidBandInfo(i).getCounterUpperAmount());
			buffer.append(";");
		}
		buffer.append("--Ask:");
		for(int i = 0; i < this.getAskBandInfoList().size(); i++)
		{
			buffer.append("Band [" + i + "] ");
			buffer.append("PriceId=").append(this.getAskBandInfo(i).getPriceId());
			buffer.append(",Rate=").append(this.getAskBandInfo(i).getRate());
			buffer.append(",Tradable=").append(this.getAskBandInfo(i).isTradable());
			buffer.append(";ContractCurrency=").append(this.getAskBandInfo(i).getContractCurrency());
			buffer.append(",LowerAmount=").append(this.getAskBandInfo(i).getContractLowerAmount());
			buffer.append(",UpperAmount=").append(this.getAskBandInfo(i).getContractUpperAmount());
			buffer.append(";CounterCurrency=").append(this.getAskBandInfo(i).getCounterCurrency());
			buffer.append(",LowerAmount=").append(this.getAskBandInfo(i).getCounterLowerAmount());
			buffer.append(",UpperAmount=").append(this.getAskBandInfo(i).getCounterUpperAmount());
			buffer.append(";");
		}
		
		buffer.append("]");
		
		return buffer.toString();
	}
}
