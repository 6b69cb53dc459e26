/*
 * Holds one JMS provider record as a mutable, serializable bean: a provider name, two vendor
 * names, a numeric usingVendor value, a numeric activeFlag and two timestamps. Nothing here
 * validates the values or links them to other records. Callers fill the bean through a constructor
 * or the setters and read it back through the getters, and any field not given stays null.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfJmsProvider entity.
 */

public class JhfJmsProvider implements Serializable {

	// Fields

	private String jmsProviderName;
	/**
	 * masterVendorName and slaveVendorName are plain strings; nothing in this class checks that
	 * they name an existing JhfJmsVendor or that they differ from each other.
	 */
	private String masterVendorName;
	private String slaveVendorName;
	/**
	 * Kept as a BigDecimal rather than a primitive, so it can be null, and BigDecimal.equals also
	 * compares scale, so 1 and 1.0 are not equal.
	 */
	private BigDecimal usingVendor;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfJmsProvider() {
	}

	/** minimal constructor */
	public JhfJmsProvider(String jmsProviderName, String masterVendorName, String slaveVendorName, BigDecimal usingVendor, Date inputDate, Date updateDate) {
		// Leaves activeFlag null; use the full constructor or setActiveFlag when that value must
		// be present.
		this.jmsProviderName = jmsProviderName;
		this.masterVendorName = masterVendorName;
		this.slaveVendorName = slaveVendorName;
		this.usingVendor = usingVendor;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfJmsProvider(String jmsProviderName, String masterVendorName, String slaveVendorName, BigDecimal usingVendor, BigDecimal activeFlag, Date inputDate, Date updateDate) {
		this.jmsProviderName = jmsProviderName;
		this.masterVendorName = masterVendorName;
		this.slaveVendorName = slaveVendorName;
		this.usingVendor = usingVendor;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors

	public String getJmsProviderName() {
		return this.jmsProviderName;
	}

	public void setJmsProviderName(String jmsProviderName) {
		this.jmsProviderName = jmsProviderName;
	}

	public String getMasterVendorName() {
		return this.masterVendorName;
	}

	public void setMasterVendorName(String masterVendorName) {
		this.masterVendorName = masterVendorName;
	}

	public String getSlaveVendorName() {
		return this.slaveVendorName;
	}

	public void setSlaveVendorName(String slaveVendorName) {
		this.slaveVendorName = slaveVendorName;
	}

	public BigDecimal getUsingVendor() {
		return this.usingVendor;
	}

	public void setUsingVendor(BigDecimal usingVendor) {
		this.usingVendor = usingVendor;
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
