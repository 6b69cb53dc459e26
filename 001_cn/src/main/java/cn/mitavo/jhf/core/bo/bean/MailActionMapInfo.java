package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;

/**
 * <p>
 * メールアクションマップ情報Bean
 * </p>
 */
public class MailActionMapInfo implements Serializable {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -3715252326520167027L;
    /**
     * 顧客ID
     */
    private String m_sCustomerId_;
    /**
     * メールアドレスID
     */
    private int m_iMailAddressId_;
    /**
     * メールアクションID
     */
    private String m_lMailActionId_;
    /**
     * メール送信有無
     */
    private int m_iMailSendFlag_;
    /**
     * 実行フラグ
     */
    private int m_iExecFlag;
    /**
     * メールアドレス種別 (To:1, CC:2, BCC:3)
     */
    private int m_iMailAddressType;

    /**
     * メールアドレス優先順
     */
    private int m_iMailPriority;

    /**
     * 顧客IDを取得する。
     * @return 顧客ID
     */
    public String getCustomerId() {
        return m_sCustomerId_;
    }

    /**
     * メールアクションIDを取得する。
     * @return メールアクションID
     */
    public String getMailActionId() {
        // Returned as a String, unlike the long ID in MailActionInfo. Convert it before comparing
        // the two.
        return m_lMailActionId_;
    }

    /**
     * メールアドレスIDを取得する。
     * @return メールアドレスID
     */
    public int getMailAddressId() {
        return m_iMailAddressId_;
    }

    /**
     * メール送信有無を取得する。
     * @return メール送信有無
     */
    public int getMailSendFlag() {
        // A primitive int, so it is 0 until set.
        return m_iMailSendFlag_;
    }

    /**
     * 顧客IDを設定する。
     * @param customerId 顧客ID
     */
    public void setCustomerId(String customerId) {
        m_sCustomerId_ = customerId;
    }

    /**
     * メールアクションIDを設定する。
     * @param strMailActionId メールアクションID
     */
    public void setMailActionId(String strMailActionId) {
        m_lMailActionId_ = strMailActionId;
    }

    /**
     * メールアドレスIDを設定する。
     * @param mailAddressId メールアドレスID
     */
    public void setMailAddressId(int mailAddressId) {
        m_iMailAddressId_ = mailAddressId;
    }

    /**
     * メール送信有無を設定する。
     * @param mailSendFlag メール送信有無
     */
    public void setMailSendFlag(int mailSendFlag) {
        m_iMailSendFlag_ = mailSendFlag;
    }

    /**
     * 実行フラグを取得する。
     * @return 実行フラグ
     */
    public int getExecFlag() {
        // Defaults to 0 when never set. Any int is accepted by the setter.
        return m_iExecFlag;
    }

    /**
     * 実行フラグを設定する。
     * @param execFlag 実行フラグ
     */
    public void setExecFlag(int execFlag) {
        m_iExecFlag = execFlag;
    }

    /**
     * メールアドレス種別を取得する。
     * @return メールアドレス種別
     */
    public int getMailAddressType() {
        return m_iMailAddressType;
    }

    /**
     * メールアドレス種別を設定する。
     * @param mailAddressType メールアドレス種別
     */
    public void setMailAddressType(int mailAddressType) {
        // Not limited to the 1, 2 or 3 listed on the field. Any int is stored.
        m_iMailAddressType = mailAddressType;
    }

    /**
     * メールアドレス優先順を取得する。
     * @return メールアドレス優先順
     */
    public int getMailPriority() {
        return m_iMailPriority;
    }

    /**
     * メールアドレス優先順を設定する。
     * @param mailPriority メールアドレス優先順
     */
    public void setMailPriority(int mailPriority) {
        // Only carried here. No ordering among entries is applied by this class.
        m_iMailPriority = mailPriority;
    }
}
