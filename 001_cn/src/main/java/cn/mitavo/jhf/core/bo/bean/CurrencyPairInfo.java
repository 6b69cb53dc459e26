/*
 * Holds the master data of one currency pair as a serializable bean: its code, the contract and
 * counter currency codes, display names, general and dealer decimal and rounding settings, display
 * order and flags. The two currency code strings and the two linked CurrencyInfo objects are set
 * through separate setters, so nothing here keeps them in step. A caller that fills both must make
 * them agree. Every accessor reads or writes its field directly, with no validation or copying.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;

/**
 * 通貨ペア
 */
public class CurrencyPairInfo implements Serializable {

	/**
	 * Fixed serialization version. Changing it makes streams written with the old value fail to
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = 7817676480371725180L;
	
	private String m_sCode;
	private String m_sContractCurrencyCode;
	private String m_sCounterCurrencyCode;
	private String m_sCurrencyPairName;
	private String m_sCurrencyPairNameHalf;
	/**
	 * The primitive int fields default to 0 until their setters run, so an unset decimal, round or
	 * sort order cannot be told apart from a real 0.
	 */
	private int m_iCurrencyDecimal;
	private int m_iCurrencyRound;
	private int m_iDisplaySortOrder;
	/**
	 * The linked currencies start as null and stay null until setContractCurrency or
	 * setCounterCurrency is called. Their getters can therefore return null even when the matching
	 * code string is already set.
	 */
	private CurrencyInfo m_jhfContractCurrency = null;
	private CurrencyInfo m_jhfCounterCurrency = null;
	private int activeFlag;

	private int whoUse;

	/**
	 * These dealer settings are kept apart from m_iCurrencyDecimal and m_iCurrencyRound. Each pair
	 * is set and read on its own, and neither is derived from the other.
	 */
	private int dealerCurrencyDecimal;
	private int dealerCurrencyRound;

	public int getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(int activeFlag) {
		this.activeFlag = activeFlag;
	}

	/**
	 * コードを取得する。
	 * 
	 * @return 通貨ペアコード
	 */
	public String getCode() {
		return m_sCode;
	}

	/**
	 * 委託通貨コードを取得する。
	 * 
	 * @return 委託通貨
	 */
	public String getContractCurrencyCode() {
		return m_sContractCurrencyCode;
	}

	/**
	 * 相対通貨コードを取得する。
	 * 
	 * @return 相対通貨コード
	 */
	public String getCounterCurrencyCode() {
		return m_sCounterCurrencyCode;
	}

	/**
	 * 通貨ペア名を取得する。
	 * 
	 * @return 通貨ペア名
	 */
	public String getCurrencyPairName() {
		return m_sCurrencyPairName;
	}

	/**
	 * 小数点以下を取得する。
	 * 
	 * @return 小数点以下
	 */
	public int getCurrencyDecimal() {
		return m_iCurrencyDecimal;
	}

	/**
	 * 四捨五入を取得する。
	 * 
	 * @return 四捨五入
	 */
	public int getCurrencyRound() {
		return m_iCurrencyRound;
	}

	/**
	 * 表示順を取得する。
	 * 
	 * @return 表示順
	 */
	public int getDisplaySortOrder() {
		return m_iDisplaySortOrder;
	}

	/**
	 * 委託通貨を取得する。
	 * 
	 * @return 委託通貨
	 */
	public CurrencyInfo getContractCurrency() {
		return m_jhfContractCurrency;
	}

	/**
	 * 相対通貨を取得する。
	 * 
	 * @return 相対通貨
	 */
	public CurrencyInfo getCounterCurrency() {
		return m_jhfCounterCurrency;
	}

	/**
	 * コードを設定する。
	 * 
	 * @param code
	 *            コード値
	 */
	public void setCode(String code) {
		m_sCode = code;
	}

	/**
	 * 委託通貨コードを設定する。
	 * 
	 * @param contractCurrencyCode
	 *            委託通貨コード
	 */
	public void setContractCurrencyCode(String contractCurrencyCode) {
		m_sContractCurrencyCode = contractCurrencyCode;
	}

	/**
	 * 相対通貨コードを設定する。
	 * 
	 * @param counterCurrencyCode
	 *            相対通貨コード
	 */
	public void setCounterCurrencyCode(String counterCurrencyCode) {
		m_sCounterCurrencyCode = counterCurrencyCode;
	}

	/**
	 * 通貨ペア名を設定する。
	 * 
	 * @param currencyPairName
	 *            通貨ペア名
	 */
	public void setCurrencyPairName(String currencyPairName) {
		m_sCurrencyPairName = currencyPairName;
	}

	/**
	 * 小数点以下を設定する。
	 * 
	 * @param currencyDecimal
	 *            小数点以下
	 */
	public void setCurrencyDecimal(int currencyDecimal) {
		m_iCurrencyDecimal = currencyDecimal;
	}

	/**
	 * 四捨五入を設定する。
	 * 
	 * @param currencyRound
	 *            四捨五入
	 */
	public void setCurrencyRound(int currencyRound) {
		m_iCurrencyRound = currencyRound;
	}

	/**
	 * 表示順を設定する。
	 * 
	 * @param displaySortOrder
	 *            表示順
	 */
	public void setDisplaySortOrder(int displaySortOrder) {
		m_iDisplaySortOrder = displaySortOrder;
	}

	/**
	 * Keeps the reference as passed rather than a copy, so later changes to that CurrencyInfo are
	 * visible through this pair.
	 */
	public void setContractCurrency(CurrencyInfo contractCurrency) {
		m_jhfContractCurrency = contractCurrency;
	}

	public void setCounterCurrency(CurrencyInfo counterCurrency) {
		m_jhfCounterCurrency = counterCurrency;
	}

	/**
	 * Stringに変換する。内容を返す。戻り値：String
	 * 
	 * @return 内容を返す。
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		// Nested currencies are rendered through CurrencyInfo.toString, and StringBuffer writes
		// "null" for an unset one. activeFlag, whoUse, the dealer settings and
		// m_sCurrencyPairNameHalf are not part of this text.
		buffer.append("CurrencyPairInfo[");
		// コード
		buffer.append("code = ").append(m_sCode);
		// 委託通貨
		buffer.append(", contractCurrencyCode = ").append(
				m_sContractCurrencyCode);
		// 相対通貨コード
		buffer.append(", counterCurrencyCode = ").append(m_sCounterCurrencyCode);
		// 通貨ペア名
		buffer.append(", currencyPairName = ").append(m_sCurrencyPairName);
		// 小数点以下
		buffer.append(", currencyDecimal = ").append(m_iCurrencyDecimal);
		// 四捨五入
		buffer.append(", currencyRound = ").append(m_iCurrencyRound);
		// 表示順
		buffer.append(", displaySortOrder = ").append(m_iDisplaySortOrder);
		// 委託通貨
		buffer.append(", contractCurrency = ").append(m_jhfContractCurrency);
		// 相対通貨
		buffer.append(", counterCurrency = ").append(m_jhfCounterCurrency);
		buffer.append("]");
		return buffer.toString();
	}

	public int getWhoUse() {
		return whoUse;
	}

	public void setWhoUse(int whoUse) {
		this.whoUse = whoUse;
	}

	public int getDealerCurrencyDecimal() {
		return dealerCurrencyDecimal;
	}

	public void setDealerCurrencyDecimal(int dealerCurrencyDecimal) {
		this.dealerCurrencyDecimal = dealerCurrencyDecimal;
	}

	public int getDealerCurrencyRound() {
		return dealerCurrencyRound;
	}

	public void setDealerCurrencyRound(int dealerCurrencyRound) {
		this.dealerCurrencyRound = dealerCurrencyRound;
	}

	public String getCurrencyPairNameHalf() {
		return m_sCurrencyPairNameHalf;
	}

	public void setCurrencyPairNameHalf(String currencyPairNameHalf) {
		this.m_sCurrencyPairNameHalf = currencyPairNameHalf;
	}

}
