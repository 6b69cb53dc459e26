package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;

/**
 * 通貨
 */
public class CurrencyInfo implements Serializable {
	/**
	 * Fixed serial version. Keep it unchanged while field changes stay compatible, or previously
	 * serialized CurrencyInfo objects fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -8801335747462576899L;

	// コード
	private String m_sCode;

	// 名称
	private String m_sName;

	// 小数点
	private long m_lNumberOfBelowDecimalPoint;

	// 四捨五入
	private long m_lRound;

	// 国名コード
	private String m_sCityCode;

	// スウィフトコード
	private String m_sSwiftCd;

	// 表示順
	private long m_lDisplaySortOrder;

	// 引出制約
	private long m_lWithdrawalConstraint;

	// 換金制約
	private long m_lExchangeConstraint;

	// 口座持高区分
	private int m_iAccountFlag;

	// 有効/無効
	private int activeFlag;

	/**
	 * 口座持高区分を取得する。
	 * 
	 * @return 口座持高区分
	 */
	public int getAccountFlag() {
		// accountFlag and activeFlag are ints, while the other numeric settings are longs. A new
		// instance holds 0 in each until it is set.
		return m_iAccountFlag;
	}

	/**
	 * 口座持高区分を設定する。
	 * 
	 * @param accountFlag
	 *            口座持高区分
	 */
	public void setAccountFlag(int accountFlag) {
		m_iAccountFlag = accountFlag;
	}

	/**
	 * @getter
	 */
	public int getActiveFlag() {
		return activeFlag;
	}

	/**
	 * @setter
	 * 
	 * @param activeFlag
	 */
	public void setActiveFlag(int activeFlag) {
		this.activeFlag = activeFlag;
	}

	/**
	 * コードを取得する。
	 * 
	 * @return 通貨コード
	 */
	public String getCode() {
		return m_sCode;
	}

	/**
	 * 通貨名を取得する。
	 * 
	 * @return 通貨名
	 */
	public String getName() {
		return m_sName;
	}

	/**
	 * 小数点を取得する。
	 * 
	 * @return 小数点
	 */
	public long getNumberOfBelowDecimalPoint() {
		return m_lNumberOfBelowDecimalPoint;
	}

	/**
	 * 四捨五入を取得する。
	 * 
	 * @return 四捨五入
	 */
	public long getRound() {
		return m_lRound;
	}

	/**
	 * 国名コードを取得する。
	 * 
	 * @return 国名コード
	 */
	public String getCityCode() {
		return m_sCityCode;
	}

	/**
	 * スウィフトコードを取得する。
	 * 
	 * @return スウィフトコード
	 */
	public String getSwiftCd() {
		return m_sSwiftCd;
	}

	/**
	 * 表示順を取得する。
	 * 
	 * @return 表示順
	 */
	public long getDisplaySortOrder() {
		return m_lDisplaySortOrder;
	}

	/**
	 * 引出制約を取得する。
	 * 
	 * @return 引出制約
	 */
	public long getWithdrawalConstraint() {
		return m_lWithdrawalConstraint;
	}

	/**
	 * 換金制約を取得する。
	 * 
	 * @return 換金制約
	 */
	public long getExchangeConstraint() {
		return m_lExchangeConstraint;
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
	 * 通貨名を設定する。
	 * 
	 * @param name
	 *            通貨名
	 */
	public void setName(String name) {
		m_sName = name;
	}

	/**
	 * 小数点を設定する。
	 * 
	 * @param numberOfBelowDecimalPoint
	 *            小数点
	 */
	public void setNumberOfBelowDecimalPoint(long numberOfBelowDecimalPoint) {
		m_lNumberOfBelowDecimalPoint = numberOfBelowDecimalPoint;
	}

	/**
	 * 四捨五入を設定する。
	 * 
	 * @param round
	 *            四捨五入
	 */
	public void setRound(long round) {
		m_lRound = round;
	}

	/**
	 * 国名コードを設定する。
	 * 
	 * @param cityCode
	 *            国名コード
	 */
	public void setCityCode(String cityCode) {
		m_sCityCode = cityCode;
	}

	/**
	 * スウィフトコードを設定する。
	 * 
	 * @param swiftCd
	 *            スウィフトコード
	 */
	public void setSwiftCd(String swiftCd) {
		m_sSwiftCd = swiftCd;
	}

	/**
	 * 表示順を設定する。
	 * 
	 * @param displaySortOrder
	 *            表示順
	 */
	public void setDisplaySortOrder(long displaySortOrder) {
		m_lDisplaySortOrder = displaySortOrder;
	}

	/**
	 * 引出制約を設定する。
	 * 
	 * @param withdrawalConstraint
	 *            引出制約
	 */
	public void setWithdrawalConstraint(long withdrawalConstraint) {
		m_lWithdrawalConstraint = withdrawalConstraint;
	}

	/**
	 * 換金制約を設定する。
	 * 
	 * @param exchangeConstraint
	 *            換金制約
	 */
	public void setExchangeConstraint(long exchangeConstraint) {
		m_lExchangeConstraint = exchangeConstraint;
	}

	/**
	 * Stringに変換する。内容を返す。戻り値：String
	 * 
	 * @return 内容を返す。
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("CurrencyInfo[");
		// コード
		buffer.append("code = ").append(m_sCode);
		// 名称
		buffer.append(", name = ").append(m_sName);
		// 小数点
		buffer.append(", numberOfBelowDecimalPoint = ").append(
				m_lNumberOfBelowDecimalPoint);
		// 四捨五入
		buffer.append(", round = ").append(m_lRound);
		// 国名コード
		buffer.append(", cityCode = ").append(m_sCityCode);
		// スウィフトコード
		buffer.append(", swiftCd = ").append(m_sSwiftCd);
		// 表示順
		buffer.append(", displaySortOrder = ").append(m_lDisplaySortOrder);
		// 引出制約
		buffer.append(", withdrawalConstraint = ").append(
				m_lWithdrawalConstraint);
		// 換金制約
		buffer.append(", exchangeConstraint = ").append(m_lExchangeConstraint);
		buffer.append("]");
		return buffer.toString();
	}
}
