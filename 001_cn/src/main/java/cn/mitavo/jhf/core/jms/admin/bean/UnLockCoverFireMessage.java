package cn.mitavo.jhf.core.jms.admin.bean;

/**
 * Like LockCoverFireMessage, carries only a currency pair, null until set. Its accessors are not
 * final.
 */
public class UnLockCoverFireMessage implements AdminMessage {

	private static final long serialVersionUID = -1479517746854122814L;
	
	private String m_sCurrencyPair= null;
	
	/**
	 * @return Returns the currencyPair.
	 */
	public String getCurrencyPair() {
		return m_sCurrencyPair;
	}
	/**
	 * @param currencyPair The currencyPair to set.
	 */
	public void setCurrencyPair(String currencyPair) {
		m_sCurrencyPair = currencyPair;
	}
}
