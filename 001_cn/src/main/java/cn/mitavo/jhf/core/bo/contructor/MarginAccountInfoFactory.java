/*
 * Converts a customer's computed AccountInfo into a JhfMarginAccount snapshot row, and copies such
 * a row into a JhfMarginAccountHistory record. The account row is keyed by customer and the front
 * date from CoreService, and it carries an estimate id. The history key adds that estimate id to
 * the same customer and front date. The history method expects a bean shaped like the one
 * createBeanFromAccountInfo returns, with id and estimate id set. Both methods go through one
 * shared instance from getInstance and keep no state between calls.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.enums.AccountStatusEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.dao.bean.main.JhfMarginAccount;
import cn.mitavo.jhf.core.dao.bean.main.JhfMarginAccountHistory;
import cn.mitavo.jhf.core.dao.bean.main.JhfMarginAccountHistoryId;
import cn.mitavo.jhf.core.dao.bean.main.JhfMarginAccountId;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.commons.logging.Log;

public class MarginAccountInfoFactory {

	private static final Log log = LogUtil.getLog(MarginAccountInfoFactory.class);

	private MarginAccountInfoFactory() {
	}

	private static MarginAccountInfoFactory m_instance = new MarginAccountInfoFactory();

	public static MarginAccountInfoFactory getInstance() {
		return m_instance;
	}

	/**
	 * Each call builds its own CoreService to read the front date used in the key, and takes the
	 * estimate id from IdGenerateFacade.
	 */
	public JhfMarginAccount createBeanFromAccountInfo(AccountInfo accountInfo, String... processId) throws ServiceException {
		JhfMarginAccountId id = new JhfMarginAccountId();
		id.setCustomerId(accountInfo.getCustomerId());
		id.setFrontDate(new CoreService().getFrontDate());
		JhfMarginAccount margin = new JhfMarginAccount();
		margin.setId(id);
		margin.setEstimateId(IdGenerateFacade.getMarginAccountEstimateId());
		// The main status prefers the extended margin status when present; otherwise the plain
		// margin-rate status is converted to BigDecimal.
		if (accountInfo.getMarginRateExStatus() == null) {
			margin.setAccountStatus(new BigDecimal(accountInfo.getMarginRateStatus()));
		} else {
			margin.setAccountStatus(accountInfo.getMarginRateExStatus());
		}
		// Each numeric figure from accountInfo is wrapped in a new BigDecimal, while the four line
		// values further below are passed through unconverted.
		margin.setRemainMarginBalance(new BigDecimal(accountInfo.getCrMarginForMarginRate()));
		margin.setAvailableAmount(new BigDecimal(accountInfo.getAvailableAmount()));
		margin.setPositionMargin(new BigDecimal(accountInfo.getPositionMarginTotal()));
		margin.setContractPl(new BigDecimal(accountInfo.getProfitLossTotal()));
		margin.setContractAvailableAmount(new BigDecimal(accountInfo.getContractAvailableAmount()));
		margin.setWithdrawalAvailableAmount(new BigDecimal(accountInfo.getWithdrawAvailableAmountInT()));
		margin.setPureMarginBalance(new BigDecimal(accountInfo.getPureMarginBalance()));
		margin.setMarginRatio(new BigDecimal(accountInfo.getMarginRate()));
		margin.setOrderMargin(new BigDecimal(accountInfo.getOrderMarginTotal()));
		margin.setNoticeRatio(new BigDecimal(accountInfo.getNoticeRatio()));
		margin.setLosscutWarnRatio(new BigDecimal(accountInfo.getLosscutWarnRatio()));
		margin.setLosscutRatio(new BigDecimal(accountInfo.getLosscutRatio()));
		margin.setAlertRatio(new BigDecimal(accountInfo.getAlertRatio()));
		margin.setAlertRatioLine(accountInfo.getAlertRatioLine());
		margin.setNoticeRatioLine(accountInfo.getNoticeRatioLine());
		margin.setLosscutWarnRatioLine(accountInfo.getLosscutWarnRatioLine());
		margin.setLosscutLine(accountInfo.getLosscutLine());
		margin.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));
		margin.setInputDate(DateHelper.getTodaysDate());
		margin.setUpdateDate(DateHelper.getTodaysDate());

		// -- get process Id
		String pid = "Unknow";
		// Only the first varargs element is used: with processId {"batch1","x"} the stored id is
		// "batch1", and with no argument or a null array it stays "Unknow".
		if ((processId != null) && (processId.length > 0)) {
			pid = processId[0];
		}
		margin.setProcessId(pid);

		// -- get IP address
		String ip = "Unknow";
		// The local address is best effort: an UnknownHostException is logged, the placeholder
		// "Unknow" stays, and the bean is still returned.
		try {
			InetAddress addr = InetAddress.getLocalHost();
			ip = addr.getHostAddress().toString();
		} catch (UnknownHostException e) {
			e.printStackTrace();
			log.error(e);
		}
		margin.setIpAddess(ip);

		// 附属账户状态：红色禁用状态优先，否则使用保证金率状态
		BigDecimal exStatus = accountInfo.getMarginRateExStatus();
		int redStatus = AccountStatusEnum.ACCOUNT_RED_DISABLED.getValue();
		// Unlike the main status, the accessory status takes the extended status only when it
		// equals the red-disabled value. For example, a non-null extended status that is not
		// red-disabled goes into accountStatus, but the accessory status falls back to the
		// margin-rate status.
		if ((exStatus != null) && (exStatus.intValue() == redStatus)) {
			margin.setAccountStatusAccessary(exStatus);
		} else {
			margin.setAccountStatusAccessary(new BigDecimal(accountInfo.getMarginRateStatus()));
		}
		return margin;
	}

	/*
	 * 創建歷史記錄bean
	 */
	public JhfMarginAccountHistory createBeanFromJhfMarginAccount(JhfMarginAccount old) {

		// Requires old and old.getId() to be non-null. The history key reuses customer and front
		// date and adds the estimate id, so several snapshots of one account day can be told apart
		// by estimate id.
		JhfMarginAccountHistoryId id = new JhfMarginAccountHistoryId();
		id.setCustomerId(old.getId().getCustomerId());
		id.setFrontDate(old.getId().getFrontDate());
		id.setEstimateId(old.getEstimateId());

		JhfMarginAccountHistory hisRec = new JhfMarginAccountHistory();

		hisRec.setId(id);

		hisRec.setAccountStatus(old.getAccountStatus());
		hisRec.setRemainMarginBalance(old.getRemainMarginBalance());
		hisRec.setAvailableAmount(old.getAvailableAmount());
		hisRec.setPositionMargin(old.getPositionMargin());
		hisRec.setContractPl(old.getContractPl());
		hisRec.setContractAvailableAmount(old.getContractAvailableAmount());
		hisRec.setWithdrawalAvailableAmount(old.getWithdrawalAvailableAmount());
		hisRec.setPureMarginBalance(old.getPureMarginBalance());
		hisRec.setMarginRatio(old.getMarginRatio());
		hisRec.setOrderMargin(old.getOrderMargin());
		hisRec.setNoticeRatio(old.getNoticeRatio());
		hisRec.setLosscutWarnRatio(old.getLosscutWarnRatio());
		hisRec.setLosscutRatio(old.getLosscutRatio());
		hisRec.setAlertRatio(old.getAlertRatio());
		hisRec.setNoticeRatioLine(old.getNoticeRatioLine());
		hisRec.setAlertRatioLine(old.getAlertRatioLine());
		hisRec.setLosscutWarnRatioLine(old.getLosscutWarnRatioLine());
		hisRec.setLosscutLine(old.getLosscutLine());
		hisRec.setActiveFlag(old.getActiveFlag());
		// Input and update dates are reset to today instead of being copied from old; every other
		// field set here is carried over unchanged.
		hisRec.setInputDate(DateHelper.getTodaysDate());
		hisRec.setUpdateDate(DateHelper.getTodaysDate());
		hisRec.setIpAddess(old.getIpAddess());
		hisRec.setProcessId(old.getProcessId());
		hisRec.setAccountStatusAccessary(old.getAccountStatusAccessary());

		return hisRec;
	}

}
