/*
 * Serializable bean keyed by a JhfGroupProductBandId, which combines a group id and a product id.
 * It also carries a currency pair string and an activeFlag held as BigDecimal, and its accessors
 * only read or write fields.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfGroupProductBand entity.
 */
public class JhfGroupProductBand implements Serializable {

	private JhfGroupProductBandId id;
	private String currencyPair;
	private BigDecimal activeFlag;

	public JhfGroupProductBand() {
	}

	public JhfGroupProductBandId getId() {
		return this.id;
	}

	public void setId(JhfGroupProductBandId id) {
		this.id = id;
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

}
