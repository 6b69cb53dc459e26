/*
 * Holds a dealer code, a dealer name and an active flag as a serializable bean with getters and
 * setters and no checks.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfDealer entity.
 */
public class JhfDealer implements Serializable {

	/**
	 * The same kind of code string appears as dealerCode on JhfDealerOrder; this class enforces no
	 * link between the two.
	 */
	private String dealerCode;
	private String dealerName;
	private BigDecimal activeFlag;

	public JhfDealer() {
	}

	public String getDealerCode() {
		return this.dealerCode;
	}

	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	public String getDealerName() {
		return this.dealerName;
	}

	public void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

}
