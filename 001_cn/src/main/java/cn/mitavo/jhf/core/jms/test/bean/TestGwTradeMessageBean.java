/*
 * Serializable SimpleMessage bean for a gateway trade: a counterparty id, a currency pair, a trade
 * number and a status string, each with a getter and a setter, plus a one-line dump.
 */
package cn.mitavo.jhf.core.jms.test.bean;

import cn.mitavo.jhf.core.jms.bean.SimpleMessage;

public class TestGwTradeMessageBean implements SimpleMessage
{
	private static final long serialVersionUID = -513598141218373495L;
	private String cpId;
	private int gwTrageNumber;
	private String curencyPair;
	private String unknownStatus;
	
	public String getUnknownStatus() {
		return unknownStatus;
	}
	public void setUnknownStatus(String unknownStatus) {
		this.unknownStatus = unknownStatus;
	}
	public String getCpId() {
		return cpId;
	}
	public void setCpId(String cpId) {
		this.cpId = cpId;
	}
	public String getCurencyPair() {
		return curencyPair;
	}
	public void setCurencyPair(String curencyPair) {
		this.curencyPair = curencyPair;
	}
	public int getGwTrageNumber() {
		return gwTrageNumber;
	}
	public void setGwTrageNumber(int gwTrageNumber) {
		this.gwTrageNumber = gwTrageNumber;
	}
	/**
	 * Builds
	 * TestGwTradeMessageBeanInfo:[CounterpartyId=...,CurrencyPair=...,thadeNumber=...,unknownStatus=...],
	 * where unset strings show as null and an unset number as 0, e.g. CounterpartyId=null.
	 */
	public String toGrossString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("TestGwTradeMessageBeanInfo:[");	
		buffer.append("CounterpartyId=").append(this.getCpId());
		buffer.append(",CurrencyPair=").append(this.getCurencyPair());
		buffer.append(",thadeNumber=").append(this.getGwTrageNumber());
		buffer.append(",unknownStatus=").append(this.unknownStatus);
		buffer.append("]");
		return buffer.toString();
	}

}
