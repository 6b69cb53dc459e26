/*
 * Records one sent mail as a mutable, serializable bean holding a sequence number, subject, body,
 * target address, status value, active flag and timestamps. Fields are reached only through
 * getters and setters that store and return values unchanged. One of the two non-empty
 * constructors sets just seqNo and updateDate; the other sets every field.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Mail送信履歴
 */
public class JhfSysMailHistory implements Serializable {
    private String seqNo; // 送信NO
    private String subject; // 件名
    /**
     * The status is a BigDecimal, so 1 and 1.0 are unequal under equals; use compareTo when
     * checking it against the documented values.
     */
    private BigDecimal staus; // 送信STATUS 0：失敗 1：成功
    private String body; // 本文
    private String toMailAddress; // 送り先Mailアドレス
    private BigDecimal activeFlag; // 有効フラグ
    private Date inputDate; // 入力日
    private Date updateDate; // 更新日

    public JhfSysMailHistory() {
    }

    /**
     * Leaves subject, staus, body, toMailAddress, activeFlag and inputDate null.
     */
    public JhfSysMailHistory(String seqNo, Date updateDate) {
        this.seqNo = seqNo;
        this.updateDate = updateDate;
    }

    public JhfSysMailHistory(String seqNo, String subject, BigDecimal staus, String body, String toMailAddress,
                             BigDecimal activeFlag, Date inputDate, Date updateDate) {
        this.seqNo = seqNo;
        this.subject = subject;
        this.staus = staus;
        this.body = body;
        this.toMailAddress = toMailAddress;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    public String getSeqNo() {
        return this.seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getSubject() {
        return this.subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * The getter and setter keep the field's spelling, so under JavaBeans naming the property is
     * called staus.
     */
    public BigDecimal getStaus() {
        return this.staus;
    }

    public void setStaus(BigDecimal staus) {
        this.staus = staus;
    }

    public String getBody() {
        return this.body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getToMailAddress() {
        return this.toMailAddress;
    }

    public void setToMailAddress(String toMailAddress) {
        this.toMailAddress = toMailAddress;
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
     * The Date is returned by reference, so changing the returned object alters this record's
     * update time.
     */
    public Date getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

}
