package cn.mitavo.jhf.core.bo.bean;

import cn.mitavo.jhf.core.bo.enums.AccountStatusEnum;
import cn.mitavo.jhf.core.formula.helper.Helper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * Account-level margin snapshot. Amounts and ratios are held as strings and are only parsed,
 * through helper or Double, when a derived value is asked for.
 */
public class AccountInfo implements Serializable {
	private static final long serialVersionUID = -7071933248455138075L;

	/** 口座番号 */
	private String m_sCustomerId;

	/** 計算機制 */
	private Helper helper = new Helper();

	/** 提供時間 */
	private String m_sRateFeedTime;

	/** 口座合計残高 */
	private String m_sBalanceYenTotal;

	/** 引き出し通貨合計 */
	private String m_sWithdrawAmountYenTotal;

	/** 受渡代金（円）合計 */
	private String m_sDeliveryAmountYenTotal;

	/** 証拠金維持率（一般用）（％） */
	private String m_sMarginRate;

	/** 有効証拠金総額 */
	private String m_sAvailableAmount;

	/**
	 * 証拠金維持率の状態（未設定の場合は証拠金維持率と各比率から算出）
	 */
	private Integer marginRateStatus;

	/** 追証額 */
	private String m_sMarginCallAmount;

	/** ロスカット額 */
	private String m_sLossCutAmount;

	/** 通貨ごと証拠金情報 */
	private MarginInfo[] m_jhfMarginInfoList;

	/** Key項目：返済証拠金（円）合計 */
	private String m_sPositionMarginTotal;

	/** Key項目：注文証拠金（円）合計 */
	private String m_sOrderMarginTotal;

	/** 証拠金（円）合計 */
	private String m_sTotalMarginTotal;

	/** スポット（円）合計 */
	private String m_sSpotTotal;

	/** スワップ（円）合計 */
	private String m_sSwapTotal;

	/** 手数料（円）合計 */
	private String m_sCommissionTotal;

	/** 開仓委托成交手数料（円） 合计 */
	private String openCommissionTotal;

	/** 平仓委托成交手数料（円） 合计 */
	private String settleCommissionTotal;

	/** 評価損益合計（円） */
	private String m_sProfitLossTotal;

	/** 顧客用残高合計 */
	private String m_sAccountPowerAmount;

	/** 每次表单回馈时的取引ID */
	private String tid;

	/** 是否是样例账户 */
	private boolean isPracticing = false;

	/** 通知警告 */
	private String noticeRatio;

	/** 追加証拠金 */
	private String alertRatio;

	/** 強制決済警告 */
	private String losscutWarnRatio;

	/** 強制決済 */
	private String losscutRatio;

	/** 为了追证而需要的Margin */
	private String crMarginForMarginRate;

	/** T日可引出証拠金 */
	private String withdrawAvailableAmountInT;

	/** T+1日可引出証拠金 */
	private String withdrawAvailableAmountInT1;

	/** T+2日可引出証拠金 */
	private String withdrawAvailableAmountInT2;

	/** 为了T而需要的Margin */
	private String crMarginForT;

	/** 为了T+1而需要的Margin */
	private String crMarginForT1;

	/** 为了T+2而需要的Margin */
	private String crMarginForT2;

	/** 保证金余额 */
	private String pureMarginBalance;

	/** 契約可能額 */
	private String contractAvailableAmount;

	/**
	 * 获取汇率时间
	 * 
	 * @return the rate time
	 */
	public String getRateFeedTime() {
		return m_sRateFeedTime;
	}

	/**
	 * 获取有效保证金
	 * 
	 * @return the available amount
	 */
	public String getAvailableAmount() {
		return m_sAvailableAmount;
	}

	/**
	 * 获取自动平仓金额
	 * 
	 * @return the losscut amount
	 */
	public String getLossCutAmount() {
		return m_sLossCutAmount;
	}

	/**
	 * 获取追加保证金所需的金额
	 * 
	 * @return the margin call amount
	 */
	public String getMarginCallAmount() {
		return m_sMarginCallAmount;
	}

	/**
	 * 获取货币部分的保证金信息列表
	 * 
	 * @return the marginInfoList
	 */
	public MarginInfo[] getMarginInfoList() {
		// Returns the stored array itself, so changes made by the caller show up in this object.
		return m_jhfMarginInfoList;
	}

	/**
	 * 获取证拠金维持率
	 * 
	 * @return the margin rate
	 */
	public String getMarginRate() {
		return m_sMarginRate;
	}

	/**
	 * 获取显示用的证拠金维持率（保证金合计为零时返回"-"）
	 * 
	 * @return the margin rate
	 */
	public String getMarginRateForDispaly() {
		// Tests the sum of position and order margin, not m_sMarginRate. An account without margin
		// shows "-" instead of a ratio.
		if (this.getMarginTotal().compareTo(BigDecimal.ZERO) == 0)
			return "-";

		// The percent pattern multiplies by 100 and keeps two decimals. "1.5" gives "150.00%", and
		// "0.001" gives ".10%" because no integer digit is required. Once margin is non-zero,
		// m_sMarginRate must parse as a number.
		DecimalFormat myformat1 = new DecimalFormat("######.00%");
		return myformat1.format(Double.parseDouble(m_sMarginRate));

	}

	/**
	 * 设定汇率时间
	 * 
	 * @param value
	 *            the rate time to set
	 */
	public void setRateFeedTime(String value) {
		m_sRateFeedTime = value;
	}

	/**
	 * 设定有效保证金
	 * 
	 * @param availableAmount
	 *            the available amount to set
	 */
	public void setAvailableAmount(String availableAmount) {
		// getMarginRateExStatus reads this as a yen amount and checks it against 0 and 10,000.
		m_sAvailableAmount = availableAmount;
	}

	/**
	 * 设定自动平仓金额
	 * 
	 * @param lossCutAmount
	 *            the losscut amount to set
	 */
	public void setLossCutAmount(String lossCutAmount) {
		m_sLossCutAmount = lossCutAmount;
	}

	/**
	 * 设定追加保证金所需的金额
	 * 
	 * @param marginCallAmount
	 *            the margin call amount to set
	 */
	public void setMarginCallAmount(String marginCallAmount) {
		m_sMarginCallAmount = marginCallAmount;
	}

	/**
	 * 设定货币部分的保证金信息列表
	 * 
	 * @param marginInfoList
	 *            the marginInfoList to set
	 */
	public void setMarginInfoList(MarginInfo[] marginInfoList) {
		// The array is stored as given, not copied.
		m_jhfMarginInfoList = marginInfoList;
	}

	/**
	 * 设定证拠金维持率
	 * 
	 * @param marginRate
	 *            the margin rate to set
	 */
	public void setMarginRate(String marginRate) {
		// Does not reset a cached marginRateStatus. Set the rate before the first
		// getMarginRateStatus call.
		m_sMarginRate = marginRate;
	}

	/**
	 * 获取客户资产
	 * 
	 * @return the accountPowerAmount
	 */
	public String getAccountPowerAmount() {
		return m_sAccountPowerAmount;
	}

	/**
	 * 设定客户资产
	 * 
	 * @param accountPowerAmount
	 *            the accountPowerAmount to set
	 */
	public void setAccountPowerAmount(String accountPowerAmount) {
		m_sAccountPowerAmount = accountPowerAmount;
	}

	/**
	 * 获取余额
	 */
	public String getBalanceYenTotal() {
		return m_sBalanceYenTotal;
	}

	/**
	 * 获取手续费
	 */
	public String getCommissionTotal() {
		return m_sCommissionTotal;
	}

	/**
	 * 获取支付的金额
	 */
	public String getDeliveryAmountYenTotal() {
		return m_sDeliveryAmountYenTotal;
	}

	/**
	 * 获取委托保证金
	 */
	public String getOrderMarginTotal() {
		return m_sOrderMarginTotal;
	}

	/**
	 * 获取持仓保证金
	 */
	public String getPositionMarginTotal() {
		return m_sPositionMarginTotal;
	}

	/**
	 * 获取損益
	 */
	public String getProfitLossTotal() {
		return m_sProfitLossTotal;
	}

	/**
	 * 获取即期买卖
	 */
	public String getSpotTotal() {
		return m_sSpotTotal;
	}

	/**
	 * 获取隔夜利息
	 */
	public String getSwapTotal() {
		return m_sSwapTotal;
	}

	/**
	 * 获取保证金
	 */
	public String getTotalMarginTotal() {
		return m_sTotalMarginTotal;
	}

	/**
	 * 获取引出金额
	 */
	public String getWithdrawAmountYenTotal() {
		return m_sWithdrawAmountYenTotal;
	}

	/**
	 * 设定余额
	 */
	public void setBalanceYenTotal(String balanceYenTotal) {
		m_sBalanceYenTotal = balanceYenTotal;
	}

	/**
	 * 设定手续费
	 */
	public void setCommissionTotal(String commissionTotal) {
		m_sCommissionTotal = commissionTotal;
	}

	/**
	 * 设定支付的金额
	 */
	public void setDeliveryAmountYenTotal(String deliveryAmountYenTotal) {
		m_sDeliveryAmountYenTotal = deliveryAmountYenTotal;
	}

	/**
	 * 设定委托保证金
	 */
	public void setOrderMarginTotal(String orderMarginTotal) {
		// Part of getMarginTotal, so it feeds every ratio line and the "-" test in
		// getMarginRateForDispaly.
		m_sOrderMarginTotal = orderMarginTotal;
	}

	/**
	 * 设定持仓保证金
	 */
	public void setPositionMarginTotal(String positionMarginTotal) {
		// Part of getMarginTotal, so it feeds every ratio line and the "-" test in
		// getMarginRateForDispaly.
		m_sPositionMarginTotal = positionMarginTotal;
	}

	/**
	 * 设定損益
	 */
	public void setProfitLossTotal(String profitLossTotal) {
		m_sProfitLossTotal = profitLossTotal;
	}

	/**
	 * 设定即期买卖
	 */
	public void setSpotTotal(String spotTotal) {
		m_sSpotTotal = spotTotal;
	}

	/**
	 * 设定隔夜利息
	 */
	public void setSwapTotal(String swapTotal) {
		m_sSwapTotal = swapTotal;
	}

	/**
	 * 设定保证金
	 */
	public void setTotalMarginTotal(String totalMarginTotal) {
		m_sTotalMarginTotal = totalMarginTotal;
	}

	/**
	 * 设定引出金额
	 */
	public void setWithdrawAmountYenTotal(String withdrawAmountYenTotal) {
		m_sWithdrawAmountYenTotal = withdrawAmountYenTotal;
	}

	/**
	 * 获取字符串
	 */
	@Override
	public String toString() {
		// Lists only the core amounts. Ratios, open and settle commissions, T/T+1/T+2 fields, tid
		// and marginRateStatus are left out.
		StringBuffer buffer = new StringBuffer();

		buffer.append("AccountInfo[");
		buffer.append("m_sCustomerId = ").append(m_sCustomerId);
		buffer.append(", m_sBalanceYenTotal = ").append(m_sBalanceYenTotal);
		buffer.append(", m_sWithdrawAmountYenTotal = ").append(
				m_sWithdrawAmountYenTotal);
		buffer.append(", m_sDeliveryAmountYenTotal = ").append(
				m_sDeliveryAmountYenTotal);
		buffer.append(", m_sMarginRate = ").append(m_sMarginRate);
		buffer.append(", m_sAvailableAmount = ").append(m_sAvailableAmount);
		buffer.append(", m_sMarginCallAmount = ").append(m_sMarginCallAmount);
		buffer.append(", m_sLossCutAmount = ").append(m_sLossCutAmount);
		// A null array is printed as "null", because Arrays.asList would throw
		// NullPointerException on it.
		if (m_jhfMarginInfoList == null) {
			buffer.append(", m_jhfMarginInfoList = ").append("null");
		} else {
			buffer.append(", m_jhfMarginInfoList = ").append(
					Arrays.asList(m_jhfMarginInfoList).toString());
		}
		buffer.append(", m_sPositionMarginTotal = ").append(
				m_sPositionMarginTotal);
		buffer.append(", m_sOrderMarginTotal = ").append(m_sOrderMarginTotal);
		buffer.append(", m_sTotalMarginTotal = ").append(m_sTotalMarginTotal);
		buffer.append(", m_sSpotTotal = ").append(m_sSpotTotal);
		buffer.append(", m_sSwapTotal = ").append(m_sSwapTotal);
		buffer.append(", m_sCommissionTotal = ").append(m_sCommissionTotal);
		buffer.append(", m_sProfitLossTotal = ").append(m_sProfitLossTotal);

		buffer.append(", m_sAccountPowerAmount = ").append(
				m_sAccountPowerAmount);

		buffer.append("]");
		return buffer.toString();
	}

	/**
	 * @return the m_sCustomerId
	 */
	public String getCustomerId() {
		return m_sCustomerId;
	}

	/**
	 * @param customerId
	 *            the m_sCustomerId to set
	 */
	public void setCustomerId(String customerId) {
		m_sCustomerId = customerId;
	}

	/**
	 * @return the alertRatio
	 */
	public String getAlertRatio() {
		return alertRatio;
	}

	/**
	 * @param alertRatio
	 *            the alertRatio to set
	 */
	public void setAlertRatio(String alertRatio) {
		// Input to getMarginRateStatus and getAlertRatioLine. Changing it after the status is
		// cached does not change the status.
		this.alertRatio = alertRatio;
	}

	/**
	 * @return the losscutRatio
	 */
	public String getLosscutRatio() {
		return losscutRatio;
	}

	/**
	 * @param losscutRatio
	 *            the losscutRatio to set
	 */
	public void setLosscutRatio(String losscutRatio) {
		// Input to getMarginRateStatus and getLosscutLine. Changing it after the status is cached
		// does not change the status.
		this.losscutRatio = losscutRatio;
	}

	/**
	 * @return the noticeRatio
	 */
	public String getNoticeRatio() {
		return noticeRatio;
	}

	/**
	 * @param noticeRatio
	 *            the noticeRatio to set
	 */
	public void setNoticeRatio(String noticeRatio) {
		// Input to getMarginRateStatus and getNoticeRatioLine. Changing it after the status is
		// cached does not change the status.
		this.noticeRatio = noticeRatio;
	}

	/**
	 * @return the losscutWarnRatio
	 */
	public String getLosscutWarnRatio() {
		return losscutWarnRatio;
	}

	/**
	 * @param losscutWarnRatio
	 *            the losscutWarnRatio to set
	 */
	public void setLosscutWarnRatio(String losscutWarnRatio) {
		// Input to getMarginRateStatus and getLosscutWarnRatioLine. Changing it after the status
		// is cached does not change the status.
		this.losscutWarnRatio = losscutWarnRatio;
	}

	/**
	 * 获取开仓委托成交手数料（円） 合计
	 * 
	 * @return the openCommissionTotal
	 */
	public String getOpenCommissionTotal() {
		return openCommissionTotal;
	}

	/**
	 * 设定开仓委托成交手数料（円） 合计
	 * 
	 * @param openCommissionTotal
	 *            the openCommissionTotal to set
	 */
	public void setOpenCommissionTotal(String openCommissionTotal) {
		this.openCommissionTotal = openCommissionTotal;
	}

	/**
	 * 获取平仓委托成交手数料（円） 合计
	 * 
	 * @return the settleCommissionTotal
	 */
	public String getSettleCommissionTotal() {
		return settleCommissionTotal;
	}

	/**
	 * 设定平仓委托成交手数料（円） 合计
	 * 
	 * @param settleCommissionTotal
	 *            the settleCommissionTotal to set
	 */
	public void setSettleCommissionTotal(String settleCommissionTotal) {
		this.settleCommissionTotal = settleCommissionTotal;
	}

	/**
	 * 获取T日可引出証拠金
	 * 
	 * @return the withdrawAvailableAmountInT
	 */
	public String getWithdrawAvailableAmountInT() {
		return withdrawAvailableAmountInT;
	}

	/**
	 * 设定T日可引出証拠金
	 * 
	 * @param withdrawAvailableAmountInT
	 *            the withdrawAvailableAmountInT to set
	 */
	public void setWithdrawAvailableAmountInT(String withdrawAvailableAmountInT) {
		this.withdrawAvailableAmountInT = withdrawAvailableAmountInT;
	}

	/**
	 * 获取T+1日可引出証拠金
	 * 
	 * @return the withdrawAvailableAmountInT1
	 */
	public String getWithdrawAvailableAmountInT1() {
		return withdrawAvailableAmountInT1;
	}

	/**
	 * 设定T+1日可引出証拠金
	 * 
	 * @param withdrawAvailableAmountInT1
	 *            the withdrawAvailableAmountInT1 to set
	 */
	public void setWithdrawAvailableAmountInT1(
			String withdrawAvailableAmountInT1) {
		this.withdrawAvailableAmountInT1 = withdrawAvailableAmountInT1;
	}

	/**
	 * 获取T+2日可引出証拠金
	 * 
	 * @return the withdrawAvailableAmountInT2
	 */
	public String getWithdrawAvailableAmountInT2() {
		return withdrawAvailableAmountInT2;
	}

	/**
	 * 设定T+2日可引出証拠金
	 * 
	 * @param withdrawAvailableAmountInT2
	 *            the withdrawAvailableAmountInT2 to set
	 */
	public void setWithdrawAvailableAmountInT2(
			String withdrawAvailableAmountInT2) {
		this.withdrawAvailableAmountInT2 = withdrawAvailableAmountInT2;
	}

	/**
	 * @return the marginRateStatus
	 */
	public int getMarginRateStatus() {
		// Computed on the first call and cached. Later changes to the rate or ratios are ignored
		// unless setMarginRateStatus overrides the value.
		if (this.marginRateStatus == null) {
			int status = AccountStatusEnum.ACCOUNT_NORMAL.getValue();
			// The severest level is tested first, so the first match wins. Only the loss-cut test
			// is strict. With losscutRatio "0.5" and losscutWarnRatio "0.7", a rate of "0.5" gives
			// LOSSCUT_WARN and "0.49" gives LOSS_CUTTING.
			if (helper.compareTo(m_sMarginRate, this.losscutRatio) < 0) { // 强制平仓
				status = AccountStatusEnum.ACCOUNT_LOSS_CUTTING.getValue();
			} else if (helper.compareTo(m_sMarginRate, this.losscutWarnRatio) <= 0) { // 强制平仓警告
				status = AccountStatusEnum.ACCOUNT_LOSSCUT_WARN.getValue();
			} else if (helper.compareTo(m_sMarginRate, this.alertRatio) <= 0) { // 追加保证金
				status = AccountStatusEnum.ACCOUNT_ALERT.getValue();
			} else if (helper.compareTo(m_sMarginRate, this.noticeRatio) <= 0) { // 通知
				status = AccountStatusEnum.ACCOUNT_NOTICE.getValue();
			}
			// A rate above noticeRatio keeps ACCOUNT_NORMAL.
			this.marginRateStatus = status;
		}
		return this.marginRateStatus;
	}

	/**
	 * @param newstatus
	 *            the marginRateStatus to set
	 */
	public void setMarginRateStatus(int newstatus) {
		// Replaces the cached status. getMarginRateStatus then returns this value without
		// recalculating.
		marginRateStatus = newstatus;
	}

	/**
	 * 有効証拠金による口座状態を取得
	 * 
	 * @return 該当する状態がない場合は null
	 */
	public BigDecimal getMarginRateExStatus() {
		// 有効証拠金が 0 円未満の場合
		if (helper.compareTo(this.getAvailableAmount(), "0") < 0) {
			// Tested before the 10,000 check, so a negative amount gets RED_DISABLED, never
			// PINCH_MYRIAD.
			return new BigDecimal(AccountStatusEnum.ACCOUNT_RED_DISABLED
					.getValue());
		} else if (helper.compareTo(this.getAvailableAmount(), "10000") < 0) {// 有効証拠金が 10,000 円未満の場合

			return new BigDecimal(AccountStatusEnum.ACCOUNT_PINCH_MYRIAD
					.getValue());
		}
		// An amount of 10,000 or more has no status here, and callers must handle null.
		return null;
	}

	/**
	 * @return the crMarginForMarginRate
	 */
	public String getCrMarginForMarginRate() {
		return crMarginForMarginRate;
	}

	/**
	 * @param crMarginForMarginRate
	 *            the crMarginForMarginRate to set
	 */
	public void setCrMarginForMarginRate(String crMarginForMarginRate) {
		this.crMarginForMarginRate = crMarginForMarginRate;
	}

	/**
	 * @return the crMarginForT
	 */
	public String getCrMarginForT() {
		return crMarginForT;
	}

	/**
	 * @param crMarginForT
	 *            the crMarginForT to set
	 */
	public void setCrMarginForT(String crMarginForT) {
		this.crMarginForT = crMarginForT;
	}

	/**
	 * @return the crMarginForT1
	 */
	public String getCrMarginForT1() {
		return crMarginForT1;
	}

	/**
	 * @param crMarginForT1
	 *            the crMarginForT1 to set
	 */
	public void setCrMarginForT1(String crMarginForT1) {
		this.crMarginForT1 = crMarginForT1;
	}

	/**
	 * @return the crMarginForT2
	 */
	public String getCrMarginForT2() {
		return crMarginForT2;
	}

	/**
	 * @param crMarginForT2
	 *            the crMarginForT2 to set
	 */
	public void setCrMarginForT2(String crMarginForT2) {
		this.crMarginForT2 = crMarginForT2;
	}

	/**
	 * @return the alertRatioLine
	 */
	public BigDecimal getAlertRatioLine() {
		// Margin total times alertRatio, truncated toward zero to whole units. A margin of 12345
		// and a ratio of "0.35" give 4320.75, which becomes 4320. A negative -4320.75 becomes
		// -4320.
		BigDecimal res = helper.multiply(this.getMarginTotal().toString(),
				this.getAlertRatio());
		return res.setScale(0, BigDecimal.ROUND_DOWN);
	}

	/**
	 * @return the marginTotal
	 */
	public BigDecimal getMarginTotal() {
		// Position plus order margin. This is the base of every ratio line and the zero test in
		// getMarginRateForDispaly.
		return helper.add(this.getPositionMarginTotal(),
				this.getOrderMarginTotal());
	}

	/**
	 * @return the lossCutLine
	 */
	public BigDecimal getLosscutLine() {
		// Same truncation as getAlertRatioLine, using losscutRatio.
		BigDecimal res = helper.multiply(this.getMarginTotal().toString(),
				this.getLosscutRatio());
		return res.setScale(0, BigDecimal.ROUND_DOWN);
	}

	/**
	 * @return the losscutWarnLine
	 */
	public BigDecimal getLosscutWarnRatioLine() {
		// Same truncation as getAlertRatioLine, using losscutWarnRatio.
		BigDecimal res = helper.multiply(this.getMarginTotal().toString(),
				this.getLosscutWarnRatio());
		return res.setScale(0, BigDecimal.ROUND_DOWN);
	}

	/**
	 * @return the noticeLine
	 */
	public BigDecimal getNoticeRatioLine() {
		// Same truncation as getAlertRatioLine, using noticeRatio.
		BigDecimal res = helper.multiply(this.getMarginTotal().toString(),
				this.getNoticeRatio());
		return res.setScale(0, BigDecimal.ROUND_DOWN);
	}

	/**
	 * @return the tid
	 */
	public String getTid() {
		return tid;
	}

	/**
	 * @param tid
	 *            the tid to set
	 */
	public void setTid(String tid) {
		this.tid = tid;
	}

	/**
	 * @return the contractAvailableAmount
	 */
	public String getContractAvailableAmount() {
		return contractAvailableAmount;
	}

	/**
	 * @param contractAvailableAmount
	 *            the contractAvailableAmount to set
	 */
	public void setContractAvailableAmount(String contractAvailableAmount) {
		this.contractAvailableAmount = contractAvailableAmount;
	}

	/**
	 * @return the pureMarginBalance
	 */
	public String getPureMarginBalance() {
		return pureMarginBalance;
	}

	/**
	 * @param pureMarginBalance
	 *            the pureMarginBalance to set
	 */
	public void setPureMarginBalance(String pureMarginBalance) {
		this.pureMarginBalance = pureMarginBalance;
	}

	/**
	 * @return the isPracticing
	 */
	public boolean isPracticing() {
		return isPracticing;
	}

	/**
	 * @param isPracticing
	 *            the isPracticing to set
	 */
	public void setPracticing(boolean isPracticing) {
		this.isPracticing = isPracticing;
	}

}
