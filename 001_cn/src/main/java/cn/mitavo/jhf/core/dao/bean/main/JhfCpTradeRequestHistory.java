package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
* 对手方请求历史
*/
public class JhfCpTradeRequestHistory implements Serializable {

    /**
     * 联合主键
     */
    private JhfCpTradeRequestHistoryId id;
    
    /**
     * This class declares no equals or hashCode, so two instances match only when they are the
     * same object. It is Serializable without a serialVersionUID, so the JVM derives one from the
     * class shape, and adding or removing a field makes older serialized forms unreadable.
     */
    private String cpCoverId;
    
    /**
     * route, status, side, layerId, purpose and activeFlag are BigDecimal. BigDecimal.equals
     * counts scale, so 1 and 1.0 differ. Use compareTo when only the numeric value should matter.
     */
    private BigDecimal route;
    
    private BigDecimal status;
    
    /**
     * valueDate is held as a String, unlike requestTime, and nothing here parses or checks it. Any
     * text, including null, is accepted.
     */
    private String valueDate;
    
    private BigDecimal amount;
    
    private BigDecimal side;
    
    private BigDecimal layerId;
    
    private Date requestTime;
    
    private String currencyPair;
    
    private String priceId;
    
    private BigDecimal counterAmount;
    
    private String counterpartyId;
    
    private BigDecimal rate;
    
    private String dealerCode;
    
    private String dlOrderBindId;
    
    private BigDecimal purpose;
    
    private String serialNumber;
    
    private BigDecimal activeFlag;
    
    private Date inputDate;
    
    private Date updateDate;
    
    /**
     * Leaves every field null, including id.
     */
    public JhfCpTradeRequestHistory(){}
    
    /**
     *  最小构造函数
     */
    public JhfCpTradeRequestHistory(JhfCpTradeRequestHistoryId id
		,String cpCoverId
		,BigDecimal route
		,BigDecimal status
		,String valueDate
		,BigDecimal amount
		,BigDecimal side
		,BigDecimal layerId
		,Date requestTime
		,String currencyPair
		,String priceId
		,BigDecimal counterAmount
		,String counterpartyId
		,BigDecimal rate
		,Date updateDate){
		// Fills 15 fields. dealerCode, dlOrderBindId, purpose, serialNumber, activeFlag and
		// inputDate stay null, so a record built this way has an updateDate but no inputDate.
		this.id = id;
		this.cpCoverId = cpCoverId;
		this.route = route;
		this.status = status;
		this.valueDate = valueDate;
		this.amount = amount;
		this.side = side;
		this.layerId = layerId;
		this.requestTime = requestTime;
		this.currencyPair = currencyPair;
		this.priceId = priceId;
		this.counterAmount = counterAmount;
		this.counterpartyId = counterpartyId;
		this.rate = rate;
		this.updateDate = updateDate;
    }
    /**
     *  完整构造函数
     */
    public JhfCpTradeRequestHistory(JhfCpTradeRequestHistoryId id
		,String cpCoverId
		,BigDecimal route
		,BigDecimal status
		,String valueDate
		,BigDecimal amount
		,BigDecimal side
		,BigDecimal layerId
		,Date requestTime
		,String currencyPair
		,String priceId
		,BigDecimal counterAmount
		,String counterpartyId
		,BigDecimal rate
		,String dealerCode
		,String dlOrderBindId
		,BigDecimal purpose
		,String serialNumber
		,BigDecimal activeFlag
		,Date inputDate
		,Date updateDate){
		// Arguments are taken in declared order with no checks. amount, side and layerId are
		// adjacent BigDecimals, and priceId follows currencyPair as a String, so swapping any of
		// them still compiles and silently stores the wrong value.
		this.id = id;
		this.cpCoverId = cpCoverId;
		this.route = route;
		this.status = status;
		this.valueDate = valueDate;
		this.amount = amount;
		this.side = side;
		this.layerId = layerId;
		this.requestTime = requestTime;
		this.currencyPair = currencyPair;
		this.priceId = priceId;
		this.counterAmount = counterAmount;
		this.counterpartyId = counterpartyId;
		this.rate = rate;
		this.dealerCode = dealerCode;
		this.dlOrderBindId = dlOrderBindId;
		this.purpose = purpose;
		this.serialNumber = serialNumber;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
    }
	/**
	 * <p>Getter for the field <code>id</code>.</p>
	 *
	 * @return a {@link cn.mitavo.jhf.core.dao.bean.main.JhfCpTradeRequestHistoryId} object.
	 */
	public JhfCpTradeRequestHistoryId getId() {
		// Returns the held id object itself, not a copy. If that id is a key in a HashMap or
		// HashSet, changing its seqNo or revisionNumber leaves it filed under the old hash code.
		return id;
	}
	/**
	 * <p>Setter for the field <code>id</code>.</p>
	 *
	 * @param id a {@link cn.mitavo.jhf.core.dao.bean.main.JhfCpTradeRequestHistoryId} object.
	 */
	public void setId(JhfCpTradeRequestHistoryId id) {
		// Accepts null without any check.
		this.id = id;
	}
	/**
	 * <p>Getter for the field <code>cpCoverId</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getCpCoverId() {
		return cpCoverId;
	}
	/**
	 * <p>Setter for the field <code>cpCoverId</code>.</p>
	 *
	 * @param cpCoverId a {@link java.lang.String} object.
	 */
	public void setCpCoverId(String cpCoverId) {
		this.cpCoverId = cpCoverId;
	}
	/**
	 * <p>Getter for the field <code>route</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getRoute() {
		return route;
	}
	/**
	 * <p>Setter for the field <code>route</code>.</p>
	 *
	 * @param route a {@link java.math.BigDecimal} object.
	 */
	public void setRoute(BigDecimal route) {
		this.route = route;
	}
	/**
	 * <p>Getter for the field <code>status</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getStatus() {
		return status;
	}
	/**
	 * <p>Setter for the field <code>status</code>.</p>
	 *
	 * @param status a {@link java.math.BigDecimal} object.
	 */
	public void setStatus(BigDecimal status) {
		this.status = status;
	}
	/**
	 * <p>Getter for the field <code>valueDate</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getValueDate() {
		return valueDate;
	}
	/**
	 * <p>Setter for the field <code>valueDate</code>.</p>
	 *
	 * @param valueDate a {@link java.lang.String} object.
	 */
	public void setValueDate(String valueDate) {
		this.valueDate = valueDate;
	}
	/**
	 * <p>Getter for the field <code>amount</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getAmount() {
		return amount;
	}
	/**
	 * <p>Setter for the field <code>amount</code>.</p>
	 *
	 * @param amount a {@link java.math.BigDecimal} object.
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	/**
	 * <p>Getter for the field <code>side</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getSide() {
		return side;
	}
	/**
	 * <p>Setter for the field <code>side</code>.</p>
	 *
	 * @param side a {@link java.math.BigDecimal} object.
	 */
	public void setSide(BigDecimal side) {
		this.side = side;
	}
	/**
	 * <p>Getter for the field <code>layerId</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getLayerId() {
		return layerId;
	}
	/**
	 * <p>Setter for the field <code>layerId</code>.</p>
	 *
	 * @param layerId a {@link java.math.BigDecimal} object.
	 */
	public void setLayerId(BigDecimal layerId) {
		this.layerId = layerId;
	}
	/**
	 * <p>Getter for the field <code>requestTime</code>.</p>
	 *
	 * @return a {@link java.util.Date} object.
	 */
	public Date getRequestTime() {
		// Returns the stored Date instance. A caller that mutates it also changes this record.
		return requestTime;
	}
	/**
	 * <p>Setter for the field <code>requestTime</code>.</p>
	 *
	 * @param requestTime a {@link java.util.Date} object.
	 */
	public void setRequestTime(Date requestTime) {
		// Keeps the caller's Date object itself, so later changes the caller makes to it show up
		// here.
		this.requestTime = requestTime;
	}
	/**
	 * <p>Getter for the field <code>currencyPair</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getCurrencyPair() {
		return currencyPair;
	}
	/**
	 * <p>Setter for the field <code>currencyPair</code>.</p>
	 *
	 * @param currencyPair a {@link java.lang.String} object.
	 */
	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}
	/**
	 * <p>Getter for the field <code>priceId</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getPriceId() {
		return priceId;
	}
	/**
	 * <p>Setter for the field <code>priceId</code>.</p>
	 *
	 * @param priceId a {@link java.lang.String} object.
	 */
	public void setPriceId(String priceId) {
		this.priceId = priceId;
	}
	/**
	 * <p>Getter for the field <code>counterAmount</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getCounterAmount() {
		return counterAmount;
	}
	/**
	 * <p>Setter for the field <code>counterAmount</code>.</p>
	 *
	 * @param counterAmount a {@link java.math.BigDecimal} object.
	 */
	public void setCounterAmount(BigDecimal counterAmount) {
		this.counterAmount = counterAmount;
	}
	/**
	 * <p>Getter for the field <code>counterpartyId</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getCounterpartyId() {
		return counterpartyId;
	}
	/**
	 * <p>Setter for the field <code>counterpartyId</code>.</p>
	 *
	 * @param counterpartyId a {@link java.lang.String} object.
	 */
	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}
	/**
	 * <p>Getter for the field <code>rate</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getRate() {
		return rate;
	}
	/**
	 * <p>Setter for the field <code>rate</code>.</p>
	 *
	 * @param rate a {@link java.math.BigDecimal} object.
	 */
	public void setRate(BigDecimal rate) {
		this.rate = rate;
	}
	/**
	 * <p>Getter for the field <code>dealerCode</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getDealerCode() {
		return dealerCode;
	}
	/**
	 * <p>Setter for the field <code>dealerCode</code>.</p>
	 *
	 * @param dealerCode a {@link java.lang.String} object.
	 */
	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}
	/**
	 * <p>Getter for the field <code>dlOrderBindId</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getDlOrderBindId() {
		return dlOrderBindId;
	}
	/**
	 * <p>Setter for the field <code>dlOrderBindId</code>.</p>
	 *
	 * @param dlOrderBindId a {@link java.lang.String} object.
	 */
	public void setDlOrderBindId(String dlOrderBindId) {
		this.dlOrderBindId = dlOrderBindId;
	}
	/**
	 * <p>Getter for the field <code>purpose</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getPurpose() {
		return purpose;
	}
	/**
	 * <p>Setter for the field <code>purpose</code>.</p>
	 *
	 * @param purpose a {@link java.math.BigDecimal} object.
	 */
	public void setPurpose(BigDecimal purpose) {
		this.purpose = purpose;
	}
	/**
	 * <p>Getter for the field <code>serialNumber</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getSerialNumber() {
		return serialNumber;
	}
	/**
	 * <p>Setter for the field <code>serialNumber</code>.</p>
	 *
	 * @param serialNumber a {@link java.lang.String} object.
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	/**
	 * <p>Getter for the field <code>activeFlag</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getActiveFlag() {
		return activeFlag;
	}
	/**
	 * <p>Setter for the field <code>activeFlag</code>.</p>
	 *
	 * @param activeFlag a {@link java.math.BigDecimal} object.
	 */
	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}
	/**
	 * <p>Getter for the field <code>inputDate</code>.</p>
	 *
	 * @return a {@link java.util.Date} object.
	 */
	public Date getInputDate() {
		return inputDate;
	}
	/**
	 * <p>Setter for the field <code>inputDate</code>.</p>
	 *
	 * @param inputDate a {@link java.util.Date} object.
	 */
	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}
	/**
	 * <p>Getter for the field <code>updateDate</code>.</p>
	 *
	 * @return a {@link java.util.Date} object.
	 */
	public Date getUpdateDate() {
		return updateDate;
	}
	/**
	 * <p>Setter for the field <code>updateDate</code>.</p>
	 *
	 * @param updateDate a {@link java.util.Date} object.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
}
