/*
 * Holds one property value keyed by a composite JhfAppPropertyId, with an active flag and an
 * update date, as a serializable bean with getters and setters.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfAppProperty entity.
 */
public class JhfAppProperty implements Serializable {

	private JhfAppPropertyId id;
	/**
	 * The value is a String of any form; no parsing or conversion happens here, and null is
	 * accepted.
	 */
	private String propertyValue;
	private BigDecimal activeFlag;
	private Date updateDate;

	public JhfAppProperty() {
	}

	public JhfAppPropertyId getId() {
		return this.id;
	}

	public void setId(JhfAppPropertyId id) {
		this.id = id;
	}

	public String getPropertyValue() {
		return this.propertyValue;
	}

	public void setPropertyValue(String propertyValue) {
		this.propertyValue = propertyValue;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
