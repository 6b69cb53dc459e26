/*
 * Carries one netted-execution record as a mutable Serializable bean with eleven private fields,
 * each reached only through its own getter and setter. Callers fill it in one of two ways: the
 * no-argument constructor followed by setters, or one of the two field-taking constructors. No
 * method reads another field or checks a value, so whatever a caller passes is what a later getter
 * returns, null included.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JhfNettedExecution implements Serializable{
	
	/*	操作单CODE(PK)	VARCHAR2(50 BYTE)	No		1 	*/
	private String netExecutionId;
	
	/*	通知NO	"NUMBER(""PRECISION"", ""SCALE"")
	"	No		2 	*/
	private BigDecimal route;
	
	/*	轧差数	NUMBER	Yes	*/
	private BigDecimal nettedAmount;
	
	/*	有効标志	NUMBER(""PRECISION"", ""SCALE"")	No	*/
	private BigDecimal activeFlag;
	
	/*	登录日时	DATE	No		1 	*/
	private Date inputDate;
	
	/*	更新日时	DATE	No		1 	*/
	private Date updateDate;
	
	/*	约定日时	DATE	No		2 	*/
	private Date executionDatetime;
	
	/*	通貨ペアコード	VARCHAR2(5 BYTE)	No		2 	*/
	private String currencyPair;
	
	/*	受渡日			VARCHAR2(8 BYTE)	No		2	*/
	private String executionDate;
	
	/*	起動条件キー	VARCHAR2(10 BYTE)	Yes			*/
	private String triggerKey;
	
	/*	起動条件値	Yes			*/
	private String triggerValue;

	/**
	 * Every field starts null. Each value a caller needs later must be put in through a setter.
	 */
	public JhfNettedExecution() {
		super();
	}

	/**
	 * Fills six fields. nettedAmount, activeFlag, inputDate, triggerKey and triggerValue stay
	 * null, so reading them from an object built this way gives null until a setter runs.
	 */
	public JhfNettedExecution(String netExecutionId, BigDecimal route,
			Date updateDate, Date executionDatetime, String currencyPair,
			String executionDate) {
		super();
		this.netExecutionId = netExecutionId;
		this.route = route;
		this.updateDate = updateDate;
		this.executionDatetime = executionDatetime;
		this.currencyPair = currencyPair;
		this.executionDate = executionDate;
	}

	/**
	 * Parameters follow field declaration order. inputDate, updateDate and executionDatetime are
	 * adjacent Date parameters, so passing two of them in the wrong order still compiles and
	 * silently stores the wrong times.
	 */
	public JhfNettedExecution(String netExecutionId, BigDecimal route,
			BigDecimal nettedAmount, BigDecimal activeFlag, Date inputDate,
			Date updateDate, Date executionDatetime, String currencyPair,
			String executionDate, String triggerKey, String triggerValue) {
		super();
		this.netExecutionId = netExecutionId;
		this.route = route;
		this.nettedAmount = nettedAmount;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
		this.executionDatetime = executionDatetime;
		this.currencyPair = currencyPair;
		this.executionDate = executionDate;
		this.triggerKey = triggerKey;
		this.triggerValue = triggerValue;
	}

	public String getNetExecutionId() {
		return netExecutionId;
	}

	public void setNetExecutionId(String netExecutionId) {
		this.netExecutionId = netExecutionId;
	}

	public BigDecimal getRoute() {
		return route;
	}

	public void setRoute(BigDecimal route) {
		this.route = route;
	}

	public BigDecimal getNettedAmount() {
		return nettedAmount;
	}

	public void setNettedAmount(BigDecimal nettedAmount) {
		this.nettedAmount = nettedAmount;
	}

	/**
	 * The flag is a BigDecimal, so test it with compareTo rather than equals. new
	 * BigDecimal("1").equals(new BigDecimal("1.0")) is false because the scales differ, while
	 * compareTo returns 0.
	 */
	public BigDecimal getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public Date getInputDate() {
		return inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * The caller's Date object itself is kept, not a copy, so a later setTime on that object also
	 * changes what getUpdateDate returns.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public Date getExecutionDatetime() {
		return executionDatetime;
	}

	public void setExecutionDatetime(Date executionDatetime) {
		this.executionDatetime = executionDatetime;
	}

	public String getCurrencyPair() {
		return currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public String getExecutionDate() {
		return executionDate;
	}

	/**
	 * Kept as a plain String, separate from the Date in executionDatetime. Nothing here parses it
	 * or keeps the two consistent, and the 8-byte column width in the field note is not enforced.
	 */
	public void setExecutionDate(String executionDate) {
		this.executionDate = executionDate;
	}

	public String getTriggerKey() {
		return triggerKey;
	}

	public void setTriggerKey(String triggerKey) {
		this.triggerKey = triggerKey;
	}

	public String getTriggerValue() {
		return triggerValue;
	}

	public void setTriggerValue(String triggerValue) {
		this.triggerValue = triggerValue;
	}
	
}
