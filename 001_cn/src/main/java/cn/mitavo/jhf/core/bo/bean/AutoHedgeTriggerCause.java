package cn.mitavo.jhf.core.bo.bean;

import cn.mitavo.jhf.core.bo.enums.AutoHedgeEnum;
import cn.mitavo.jhf.core.bo.enums.AutoHedgeTriggerCauseEnum;

import java.math.BigDecimal;

/**
 * Holds why an auto hedge fired: the hedge kind, the cause, and P/L, cost rate and best hedge rate
 * for the total, long and short sides, plus the trigger condition. Nothing is derived or checked,
 * and any field may be null. Unlike the other beans, it is not Serializable.
 */
public class AutoHedgeTriggerCause {

	/**
	 * Spelled enumm because enum is a reserved word in Java.
	 */
	private AutoHedgeEnum enumm;

	private AutoHedgeTriggerCauseEnum cause;

	/**
	 * The total, long and short groups are each set independently. Totals are never recomputed
	 * from the long and short values here.
	 */
	private BigDecimal totalPl;
	private BigDecimal totalCostRate;
	private BigDecimal totalBestHedgeRate;

	private BigDecimal longPl;
	private BigDecimal longCostRate;
	private BigDecimal longBestHedgeRate;

	private BigDecimal shortPl;
	private BigDecimal shortCostRate;
	private BigDecimal shortBestHedgeRate;

	/* trigger condition 触发条件 */
	private BigDecimal triggerCondition;

	/**
	 * @return the cause
	 */
	public AutoHedgeTriggerCauseEnum getCause() {
		return cause;
	}

	/**
	 * @param cause
	 *            the cause to set
	 */
	public void setCause(AutoHedgeTriggerCauseEnum cause) {
		this.cause = cause;
	}

	/**
	 * @return the enum
	 */
	public AutoHedgeEnum getEnumm() {
		return enumm;
	}

	/**
	 * @param enumm
	 *            the enum to set
	 */
	public void setEnumm(AutoHedgeEnum enumm) {
		this.enumm = enumm;
	}

	/**
	 * @return the totalPl
	 */
	public BigDecimal getTotalPl() {
		return totalPl;
	}

	/**
	 * @param totalPl
	 *            the totalPl to set
	 */
	public void setTotalPl(BigDecimal totalPl) {
		this.totalPl = totalPl;
	}

	/**
	 * @return the longBestHedgeRate
	 */
	public BigDecimal getLongBestHedgeRate() {
		return longBestHedgeRate;
	}

	/**
	 * @param longBestHedgeRate
	 *            the longBestHedgeRate to set
	 */
	public void setLongBestHedgeRate(BigDecimal longBestHedgeRate) {
		this.longBestHedgeRate = longBestHedgeRate;
	}

	/**
	 * @return the longCostRate
	 */
	public BigDecimal getLongCostRate() {
		return longCostRate;
	}

	/**
	 * @param longCostRate
	 *            the longCostRate to set
	 */
	public void setLongCostRate(BigDecimal longCostRate) {
		this.longCostRate = longCostRate;
	}

	/**
	 * @return the longPl
	 */
	public BigDecimal getLongPl() {
		return longPl;
	}

	/**
	 * @param longPl
	 *            the longPl to set
	 */
	public void setLongPl(BigDecimal longPl) {
		this.longPl = longPl;
	}

	/**
	 * @return the shortBestHedgeRate
	 */
	public BigDecimal getShortBestHedgeRate() {
		return shortBestHedgeRate;
	}

	/**
	 * @param shortBestHedgeRate
	 *            the shortBestHedgeRate to set
	 */
	public void setShortBestHedgeRate(BigDecimal shortBestHedgeRate) {
		this.shortBestHedgeRate = shortBestHedgeRate;
	}

	/**
	 * @return the shortCostRate
	 */
	public BigDecimal getShortCostRate() {
		return shortCostRate;
	}

	/**
	 * @param shortCostRate
	 *            the shortCostRate to set
	 */
	public void setShortCostRate(BigDecimal shortCostRate) {
		this.shortCostRate = shortCostRate;
	}

	/**
	 * @return the shortPl
	 */
	public BigDecimal getShortPl() {
		return shortPl;
	}

	/**
	 * @param shortPl
	 *            the shortPl to set
	 */
	public void setShortPl(BigDecimal shortPl) {
		this.shortPl = shortPl;
	}

	/**
	 * @return the totalCostRate
	 */
	public BigDecimal getTotalCostRate() {
		return totalCostRate;
	}

	/**
	 * @param totalCostRate
	 *            the totalCostRate to set
	 */
	public void setTotalCostRate(BigDecimal totalCostRate) {
		this.totalCostRate = totalCostRate;
	}

	/**
	 * @return the totalBestHedgeRate
	 */
	public BigDecimal getTotalBestHedgeRate() {
		return totalBestHedgeRate;
	}

	/**
	 * @param totalBestHedgeRate
	 *            the totalBestHedgeRate to set
	 */
	public void setTotalBestHedgeRate(BigDecimal totalBestHedgeRate) {
		this.totalBestHedgeRate = totalBestHedgeRate;
	}

	/**
	 * @return the triggerCondition
	 */
	public BigDecimal getTriggerCondition() {
		return triggerCondition;
	}

	/**
	 * @param triggerCondition
	 *            the triggerCondition to set
	 */
	public void setTriggerCondition(BigDecimal triggerCondition) {
		// Stored as given. This class never compares it against the P/L or the rates.
		this.triggerCondition = triggerCondition;
	}

}
