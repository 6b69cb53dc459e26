package cn.mitavo.jhf.core.bo.bean;

import java.math.BigDecimal;

/**
 * Unlike the other beans in this package, this class is not Serializable and does not override
 * toString. Logging it therefore prints only the class name and hash code.
 */
public class CustomerTradeBean {
	private String customerId;

	private String currencyPair;

	/**
	 * side is a boxed Integer and starts as null. Unboxing it into an int before it is set throws
	 * NullPointerException.
	 */
	private Integer side;

	/**
	 * lotAmount, swap, spot and commission are BigDecimal and also start as null. Arithmetic on
	 * them needs a null check first, and comparisons should use compareTo rather than equals.
	 */
	private BigDecimal lotAmount;

	private BigDecimal swap;

	private BigDecimal spot;

	private BigDecimal commission;

	/**
	 * @return the commission
	 */
	public BigDecimal getCommission() {
		return commission;
	}

	/**
	 * @param commission
	 *            the commission to set
	 */
	public void setCommission(BigDecimal commission) {
		this.commission = commission;
	}

	/**
	 * @return the currencyPair
	 */
	public String getCurrencyPair() {
		return currencyPair;
	}

	/**
	 * @param currencyPair
	 *            the currencyPair to set
	 */
	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	/**
	 * @return the customerId
	 */
	public String getCustomerId() {
		return customerId;
	}

	/**
	 * @param customerId
	 *            the customerId to set
	 */
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	/**
	 * @return the lotAmount
	 */
	public BigDecimal getLotAmount() {
		return lotAmount;
	}

	/**
	 * @param lotAmount
	 *            the lotAmount to set
	 */
	public void setLotAmount(BigDecimal lotAmount) {
		this.lotAmount = lotAmount;
	}

	/**
	 * @return the side
	 */
	public Integer getSide() {
		return side;
	}

	/**
	 * @param side
	 *            the side to set
	 */
	public void setSide(Integer side) {
		this.side = side;
	}

	/**
	 * @return the spot
	 */
	public BigDecimal getSpot() {
		return spot;
	}

	/**
	 * @param spot
	 *            the spot to set
	 */
	public void setSpot(BigDecimal spot) {
		this.spot = spot;
	}

	/**
	 * @return the swap
	 */
	public BigDecimal getSwap() {
		return swap;
	}

	/**
	 * @param swap
	 *            the swap to set
	 */
	public void setSwap(BigDecimal swap) {
		this.swap = swap;
	}
}
