/*
 * Serializable bean that pairs a JhfNetBindId key with a netAmount and an activeFlag, both
 * BigDecimal. The accessors accept null and never round netAmount.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfNetBind entity.
 */
public class JhfNetBind implements Serializable {

	private JhfNetBindId id;
	/**
	 * Precision and scale are whatever the caller supplies.
	 */
	private BigDecimal netAmount;
	private BigDecimal activeFlag;

	public JhfNetBind() {
	}

	public JhfNetBindId getId() {
		return this.id;
	}

	public void setId(JhfNetBindId id) {
		this.id = id;
	}

	public BigDecimal getNetAmount() {
		return this.netAmount;
	}

	public void setNetAmount(BigDecimal netAmount) {
		this.netAmount = netAmount;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

}
