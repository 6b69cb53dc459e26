/*
 * Ties an order id and a trade id to a customer's own order number and sub number, with an active
 * flag and input and update dates, as a serializable bean with plain accessors.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfCustomerOrderNo entity.
 */
public class JhfCustomerOrderNo implements Serializable {

	private String orderId;
	private String tradeId;
	private String customerId;
	/**
	 * customerOrderNo and subNo are Strings, so leading zeros are kept and "01" and "1" stay
	 * distinct values.
	 */
	private String customerOrderNo;
	private String subNo;
	private BigDecimal activeFlag;
	/**
	 * The date setters keep the caller's Date objects, so later changes to those objects show up
	 * here too.
	 */
	private Date inputDate;
	private Date updateDate;

	public JhfCustomerOrderNo() {
	}

	public String getOrderId() {
		return this.orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getTradeId() {
		return this.tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getCustomerOrderNo() {
		return this.customerOrderNo;
	}

	public void setCustomerOrderNo(String customerOrderNo) {
		this.customerOrderNo = customerOrderNo;
	}

	public String getSubNo() {
		return this.subNo;
	}

	public void setSubNo(String subNo) {
		this.subNo = subNo;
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
