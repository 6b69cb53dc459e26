/*
 * Serializable bean keyed by a JhfOrderBindId of three strings, holding an activeFlag BigDecimal
 * and input and update Date stamps. Setters keep whatever is passed, nulls included.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfOrderBind entity.
 */
public class JhfOrderBind implements Serializable {

	private JhfOrderBindId id;
	private BigDecimal activeFlag;
	/**
	 * Dates are stored and returned by reference, so a caller mutating one alters this bean.
	 */
	private Date inputDate;
	private Date updateDate;

	public JhfOrderBind() {
	}

	public JhfOrderBindId getId() {
		return this.id;
	}

	public void setId(JhfOrderBindId id) {
		this.id = id;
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
