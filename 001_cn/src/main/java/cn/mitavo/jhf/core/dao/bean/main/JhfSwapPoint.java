/*
 * Carries one swap point record as a mutable, serializable bean keyed by the JhfSwapPointId held
 * in id. It keeps the buy and sell values beside their backup copies, the settle dates as Strings,
 * the day count and unit as BigDecimal, and audit staff IDs and timestamps. All state is in
 * private fields reached only through getters and setters, which pass values through unchanged.
 * One of the two non-empty constructors sets just the key and timestamps; the other sets every
 * field.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 *  スワップポイント情報
 */
public class JhfSwapPoint implements Serializable {
    /**
     * The bean keeps the key reference it is given and does not check it for null.
     */
    private JhfSwapPointId id;
    /**
     * The buy and sell values and their Bk counterparts are separate fields, and setting
     * buySwapPoint never updates buySwapPointBk. A caller that wants a backup must copy the value
     * across itself.
     */
    private BigDecimal buySwapPoint; // スワップポイント(買)
    private BigDecimal sellSwapPoint; // スワップポイント(売)
    /**
     * Settle dates are plain Strings, so this bean does no date parsing or format check on them.
     */
    private String settleDate; // 受渡日
    private String nextSettleDate; // 次回受渡日
    /**
     * The bean does not derive days from settleDate and nextSettleDate, so the three values can
     * disagree if they are set inconsistently.
     */
    private BigDecimal days; // 受渡日数
    private BigDecimal unit; // スワップ単位
    private String userConfDate; // 顧客確認済日付
    private String confStaffId; // 確認担当者ID
    private String updateStaffId; // 更新担当者ID
    private String inputStaffId; // 入力担当者ID
    private BigDecimal activeFlag; // 有効フラグ
    private Date inputDate; // 入力日
    private Date updateDate; // 更新日
    private BigDecimal buySwapPointBk; // スワップポイント(買)バックアップ
    private BigDecimal sellSwapPointBk; // スワップポイント(売)バックアップ

    public JhfSwapPoint() {
    }

    /**
     * Sets only id, inputDate and updateDate, so the swap point values, their backups, the settle
     * dates, the staff IDs and activeFlag all stay null.
     */
    public JhfSwapPoint(JhfSwapPointId id, Date inputDate, Date updateDate) {
        this.id = id;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    /**
     * Assigns all sixteen fields in declaration order, so arguments must follow the field list
     * exactly. Here inputDate comes before updateDate, the reverse of the order in
     * JhfSubjectDefinition.
     */
    public JhfSwapPoint(JhfSwapPointId id, BigDecimal buySwapPoint, BigDecimal sellSwapPoint,
                        String settleDate, String nextSettleDate, BigDecimal days,
                        BigDecimal unit, String userConfDate, String confStaffId,
                        String updateStaffId, String inputStaffId, BigDecimal activeFlag,
                        Date inputDate, Date updateDate, BigDecimal buySwapPointBk,
                        BigDecimal sellSwapPointBk) {
        this.id = id;
        this.buySwapPoint = buySwapPoint;
        this.sellSwapPoint = sellSwapPoint;
        this.settleDate = settleDate;
        this.nextSettleDate = nextSettleDate;
        this.days = days;
        this.unit = unit;
        this.userConfDate = userConfDate;
        this.confStaffId = confStaffId;
        this.updateStaffId = updateStaffId;
        this.inputStaffId = inputStaffId;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
        this.buySwapPointBk = buySwapPointBk;
        this.sellSwapPointBk = sellSwapPointBk;
    }

    public JhfSwapPointId getId() {
        return this.id;
    }

    public void setId(JhfSwapPointId id) {
        this.id = id;
    }

    /**
     * Returns the stored BigDecimal, which is null after the minimal constructor. BigDecimal is
     * immutable, so a caller cannot alter the stored value through this reference.
     */
    public BigDecimal getBuySwapPoint() {
        return this.buySwapPoint;
    }

    public void setBuySwapPoint(BigDecimal buySwapPoint) {
        this.buySwapPoint = buySwapPoint;
    }

    public BigDecimal getSellSwapPoint() {
        return this.sellSwapPoint;
    }

    public void setSellSwapPoint(BigDecimal sellSwapPoint) {
        this.sellSwapPoint = sellSwapPoint;
    }

    public String getSettleDate() {
        return this.settleDate;
    }

    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
    }

    public String getNextSettleDate() {
        return this.nextSettleDate;
    }

    public void setNextSettleDate(String nextSettleDate) {
        this.nextSettleDate = nextSettleDate;
    }

    public BigDecimal getDays() {
        return this.days;
    }

    public void setDays(BigDecimal days) {
        this.days = days;
    }

    public BigDecimal getUnit() {
        return this.unit;
    }

    public void setUnit(BigDecimal unit) {
        this.unit = unit;
    }

    public String getUserConfDate() {
        return this.userConfDate;
    }

    public void setUserConfDate(String userConfDate) {
        this.userConfDate = userConfDate;
    }

    public String getConfStaffId() {
        return this.confStaffId;
    }

    public void setConfStaffId(String confStaffId) {
        this.confStaffId = confStaffId;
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

    /**
     * Returns the same mutable Date instance the bean holds, not a copy.
     */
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

    public BigDecimal getBuySwapPointBk() {
        return this.buySwapPointBk;
    }

    /**
     * The backup setters replace only the stored backup and leave the live buy and sell fields
     * untouched.
     */
    public void setBuySwapPointBk(BigDecimal buySwapPointBk) {
        this.buySwapPointBk = buySwapPointBk;
    }

    public BigDecimal getSellSwapPointBk() {
        return this.sellSwapPointBk;
    }

    public void setSellSwapPointBk(BigDecimal sellSwapPointBk) {
        this.sellSwapPointBk = sellSwapPointBk;
    }

}
