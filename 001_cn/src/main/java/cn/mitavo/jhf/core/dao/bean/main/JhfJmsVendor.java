/*
 * Holds one JMS vendor record as a mutable, serializable bean with a name, a URL string, numeric
 * status and activeFlag values and two timestamps. Values pass through the constructors and
 * setters unchecked, so a null or malformed URL is stored as given.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfJmsVendor entity.
 */

public class JhfJmsVendor implements Serializable {

	// Fields

	private String jmsVendorName;
	private String url;
	/**
	 * status and activeFlag are BigDecimal, so either may be null, and this class enforces no
	 * allowed range for them.
	 */
	private BigDecimal status;
	private BigDecimal activeFlag;
	/**
	 * Dates are stored by reference, so if a caller later mutates the Date it passed in, this bean
	 * changes too.
	 */
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfJmsVendor() {
	}

	/** minimal constructor */
	public JhfJmsVendor(String jmsVendorName, String url, BigDecimal status, Date inputDate, Date updateDate) {
		// Sets every field except activeFlag, which stays null until setActiveFlag is called.
		this.jmsVendorName = jmsVendorName;
		this.url = url;
		this.status = status;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfJmsVendor(String jmsVendorName, String url, BigDecimal status, BigDecimal activeFlag, Date inputDate, Date updateDate) {
		this.jmsVendorName = jmsVendorName;
		this.url = url;
		this.status = status;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors

	public String getJmsVendorName() {
		return this.jmsVendorName;
	}

	public void setJmsVendorName(String jmsVendorName) {
		this.jmsVendorName = jmsVendorName;
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(String url) {
		this.url = url;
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

	public Date getInputDate() {
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
