/*
 * Mutable bean for one rate band sent as a SimpleMessage. It holds a price id, a rate, a tradable
 * flag, a value date, and lower and upper amounts for both the contract and the counter currency.
 * Rate and each amount have two setters: one takes a BigDecimal as given and one parses a String
 * with new BigDecimal. No setter checks that a lower amount is below its upper one.
 */
package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;

public class RateBandInfo implements SimpleMessage {

	private static final long serialVersionUID = 8632890197640858460L;

	/**
	 * Object fields start null and stay null until set; toString then prints null for them.
	 */
	private String m_sPriceId = null;
	private BigDecimal m_bdRate = null;
	/**
	 * Starts false, so a band is not tradable until setTradable(true) is called.
	 */
	private boolean m_bTradable = false;
	private String m_sContractCurrency = null;
	private BigDecimal m_bdContractLowerAmount = null;
	private BigDecimal m_bdContractUpperAmount = null;
	private String m_sCounterCurrency = null;
	private BigDecimal m_bdCounterLowerAmount = null;
	private BigDecimal m_bdCounterUpperAmount = null;
	private String m_sValueDate = null;

	@Override
	public String toString() {
		// Unlike the other toString methods in this package, the text has no class name or
		// brackets, only the fields. Contract and counter amounts come before Tradable and
		// ValueDate.
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("priceId=").append(m_sPriceId);
		stringBuffer.append(",rate=").append(m_bdRate);
		stringBuffer.append(",contractCurrency=").append(m_sContractCurrency);
		stringBuffer.append(",contractLowerAmount=").append(
				m_bdContractLowerAmount);
		stringBuffer.append(",contractUpperAmount=").append(
				m_bdContractUpperAmount);
		stringBuffer.append(",counterCurrency=").append(m_sCounterCurrency);
		stringBuffer.append(",counterLowerAmount=").append(
				m_bdCounterLowerAmount);
		stringBuffer.append(",counterUpperAmount=").append(
				m_bdCounterUpperAmount);
		stringBuffer.append(",Tradable=").append(m_bTradable);
		stringBuffer.append(",ValueDate=").append(m_sValueDate);
		return stringBuffer.toString();
	}

	/**
	 * getPriceId
	 */
	public String getPriceId() {
		return this.m_sPriceId;
	}

	/**
	 * setPriceId
	 */
	public void setPriceId(String priceId) {
		this.m_sPriceId = priceId;
	}

	/**
	 * getRate
	 */
	public BigDecimal getRate() {
		return this.m_bdRate;
	}

	/**
	 * setRate
	 */
	public void setRate(String rate) {
		// Parses the text exactly: "1.2300" is stored with scale 4, so it differs from 1.23 under
		// BigDecimal.equals, though compareTo gives 0. A null string throws NullPointerException
		// and bad text throws NumberFormatException, leaving the old rate.
		this.m_bdRate = new BigDecimal(rate);
	}

	/**
	 * setRate
	 */
	public void setRate(BigDecimal rate) {
		// Stores the given value with no null check or scale change.
		this.m_bdRate = rate;
	}

	/**
	 * getContractCurrency
	 */
	public String getContractCurrency() {
		return this.m_sContractCurrency;
	}

	/**
	 * setContractCurrency
	 */
	public void setContractCurrency(String contractCurrency) {
		this.m_sContractCurrency = contractCurrency;
	}

	/**
	 * getContractLowerAmount
	 */
	public BigDecimal getContractLowerAmount() {
		return this.m_bdContractLowerAmount;
	}

	/**
	 * setContractLowerAmount
	 */
	public void setContractLowerAmount(String contractLowerAmount) {
		// Same parsing rules as setRate(String); a failed parse keeps the previous lower amount.
		this.m_bdContractLowerAmount = new BigDecimal(contractLowerAmount);
	}

	/**
	 * setContractLowerAmount
	 */
	public void setContractLowerAmount(BigDecimal contractLowerAmount) {
		this.m_bdContractLowerAmount = contractLowerAmount;
	}

	/**
	 * getContractUpperAmount
	 */
	public BigDecimal getContractUpperAmount() {
		return this.m_bdContractUpperAmount;
	}

	/**
	 * setContractUpperAmount
	 */
	public void setContractUpperAmount(String contractUpperAmount) {
		this.m_bdContractUpperAmount = new BigDecimal(contractUpperAmount);
	}

	/**
	 * setContractUpperAmount
	 */
	public void setContractUpperAmount(BigDecimal contractUpperAmount) {
		this.m_bdContractUpperAmount = contractUpperAmount;
	}

	/**
	 * getCounterCurrency
	 */
	public String getCounterCurrency() {
		// Counter currency has only a String setter and, like the contract currency, is not
		// checked against the amount fields.
		return this.m_sCounterCurrency;
	}

	/**
	 * isTradable
	 */
	public boolean isTradable() {
		return this.m_bTradable;
	}

	/**
	 * setTradable
	 */
	public void setTradable(boolean tradable) {
		this.m_bTradable = tradable;
	}

	/**
	 * getValueDate
	 */
	public String getValueDate() {
		return this.m_sValueDate;
	}

	/**
	 * setValueDate
	 */
	public void setValueDate(String valueDate) {
		this.m_sValueDate = valueDate;
	}

	/**
	 * setCounterCurrency
	 */
	public void setCounterCurrency(String counterCurrency) {
		this.m_sCounterCurrency = counterCurrency;
	}

	/**
	 * getCounterLowerAmount
	 */
	public BigDecimal getCounterLowerAmount() {
		return this.m_bdCounterLowerAmount;
	}

	/**
	 * setCounterLowerAmount
	 */
	public void setCounterLowerAmount(String counterLowerAmount) {
		// Each String amount setter parses the same way, so "1e3" is stored as 1E+3 with scale -3,
		// not as 1000.
		this.m_bdCounterLowerAmount = new BigDecimal(counterLowerAmount);
	}

	/**
	 * setCounterLowerAmount
	 */
	public void setCounterLowerAmount(BigDecimal counterLowerAmount) {
		this.m_bdCounterLowerAmount = counterLowerAmount;
	}

	/**
	 * getCounterUpperAmount
	 */
	public BigDecimal getCounterUpperAmount() {
		return this.m_bdCounterUpperAmount;
	}

	/**
	 * setCounterUpperAmount
	 */
	public void setCounterUpperAmount(String counterUpperAmount) {
		this.m_bdCounterUpperAmount = new BigDecimal(counterUpperAmount);
	}

	/**
	 * setCounterUpperAmount
	 */
	public void setCounterUpperAmount(BigDecimal counterUpperAmount) {
		this.m_bdCounterUpperAmount = counterUpperAmount;
	}

}
