/*
 * Serializable bean that pairs a JhfHolidayId key with an activeFlag held as BigDecimal. Its
 * accessors store and return values unchecked, nulls included.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfHoliday entity.
 */
public class JhfHoliday implements Serializable {

	private JhfHolidayId id;
	private BigDecimal activeFlag;

	public JhfHoliday() {
	}

	public JhfHolidayId getId() {
		return this.id;
	}

	public void setId(JhfHolidayId id) {
		this.id = id;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

}
