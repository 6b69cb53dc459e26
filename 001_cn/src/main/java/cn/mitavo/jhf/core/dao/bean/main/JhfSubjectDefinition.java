/*
 * Holds one subject definition row as a mutable, serializable bean with thirteen private fields.
 * Each field has a plain getter and setter pair that does no validation, conversion or defaulting.
 * Besides the empty constructor, one constructor fills the seven descriptive fields plus the
 * update date, and another fills every field. Instances share no state and need no call order; any
 * field not set stays null.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 *  科目定義
 */
public class JhfSubjectDefinition implements Serializable {
    /**
     * The class does not override equals or hashCode, so two beans with the same subject code
     * compare equal only when they are the same object.
     */
    private String subjectCode; // 科目コード
    private String subjectNameKanji; // 科目名 漢字
    private String subjectNameKana; // 科目名 かな
    private String subjectType; // 科目属性
    private String subjectLevel; // 科目大分類
    private String subjectDirection; // BS/PL/ZZ
    private String subjectSortKind; // 科目ソート種別
    private String subjectParent; // 科目上位分類
    private String updateStaffId; // 更新担当者ID
    private String inputStaffId; // 入力担当者ID
    /**
     * The flag is a BigDecimal, so equals depends on scale: 1 and 1.0 are different under equals
     * but equal under compareTo.
     */
    private BigDecimal activeFlag; // 有効フラグ
    /**
     * Dates are stored and returned as the same mutable java.util.Date reference, so a caller that
     * changes a returned Date also changes this bean.
     */
    private Date updateDate; // 更新日
    private Date inputDate; // 入力日

    /**
     * Every field starts null, so the bean can be created empty and then filled through the
     * setters.
     */
    public JhfSubjectDefinition() {
    }

    /**
     * The short constructor leaves subjectParent, both staff IDs, activeFlag and inputDate null,
     * so code that reads them after using it must handle null.
     */
    public JhfSubjectDefinition(String subjectCode, String subjectNameKanji, String subjectNameKana,
                                String subjectType, String subjectLevel, String subjectDirection,
                                String subjectSortKind, Date updateDate) {
        this.subjectCode = subjectCode;
        this.subjectNameKanji = subjectNameKanji;
        this.subjectNameKana = subjectNameKana;
        this.subjectType = subjectType;
        this.subjectLevel = subjectLevel;
        this.subjectDirection = subjectDirection;
        this.subjectSortKind = subjectSortKind;
        this.updateDate = updateDate;
    }

    /**
     * Takes all thirteen values in field declaration order. Most parameters are Strings, so
     * swapping two neighbours still compiles and silently stores values in the wrong fields.
     */
    public JhfSubjectDefinition(String subjectCode, String subjectNameKanji, String subjectNameKana,
                                String subjectType, String subjectLevel, String subjectDirection,
                                String subjectSortKind, String subjectParent, String updateStaffId,
                                String inputStaffId, BigDecimal activeFlag, Date updateDate, Date inputDate) {
        this.subjectCode = subjectCode;
        this.subjectNameKanji = subjectNameKanji;
        this.subjectNameKana = subjectNameKana;
        this.subjectType = subjectType;
        this.subjectLevel = subjectLevel;
        this.subjectDirection = subjectDirection;
        this.subjectSortKind = subjectSortKind;
        this.subjectParent = subjectParent;
        this.updateStaffId = updateStaffId;
        this.inputStaffId = inputStaffId;
        this.activeFlag = activeFlag;
        this.updateDate = updateDate;
        this.inputDate = inputDate;
    }

    public String getSubjectCode() {
        return this.subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSubjectNameKanji() {
        return this.subjectNameKanji;
    }

    public void setSubjectNameKanji(String subjectNameKanji) {
        this.subjectNameKanji = subjectNameKanji;
    }

    public String getSubjectNameKana() {
        return this.subjectNameKana;
    }

    public void setSubjectNameKana(String subjectNameKana) {
        this.subjectNameKana = subjectNameKana;
    }

    public String getSubjectType() {
        return this.subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public String getSubjectLevel() {
        return this.subjectLevel;
    }

    public void setSubjectLevel(String subjectLevel) {
        this.subjectLevel = subjectLevel;
    }

    public String getSubjectDirection() {
        return this.subjectDirection;
    }

    public void setSubjectDirection(String subjectDirection) {
        this.subjectDirection = subjectDirection;
    }

    public String getSubjectSortKind() {
        return this.subjectSortKind;
    }

    public void setSubjectSortKind(String subjectSortKind) {
        this.subjectSortKind = subjectSortKind;
    }

    public String getSubjectParent() {
        return this.subjectParent;
    }

    public void setSubjectParent(String subjectParent) {
        this.subjectParent = subjectParent;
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

    /**
     * Like every setter here, this stores the argument as given, including null, with no range or
     * format check.
     */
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

    /**
     * Like the other setters, this returns void, so setter calls cannot be chained.
     */
    public void setInputDate(Date inputDate) {
        this.inputDate = inputDate;
    }

}
