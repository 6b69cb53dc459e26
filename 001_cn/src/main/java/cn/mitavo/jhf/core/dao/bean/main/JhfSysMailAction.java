/*
 * Describes one mail action as a mutable, serializable bean keyed by a JhfSysMailActionId, whose
 * equals and hashCode compare its action ID and address type. It holds a send permission flag, an
 * importance level, an encoding name, the raw template bytes and template name, and the subject.
 * It also holds the To, CC and BCC receiver strings, an action name, audit staff IDs, an active
 * flag and timestamps. Getters and setters pass values through untouched. The two filled
 * constructors differ only in whether the CC list, BCC list, activeFlag and inputDate are set.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Mail行為定義
 */
public class JhfSysMailAction implements Serializable {
    /**
     * This class does not override equals, so two actions with equal ids are still distinct
     * objects unless they are compared through getId().
     */
    private JhfSysMailActionId id;
    /**
     * Because this is a BigDecimal, compare it with compareTo rather than equals when scale may
     * differ, for example 1 versus 1.00.
     */
    private BigDecimal canSendFlag; // 送信可不可
    private String mailImportantLevel; // 重要レベル
    /**
     * The encoding name is kept apart from the template bytes, and nothing in this bean uses it to
     * turn mailContentTemplate into text.
     */
    private String mailContentEncoding; // 本文のエンコードタイプ
    /**
     * The constructors, setter and getter keep this array by reference and never copy it, so a
     * write to the array through any holder changes this bean's template.
     */
    private byte[] mailContentTemplate; // 本文テンプレート情報
    private String mailContentTemplateName; // 本文テンプレート名
    private String mailSubject; // 件名
    /**
     * Each receiver list is a single String, and this bean neither splits it into addresses nor
     * validates it.
     */
    private String mailReceiver; // 受信者名前アドレスリスト
    private String mailCcReceiver; // CC受信者名前アドレスリスト
    private String mailBccReceiver; // BCC受信者名前アドレスリスト
    private String mailActionName; // Mail行為名稱
    private String updateStaffId; // 更新担当者ID
    private String inputStaffId; // 入力担当者ID
    private BigDecimal activeFlag; // 有効フラグ
    private Date inputDate; // 入力日
    private Date updateDate; // 更新日

    public JhfSysMailAction() {
    }

    /**
     * Leaves mailCcReceiver, mailBccReceiver, activeFlag and inputDate null, so code that reads a
     * bean built this way must handle null CC and BCC lists.
     */
    public JhfSysMailAction(JhfSysMailActionId id, BigDecimal canSendFlag, String mailImportantLevel,
                            String mailContentEncoding, byte[] mailContentTemplate, String mailContentTemplateName,
                            String mailSubject, String mailReceiver, String mailActionName,
                            String updateStaffId, String inputStaffId, Date updateDate) {
        this.id = id;
        this.canSendFlag = canSendFlag;
        this.mailImportantLevel = mailImportantLevel;
        this.mailContentEncoding = mailContentEncoding;
        this.mailContentTemplate = mailContentTemplate;
        this.mailContentTemplateName = mailContentTemplateName;
        this.mailSubject = mailSubject;
        this.mailReceiver = mailReceiver;
        this.mailActionName = mailActionName;
        this.updateStaffId = updateStaffId;
        this.inputStaffId = inputStaffId;
        this.updateDate = updateDate;
    }

    /**
     * Assigns all sixteen fields in declaration order and stores the byte array argument without
     * copying it.
     */
    public JhfSysMailAction(JhfSysMailActionId id, BigDecimal canSendFlag, String mailImportantLevel,
                            String mailContentEncoding, byte[] mailContentTemplate, String mailContentTemplateName,
                            String mailSubject, String mailReceiver, String mailCcReceiver,
                            String mailBccReceiver, String mailActionName, String updateStaffId,
                            String inputStaffId, BigDecimal activeFlag, Date inputDate,
                            Date updateDate) {
        this.id = id;
        this.canSendFlag = canSendFlag;
        this.mailImportantLevel = mailImportantLevel;
        this.mailContentEncoding = mailContentEncoding;
        this.mailContentTemplate = mailContentTemplate;
        this.mailContentTemplateName = mailContentTemplateName;
        this.mailSubject = mailSubject;
        this.mailReceiver = mailReceiver;
        this.mailCcReceiver = mailCcReceiver;
        this.mailBccReceiver = mailBccReceiver;
        this.mailActionName = mailActionName;
        this.updateStaffId = updateStaffId;
        this.inputStaffId = inputStaffId;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    public JhfSysMailActionId getId() {
        return this.id;
    }

    public void setId(JhfSysMailActionId id) {
        this.id = id;
    }

    public BigDecimal getCanSendFlag() {
        return this.canSendFlag;
    }

    public void setCanSendFlag(BigDecimal canSendFlag) {
        this.canSendFlag = canSendFlag;
    }

    public String getMailImportantLevel() {
        return this.mailImportantLevel;
    }

    public void setMailImportantLevel(String mailImportantLevel) {
        this.mailImportantLevel = mailImportantLevel;
    }

    public String getMailContentEncoding() {
        return this.mailContentEncoding;
    }

    public void setMailContentEncoding(String mailContentEncoding) {
        this.mailContentEncoding = mailContentEncoding;
    }

    /**
     * Returns the internal array itself rather than a copy, so a caller that modifies it alters
     * the stored template.
     */
    public byte[] getMailContentTemplate() {
        return this.mailContentTemplate;
    }

    public void setMailContentTemplate(byte[] mailContentTemplate) {
        this.mailContentTemplate = mailContentTemplate;
    }

    public String getMailContentTemplateName() {
        return this.mailContentTemplateName;
    }

    public void setMailContentTemplateName(String mailContentTemplateName) {
        this.mailContentTemplateName = mailContentTemplateName;
    }

    public String getMailSubject() {
        return this.mailSubject;
    }

    public void setMailSubject(String mailSubject) {
        this.mailSubject = mailSubject;
    }

    public String getMailReceiver() {
        return this.mailReceiver;
    }

    public void setMailReceiver(String mailReceiver) {
        this.mailReceiver = mailReceiver;
    }

    /**
     * Returns null when the bean was built with the shorter constructor and this field's setter
     * has not been called.
     */
    public String getMailCcReceiver() {
        return this.mailCcReceiver;
    }

    public void setMailCcReceiver(String mailCcReceiver) {
        this.mailCcReceiver = mailCcReceiver;
    }

    public String getMailBccReceiver() {
        return this.mailBccReceiver;
    }

    public void setMailBccReceiver(String mailBccReceiver) {
        this.mailBccReceiver = mailBccReceiver;
    }

    public String getMailActionName() {
        return this.mailActionName;
    }

    public void setMailActionName(String mailActionName) {
        this.mailActionName = mailActionName;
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
     * Date is mutable and is returned by reference, so changing the returned object changes the
     * stored update time.
     */
    public Date getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

}
