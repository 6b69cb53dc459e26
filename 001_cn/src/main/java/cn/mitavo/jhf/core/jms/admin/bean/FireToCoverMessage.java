/*
 * Admin message holding a single currency pair string, which stays null until setCurrencyPair sets
 * it.
 */
package cn.mitavo.jhf.core.jms.admin.bean;

public class FireToCoverMessage implements AdminMessage {
	private static final long serialVersionUID = 3020307764929475626L;
	
	private String m_sCurrencyPair=null;
	
    public String getCurrencyPair() {
        return m_sCurrencyPair;
    }
    public void setCurrencyPair(String sCurrencyPair) {
        m_sCurrencyPair=sCurrencyPair;
    }
}
