/*
 * Holds one rate alert as serializable fields: the customer, the mail action and address type, the
 * pair and product it watches, the limit type, limit value and side, an input rate and a rate, and
 * the active and sent flags. Nothing here compares rates or decides when a mail goes out. The bean
 * only carries these values between the code that does.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A customer's rate alert (a JHF_RATE_MAIL row): the mail is sent when the pair's rate reaches the limit value.
 */
public class RateAlertInfo implements Serializable {

	/**
	 * A fixed serial version keeps serialized alerts readable across builds while field changes
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String customerId;
	private String mailActionId;
	private int mailAddressType;
	/**
	 * seqNo and the int flags read 0 until set, so an unset value looks the same as a stored 0.
	 */
	private int seqNo;
	private String currencyPair;
	private String productId;
	private int execFlag;
	private int limitRateType;
	/**
	 * limitValue is a String while inputRate and rate are BigDecimal, so comparing the limit with
	 * a rate needs a parse first. For example, new BigDecimal(limitValue) throws
	 * NumberFormatException on text that is not a number, and NullPointerException on null.
	 */
	private String limitValue;
	private int side;
	private BigDecimal inputRate;
	private BigDecimal rate;
	private int activeFlag;
	private int mailSendFlag;
	private Date inputDate;
	private Date updateDate;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getMailActionId() {
		return mailActionId;
	}

	public void setMailActionId(String mailActionId) {
		this.mailActionId = mailActionId;
	}

	public int getMailAddressType() {
		return mailAddressType;
	}

	public void setMailAddressType(int mailAddressType) {
		this.mailAddressType = mailAddressType;
	}

	public int getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(int seqNo) {
		this.seqNo = seqNo;
	}

	public String getCurrencyPair() {
		return currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public int getExecFlag() {
		return execFlag;
	}

	public void setExecFlag(int execFlag) {
		this.execFlag = execFlag;
	}

	public int getLimitRateType() {
		return limitRateType;
	}

	public void setLimitRateType(int limitRateType) {
		this.limitRateType = limitRateType;
	}

	public String getLimitValue() {
		return limitValue;
	}

	public void setLimitValue(String limitValue) {
		this.limitValue = limitValue;
	}

	public int getSide() {
		return side;
	}

	public void setSide(int side) {
		this.side = side;
	}

	public BigDecimal getInputRate() {
		return inputRate;
	}

	public void setInputRate(BigDecimal inputRate) {
		this.inputRate = inputRate;
	}

	public BigDecimal getRate() {
		return rate;
	}

	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}

	public int getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(int activeFlag) {
		this.activeFlag = activeFlag;
	}

	public int getMailSendFlag() {
		return mailSendFlag;
	}

	public void setMailSendFlag(int mailSendFlag) {
		this.mailSendFlag = mailSendFlag;
	}

	/**
	 * The Date accessors pass the same object through, so changing a returned Date changes this
	 * alert.
	 */
	public Date getInputDate() {
		return inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
}
