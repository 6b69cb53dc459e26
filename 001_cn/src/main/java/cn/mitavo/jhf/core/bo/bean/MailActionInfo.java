package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;

/**
 * <p>
 * メールアクション情報Bean
 * </p>
 */
public class MailActionInfo implements Serializable {
    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = 1496776240032777595L;

    /**
     * メールアクションID
     */
    private long m_lMailActionId_;
    /**
     * メールアクション名
     */
    private String m_sMailActionName_;
    /**
     * メールテンプレート
     */
    private String m_sMailTemplate_;
    /**
     * メール件名
     */
    private String m_sMailSubject_;
    
    /**
     * 顧客毎のメール送信可否不問フラグ
     */
    private int m_iForceSendFlag_;
    /**
     * 文字セット名
     */
    private String m_sCharsetName;
    /**
     * デフォルトのメール送信有無
     */
    private int defMailSendFlag;
    /**
      * メールアドレス種別 (To:1, CC:2, BCC:3)
      */
    private int mailAddressType;


    /**
     * 顧客毎のメール送信可否不問フラグを取得する。
     * @return 顧客毎のメール送信可否不問フラグ
     */
    public int getForceSendFlag() {
        // Stored as given with no range check. An instance whose flag was never set reads 0.
        return m_iForceSendFlag_;
    }

    /**
     * メールアクションIDを取得する。
     * @return メールアクションID
     */
    public long getMailActionId() {
        // The ID is a long here but a String in MailActionMapInfo, so matching the two takes an
        // explicit conversion.
        return m_lMailActionId_;
    }

    /**
     * メールアクション名を取得する。
     * @return メールアクション名
     */
    public String getMailActionName() {
        return m_sMailActionName_;
    }

    /**
     * メール件名を取得する。
     * @return メール件名
     */
    public String getMailSubject() {
        return m_sMailSubject_;
    }

    /**
     * メールテンプレートを取得する。
     * @return メールテンプレート
     */
    public String getMailTemplate() {
        return m_sMailTemplate_;
    }

    /**
     * 顧客毎のメール送信可否不問フラグを設定する。
     * @param forceSendFlag 顧客毎のメール送信可否不問フラグ
     */
    public void setForceSendFlag(int forceSendFlag) {
        // No validation is done. Any int is kept, and the meaning of each value is left to the
        // code that reads it.
        m_iForceSendFlag_ = forceSendFlag;
    }

    /**
     * メールアクションIDを設定する。
     * @param mailActionId メールアクションID
     */
    public void setMailActionId(long mailActionId) {
        m_lMailActionId_ = mailActionId;
    }

    /**
     * メールアクション名を設定する。
     * @param mailActionName メールアクション名
     */
    public void setMailActionName(String mailActionName) {
        m_sMailActionName_ = mailActionName;
    }

    /**
     * メール件名を設定する。
     * @param mailSubject メール件名
     */
    public void setMailSubject(String mailSubject) {
        m_sMailSubject_ = mailSubject;
    }

    /**
     * メールテンプレートを設定する。
     * @param mailTemplate メールテンプレート
     */
    public void setMailTemplate(String mailTemplate) {
        m_sMailTemplate_ = mailTemplate;
    }

    /**
      * デフォルトのメール送信有無を取得する。
      * @return デフォルトのメール送信有無
      */
    public int getDefMailSendFlag() {
        return defMailSendFlag;
    }

    /**
      * デフォルトのメール送信有無を設定する。
      * @param defMailSendFlag デフォルトのメール送信有無
      */
    public void setDefMailSendFlag(int defMailSendFlag) {
        // A primitive int, so an unset flag reads 0 and cannot be told apart from an explicit 0.
        this.defMailSendFlag = defMailSendFlag;
    }

    /**
     * メールアドレス種別を取得する。
     * @return メールアドレス種別
     */
    public int getMailAddressType() {
        return mailAddressType;
    }

    /**
     * メールアドレス種別を設定する。
     * @param mailAddressType メールアドレス種別
     */
    public void setMailAddressType(int mailAddressType) {
        // The value is not checked against the 1, 2 or 3 listed on the field. Other values are
        // stored unchanged.
        this.mailAddressType = mailAddressType;
    }

    /**
      * 文字セット名を取得する。
      * @return 文字セット名
      */
    public String getCharsetName() {
        return m_sCharsetName;
    }

    /**
      * 文字セット名を設定する。
      * @param strCharsetName 文字セット名
      */
    public void setCharsetName(String strCharsetName) {
        // The name is not checked against known charsets here, and null is kept as is.
        m_sCharsetName = strCharsetName;
    }
}
