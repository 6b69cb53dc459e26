package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A dealer's net position in one currency pair: the pair and its two currency amounts.
 */
public class FxPositionBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cycy;
	private BigDecimal amout1;
	private BigDecimal amout2;

	public String getCycy() {
		return cycy;
	}

	public void setCycy(String cycy) {
		this.cycy = cycy;
	}

	public BigDecimal getAmout1() {
		return amout1;
	}

	public void setAmout1(BigDecimal amout1) {
		this.amout1 = amout1;
	}

	public BigDecimal getAmout2() {
		return amout2;
	}

	public void setAmout2(BigDecimal amout2) {
		this.amout2 = amout2;
	}
}
