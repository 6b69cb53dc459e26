/*
 * Mutable serializable bean holding one counter configuration: a context id and name, counter
 * length, start, current and maximum counts, a fetch size, two prefix flags, an active flag, and
 * input and update dates. The class does no arithmetic and enforces no relation between the
 * counts. Each getter returns its field as stored, and each setter overwrites it without checks,
 * so null or inconsistent values pass straight through to whatever reads the bean.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class UniqueIdGenerator implements Serializable {

    private String contextId;
    /**
     * Every numeric setting is a BigDecimal rather than a primitive, so an unset value stays null
     * instead of defaulting to zero. Readers must handle null before doing arithmetic.
     */
    private BigDecimal counterLength;
    private BigDecimal prefixDateFlag;
    private BigDecimal prefixContextIdFlag;
    private BigDecimal fetchSize;
    /**
     * This field is the only count the nine-argument constructor leaves unset. Objects built that
     * way carry a null here until setCurrentCount is called.
     */
    private BigDecimal currentCount;
    private BigDecimal startCount;
    private String contextName;
    private BigDecimal maxCount;
    private BigDecimal activeFlag;
    private Date inputDate;
    private Date updateDate;

    /**
     * No-argument constructor: every field starts null, including all counts and flags.
     */
    public UniqueIdGenerator() {
    }

    /**
     * Nine-argument constructor; it leaves currentCount, activeFlag and inputDate null, so code
     * that reads them right after this constructor sees null.
     */
    public UniqueIdGenerator(String contextId, BigDecimal counterLength, BigDecimal prefixDateFlag, BigDecimal prefixContextIdFlag, BigDecimal fetchSize, BigDecimal startCount, String contextName, BigDecimal maxCount, Date updateDate) {
        this.contextId = contextId;
        this.counterLength = counterLength;
        this.prefixDateFlag = prefixDateFlag;
        this.prefixContextIdFlag = prefixContextIdFlag;
        this.fetchSize = fetchSize;
        this.startCount = startCount;
        this.contextName = contextName;
        this.maxCount = maxCount;
        this.updateDate = updateDate;
    }

    /**
     * Full constructor that assigns all twelve fields in declaration order, with no checks that
     * startCount, currentCount and maxCount are ordered or non-null.
     */
    public UniqueIdGenerator(String contextId, BigDecimal counterLength, BigDecimal prefixDateFlag, BigDecimal prefixContextIdFlag, BigDecimal fetchSize, BigDecimal currentCount, BigDecimal startCount, String contextName, BigDecimal maxCount, BigDecimal activeFlag, Date inputDate, Date updateDate) {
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

    public String getContextId() {
        return contextId;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public BigDecimal getCounterLength() {
        return counterLength;
    }

    public void setCounterLength(BigDecimal counterLength) {
        this.counterLength = counterLength;
    }

    public BigDecimal getPrefixDateFlag() {
        return prefixDateFlag;
    }

    public void setPrefixDateFlag(BigDecimal prefixDateFlag) {
        this.prefixDateFlag = prefixDateFlag;
    }

    public BigDecimal getPrefixContextIdFlag() {
        return prefixContextIdFlag;
    }

    public void setPrefixContextIdFlag(BigDecimal prefixContextIdFlag) {
        this.prefixContextIdFlag = prefixContextIdFlag;
    }

    public BigDecimal getFetchSize() {
        return fetchSize;
    }

    public void setFetchSize(BigDecimal fetchSize) {
        this.fetchSize = fetchSize;
    }

    public BigDecimal getCurrentCount() {
        return currentCount;
    }

    /**
     * No bounds check: a value above maxCount or below startCount is accepted as is.
     */
    public void setCurrentCount(BigDecimal currentCount) {
        this.currentCount = currentCount;
    }

    public BigDecimal getStartCount() {
        return startCount;
    }

    public void setStartCount(BigDecimal startCount) {
        this.startCount = startCount;
    }

    public String getContextName() {
        return contextName;
    }

    public void setContextName(String contextName) {
        this.contextName = contextName;
    }

    public BigDecimal getMaxCount() {
        return maxCount;
    }

    /**
     * Stored without comparison to currentCount or startCount.
     */
    public void setMaxCount(BigDecimal maxCount) {
        this.maxCount = maxCount;
    }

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
     * Like every setter here, this one replaces the field directly.
     */
    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

}
