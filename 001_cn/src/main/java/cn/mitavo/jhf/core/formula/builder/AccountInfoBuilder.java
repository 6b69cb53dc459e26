/*
 * Builds an AccountInfo for one customer by running a FormulaInfoCaller and turning the numeric
 * figures it returns into plain-string fields. The constructors fix the customer and configure
 * that caller with optional rates, trading dates, a connection, a new-order margin or order ids to
 * cancel. build must run before getResult, which hands back a copy of the AccountInfo filled by
 * the last build. Each build replaces the previously built info.
 */
package cn.mitavo.jhf.core.formula.builder;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.RateInfo;
import cn.mitavo.jhf.core.bo.bean.TDateInfo;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.formula.FormulaService;
import cn.mitavo.jhf.core.formula.helper.MarginHelper;
import cn.mitavo.jhf.core.util.BeanCopy;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 * 新方式取得 AccountInfo : caller = 3;
 */
public class AccountInfoBuilder {

	private static final Log log = LogUtil.getLog(AccountInfoBuilder.class);

	private String customerId = null;
	private AccountInfo info = null;
	private FormulaInfoCaller infoBuilder = null;

	public AccountInfoBuilder(String customerId) throws ServiceException {
		this.customerId = customerId;
		this.infoBuilder = new FormulaInfoCaller(customerId);
	}

	public AccountInfoBuilder(String customerId, RateInfo[] rates)
			throws ServiceException {
		this.customerId = customerId;
		infoBuilder = new FormulaInfoCaller(customerId);
		infoBuilder.setRateInfo(rates);
	}

	/**
	 * Delegates to the rates constructor so the caller object exists before the trading dates are
	 * set on it.
	 */
	public AccountInfoBuilder(String customerId, RateInfo[] rates,
			TDateInfo tdays) throws ServiceException {
		this(customerId, rates);
		infoBuilder.setTDateInfo(tdays);
	}

	public AccountInfoBuilder(String customerId, RateInfo[] rates,
			Connection connection, TDateInfo tdays) throws ServiceException {
		this(customerId, rates);
		infoBuilder.setConnection(connection);
		infoBuilder.setTDateInfo(tdays);
	}

	/**
	 * Takes the customer from the first order only and adds the new-order margin that MarginHelper
	 * computes over the whole list; an empty list fails in get(0) with IndexOutOfBoundsException.
	 */
	public AccountInfoBuilder(List<OrderInfo> orderInfoList)
			throws ServiceException {
		this(orderInfoList.get(0).getCustomerId());
		BigDecimal hasNewOrderMargin = new MarginHelper()
				.getNewOrderMargin(orderInfoList);
		infoBuilder.setHasNewOrderMargin(hasNewOrderMargin);
	}

	public AccountInfoBuilder(String customerId, String[] cancleOrderId)
			throws ServiceException {
		this(customerId);
		infoBuilder.setCancleOrderId(cancleOrderId);
	}

	/**
	 * Uses FormulaService.FORMULA_CALLER_OTHER as the caller code.
	 */
	public void build(boolean isMasterConn) throws ServiceException {
		build(FormulaService.FORMULA_CALLER_OTHER, isMasterConn);
	}

	public void build(int caller, boolean isMasterConn) throws ServiceException {
		log.debug("=================Start AccountInfoBuilder.build======");
		// All figures come from this single call; each getter below is dereferenced with
		// toPlainString, so a null amount in the returned bean ends the build with a
		// NullPointerException.
		FormulaInfoBean infoBean = infoBuilder.call(caller, isMasterConn);

		this.info = new AccountInfo();
		this.info.setCustomerId(this.customerId);
		this.info.setSwapTotal(infoBean.getSwapTotal().toPlainString());
		this.info.setOpenCommissionTotal(infoBean.getOpenCommTotal()
				.toPlainString());
		this.info.setSettleCommissionTotal(infoBean.getSettleCommTotal()
				.toPlainString());
		// Commission total is the sum of both parts, e.g. open 300 and settle 200 give "500".
		this.info.setCommissionTotal(infoBean
				.getOpenCommTotal()
				.add(infoBean.getSettleCommTotal())
				.toPlainString());
		this.info.setPositionMarginTotal(infoBean.getContractMarginTotal()
				.toPlainString());
		this.info.setOrderMarginTotal(infoBean.getOrderMarginTotal()
				.toPlainString());
		this.info.setBalanceYenTotal(infoBean.getBalanceTotal().toPlainString());
		this.info.setWithdrawAmountYenTotal(infoBean.getWithdrawAmountTotal()
				.toPlainString());
		this.info.setSpotTotal(infoBean.getSpotTotal().toPlainString());
		// The feed time is the moment of the build in Date.toString form, not a time taken from
		// any rate.
		this.info.setRateFeedTime(new Date(System.currentTimeMillis())
				.toString());
		this.info.setNoticeRatio(infoBean.getNoticeRatio().toPlainString());
		this.info.setAlertRatio(infoBean.getAlertRatio().toPlainString());
		this.info.setLosscutWarnRatio(infoBean.getLossCutWarnRatio()
				.toPlainString());
		this.info.setLosscutRatio(infoBean.getLossCutRatio().toPlainString());
		// Total margin is position plus order margin, e.g. 40000 and 5000 give "45000".
		this.info.setTotalMarginTotal(infoBean
				.getContractMarginTotal()
				.add(infoBean.getOrderMarginTotal()).toPlainString());
		this.info.setProfitLossTotal(infoBean.getProfitLossTotal()
				.toPlainString());
		this.info.setAvailableAmount(infoBean.getAvailableAmount()
				.toPlainString());
		// Account power carries the same value as the available amount.
		this.info.setAccountPowerAmount(infoBean.getAvailableAmount()
				.toPlainString());
		this.info.setMarginRate(infoBean.getMarginRate().toPlainString());
		this.info.setCrMarginForMarginRate(infoBean
				.getCrMarginForMarginRate().toPlainString());
		this.info.setCrMarginForT(infoBean.getCrMarginForT().toPlainString());

		// Caps the withdrawable amount at 1000000000000: 1500000000000 is reported as
		// "1000000000000", while a value exactly equal to the cap passes through unchanged because
		// only a compareTo result above zero applies the cap.
		if (infoBean.getWithdrawAmountForT().compareTo(
				new BigDecimal("1000000000000")) > 0) {
			this.info.setWithdrawAvailableAmountInT("1000000000000");
		} else {
			this.info.setWithdrawAvailableAmountInT(infoBean
					.getWithdrawAmountForT().toPlainString());
		}

		this.info.setMarginInfoList(infoBean.getMarginInfo());
		this.info.setPureMarginBalance(infoBean.getPureMarginBalance()
				.toPlainString());
		this.info.setContractAvailableAmount(infoBean.getContractAvaiAmount()
				.toPlainString());
		log.debug("=================End AccountInfoBuilder.build======");
	}

	/**
	 * info stays null until build has run, so build must come first; the result is whatever
	 * BeanCopy.copy returns for the last built info.
	 */
	public AccountInfo getResult() {
		return (AccountInfo) BeanCopy.copy(this.info);
	}
}
