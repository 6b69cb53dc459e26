/*
 * Carries one counterparty rate quote: the ask, bid and mid prices, the company that supplied
 * them, the quote time and its currency pair, plus a processing type and record bookkeeping
 * fields. It is a plain serializable bean with no logic, and values are stored and returned
 * exactly as passed.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JhfPartityRate implements Serializable {


	/**
	 * The identifier here is a String, whereas JhfNotice keys on a BigDecimal. Only the
	 * no-argument constructor leaves it null.
	 */
	private String partityRateId;		//レート番号
	private BigDecimal processType;		//処理区分
	private BigDecimal cpAsk;
	private BigDecimal cpBid;
	private String counterpartyId;		//報価提供会社ID
	/**
	 * Stored as given; this class never computes it from cpAsk and cpBid, nor checks that bid is
	 * below ask.
	 */
	private BigDecimal cpMid;			//Mid値
	private Date rateTime;				//レート提供時刻
	private String currencyPair;		//通貨ペア
	private BigDecimal activeFlag;		//テーブル更新可能制御（1:Active 0:Inactive）
	private Date updateDate;			//Update date
	private Date inputDate;				//Registrate date
	

	public JhfPartityRate() {
	}

	/**
	 * Sets every field except activeFlag and inputDate, which stay null until their setters are
	 * called.
	 */
	public JhfPartityRate(String partityRateId, BigDecimal processType, BigDecimal cpAsk, BigDecimal cpBid,
			String counterpartyId, BigDecimal cpMid, Date rateTime, String currencyPair,
			Date updateDate) {
		this.partityRateId = partityRateId;
		this.processType = processType;
		this.cpAsk = cpAsk;
		this.cpBid = cpBid;
		this.counterpartyId = counterpartyId;
		this.cpMid = cpMid;
		this.rateTime = rateTime;
		this.currencyPair = currencyPair;
		this.updateDate = updateDate;
	}

	/**
	 * Fills all eleven fields in field order, so updateDate comes before inputDate. The JhfNotice
	 * and JhfSpotRate constructors take inputDate first, and because both are Date, swapping them
	 * compiles without error.
	 */
	public JhfPartityRate(String partityRateId, BigDecimal processType, BigDecimal cpAsk, BigDecimal cpBid,
			String counterpartyId, BigDecimal cpMid, Date rateTime, String currencyPair,
			BigDecimal activeFlag, Date updateDate, Date inputDate) {
		this.partityRateId = partityRateId;
		this.processType = processType;
		this.cpAsk = cpAsk;
		this.cpBid = cpBid;
		this.counterpartyId = counterpartyId;
		this.cpMid = cpMid;
		this.rateTime = rateTime;
		this.currencyPair = currencyPair;
		this.activeFlag = activeFlag;
		this.updateDate = updateDate;
		this.inputDate = inputDate;
	}

	public String getPartityRateId() {
		return this.partityRateId;
	}

	public void setPartityRateId(String partityRateId) {
		this.partityRateId = partityRateId;
	}

	public BigDecimal getProcessType() {
		return this.processType;
	}

	public void setProcessType(BigDecimal processType) {
		this.processType = processType;
	}

	public BigDecimal getCpAsk() {
		return this.cpAsk;
	}

	public void setCpAsk(BigDecimal cpAsk) {
		this.cpAsk = cpAsk;
	}

	public BigDecimal getCpBid() {
		return this.cpBid;
	}

	public void setCpBid(BigDecimal cpBid) {
		this.cpBid = cpBid;
	}

	public String getCounterpartyId() {
		return this.counterpartyId;
	}

	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}

	public BigDecimal getCpMid() {
		return this.cpMid;
	}

	public void setCpMid(BigDecimal cpMid) {
		this.cpMid = cpMid;
	}

	public Date getRateTime() {
		return this.rateTime;
	}

	public void setRateTime(Date rateTime) {
		this.rateTime = rateTime;
	}

	public String getCurrencyPair() {
		return this.currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public Date getInputDate() {
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	
	
}
