/*
 * Carries one spot-rate configuration record for a currency pair: flags, a spread type, base and
 * extra bid/ask adjustments, three fixed spreads, a shade value, an extra-spread time window, and
 * input/update audit data. Nothing here computes or validates anything. Values go in through a
 * constructor or the setters and come back unchanged through the getters.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JhfSpotRateConfig implements Serializable {

	private String currencyPair;
	/**
	 * Flags and type values are held as BigDecimal rather than boolean or enum. Comparisons
	 * against them should use compareTo, since BigDecimal.equals also compares scale and treats 1
	 * and 1.0 as different.
	 */
	private BigDecimal tradableFlag;
	private BigDecimal publishFlag;
	private BigDecimal losscutableFlag;
	private BigDecimal spreadType;
	private BigDecimal baseBidAdjustment;
	private BigDecimal baseAskAdjustment;
	private BigDecimal fixASpread;
	private BigDecimal fixBSpread;
	private BigDecimal fixCSpread;
	private BigDecimal shade;
	/**
	 * Both ends of the extra-spread window are plain strings, and this class checks neither their
	 * format nor that one comes before the other.
	 */
	private String extraSpreadFromTime;
	private String extraSpreadToTime;
	private BigDecimal extraBidAdjustment;
	private BigDecimal extraAskAdjustment;
	private BigDecimal activeFlag;
	/**
	 * Date is mutable, and the getters and setters pass the same reference straight through. A
	 * caller that changes a returned or supplied Date therefore changes this record's value too.
	 */
	private Date inputDate;
	private Date updateDate;
	private String inputStaffId;
	private String updateStaffId;
	private BigDecimal baseRateType;
	private BigDecimal spreadChangeType;

	/**
	 * Every field starts null, and all values then come from the setters.
	 */
	public JhfSpotRateConfig() {
	}

	/**
	 * Sets only the pair, the three flags, the spread type, both dates, the base rate type and the
	 * spread change type. The adjustments, fixed spreads, shade, extra window, active flag and
	 * staff ids stay null until set.
	 */
	public JhfSpotRateConfig(String currencyPair, BigDecimal tradableFlag, BigDecimal publishFlag,
			BigDecimal losscutableFlag, BigDecimal spreadType, Date inputDate, Date updateDate, BigDecimal baseRateType,
			BigDecimal spreadChangeType) {
		this.currencyPair = currencyPair;
		this.tradableFlag = tradableFlag;
		this.publishFlag = publishFlag;
		this.losscutableFlag = losscutableFlag;
		this.spreadType = spreadType;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.baseRateType = baseRateType;
		this.spreadChangeType = spreadChangeType;
	}

	/**
	 * Sets every field; the parameters aSpread, bSpread and cSpread land in fixASpread, fixBSpread
	 * and fixCSpread. Many adjacent parameters share a type, so swapping two of them compiles
	 * without error and stores the values in the wrong fields.
	 */
	public JhfSpotRateConfig(String currencyPair, BigDecimal tradableFlag, BigDecimal publishFlag,
			BigDecimal losscutableFlag, BigDecimal spreadType, BigDecimal baseBidAdjustment,
			BigDecimal baseAskAdjustment, BigDecimal aSpread, BigDecimal bSpread, BigDecimal cSpread, BigDecimal shade,
			String extraSpreadFromTime, String extraSpreadToTime, BigDecimal extraBidAdjustment,
			BigDecimal extraAskAdjustment, BigDecimal activeFlag, Date inputDate, Date updateDate,
			String inputStaffId, String updateStaffId, BigDecimal baseRateType, BigDecimal spreadChangeType) {
		this.currencyPair = currencyPair;
		this.tradableFlag = tradableFlag;
		this.publishFlag = publishFlag;
		this.losscutableFlag = losscutableFlag;
		this.spreadType = spreadType;
		this.baseBidAdjustment = baseBidAdjustment;
		this.baseAskAdjustment = baseAskAdjustment;
		this.fixASpread = aSpread;
		this.fixBSpread = bSpread;
		this.fixCSpread = cSpread;
		this.shade = shade;
		this.extraSpreadFromTime = extraSpreadFromTime;
		this.extraSpreadToTime = extraSpreadToTime;
		this.extraBidAdjustment = extraBidAdjustment;
		this.extraAskAdjustment = extraAskAdjustment;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.inputStaffId = inputStaffId;
		this.updateStaffId = updateStaffId;
		this.baseRateType = baseRateType;
		this.spreadChangeType = spreadChangeType;
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public BigDecimal getTradableFlag() {
		return this.tradableFlag;
	}

	public void setTradableFlag(BigDecimal tradableFlag) {
		this.tradableFlag = tradableFlag;
	}

	public BigDecimal getPublishFlag() {
		return this.publishFlag;
	}

	public void setPublishFlag(BigDecimal publishFlag) {
		this.publishFlag = publishFlag;
	}

	public BigDecimal getLosscutableFlag() {
		return this.losscutableFlag;
	}

	public void setLosscutableFlag(BigDecimal losscutableFlag) {
		this.losscutableFlag = losscutableFlag;
	}

	public BigDecimal getSpreadType() {
		return this.spreadType;
	}

	public void setSpreadType(BigDecimal spreadType) {
		this.spreadType = spreadType;
	}

	public BigDecimal getBaseBidAdjustment() {
		return this.baseBidAdjustment;
	}

	public void setBaseBidAdjustment(BigDecimal baseBidAdjustment) {
		this.baseBidAdjustment = baseBidAdjustment;
	}

	public BigDecimal getBaseAskAdjustment() {
		return this.baseAskAdjustment;
	}

	public void setBaseAskAdjustment(BigDecimal baseAskAdjustment) {
		this.baseAskAdjustment = baseAskAdjustment;
	}

	public BigDecimal getFixASpread() {
		return this.fixASpread;
	}

	/**
	 * The parameter name differs from the field, but the value goes straight into fixASpread, the
	 * same field the full constructor fills from aSpread.
	 */
	public void setFixASpread(BigDecimal aSpread) {
		this.fixASpread = aSpread;
	}

	public BigDecimal getFixBSpread() {
		return this.fixBSpread;
	}

	public void setFixBSpread(BigDecimal bSpread) {
		this.fixBSpread = bSpread;
	}

	public BigDecimal getFixCSpread() {
		return this.fixCSpread;
	}

	public void setFixCSpread(BigDecimal cSpread) {
		this.fixCSpread = cSpread;
	}

	public BigDecimal getShade() {
		return this.shade;
	}

	public void setShade(BigDecimal shade) {
		this.shade = shade;
	}

	public String getExtraSpreadFromTime() {
		return this.extraSpreadFromTime;
	}

	/**
	 * Setting one end of the window leaves the other end as it was, so moving the window takes
	 * both setters.
	 */
	public void setExtraSpreadFromTime(String extraSpreadFromTime) {
		this.extraSpreadFromTime = extraSpreadFromTime;
	}

	public String getExtraSpreadToTime() {
		return this.extraSpreadToTime;
	}

	public void setExtraSpreadToTime(String extraSpreadToTime) {
		this.extraSpreadToTime = extraSpreadToTime;
	}

	public BigDecimal getExtraBidAdjustment() {
		return this.extraBidAdjustment;
	}

	public void setExtraBidAdjustment(BigDecimal extraBidAdjustment) {
		this.extraBidAdjustment = extraBidAdjustment;
	}

	public BigDecimal getExtraAskAdjustment() {
		return this.extraAskAdjustment;
	}

	public void setExtraAskAdjustment(BigDecimal extraAskAdjustment) {
		this.extraAskAdjustment = extraAskAdjustment;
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

	public String getInputStaffId() {
		return this.inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	public BigDecimal getBaseRateType() {
		return this.baseRateType;
	}

	public void setBaseRateType(BigDecimal baseRateType) {
		this.baseRateType = baseRateType;
	}

	public BigDecimal getSpreadChangeType() {
		return this.spreadChangeType;
	}

	/**
	 * Together with baseRateType, this is one of the two type values that both constructors always
	 * set.
	 */
	public void setSpreadChangeType(BigDecimal spreadChangeType) {
		this.spreadChangeType = spreadChangeType;
	}

}
