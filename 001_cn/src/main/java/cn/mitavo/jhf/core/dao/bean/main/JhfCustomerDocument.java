/*
 * Links a customer id to a document id under a row number of its own, with an active flag, as a
 * serializable bean of getters and setters.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfCustomerDocument entity.
 */
public class JhfCustomerDocument implements Serializable {

	/**
	 * String identifier of the row; nothing here generates or validates it, so it stays null until
	 * setCustomerDocumentNo is called.
	 */
	private String customerDocumentNo;
	private String customerId;
	private String documentId;
	private BigDecimal activeFlag;

	public JhfCustomerDocument() {
	}

	public String getCustomerDocumentNo() {
		return this.customerDocumentNo;
	}

	public void setCustomerDocumentNo(String customerDocumentNo) {
		this.customerDocumentNo = customerDocumentNo;
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getDocumentId() {
		return this.documentId;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

}
