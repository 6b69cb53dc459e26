/*
 * Serializable SimpleMessage describing one rate band: a price id, a rate, a tradable flag, a
 * value date, and a contract currency and a counter currency, each with lower and upper amounts
 * held as BigDecimal. The rate and amount setters are overloaded to take either a BigDecimal or
 * its decimal text. toString lists every field in one comma-separated line.
 */
package cn.mitavo.jhf.core.jms.test.bean;

import cn.mitavo.jhf.core.jms.bean.SimpleMessage;

import java.math.BigDecimal;

public class TestRateBandInfo implements SimpleMessage
{

	private static final long serialVersionUID = 8632890197640858460L;
	private String m_sPriceId = null;
	private BigDecimal m_bdRate = null;
	private boolean m_bTradable = false;
	private String m_sContractCurrency = null;
	private BigDecimal m_bdContractLowerAmount = null;
	private BigDecimal m_bdContractUpperAmount = null;
	private String m_sCounterCurrency = null;
	private BigDecimal m_bdCounterLowerAmount = null;
	private BigDecimal m_bdCounterUpperAmount = null;
	private String m_sValueDate = null;
	

	/**
	 * Field order here differs from declaration order, since Tradable and ValueDate come last;
	 * unset fields print as null, e.g. priceId=null,rate=null.
	 */
	public String toString(){

		StringBuffer stringBuffer = new StringBuffer();
		
		stringBuffer.append("priceId=").append(m_sPriceId);
		stringBuffer.append(",rate=").append(m_bdRate);
		stringBuffer.append(",contractCurrency=").append(m_sContractCurrency);
		stringBuffer.append(",contractLowerAmount=").append(m_bdContractLowerAmount);
		stringBuffer.append(",contractUpperAmount=").append(m_bdContractUpperAmount);
		stringBuffer.append(",counterCurrency=").append(m_sCounterCurrency);
		stringBuffer.append(",counterLowerAmount=").append(m_bdCounterLowerAmount);
		stringBuffer.append(",counterUpperAmount=").append(m_bdCounterUpperAmount);
		stringBuffer.append(",Tradable=").append(m_bTradable);
		stringBuffer.append(",ValueDate=").append(m_sValueDate);
		
		return stringBuffer.toString();
	}

	public String getPriceId()
	{
		return m_sPriceId;
	}

	public void setPriceId(String priceId)
	{
		this.m_sPriceId = priceId;
	}

	public BigDecimal getRate()
	{
		return m_bdRate;
	}

	/**
	 * Parses with new BigDecimal(String), which keeps the written scale: "1.2300" stores scale 4
	 * and is not equal by equals to "1.23". Malformed text throws NumberFormatException and null
	 * throws NullPointerException, and in both cases the old value stays in place.
	 */
	public void setRate(String rate)
	{
		this.m_bdRate = new BigDecimal(rate);
	}

	/**
	 * Stores the given object as is; null clears the rate.
	 */
	public void setRate(BigDecimal rate)
	{
		this.m_bdRate = rate;
	}

	public String getContractCurrency()
	{
		return m_sContractCurrency;
	}

	public void setContractCurrency(String contractCurrency)
	{
		this.m_sContractCurrency = contractCurrency;
	}

	public BigDecimal getContractLowerAmount()
	{
		return m_bdContractLowerAmount;
	}

	/**
	 * Follows the same parsing rules as setRate(String); for example, text such as "1000000"
	 * becomes a BigDecimal with scale 0.
	 */
	public void setContractLowerAmount(String contractLowerAmount)
	{
		this.m_bdContractLowerAmount = new BigDecimal(contractLowerAmount);
	}

	public void setContractLowerAmount(BigDecimal contractLowerAmount)
	{
		this.m_bdContractLowerAmount = contractLowerAmount;
	}

	public BigDecimal getContractUpperAmount()
	{
		return m_bdContractUpperAmount;
	}

	public void setContractUpperAmount(String contractUpperAmount)
	{
		this.m_bdContractUpperAmount = new BigDecimal(contractUpperAmount);
	}

	public void setContractUpperAmount(BigDecimal contractUpperAmount)
	{
		this.m_bdContractUpperAmount = contractUpperAmount;
	}

	public String getCounterCurrency()
	{
		return m_sCounterCurrency;
	}

	public boolean isTradable()
	{
		return m_bTradable;
	}

	public void setTradable(boolean tradable)
	{
		this.m_bTradable = tradable;
	}

	public String getValueDate()
	{
		return m_sValueDate;
	}

	/**
	 * The value date is kept as raw text, and no format is checked.
	 */
	public void setValueDate(String valueDate)
	{
		this.m_sValueDate = valueDate;
	}

	public void setCounterCurrency(String counterCurrency)
	{
		this.m_sCounterCurrency = counterCurrency;
	}

	public BigDecimal getCounterLowerAmount()
	{
		return m_bdCounterLowerAmount;
	}

	/**
	 * Like the other String overloads, a parse failure throws before the field is assigned.
	 */
	public void setCounterLowerAmount(String counterLowerAmount)
	{
		this.m_bdCounterLowerAmount = new BigDecimal(counterLowerAmount);
	}

	public void setCounterLowerAmount(BigDecimal counterLowerAmount)
	{
		this.m_bdCounterLowerAmount = counterLowerAmount;
	}

	public BigDecimal getCounterUpperAmount()
	{
		return m_bdCounterUpperAmount;
	}

	public void setCounterUpperAmount(String counterUpperAmount)
	{
		this.m_bdCounterUpperAmount = new BigDecimal(counterUpperAmount);
	}

	public void setCounterUpperAmount(BigDecimal counterUpperAmount)
	{
		this.m_bdCounterUpperAmount = counterUpperAmount;
	}

}
