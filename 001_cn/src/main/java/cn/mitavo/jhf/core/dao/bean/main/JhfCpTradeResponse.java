package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
* 对手方返回结果记录
*/
public class JhfCpTradeResponse implements Serializable {
    
    /**
     * Keyed by seqNo alone. The class declares no equals or hashCode, so instances match only by
     * identity. There is no serialVersionUID, so any change to the field list changes the
     * serialized form.
     */
    private BigDecimal seqNo;
    
    private String cpCoverId;
    
    /**
     * successFlag, confirmFlag and activeFlag are BigDecimal. Their equals counts scale, so 1 and
     * 1.00 are not equal, while compareTo treats them as equal.
     */
    private BigDecimal successFlag;
    
    private String cpConfirmId;
    
    private String counterpartyId;
    
    private BigDecimal counterAmount;
    
    private Date responseTime;
    
    /**
     * errorCode and errorMsg are set only by the full constructor or the setters. A null here can
     * simply mean the minimal constructor was used.
     */
    private String errorCode;
    
    private String errorMsg;
    
    private BigDecimal amount;
    
    private BigDecimal side;
    
    private String currencyPair;
    
    private String tradeComment;
    
    private BigDecimal rate;
    
    /**
     * tradeDate and valueDate are Strings that are never parsed here. The minimal constructor
     * requires tradeDate but leaves valueDate null.
     */
    private String tradeDate;
    
    private String valueDate;
    
    private BigDecimal confirmFlag;
    
    /**
     * Held as the caller's Date instance, not a copy.
     */
    private Date confirmDatetime;
    
    private BigDecimal activeFlag;
    
    private Date inputDate;
    
    private Date updateDate;
    
    /**
     * Leaves every field null, including seqNo.
     */
    public JhfCpTradeResponse(){}
    
    /**
     *  最小构造函数
     */
    public JhfCpTradeResponse(BigDecimal seqNo
		,String cpCoverId
		,String counterpartyId
		,BigDecimal counterAmount
		,BigDecimal amount
		,BigDecimal side
		,String currencyPair
		,BigDecimal rate
		,String tradeDate
		,Date inputDate
		,Date updateDate){
		// Sets 11 fields, including both inputDate and updateDate. successFlag, cpConfirmId,
		// responseTime, errorCode, errorMsg, tradeComment, valueDate, confirmFlag, confirmDatetime
		// and activeFlag stay null.
		this.seqNo = seqNo;
		this.cpCoverId = cpCoverId;
		this.counterpartyId = counterpartyId;
		this.counterAmount = counterAmount;
		this.amount = amount;
		this.side = side;
		this.currencyPair = currencyPair;
		this.rate = rate;
		this.tradeDate = tradeDate;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
    }
    /**
     *  完整构造函数
     */
    public JhfCpTradeResponse(BigDecimal seqNo
		,String cpCoverId
		,BigDecimal successFlag
		,String cpConfirmId
		,String counterpartyId
		,BigDecimal counterAmount
		,Date responseTime
		,String errorCode
		,String errorMsg
		,BigDecimal amount
		,BigDecimal side
		,String currencyPair
		,String tradeComment
		,BigDecimal rate
		,String tradeDate
		,String valueDate
		,BigDecimal confirmFlag
		,Date confirmDatetime
		,BigDecimal activeFlag
		,Date inputDate
		,Date updateDate){
		// Parameters follow field order with no checks. errorCode and errorMsg are adjacent
		// Strings, and amount and side are adjacent BigDecimals, so swapping either pair compiles
		// and stores the wrong value.
		this.seqNo = seqNo;
		this.cpCoverId = cpCoverId;
		this.successFlag = successFlag;
		this.cpConfirmId = cpConfirmId;
		this.counterpartyId = counterpartyId;
		this.counterAmount = counterAmount;
		this.responseTime = responseTime;
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
		this.amount = amount;
		this.side = side;
		this.currencyPair = currencyPair;
		this.tradeComment = tradeComment;
		this.rate = rate;
		this.tradeDate = tradeDate;
		this.valueDate = valueDate;
		this.confirmFlag = confirmFlag;
		this.confirmDatetime = confirmDatetime;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
    }
	/**
	 * <p>Getter for the field <code>seqNo</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getSeqNo() {
		return seqNo;
	}
	/**
	 * <p>Setter for the field <code>seqNo</code>.</p>
	 *
	 * @param seqNo a {@link java.math.BigDecimal} object.
	 */
	public void setSeqNo(BigDecimal seqNo) {
		// Stores any value, including null. Nothing here keeps seqNo unique.
		this.seqNo = seqNo;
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
	 * <p>Getter for the field <code>successFlag</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getSuccessFlag() {
		return successFlag;
	}
	/**
	 * <p>Setter for the field <code>successFlag</code>.</p>
	 *
	 * @param successFlag a {@link java.math.BigDecimal} object.
	 */
	public void setSuccessFlag(BigDecimal successFlag) {
		this.successFlag = successFlag;
	}
	/**
	 * <p>Getter for the field <code>cpConfirmId</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getCpConfirmId() {
		return cpConfirmId;
	}
	/**
	 * <p>Setter for the field <code>cpConfirmId</code>.</p>
	 *
	 * @param cpConfirmId a {@link java.lang.String} object.
	 */
	public void setCpConfirmId(String cpConfirmId) {
		this.cpConfirmId = cpConfirmId;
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
	 * <p>Getter for the field <code>responseTime</code>.</p>
	 *
	 * @return a {@link java.util.Date} object.
	 */
	public Date getResponseTime() {
		// Returns the stored Date instance, so a caller's changes to it reach this record.
		return responseTime;
	}
	/**
	 * <p>Setter for the field <code>responseTime</code>.</p>
	 *
	 * @param responseTime a {@link java.util.Date} object.
	 */
	public void setResponseTime(Date responseTime) {
		this.responseTime = responseTime;
	}
	/**
	 * <p>Getter for the field <code>errorCode</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getErrorCode() {
		return errorCode;
	}
	/**
	 * <p>Setter for the field <code>errorCode</code>.</p>
	 *
	 * @param errorCode a {@link java.lang.String} object.
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	/**
	 * <p>Getter for the field <code>errorMsg</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getErrorMsg() {
		return errorMsg;
	}
	/**
	 * <p>Setter for the field <code>errorMsg</code>.</p>
	 *
	 * @param errorMsg a {@link java.lang.String} object.
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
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
	 * <p>Getter for the field <code>tradeComment</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getTradeComment() {
		return tradeComment;
	}
	/**
	 * <p>Setter for the field <code>tradeComment</code>.</p>
	 *
	 * @param tradeComment a {@link java.lang.String} object.
	 */
	public void setTradeComment(String tradeComment) {
		this.tradeComment = tradeComment;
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
	 * <p>Getter for the field <code>tradeDate</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getTradeDate() {
		return tradeDate;
	}
	/**
	 * <p>Setter for the field <code>tradeDate</code>.</p>
	 *
	 * @param tradeDate a {@link java.lang.String} object.
	 */
	public void setTradeDate(String tradeDate) {
		this.tradeDate = tradeDate;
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
	 * <p>Getter for the field <code>confirmFlag</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getConfirmFlag() {
		return confirmFlag;
	}
	/**
	 * <p>Setter for the field <code>confirmFlag</code>.</p>
	 *
	 * @param confirmFlag a {@link java.math.BigDecimal} object.
	 */
	public void setConfirmFlag(BigDecimal confirmFlag) {
		this.confirmFlag = confirmFlag;
	}
	/**
	 * <p>Getter for the field <code>confirmDatetime</code>.</p>
	 *
	 * @return a {@link java.util.Date} object.
	 */
	public Date getConfirmDatetime() {
		return confirmDatetime;
	}
	/**
	 * <p>Setter for the field <code>confirmDatetime</code>.</p>
	 *
	 * @param confirmDatetime a {@link java.util.Date} object.
	 */
	public void setConfirmDatetime(Date confirmDatetime) {
		this.confirmDatetime = confirmDatetime;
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
