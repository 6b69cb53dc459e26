/*
 * Holds optional filters for an executions query, each null until set, with plain getters and
 * setters except for trade type and currency pair. Trade types live in one list that either setter
 * replaces wholesale, while getTradeType reads only its first entry and getTradeTypeAll copies all
 * of them out. setReverseCurrencyPair stores the pair through setCurrencyPair and also raises a
 * flag that nothing here clears.
 */
package cn.mitavo.jhf.core.bo.params;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GetExecutionsParams extends Params
{
	private static final long serialVersionUID = 6032929236573201651L;
	private String customerId_ = null;
	private Date fillDateFrom_ = null;
	private Date fillDateTo_ = null;
	private String productId_ = null;
	/**
	 * Null means there is no trade type filter; the list is created only by a setTradeType call
	 * with a non-null argument.
	 */
	private List< BigDecimal> tradeType_ = null;
	private Integer buySell_ = null;
	private String orderId_ = null;
	private String setteleContractId_ = null;
	private String tradeId_ = null;
	private String executionDate_ = null;
	private String counterCode_ = null;
	private String currencyPair;
	
	public GetExecutionsParams()
	{
		super();
	}

	/**
	 * @return Returns the buySell.
	 */
	public Integer getBuySell()
	{
		return buySell_;
	}

	/**
	 * @return Returns the fillDateFrom.
	 */
	public Date getFillDateFrom()
	{
		return fillDateFrom_;
	}

	/**
	 * @return Returns the fillDateTo.
	 */
	public Date getFillDateTo()
	{
		return fillDateTo_;
	}

	/**
	 * @return Returns the productId.
	 */
	public String getProductId()
	{
		return productId_;
	}

	/**
	 * @return Returns the tradeType.
	 */
	public BigDecimal getTradeType()
	{
		// Both null and an empty list count as unset; with types {1, 2} this returns 1 and ignores
		// the rest.
		if (null == tradeType_ || 0 == tradeType_.size()) {
			return null;
		}
		return tradeType_.get(0);
	}

	/**
	 * @return Returns the all tradeType.
	 */
	public Object[] getTradeTypeAll()
	{
		if (null == tradeType_ || 0 == tradeType_.size()) {
			return null;
		}
		// Returns a new Object array, so callers reach the BigDecimal elements only by casting,
		// and changing the array does not alter the stored list.
		return tradeType_.toArray();
	}

	/**
	 * @param buySell
	 *            The buySell to set.
	 */
	public void setBuySell(Integer buySell)
	{
		buySell_ = buySell;
	}

	/**
	 * @param fillDateFrom
	 *            The fillDateFrom to set.
	 */
	public void setFillDateFrom(Date fillDateFrom)
	{
		fillDateFrom_ = fillDateFrom;
	}

	/**
	 * @param fillDateTo
	 *            The fillDateTo to set.
	 */
	public void setFillDateTo(Date fillDateTo)
	{
		fillDateTo_ = fillDateTo;
	}

	/**
	 * @param productId
	 *            The productId to set.
	 */
	public void setProductId(String productId)
	{
		productId_ = productId;
	}

	/**
	 * @param tradeType
	 *            The tradeType to set.
	 */
	public void setTradeType(BigDecimal tradeType)
	{
		// A null argument is ignored and any earlier trade types stay in place, so this setter
		// cannot clear the filter.
		if (null == tradeType) {
			return;
		}
		tradeType_ = new ArrayList<BigDecimal>(1);
		tradeType_.add(tradeType);
	}

	/**
	 * @param tradeType
	 *            The tradeType to set.
	 */
	public void setTradeType(BigDecimal[] tradeType)
	{
		if (null == tradeType) {
			return;
		}
		// An empty array still replaces the list, leaving it empty, and both getters then report
		// null; null elements are copied as they are.
		tradeType_ = new ArrayList<BigDecimal>(tradeType.length);
		for (int i = 0; i < tradeType.length; i++) {
			tradeType_.add(tradeType[i]);
		}
	}

	/**
	 * @return Returns the customerId.
	 */
	public String getCustomerId()
	{
		return customerId_;
	}

	/**
	 * @param customerId
	 *            The customerId to set.
	 */
	public void setCustomerId(String customerId)
	{
		customerId_ = customerId;
	}
	
	public String getOrderId() {
		return orderId_;
	}
	
	public void setOrderId(String orderId) {
		orderId_ = orderId;
	}
	
	public String getSetteleContractId() {
		return setteleContractId_;
	}
	
	public void setSetteleContractId(String string) {
		setteleContractId_ = string;
	}
	
	public String getTradeId()
    {
        return tradeId_;
    }
	
	public void setTradeId(String string)
    {
        tradeId_ = string;
    }

	public String getExecutionDate()
    {
        return executionDate_;
    }

	public void setExecutionDate(String string)
    {
        executionDate_ = string;
    }

	/**
	 * Stays false until setReverseCurrencyPair is called; a later setCurrencyPair does not reset
	 * it.
	 */
	private boolean reverseCurrencyPair = false;
	private String leverageLevelId;

	public String getCurrencyPair() {
		return currencyPair;
	}

	public void setCurrencyPair(String val) {
		this.currencyPair = val;
	}

	/**
	 * Writes the same field as setCurrencyPair and also marks the pair as reversed.
	 */
	public void setReverseCurrencyPair(String val) {
		this.setCurrencyPair(val);
		this.reverseCurrencyPair = true;
	}

	public boolean isReverseCurrencyPair() {
		return reverseCurrencyPair;
	}

	public String getLeverageLevelId() {
		return leverageLevelId;
	}

	public void setLeverageLevelId(String val) {
		this.leverageLevelId = val;
	}

	public String getCounterCode_() {
		return counterCode_;
	}

	public void setCounterCode_(String counterCode_) {
		this.counterCode_ = counterCode_;
	}
	
}
