/*
 * Holds one customer's balance figures for a single currency as a serializable value object. Every
 * amount, the rate and the yen figures are plain strings that are stored and returned as given,
 * with no parsing, rounding or arithmetic. Callers fill it through the setters and read it back
 * through the getters, in any order. toString builds a one-line dump for logs; it leaves out the
 * pre-previous balance and the active flag.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;

public class BalanceInfo implements Serializable {
	/**
	 * Fixed stream version: changing it makes instances serialized earlier fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -6888518892543897435L;
	private String m_sCustomerId;
	private String m_sCurrency;
	/**
	 * Amounts are kept as text with no format check, so "1,000", "" or null are all stored
	 * unchanged.
	 */
	private String m_sBalance;
	private String m_sPreviousBalance;
	private String m_sPrePreviousBalance;	
	/**
	 * A primitive int, so it reads 0 until setActiveFlag is called; no value range is enforced.
	 */
	private int m_iActiveFlag;

	private String m_sRate;
	/**
	 * The yen figures are stored independently of the rate; setting the rate or a base amount
	 * never recomputes them.
	 */
	private String m_sBalanceYen;  
	private String m_sWithdrawAmount;
	private String m_sWithdrawAmountYen;  
	private String m_sDeliveryAmount;
	private String m_sDeliveryAmountYen;

	public String getBalance(){
		return m_sBalance;
	}	
	public String getBalanceYen(){
		return m_sBalanceYen;
	}	
	public String getCurrency(){
		return m_sCurrency;
	}
	public String getRate(){
		return m_sRate;
	}
	public void setBalance(String sBalance){
		m_sBalance = sBalance;
	}
	public void setBalanceYen(String sBalanceYen){
		m_sBalanceYen = sBalanceYen;
	}	
	public void setCurrency(String sCurrency){
		m_sCurrency = sCurrency;
	}
	public void setRate(String sRate){
		m_sRate = sRate;
	}
	public String getCustomerId() {
		return m_sCustomerId;
	}
	public String getPreviousBalance(){
		return m_sPreviousBalance;
	}
	public void setCustomerId(String customerId) {
		m_sCustomerId = customerId;
	}
	public void setPreviousBalance(String sPreviousBalance){
		m_sPreviousBalance = sPreviousBalance;
	}	
	public void setPrePreviousBalance(String pPreviousBalance){
		m_sPrePreviousBalance = pPreviousBalance;
	}	
	public String getPrePreviousBalance(){
		return m_sPrePreviousBalance;
	}
	   
	@Override
	public String toString() {
		// Null fields append as the text "null", so a half-filled object still prints without
		// throwing.
		StringBuffer sBuffer = new StringBuffer();
		
		sBuffer.append("BalanceInfo[");
		sBuffer.append("m_sCustomerId = ").append(m_sCustomerId);
		sBuffer.append(", m_sCurrency = ").append(m_sCurrency);
		sBuffer.append(", m_sBalance = ").append(m_sBalance);
		sBuffer.append(", m_sPreviousBalance = ").append(m_sPreviousBalance);
		sBuffer.append(", m_sRate = ").append(m_sRate);
		sBuffer.append(", m_sBalanceYen = ").append(m_sBalanceYen);   
		sBuffer.append(", m_sWithdrawAmount = ").append(m_sWithdrawAmount);
		sBuffer.append(", m_sWithdrawAmountYen = ").append(m_sWithdrawAmountYen);   	
		sBuffer.append(", m_sDeliveryAmount = ").append(m_sDeliveryAmount);
		sBuffer.append(", m_sDeliveryAmountYen = ").append(m_sDeliveryAmountYen);   
		sBuffer.append("]");
		
		return sBuffer.toString();
	}
	
	public String getDeliveryAmount() {
		return m_sDeliveryAmount;
	}

	public String getDeliveryAmountYen() {
		return m_sDeliveryAmountYen;
	}

	public String getWithdrawAmount() {
		return m_sWithdrawAmount;
	}

	public String getWithdrawAmountYen() {
		return m_sWithdrawAmountYen;
	}

	public void setDeliveryAmount(String deliveryAmount) {
		m_sDeliveryAmount = deliveryAmount;
	}

	public void setDeliveryAmountYen(String deliveryAmountYen) {
		m_sDeliveryAmountYen = deliveryAmountYen;
	}

	public void setWithdrawAmount(String withdrawAmount) {
		m_sWithdrawAmount = withdrawAmount;
	}

	public void setWithdrawAmountYen(String withdrawAmountYen) {
		m_sWithdrawAmountYen = withdrawAmountYen;
	}
	public int getActiveFlag() {
		return m_iActiveFlag;
	}
	public void setActiveFlag(int activeFlag) {
		this.m_iActiveFlag = activeFlag;
	}
	
}
