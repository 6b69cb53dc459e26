/*
 * Holds long- and short-side statistics for an automatic hedge trigger: position counts and total
 * amounts start at zero, while the average cost rates stay null until set.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.math.BigDecimal;

/**
 * 自动对冲触发的统计信息
 *
 */
public class AutoHedgeTriggerStatBean {
	/** 做多仓数量 */
	private BigDecimal longCount = BigDecimal.ZERO;

	/** 做空仓数量 */
	private BigDecimal shortCount = BigDecimal.ZERO;

	/** 做多仓总投资额 */
	private BigDecimal longTotalAmt = BigDecimal.ZERO;

	/** 做空仓总投资额 */
	private BigDecimal shortTotalAmt = BigDecimal.ZERO;

	/** 做多仓平均成本点位 */
	private BigDecimal longCostRate;

	/** 做空仓平均成本点位 */
	private BigDecimal shortCostRate;

	public BigDecimal getLongCostRate() {
		return longCostRate;
	}

	public void setLongCostRate(BigDecimal longCostRate) {
		this.longCostRate = longCostRate;
	}

	public BigDecimal getLongTotalAmt() {
		return longTotalAmt;
	}

	public void setLongTotalAmt(BigDecimal longTotalAmt) {
		// A null amount is ignored, so the previous value (zero by default) is kept and this
		// getter never returns null.
		if (longTotalAmt != null) {
			this.longTotalAmt = longTotalAmt;
		}
	}

	public BigDecimal getShortCostRate() {
		return shortCostRate;
	}

	public void setShortCostRate(BigDecimal shortCostRate) {
		this.shortCostRate = shortCostRate;
	}

	public BigDecimal getShortTotalAmt() {
		return shortTotalAmt;
	}

	public void setShortTotalAmt(BigDecimal shortTotalAmt) {
		// Same null guard as the long side: null leaves the current short total unchanged.
		if (shortTotalAmt != null) {
			this.shortTotalAmt = shortTotalAmt;
		}
	}

	public BigDecimal getLongCount() {
		return longCount;
	}

	public void setLongCount(BigDecimal longCount) {
		// No null guard here, so a null count replaces the zero default.
		this.longCount = longCount;
	}

	public BigDecimal getShortCount() {
		return shortCount;
	}

	public void setShortCount(BigDecimal shortCount) {
		this.shortCount = shortCount;
	}
}
