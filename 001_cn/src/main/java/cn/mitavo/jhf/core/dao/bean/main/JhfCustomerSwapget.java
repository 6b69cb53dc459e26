/*
 * Records one swap-related entry for a customer: order and contract references, currency pair and
 * product, event and value dates as strings, side, type, amount, an interest figure, a memo, and
 * audit stamps with an active flag. It is a Serializable bean of private fields with plain getters
 * and setters and no logic of its own. The id is a primitive int, while the other numeric values
 * are BigDecimal and may be null.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JhfCustomerSwapget implements Serializable {

	/**
	 * Because id is a primitive int, it cannot be null and reads 0 on a bean built by the
	 * no-argument constructor until setId is called, so 0 cannot be told apart from unset.
	 */
	private int id;
	private String customerId;
	private String customerOrderNo;
	private String contractId;
	private String currencyPair;
	private String productId;
	private String eventDate;
	private String valueDate;
	/**
	 * side and type accept any BigDecimal; this class enforces no allowed set of values, and
	 * comparisons should use compareTo because BigDecimal.equals counts scale.
	 */
	private BigDecimal side;
	private BigDecimal type;
	private BigDecimal amount;
	/**
	 * eventDateAndTime is a Date while eventDate and valueDate are Strings; nothing here keeps the
	 * three consistent with each other.
	 */
	private Date eventDateAndTime;
	private BigDecimal swapInterest;
	private String memo1;
	private Date inputDate;
	private Date updateDate;
	private BigDecimal activeFlag;

	public JhfCustomerSwapget() {
	}

	/**
	 * Sets only id and updateDate; every other field, including inputDate and activeFlag, stays
	 * null.
	 */
	public JhfCustomerSwapget(int id, Date updateDate) {
		this.id = id;
		this.updateDate = updateDate;
	}

	/**
	 * Assigns all 17 fields in declaration order with no checks. Several adjacent parameters share
	 * the type String or BigDecimal, so swapped arguments compile and silently fill the wrong
	 * fields.
	 */
	public JhfCustomerSwapget(int id, String customerId,
			String customerOrderNo, String contractId, String currencyPair,
			String productId, String eventDate, String valueDate,
			BigDecimal side, BigDecimal type, BigDecimal amount,
			Date eventDateAndTime, BigDecimal swapInterest, String memo1,
			Date inputDate, Date updateDate, BigDecimal activeFlag) {
		this.id = id;
		this.customerId = customerId;
		this.customerOrderNo = customerOrderNo;
		this.contractId = contractId;
		this.currencyPair = currencyPair;
		this.productId = productId;
		this.eventDate = eventDate;
		this.valueDate = valueDate;
		this.side = side;
		this.type = type;
		this.amount = amount;
		this.eventDateAndTime = eventDateAndTime;
		this.swapInterest = swapInterest;
		this.memo1 = memo1;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.activeFlag = activeFlag;
	}

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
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

	public String getContractId() {
		return this.contractId;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public String getProductId() {
		return this.productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getEventDate() {
		return this.eventDate;
	}

	public void setEventDate(String eventDate) {
		this.eventDate = eventDate;
	}

	public String getValueDate() {
		return this.valueDate;
	}

	public void setValueDate(String valueDate) {
		this.valueDate = valueDate;
	}

	public BigDecimal getSide() {
		return this.side;
	}

	public void setSide(BigDecimal side) {
		this.side = side;
	}

	public BigDecimal getType() {
		return this.type;
	}

	public void setType(BigDecimal type) {
		this.type = type;
	}

	public BigDecimal getAmount() {
		return this.amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Date getEventDateAndTime() {
		return this.eventDateAndTime;
	}

	public void setEventDateAndTime(Date eventDateAndTime) {
		this.eventDateAndTime = eventDateAndTime;
	}

	public BigDecimal getSwapInterest() {
		return this.swapInterest;
	}

	/**
	 * BigDecimal is immutable, so adjusting swapInterest means computing a new value and passing
	 * it here; for example, 10 plus 2.5 gives a new 12.5 and leaves the stored 10 in place until
	 * this setter runs.
	 */
	public void setSwapInterest(BigDecimal swapInterest) {
		this.swapInterest = swapInterest;
	}

	public String getMemo1() {
		return this.memo1;
	}

	public void setMemo1(String memo1) {
		this.memo1 = memo1;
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

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

}
