/*
 * Holds a JhfDealerOrderNoId key together with a dealer order number string and an active flag,
 * set through plain accessors with no validation.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfDealerOrderNo entity.
 */
public class JhfDealerOrderNo implements Serializable {

	private JhfDealerOrderNoId id;
	private String dealerOrderNo;
	/**
	 * Null until set, not zero; BigDecimal.equals treats 1 and 1.0 as unequal.
	 */
	private BigDecimal activeFlag;

	public JhfDealerOrderNo() {
	}

	public JhfDealerOrderNoId getId() {
		return this.id;
	}

	public void setId(JhfDealerOrderNoId id) {
		this.id = id;
	}

	public String getDealerOrderNo() {
		return this.dealerOrderNo;
	}

	public void setDealerOrderNo(String dealerOrderNo) {
		this.dealerOrderNo = dealerOrderNo;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

}
