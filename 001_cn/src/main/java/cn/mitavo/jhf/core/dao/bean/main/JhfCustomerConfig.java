/*
 * Holds one configuration value keyed by a composite JhfCustomerConfigId, with an active flag and
 * input and update dates, as a serializable bean with getters and setters only.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfCustomerConfig entity.
 */
public class JhfCustomerConfig implements Serializable {

	/**
	 * The key object is held by reference, so changing its fields after setId also changes what
	 * JhfCustomerConfigId.equals and hashCode see for this entity's key.
	 */
	private JhfCustomerConfigId id;
	private String configValue;
	private BigDecimal activeFlag;
	private Date inputDate;
	private Date updateDate;

	public JhfCustomerConfig() {
	}

	public JhfCustomerConfigId getId() {
		return this.id;
	}

	public void setId(JhfCustomerConfigId id) {
		this.id = id;
	}

	public String getConfigValue() {
		return this.configValue;
	}

	public void setConfigValue(String configValue) {
		this.configValue = configValue;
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
