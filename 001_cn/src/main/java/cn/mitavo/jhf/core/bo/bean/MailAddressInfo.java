package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;

/**
 * <p>
 * メールアドレス情報Bean
 * </p>
 */
public class MailAddressInfo implements Serializable {
    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = 6419157596896691230L;
    /**
     * メールアドレス種別
     */
    private int mailAddressType_;
    /**
     * メールアドレス
     */
    private String mailAddress_;
    /**
     * 顧客ID
     */
    private String customerId_;

    /**
     * コンストラクタです。
     */
    public MailAddressInfo() {
    }

    /**
     * コンストラクタです。
     * @param mailAddressType メールアドレス種別
     * @param mailAddress メールアドレス
     */
    public MailAddressInfo(int mailAddressType, String mailAddress) {
        // This constructor leaves customerId null. Call setCustomerId when the owner is needed.
        mailAddressType_ = mailAddressType;
        mailAddress_ = mailAddress;
    }

    /**
     * メールアドレスを取得する。
     * @return メールアドレス
     */
    public String getMailAddress() {
        return mailAddress_;
    }

    /**
     * メールアドレス種別を取得する。
     * @return メールアドレス種別
     */
    public int getMailAddressType() {
        // Reads 0 for an instance built with the no-arg constructor and never set.
        return mailAddressType_;
    }

    /**
     * メールアドレスを設定する。
     * @param mailAddress メールアドレス
     */
    public void setMailAddress(String mailAddress) {
        // Kept as given, with no format or null check.
        mailAddress_ = mailAddress;
    }

    /**
     * メールアドレス種別を設定する。
     * @param mailAddressType メールアドレス種別
     */
    public void setMailAddressType(int mailAddressType) {
        mailAddressType_ = mailAddressType;
    }

    /**
     * 顧客IDを取得する。
     * @return 顧客ID
     */
    public String getCustomerId() {
        return customerId_;
    }

    /**
     * 顧客IDを設定する。
     * @param customerId 顧客ID
     */
    public void setCustomerId(String customerId) {
        customerId_ = customerId;
    }

}
