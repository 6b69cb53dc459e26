/*
 * Carries one currency's settings and audit data as a plain serializable bean: a code, numeric
 * settings held as BigDecimal, swift and city codes, a display name and order, staff ids, an
 * active flag and input and update timestamps. Objects are filled by one of the two argument
 * constructors, or by the no-argument constructor followed by setters. No value is checked. The
 * class defines no equals or hashCode, so equality is the identity default from Object.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JhfCurrency implements Serializable {
    private String currencyCode;
    /**
     * This field and currencyDecimal, accountFlag, currencyRound, displaySortOrder and activeFlag
     * are BigDecimal, so comparisons in callers need compareTo if scale may vary.
     * BigDecimal.equals treats 1 and 1.0 as different.
     */
    private BigDecimal withdrawalConstraint;
    private BigDecimal currencyDecimal;
    private BigDecimal accountFlag;
    private BigDecimal currencyRound;
    private String swiftCd;
    private String cityCode;
    private BigDecimal displaySortOrder;
    private String currencyName;
    private String updateStaffId;
    private String inputStaffId;
    private BigDecimal activeFlag;
    /**
     * Date fields keep the caller's object itself, and neither setters nor getters copy it.
     * Changing a Date after passing it in also changes what this bean returns.
     */
    private Date inputDate;
    private Date updateDate;

    public JhfCurrency() {
    }

    /**
     * Sets nine of the fourteen fields. It leaves withdrawalConstraint, swiftCd, cityCode,
     * activeFlag and inputDate null, so callers that read those must set them afterwards or use
     * the full constructor.
     */
    public JhfCurrency(String currencyCode, BigDecimal currencyDecimal, BigDecimal accountFlag, BigDecimal currencyRound, BigDecimal displaySortOrder, String currencyName, String updateStaffId, String inputStaffId, Date updateDate) {
        this.currencyCode = currencyCode;
        this.currencyDecimal = currencyDecimal;
        this.accountFlag = accountFlag;
        this.currencyRound = currencyRound;
        this.displaySortOrder = displaySortOrder;
        this.currencyName = currencyName;
        this.updateStaffId = updateStaffId;
        this.inputStaffId = inputStaffId;
        this.updateDate = updateDate;
    }

    /**
     * Assigns all fourteen fields, and its parameter order follows the field declaration order.
     * Many adjacent parameters share a type, so a swapped argument compiles without error but
     * lands in the wrong field.
     */
    public JhfCurrency(String currencyCode, BigDecimal withdrawalConstraint, BigDecimal currencyDecimal, BigDecimal accountFlag, BigDecimal currencyRound, String swiftCd, String cityCode, BigDecimal displaySortOrder, String currencyName, String updateStaffId, String inputStaffId, BigDecimal activeFlag, Date inputDate, Date updateDate) {
        this.currencyCode = currencyCode;
        this.withdrawalConstraint = withdrawalConstraint;
        this.currencyDecimal = currencyDecimal;
        this.accountFlag = accountFlag;
        this.currencyRound = currencyRound;
        this.swiftCd = swiftCd;
        this.cityCode = cityCode;
        this.displaySortOrder = displaySortOrder;
        this.currencyName = currencyName;
        this.updateStaffId = updateStaffId;
        this.inputStaffId = inputStaffId;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public BigDecimal getWithdrawalConstraint() {
        return this.withdrawalConstraint;
    }

    public void setWithdrawalConstraint(BigDecimal withdrawalConstraint) {
        this.withdrawalConstraint = withdrawalConstraint;
    }

    public BigDecimal getCurrencyDecimal() {
        return this.currencyDecimal;
    }

    public void setCurrencyDecimal(BigDecimal currencyDecimal) {
        this.currencyDecimal = currencyDecimal;
    }

    public BigDecimal getAccountFlag() {
        return this.accountFlag;
    }

    public void setAccountFlag(BigDecimal accountFlag) {
        this.accountFlag = accountFlag;
    }

    public BigDecimal getCurrencyRound() {
        return this.currencyRound;
    }

    public void setCurrencyRound(BigDecimal currencyRound) {
        this.currencyRound = currencyRound;
    }

    public String getSwiftCd() {
        return this.swiftCd;
    }

    public void setSwiftCd(String swiftCd) {
        this.swiftCd = swiftCd;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public BigDecimal getDisplaySortOrder() {
        return this.displaySortOrder;
    }

    public void setDisplaySortOrder(BigDecimal displaySortOrder) {
        this.displaySortOrder = displaySortOrder;
    }

    public String getCurrencyName() {
        return this.currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getUpdateStaffId() {
        return this.updateStaffId;
    }

    public void setUpdateStaffId(String updateStaffId) {
        this.updateStaffId = updateStaffId;
    }

    public String getInputStaffId() {
        return this.inputStaffId;
    }

    public void setInputStaffId(String inputStaffId) {
        this.inputStaffId = inputStaffId;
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

    /**
     * Returns null when the bean came from the no-argument constructor and setUpdateDate was never
     * called.
     */
    public Date getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
