/*
 * A serializable configuration record built around a long confirmId, holding flags, a group id,
 * recipient strings and mail action ids for requests and confirmations, plus staff ids and
 * timestamps. Callers create it with the no-arg, minimal or full constructor and then use getter
 * and setter pairs. These only store and return values, with no validation or defaults, so null
 * passes through unchanged. Nothing here reads the flags or acts on the mail ids; any use of them
 * lives elsewhere.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class JhfExecutionConfirmConfig implements Serializable {

    // Constructors

    /** default constructor */
    public JhfExecutionConfirmConfig() {
    }

    /** minimal constructor */
    public JhfExecutionConfirmConfig(long confirmId, String inputStaffId,
            Date inputDate, Date updateDate) {
        // The minimal constructor sets only the id, the input staff id and the two dates; every
        // flag, recipient string and mail action id stays null.
        this.confirmId = confirmId;
        this.inputStaffId = inputStaffId;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    /** full constructor */
    public JhfExecutionConfirmConfig(long confirmId, BigDecimal confirmUseFlag,
            BigDecimal csGroupId, String requestTo, String requestCc,
            String requestBcc, BigDecimal requestFlag, String addMailActionId,
            String modifyMailActionId, String cancelMailActionId,
            String confirmCc, String confirmBcc, BigDecimal confirmFlag,
            String confirmMailActionId, String updateStaffId,
            String inputStaffId, BigDecimal activeFlag, Date inputDate,
            Date updateDate) {
        // Arguments are positional, and long runs share a type, such as requestTo, requestCc and
        // requestBcc, or the four mail action ids, so passing them in the wrong order compiles and
        // stores each value in another field.
        this.confirmId = confirmId;
        this.confirmUseFlag = confirmUseFlag;
        this.csGroupId = csGroupId;
        this.requestTo = requestTo;
        this.requestCc = requestCc;
        this.requestBcc = requestBcc;
        this.requestFlag = requestFlag;
        this.addMailActionId = addMailActionId;
        this.modifyMailActionId = modifyMailActionId;
        this.cancelMailActionId = cancelMailActionId;
        this.confirmCc = confirmCc;
        this.confirmBcc = confirmBcc;
        this.confirmFlag = confirmFlag;
        this.confirmMailActionId = confirmMailActionId;
        this.updateStaffId = updateStaffId;
        this.inputStaffId = inputStaffId;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    // Property accessors

    public long getConfirmId() {
        // As a primitive long, confirmId reads 0 after the no-arg constructor rather than null.
        return confirmId;
    }

    public void setConfirmId(long confirmId) {
        this.confirmId = confirmId;
    }

    /**
     * Flags such as confirmUseFlag are BigDecimal, so compare them with compareTo; equals treats 1
     * and 1.0 as different because their scales differ.
     */
    public BigDecimal getConfirmUseFlag() {
        return confirmUseFlag;
    }

    public void setConfirmUseFlag(BigDecimal confirmUseFlag) {
        this.confirmUseFlag = confirmUseFlag;
    }

    public BigDecimal getCsGroupId() {
        return csGroupId;
    }

    public void setCsGroupId(BigDecimal csGroupId) {
        this.csGroupId = csGroupId;
    }

    /**
     * Recipient strings are stored exactly as passed; this class does not split, trim or check
     * them.
     */
    public String getRequestTo() {
        return requestTo;
    }

    public void setRequestTo(String requestTo) {
        this.requestTo = requestTo;
    }

    public String getRequestCc() {
        return requestCc;
    }

    public void setRequestCc(String requestCc) {
        this.requestCc = requestCc;
    }

    public String getRequestBcc() {
        return requestBcc;
    }

    public void setRequestBcc(String requestBcc) {
        this.requestBcc = requestBcc;
    }

    public BigDecimal getRequestFlag() {
        return requestFlag;
    }

    public void setRequestFlag(BigDecimal requestFlag) {
        this.requestFlag = requestFlag;
    }

    public String getAddMailActionId() {
        return addMailActionId;
    }

    public void setAddMailActionId(String addMailActionId) {
        this.addMailActionId = addMailActionId;
    }

    public String getModifyMailActionId() {
        return modifyMailActionId;
    }

    public void setModifyMailActionId(String modifyMailActionId) {
        this.modifyMailActionId = modifyMailActionId;
    }

    public String getCancelMailActionId() {
        return cancelMailActionId;
    }

    public void setCancelMailActionId(String cancelMailActionId) {
        this.cancelMailActionId = cancelMailActionId;
    }

    public String getConfirmCc() {
        return confirmCc;
    }

    public void setConfirmCc(String confirmCc) {
        this.confirmCc = confirmCc;
    }

    public String getConfirmBcc() {
        return confirmBcc;
    }

    public void setConfirmBcc(String confirmBcc) {
        this.confirmBcc = confirmBcc;
    }

    public BigDecimal getConfirmFlag() {
        return confirmFlag;
    }

    public void setConfirmFlag(BigDecimal confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public String getConfirmMailActionId() {
        return confirmMailActionId;
    }

    public void setConfirmMailActionId(String confirmMailActionId) {
        this.confirmMailActionId = confirmMailActionId;
    }

    public String getUpdateStaffId() {
        return updateStaffId;
    }

    public void setUpdateStaffId(String updateStaffId) {
        this.updateStaffId = updateStaffId;
    }

    public String getInputStaffId() {
        return inputStaffId;
    }

    public void setInputStaffId(String inputStaffId) {
        this.inputStaffId = inputStaffId;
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

    /**
     * The Date is returned by reference, so changes made to it by the caller also change this
     * record.
     */
    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    // Fields

    private long confirmId;

    /**
     * With no initialisers, these fields start as null until a constructor or setter assigns them.
     */
    private BigDecimal confirmUseFlag;

    private BigDecimal csGroupId;

    private String requestTo;

    private String requestCc;

    private String requestBcc;

    private BigDecimal requestFlag;

    private String addMailActionId;

    private String modifyMailActionId;

    private String cancelMailActionId;

    private String confirmCc;

    private String confirmBcc;

    private BigDecimal confirmFlag;

    private String confirmMailActionId;

    private String updateStaffId;

    private String inputStaffId;

    private BigDecimal activeFlag;

    private Date inputDate;

    /**
     * No serialVersionUID is declared, so changing this field list changes the derived serial
     * version and breaks deserialization of older copies.
     */
    private Date updateDate;

}
