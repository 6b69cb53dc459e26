/*
 * Admin message carrying one currency pair string. It is null until setCurrencyPair assigns it,
 * and the setter stores any value, including null, unchanged.
 */
package cn.mitavo.jhf.core.jms.admin.bean;

public class FeedChangeManualMessage implements AdminMessage{
	private static final long serialVersionUID = 3020307764929475626L;
	
	private String m_sCurrencyPair=null;
	public FeedChangeManualMessage() {
	}
	/**
	 * @return the currencypair
	 */
	public String getCurrencyPair() {
		return m_sCurrencyPair;
	}
	/**
	 * @param sCurrencyPair the currencypair to set
	 */
	public void setCurrencyPair(String sCurrencyPair) {
		m_sCurrencyPair=sCurrencyPair;
	}
}
