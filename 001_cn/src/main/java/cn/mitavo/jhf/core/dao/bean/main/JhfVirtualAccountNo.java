/*
 * Holds a virtual account number, the customer id it belongs to, a numeric status and an active
 * flag, as a serializable bean with accessors only.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfVirtualAccountNo entity.
 */
public class JhfVirtualAccountNo implements Serializable {

	/**
	 * This class enforces no uniqueness of the account number and no non-null customerId; either
	 * may be set to any String or to null.
	 */
	private String virtualAccountNo;
	private String customerId;
	private BigDecimal status;
	private BigDecimal activeFlag;

	public JhfVirtualAccountNo() {
	}

	public String getVirtualAccountNo() {
		return this.virtualAccountNo;
	}

	public void setVirtualAccountNo(String virtualAccountNo) {
		this.virtualAccountNo = virtualAccountNo;
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public BigDecimal getStatus() {
		return this.status;
	}

	public void setStatus(BigDecimal status) {
		this.status = status;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

}
