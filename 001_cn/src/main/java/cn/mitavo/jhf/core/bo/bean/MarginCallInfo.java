/*
 * Holds one customer's margin-call and loss-cut snapshot as a serializable bean. Balances,
 * margins, ratios, lines, profit and loss, call and cut counts and statuses are all kept as
 * strings, alongside an int active flag and an array of per-currency-pair position summaries.
 * Setters store the given references and getters hand them back unchanged, with no parsing or
 * validation, so any format rules belong to the code that fills the bean. toString renders the
 * string fields and the position array into one bracketed line.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.util.Arrays;

/**
 * <p>
 * ロスカット用Bean
 * </p>
 */
public class MarginCallInfo implements Serializable {
    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -8191959480596947745L;
    /**
     * フロント日付
     */
    private String m_sFrontDate;
    /**
     * 会員番号
     */
    private String m_sCustomerId;
    /**
     * 会員名
     */
    private String m_sCustomerName;
    /**
     * 証拠金残高
     */
    private String m_sMarginBalance;
    /**
     * 建玉証拠金
     */
    private String m_sContractMargin;
    /**
     * ロスカット比率
     */
    private String m_sLossCutRatio;
    /**
     * ロスカットライン
     */
    private String m_sLossCutLine;
    /**
     * マージンコール比率
     */
    private String m_sMarginCallRatio;
    /**
     * マージンコールライン
     */
    private String m_sMarginCallLine;
    /**
     * 評価損益（為替分）
     */
    private String m_sPlCapital;
    /**
     * 評価損益（スワップ分）
     */
    private String m_sPlSwap;
    /**
     * 評価損益
     */
    private String m_sPl;
    /**
     * 証拠金維持率
    **/
    private String m_sRatio;
    /**
     * コール回数
     */
    private String m_sCallCount;
    /**
     * カット回数
     */
    private String m_sCutCount;
    /**
     * 見積ID
     */
    private String m_sEstimateId;

    /**
     * 通貨ペア毎のポジション情報
     */
    private PositionSummaryInfo[] positionSummaryInfo;

    /**
     * 有効フラグ
     */
    private int activeFlag;

    /**
     * コールステータス
     */
    private String m_sCallStatus;
    /**
     * カットステータス
     */
    private String m_sCutStatus;

    /**
     * コール回数を取得する。
     * @return コール回数
     */
    public String getCallCount() {
        // Counts are kept as strings, so a caller wanting a number must parse this. It is null
        // until setCallCount is called, because the field has no initializer.
        return m_sCallCount;
    }

    /**
     * 建玉証拠金を取得する。
     * @return 建玉証拠金
     */
    public String getContractMargin() {
        return m_sContractMargin;
    }

    /**
     * 会員番号を取得する。
     * @return 会員番号
     */
    public String getCustomerId() {
        // Returns whatever string setCustomerId last stored, or null if it was never set; toString
        // prints it under the label customerId.
        return m_sCustomerId;
    }

    /**
     * カット回数を取得する。
     * @return カット回数
     */
    public String getCutCount() {
        return m_sCutCount;
    }

    /**
     * フロント日付を取得する。
     * @return フロント日付
     */
    public String getFrontDate() {
        // The front date is a plain string with no date parsing, so its format is whatever the
        // setter received.
        return m_sFrontDate;
    }

    /**
     * ロスカットラインを取得する。
     * @return ロスカットライン
     */
    public String getLossCutLine() {
        return m_sLossCutLine;
    }

    /**
     * ロスカット比率を取得する。
     * @return ロスカット比率
     */
    public String getLossCutRatio() {
        // The ratio and line values are independent strings. Nothing here derives a line from a
        // ratio or a balance, so the code that fills the bean must keep them consistent.
        return m_sLossCutRatio;
    }

    /**
     * 証拠金残高を取得する。
     * @return 証拠金残高
     */
    public String getMarginBalance() {
        return m_sMarginBalance;
    }

    /**
     * マージンコールラインを取得する。
     * @return マージンコールライン
     */
    public String getMarginCallLine() {
        return m_sMarginCallLine;
    }

    /**
     * マージンコール比率を取得する。
     * @return マージンコール比率
     */
    public String getMarginCallRatio() {
        return m_sMarginCallRatio;
    }

    /**
     * 評価損益を取得する。
     * @return 評価損益
     */
    public String getPl() {
        // The total profit-and-loss string is stored apart from its capital and swap parts, and
        // nothing here checks that pl matches plCapital plus plSwap.
        return m_sPl;
    }

    /**
     * 評価損益（為替分）を取得する。
     * @return 評価損益（為替分）
     */
    public String getPlCapital() {
        return m_sPlCapital;
    }

    /**
     * 評価損益（スワップ分）を取得する。
     * @return 評価損益（スワップ分）
     */
    public String getPlSwap() {
        return m_sPlSwap;
    }

    /**
     * 証拠金維持率を取得する。
     * @return 証拠金維持率
     */
    public String getRatio() {
        return m_sRatio;
    }

    /**
     * コールステータスを取得する。
     * @return コールステータス
     */
    public String getCallStatus() {
        // Status strings are not checked against any set of values here; any string, including
        // null, is accepted and returned as is.
        return m_sCallStatus;
    }

    /**
     * コール回数を設定する。
     * @param callCount コール回数
     */
    public void setCallCount(String callCount) {
        m_sCallCount = callCount;
    }

    /**
     * 建玉証拠金を設定する。
     * @param contractMargin 建玉証拠金
     */
    public void setContractMargin(String contractMargin) {
        m_sContractMargin = contractMargin;
    }

    /**
     * 会員番号を設定する。
     * @param customerId 会員番号
     */
    public void setCustomerId(String customerId) {
        m_sCustomerId = customerId;
    }

    /**
     * カット回数を設定する。
     * @param cutCount カット回数
     */
    public void setCutCount(String cutCount) {
        m_sCutCount = cutCount;
    }

    /**
     * フロント日付を設定する。
     * @param frontDate フロント日付
     */
    public void setFrontDate(String frontDate) {
        m_sFrontDate = frontDate;
    }

    /**
     * ロスカットラインを設定する。
     * @param lossCutLine ロスカットライン
     */
    public void setLossCutLine(String lossCutLine) {
        m_sLossCutLine = lossCutLine;
    }

    /**
     * ロスカット比率を設定する。
     * @param lossCutRatio ロスカット比率
     */
    public void setLossCutRatio(String lossCutRatio) {
        m_sLossCutRatio = lossCutRatio;
    }

    /**
     * 証拠金残高を設定する。
     * @param marginBalance 証拠金残高
     */
    public void setMarginBalance(String marginBalance) {
        m_sMarginBalance = marginBalance;
    }

    /**
     * マージンコールラインを設定する。
     * @param marginCallLine マージンコールライン
     */
    public void setMarginCallLine(String marginCallLine) {
        m_sMarginCallLine = marginCallLine;
    }

    /**
     * マージンコール比率を設定する。
     * @param marginCallRatio マージンコール比率
     */
    public void setMarginCallRatio(String marginCallRatio) {
        m_sMarginCallRatio = marginCallRatio;
    }

    /**
     * 評価損益を設定する。
     * @param pl 評価損益
     */
    public void setPl(String pl) {
        m_sPl = pl;
    }

    /**
     * 評価損益（為替分）を設定する。
     * @param plCapital 評価損益（為替分）
     */
    public void setPlCapital(String plCapital) {
        m_sPlCapital = plCapital;
    }

    /**
     * 評価損益（スワップ分）を設定する。
     * @param plSwap 評価損益（スワップ分）
     */
    public void setPlSwap(String plSwap) {
        m_sPlSwap = plSwap;
    }

    /**
     * 証拠金維持率を設定する。
     * @param ratio 証拠金維持率
     */
    public void setRatio(String ratio) {
        m_sRatio = ratio;
    }

    /**
     * コールステータスを設定する。
     * @param callStatus コールステータス
     */
    public void setCallStatus(String callStatus) {
        m_sCallStatus = callStatus;
    }

    /**
     * カットステータスを取得する。
     * @return カットステータス
     */
    public String getCutStatus() {
        return m_sCutStatus;
    }

    /**
     * 有効フラグを取得する。
     * @return 有効フラグ
     */
    public int getActiveFlag() {
        // activeFlag is the only primitive field, so an unset instance reports 0 rather than null;
        // toString does not print it.
        return activeFlag;
    }

    /**
     * 有効フラグを設定する。
     * @param activeFlag 有効フラグ
     */
    public void setActiveFlag(int activeFlag) {
        this.activeFlag = activeFlag;
    }

    /**
     * カットステータスを設定する。
     * @param cutStatus カットステータス
     */
    public void setCutStatus(String cutStatus) {
        m_sCutStatus = cutStatus;
    }

    /**
     * 会員名を取得する。
     * @return 会員名
     */
    public String getCustomerName() {
        return m_sCustomerName;
    }
    /**
     * 会員名を設定する。
     * @param stCustomerName 会員名
     */
    public void setCustomerName(String stCustomerName) {
        m_sCustomerName = stCustomerName;
    }

    /**
     * 通貨ペア毎のポジション情報を取得する。
     * @return 通貨ペア毎のポジション情報
     */
    public PositionSummaryInfo[] getPositionSummaryInfo() {
        // Returns the same array the setter stored, not a copy, so element changes made through
        // this reference are seen by every holder of the bean.
        return positionSummaryInfo;
    }

    /**
     * 通貨ペア毎のポジション情報を設定する。
     * @param stPositionSummaryInfo 通貨ペア毎のポジション情報
     */
    public void setPositionSummaryInfo(PositionSummaryInfo[] stPositionSummaryInfo) {
        // Keeps the caller's array reference as is; later changes to that array by the caller show
        // through getPositionSummaryInfo and toString.
        this.positionSummaryInfo = stPositionSummaryInfo;
    }

    /**
     * 見積IDを取得する。
     * @return 見積ID
     */
    public String getEstimateId() {
        return m_sEstimateId;
    }

    /**
     * 見積IDを設定する。
     * @param stEstimateId 見積ID
     */
    public void setEstimateId(String stEstimateId) {
        m_sEstimateId = stEstimateId;
    }

    /**
     * Builds one line of the form MarginCallInfo[frontDate = ..., customerId = ..., ...]. For
     * example, an instance with only customerId set to C1 starts MarginCallInfo[frontDate = null,
     * customerId = C1, customerName = null, because unset strings append as the text null.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("MarginCallInfo[");
        sb.append("frontDate = ").append(m_sFrontDate);
        sb.append(", customerId = ").append(m_sCustomerId);
        sb.append(", customerName = ").append(m_sCustomerName);
        sb.append(", marginBalance = ").append(m_sMarginBalance);
        sb.append(", contractMargin = ").append(m_sContractMargin);
        sb.append(", lossCutRatio = ").append(m_sLossCutRatio);
        sb.append(", lossCutLine = ").append(m_sLossCutLine);
        sb.append(", marginCallRatio = ").append(m_sMarginCallRatio);
        sb.append(", marginCallLine = ").append(m_sMarginCallLine);
        sb.append(", plCapital = ").append(m_sPlCapital);
        sb.append(", plSwap = ").append(m_sPlSwap);
        sb.append(", pl = ").append(m_sPl);
        sb.append(", ratio = ").append(m_sRatio);
        sb.append(", callCount = ").append(m_sCallCount);
        sb.append(", cutCount = ").append(m_sCutCount);
        sb.append(", callStatus = ").append(m_sCallStatus);
        sb.append(", cutStatus = ").append(m_sCutStatus);
        sb.append(", estimateId = ").append(m_sEstimateId);
        // The explicit null branch is needed because Arrays.asList on a null array throws
        // NullPointerException; here a missing array prints as the text null.
        if (this.positionSummaryInfo == null) {
            sb.append(", positionSummaryInfo = ").append("null");
        } else {
            // Wraps the array in a list so its toString gives [e1, e2] from each element's own
            // toString; an empty array prints [].
            sb.append(", positionSummaryInfo = ").append(Arrays.asList(this.positionSummaryInfo).toString());
        }
        sb.append("]");
        return sb.toString();
    }

}
