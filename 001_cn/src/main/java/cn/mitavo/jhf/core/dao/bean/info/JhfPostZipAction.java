/*
 * Holds a row keyed by a String id, with one text field, addressKanji1, and an active flag, each
 * behind a plain getter and setter.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfPostZipAction entity.
 */
public class JhfPostZipAction implements Serializable {

	private String id;
	private String addressKanji1;
	/**
	 * Stored as a BigDecimal, so test it with compareTo, not equals.
	 */
	private BigDecimal activeFlag;

	public JhfPostZipAction() {
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAddressKanji1() {
		return this.addressKanji1;
	}

	public void setAddressKanji1(String addressKanji1) {
		this.addressKanji1 = addressKanji1;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

}
