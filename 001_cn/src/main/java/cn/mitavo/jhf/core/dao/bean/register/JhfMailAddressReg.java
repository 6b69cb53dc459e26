/*
 * Holds a mail address keyed by a composite JhfMailAddressRegId, with a stop-mail flag and an
 * active flag, as a serializable bean with plain accessors.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfMailAddressReg entity.
 */
public class JhfMailAddressReg implements Serializable {

	private JhfMailAddressRegId id;
	private String mailAddress;
	/**
	 * stopMailFlag and activeFlag are independent BigDecimal values; neither setter reads or
	 * changes the other, and the address itself is not validated.
	 */
	private BigDecimal stopMailFlag;
	private BigDecimal activeFlag;

	public JhfMailAddressReg() {
	}

	public JhfMailAddressRegId getId() {
		return this.id;
	}

	public void setId(JhfMailAddressRegId id) {
		this.id = id;
	}

	public String getMailAddress() {
		return this.mailAddress;
	}

	public void setMailAddress(String mailAddress) {
		this.mailAddress = mailAddress;
	}

	public BigDecimal getStopMailFlag() {
		return this.stopMailFlag;
	}

	public void setStopMailFlag(BigDecimal stopMailFlag) {
		this.stopMailFlag = stopMailFlag;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

}
