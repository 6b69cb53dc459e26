/*
 * Carries the settings and counter values of one identifier sequence named by contextId: counter
 * length, date and contextId prefix flags, fetch size, start, current and maximum counts, an
 * active flag and two dates. It computes no identifiers and enforces no relation between the
 * counts, so the code that reads these values applies any limits or formatting. The shorter
 * constructor leaves currentCount and activeFlag null; the full constructor sets every field.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 
 * 唯一Id生成器
 * 
 * UniqueIdGenerator (唯一Id生成器)
 */

public class UniqueIdGenerator implements Serializable {

	// Fields

	private String contextId;// Id类型

	/**
	 * The numeric settings are BigDecimal with no range check: a startCount above maxCount, a zero
	 * fetchSize or a negative counterLength is stored unchanged.
	 */
	private BigDecimal counterLength;// 计数器长度

	private BigDecimal prefixDateFlag;// 是否需要日期前缀

	private BigDecimal prefixContextIdFlag;

	private BigDecimal fetchSize;// 每次获取的Id个数

	/**
	 * currentCount and activeFlag are the two fields the shorter constructor skips, so they stay
	 * null until set.
	 */
	private BigDecimal currentCount;

	private BigDecimal startCount;

	private String contextName;

	private BigDecimal maxCount;

	private BigDecimal activeFlag;

	/**
	 * Date is mutable and stored as the passed reference. Changing that Date object later changes
	 * what getInputDate and getUpdateDate return, and changes made through a returned Date also
	 * reach this object.
	 */
	private Date inputDate;

	private Date updateDate;

	// Constructors

	/** default constructor */
	public UniqueIdGenerator() {
	}

	/** constructor without currentCount and activeFlag */
	public UniqueIdGenerator(String contextId, BigDecimal counterLength, BigDecimal prefixDateFlag, BigDecimal prefixContextIdFlag, BigDecimal fetchSize, BigDecimal startCount, String contextName, BigDecimal maxCount, Date inputDate, Date updateDate) {
		// Leaves currentCount and activeFlag unset, so a caller reading either right after this
		// constructor gets null.
		this.contextId = contextId;
		this.counterLength = counterLength;
		this.prefixDateFlag = prefixDateFlag;
		this.prefixContextIdFlag = prefixContextIdFlag;
		this.fetchSize = fetchSize;
		this.startCount = startCount;
		this.contextName = contextName;
		this.maxCount = maxCount;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public UniqueIdGenerator(String contextId, BigDecimal counterLength, BigDecimal prefixDateFlag, BigDecimal prefixContextIdFlag, BigDecimal fetchSize, BigDecimal currentCount, BigDecimal startCount, String contextName, BigDecimal maxCount, BigDecimal activeFlag, Date inputDate, Date updateDate) {
		// Assigns all twelve fields, including currentCount and activeFlag, in parameter order.
		this.contextId = contextId;
		this.counterLength = counterLength;
		this.prefixDateFlag = prefixDateFlag;
		this.prefixContextIdFlag = prefixContextIdFlag;
		this.fetchSize = fetchSize;
		this.currentCount = currentCount;
		this.startCount = startCount;
		this.contextName = contextName;
		this.maxCount = maxCount;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors

	public String getContextId() {
		return this.contextId;
	}

	public void setContextId(String contextId) {
		this.contextId = contextId;
	}

	public BigDecimal getCounterLength() {
		return this.counterLength;
	}

	public void setCounterLength(BigDecimal counterLength) {
		this.counterLength = counterLength;
	}

	public BigDecimal getPrefixDateFlag() {
		return this.prefixDateFlag;
	}

	public void setPrefixDateFlag(BigDecimal prefixDateFlag) {
		this.prefixDateFlag = prefixDateFlag;
	}

	public BigDecimal getPrefixContextIdFlag() {
		return this.prefixContextIdFlag;
	}

	public void setPrefixContextIdFlag(BigDecimal prefixContextIdFlag) {
		this.prefixContextIdFlag = prefixContextIdFlag;
	}

	public BigDecimal getFetchSize() {
		return this.fetchSize;
	}

	public void setFetchSize(BigDecimal fetchSize) {
		this.fetchSize = fetchSize;
	}

	public BigDecimal getCurrentCount() {
		return this.currentCount;
	}

	/**
	 * Replaces the current count with no comparison against startCount or maxCount, so the setter
	 * accepts any value, including a move backwards.
	 */
	public void setCurrentCount(BigDecimal currentCount) {
		this.currentCount = currentCount;
	}

	public BigDecimal getStartCount() {
		return this.startCount;
	}

	public void setStartCount(BigDecimal startCount) {
		this.startCount = startCount;
	}

	public String getContextName() {
		return this.contextName;
	}

	public void setContextName(String contextName) {
		this.contextName = contextName;
	}

	public BigDecimal getMaxCount() {
		return this.maxCount;
	}

	public void setMaxCount(BigDecimal maxCount) {
		this.maxCount = maxCount;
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
