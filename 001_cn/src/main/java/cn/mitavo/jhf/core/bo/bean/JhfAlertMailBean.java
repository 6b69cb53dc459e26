/*
 * Carries one dealer's deficit for the day, week and month, its trade deposit, deposit ratio and
 * profit or loss, and up to ten recipient addresses, as serializable fields behind plain
 * accessors. The addresses are ten separate fields rather than a list, so a reader has to fetch
 * getMailAddressValue1 through getMailAddressValue10 one by one. Nothing here collects, filters or
 * validates them.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A dealer's deficit and deposit figures with the addresses its alert mail goes to (a JHF_ALERT_MAIL row).
 */
public class JhfAlertMailBean implements Serializable {

	/**
	 * A fixed serial version keeps serialized instances readable across builds while field changes
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String dealerName;
	private String dealerCode;
	/**
	 * The amounts default to null and no zero is filled in, so arithmetic on an unset figure needs
	 * a null check first.
	 */
	private BigDecimal dayDeficitAmount;
	private BigDecimal weekDeficitAmount;
	private BigDecimal monthDeficitAmount;
	/**
	 * These are ten numbered address slots and none is required. Unset slots stay null, and
	 * nothing moves a later address forward into an empty earlier slot.
	 */
	private String mailAddressValue1;
	private String mailAddressValue2;
	private String mailAddressValue3;
	private String mailAddressValue4;
	private String mailAddressValue5;
	private String mailAddressValue6;
	private String mailAddressValue7;
	private String mailAddressValue8;
	private String mailAddressValue9;
	private String mailAddressValue10;
	private BigDecimal tradeDeposit;
	/**
	 * The ratio is stored as given rather than computed from tradeDeposit or tradePl, so a caller
	 * that changes one of these keeps the others in line itself.
	 */
	private BigDecimal tradeDepositRatio;
	private BigDecimal tradePl;

	public String getDealerName() {
		return dealerName;
	}

	public void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}

	public String getDealerCode() {
		return dealerCode;
	}

	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	public BigDecimal getDayDeficitAmount() {
		return dayDeficitAmount;
	}

	public void setDayDeficitAmount(BigDecimal dayDeficitAmount) {
		this.dayDeficitAmount = dayDeficitAmount;
	}

	public BigDecimal getWeekDeficitAmount() {
		return weekDeficitAmount;
	}

	public void setWeekDeficitAmount(BigDecimal weekDeficitAmount) {
		this.weekDeficitAmount = weekDeficitAmount;
	}

	public BigDecimal getMonthDeficitAmount() {
		return monthDeficitAmount;
	}

	public void setMonthDeficitAmount(BigDecimal monthDeficitAmount) {
		this.monthDeficitAmount = monthDeficitAmount;
	}

	/**
	 * Each pair of address accessors touches only its own slot. Setting slot 3, for example,
	 * leaves slots 1 and 2 as they were.
	 */
	public String getMailAddressValue1() {
		return mailAddressValue1;
	}

	public void setMailAddressValue1(String mailAddressValue1) {
		this.mailAddressValue1 = mailAddressValue1;
	}

	public String getMailAddressValue2() {
		return mailAddressValue2;
	}

	public void setMailAddressValue2(String mailAddressValue2) {
		this.mailAddressValue2 = mailAddressValue2;
	}

	public String getMailAddressValue3() {
		return mailAddressValue3;
	}

	public void setMailAddressValue3(String mailAddressValue3) {
		this.mailAddressValue3 = mailAddressValue3;
	}

	public String getMailAddressValue4() {
		return mailAddressValue4;
	}

	public void setMailAddressValue4(String mailAddressValue4) {
		this.mailAddressValue4 = mailAddressValue4;
	}

	public String getMailAddressValue5() {
		return mailAddressValue5;
	}

	public void setMailAddressValue5(String mailAddressValue5) {
		this.mailAddressValue5 = mailAddressValue5;
	}

	public String getMailAddressValue6() {
		return mailAddressValue6;
	}

	public void setMailAddressValue6(String mailAddressValue6) {
		this.mailAddressValue6 = mailAddressValue6;
	}

	public String getMailAddressValue7() {
		return mailAddressValue7;
	}

	public void setMailAddressValue7(String mailAddressValue7) {
		this.mailAddressValue7 = mailAddressValue7;
	}

	public String getMailAddressValue8() {
		return mailAddressValue8;
	}

	public void setMailAddressValue8(String mailAddressValue8) {
		this.mailAddressValue8 = mailAddressValue8;
	}

	public String getMailAddressValue9() {
		return mailAddressValue9;
	}

	public void setMailAddressValue9(String mailAddressValue9) {
		this.mailAddressValue9 = mailAddressValue9;
	}

	public String getMailAddressValue10() {
		return mailAddressValue10;
	}

	/**
	 * This is the last slot. An eleventh recipient would need a new field and accessor pair.
	 */
	public void setMailAddressValue10(String mailAddressValue10) {
		this.mailAddressValue10 = mailAddressValue10;
	}

	public BigDecimal getTradeDeposit() {
		return tradeDeposit;
	}

	public void setTradeDeposit(BigDecimal tradeDeposit) {
		this.tradeDeposit = tradeDeposit;
	}

	public BigDecimal getTradeDepositRatio() {
		return tradeDepositRatio;
	}

	public void setTradeDepositRatio(BigDecimal tradeDepositRatio) {
		this.tradeDepositRatio = tradeDepositRatio;
	}

	public BigDecimal getTradePl() {
		return tradePl;
	}

	public void setTradePl(BigDecimal tradePl) {
		this.tradePl = tradePl;
	}
}
