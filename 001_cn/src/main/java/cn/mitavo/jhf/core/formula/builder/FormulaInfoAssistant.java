/*
 * Prepares and reads the JDBC call of a stored procedure that computes account figures, and
 * gathers the rates and trading dates that procedure takes. buildParmaeter flattens rates and
 * dates into a key string, a value string and a count; setInputParameters binds those after the
 * customer, caller, cancel ids and new-order margin, and returns the next index, which
 * registerOutParameters continues from. After execution readResult reads the outputs in the same
 * order, and readMarginInfo then fetches the per-pair margin rows whose count readResult stored.
 * initTdats and initRates supply the dates and rates from CoreService and the rate cache.
 */
package cn.mitavo.jhf.core.formula.builder;

import cn.mitavo.jhf.core.bo.bean.MarginInfo;
import cn.mitavo.jhf.core.bo.bean.RateInfo;
import cn.mitavo.jhf.core.bo.bean.TDateInfo;
import cn.mitavo.jhf.core.formula.helper.Helper;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.BeanCopy;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.apache.commons.logging.Log;

/**
 * 类FormulaInfoAssistant.java的实现描述：存储过程调用时的参数设置，输出值获取，+Rate获取+TDate获取
 */
public class FormulaInfoAssistant {

	private static Log log = LogUtil.getLog(FormulaInfoAssistant.class);

	/**
	 * Used by readResult and buildMarginInfo for every decimal amount read back from the database.
	 */
	private Helper helper = new Helper();

	/**
	 * 按照约定的数据库供应格式卖，进行数据库到string parameter的拼装
	 * 
	 * @param tdate
	 * @param rateInfo
	 * @return
	 */
	public ProcedureParmeter buildParmaeter(TDateInfo tdate, RateInfo[] rateInfo) {
		// Keys and values are built in parallel, so the nth key names the nth quoted value; with
		// one pair USD/JPY, ask 110.5 and bid 110.4, the keys start
		// "@R_USD_JPY_ASK,@R_USD_JPY_BID," and the values "'110.5','110.4',".
		StringBuffer keystr = new StringBuffer();
		StringBuffer valstr = new StringBuffer();
		int keyLength = 0;
		// Each rate adds two entries, ask then bid, with the slash in the pair replaced by an
		// underscore in the key; a null array throws NullPointerException here.
		for (int i = 0; i < rateInfo.length; i++) {
			keystr.append("@R_").append(
					rateInfo[i].getCurrencyPair().replace('/', '_')).append(
					"_ASK,");
			valstr.append('\'').append(rateInfo[i].getAsk().toString()).append(
					"',");
			keystr.append("@R_").append(
					rateInfo[i].getCurrencyPair().replace('/', '_')).append(
					"_BID,");
			valstr.append('\'').append(rateInfo[i].getBid().toString()).append(
					"',");
			keyLength = keyLength + 2;
		}

		// The five date keys close the list, so the key string ends without a trailing comma, and
		// the value string likewise ends after the fifth date value without one.
		keystr.append("@T_TDATE_0,@T_TDATE_1,@T_TDATE_2,@T_TDATE_3,@T_TDATE_4");
		valstr.append("'").append(tdate.getTdate0()).append("',");
		valstr.append("'").append(tdate.getTdate1()).append("',");
		valstr.append("'").append(tdate.getTdate2()).append("',");
		valstr.append("'").append(tdate.getTdate3()).append("',");
		valstr.append("'").append(tdate.getTdate4()).append("'");

		// The count is two per rate plus five dates: one rate gives 7, an empty array gives 5.
		keyLength = keyLength + 5;

		ProcedureParmeter result = new ProcedureParmeter();
		result.setParmKey(keystr.toString());
		result.setParmVal(valstr.toString());
		result.setParmLength(keyLength);
		return result;
	}

	/**
	 * 完成存储过程输入参数设置
	 * 
	 * @param cstmt
	 * @param customerId
	 * @param caller
	 * @param cancleOrderId
	 * @param hasNewOrderMargin
	 * @param parm
	 * @return
	 * @throws SQLException
	 */
	public int setInputParameters(CallableStatement cstmt, String customerId,
			int caller, String[] cancleOrderId, BigDecimal hasNewOrderMargin,
			ProcedureParmeter parm) throws SQLException {
		// Input positions are fixed: 1 customer, 2 caller, 3 cancel ids, 4 new-order margin, 5
		// keys, 6 values, 7 count; the returned index is 8, the first output position.
		int idx = 1;
		cstmt.setString(idx++, customerId);
		cstmt.setInt(idx++, caller);
		StringBuffer sb = new StringBuffer();
		// Cancel ids become a quoted comma list, e.g. {"A","B"} gives "'A','B'"; a null or empty
		// array binds an empty string rather than SQL NULL.
		for (int i = 0; cancleOrderId != null && i < cancleOrderId.length; i++) {
			sb.append('\'').append(cancleOrderId[i]).append('\'');
			if (i + 1 != cancleOrderId.length)
				sb.append(',');
		}
		cstmt.setString(idx++, sb.toString());
		cstmt.setBigDecimal(idx++, hasNewOrderMargin);
		cstmt.setString(idx++, parm.getParmKey());
		cstmt.setString(idx++, parm.getParmVal());
		cstmt.setInt(idx++, parm.getParmLength());
		return idx;
	}

	/**
	 * 完成存储过程输出参数
	 * 
	 * @param cstmt
	 * @param index
	 * @return
	 * @throws SQLException
	 */
	public int registerOutParameters(CallableStatement cstmt, int index)
			throws SQLException {
		// Registers 28 outputs starting at index, so from 8 the returned next index is 36; this
		// order must stay identical to the reads in readResult, since both address parameters only
		// by position.
		int idx = index;
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_SwapTotal
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_OpenCommTotal
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_SettleCommTotal
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_ContractMarginTotal
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_OrderMarginTotal
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_BalanceTotal
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_WithdrawAmountTotal
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_SpotTotal
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_MarginRate
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_ProfitLossTotal
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_AvailableAmount
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_WithdrawAmountForT
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_NoticeRatio
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_AlertRatio
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_LossCutWarnRatio
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_LossCutRatio
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_CrMarginForMarginRate
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_CrMarginForT
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_ContractAvaiAmount
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_PureMarginBalance
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_NowPL
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_InOutAmount
		cstmt.registerOutParameter(idx++, Types.INTEGER); // @o_AccountActiveStatus
		cstmt.registerOutParameter(idx++, Types.INTEGER); // @o_MarginInfoNum
		cstmt.registerOutParameter(idx++, Types.INTEGER); // @o_TradeInRecent
		cstmt.registerOutParameter(idx++, Types.NUMERIC); // @o_ConCurrentSeq
		cstmt.registerOutParameter(idx++, Types.INTEGER); // @o_ErrorCode
		cstmt.registerOutParameter(idx++, Types.VARCHAR); // @o_ErrorMsg

		return idx;
	}

	/**
	 * 读存储过程输出参数
	 * 
	 * @param cstmt
	 * @param index
	 * @return
	 * @throws SQLException
	 */
	public FormulaInfoBean readResult(CallableStatement cstmt, int index)
			throws SQLException {
		FormulaInfoBean bean = new FormulaInfoBean();
		// Reads each output at the position registerOutParameters gave it; the margin rate and the
		// four ratio fields pass 4 to the helper, every other amount passes 0.
		int idx = index;

		bean.setSwapTotal(helper.toPlanAndStripZero(cstmt
				.getBigDecimal(idx++), 0)); // @o_SwapTotal
		bean.setOpenCommTotal(helper.toPlanAndStripZero(cstmt.getBigDecimal(
				idx++), 0)); // @o_OpenCommTotal
		bean.setSettleCommTotal(helper.toPlanAndStripZero(cstmt.getBigDecimal(
				idx++), 0)); // @o_SettleCommTotal
		bean.setContractMarginTotal(helper.toPlanAndStripZero(cstmt
				.getBigDecimal(idx++), 0)); // @o_ContractMarginTotal
		bean.setOrderMarginTotal(helper.toPlanAndStripZero(cstmt.getBigDecimal(
				idx++), 0)); // @o_OrderMarginTotal
		bean.setBalanceTotal(helper.toPlanAndStripZero(cstmt.getBigDecimal(
				idx++), 0)); // @o_BalanceTotal
		bean.setWithdrawAmountTotal(helper.toPlanAndStripZero(cstmt
				.getBigDecimal(idx++), 0)); // @o_WithdrawAmountTotal
		bean.setSpotTotal(helper.toPlanAndStripZero(cstmt.getBigDecimal(idx++),
				0)); // @o_SpotTotal
		bean.setMarginRate(helper.toPlanAndStripZero(cstmt.getBigDecimal(idx++),
				4)); // @o_MarginRate
		bean.setProfitLossTotal(helper.toPlanAndStripZero(cstmt.getBigDecimal(
				idx++), 0)); // @o_ProfitLossTotal
		bean.setAvailableAmount(helper.toPlanAndStripZero(cstmt.getBigDecimal(
				idx++), 0)); // @o_AvailableAmount
		bean.setWithdrawAmountForT(helper.toPlanAndStripZero(cstmt
				.getBigDecimal(idx++), 0)); // @o_WithdrawAmountForT
		bean.setNoticeRatio(helper.toPlanAndStripZero(cstmt.getBigDecimal(idx++),
				4)); // @o_NoticeRatio
		bean.setAlertRatio(helper.toPlanAndStripZero(cstmt.getBigDecimal(idx++),
				4)); // @o_AlertRatio
		bean.setLossCutWarnRatio(helper.toPlanAndStripZero(cstmt
				.getBigDecimal(idx++), 4)); // @o_LossCutWarnRatio
		bean.setLossCutRatio(helper.toPlanAndStripZero(cstmt.getBigDecimal(
				idx++), 4)); // @o_LossCutRatio
		bean.setCrMarginForMarginRate(helper.toPlanAndStripZero(cstmt
				.getBigDecimal(idx++), 0)); // @o_CrMarginForMarginRate
		bean.setCrMarginForT(helper.toPlanAndStripZero(cstmt.getBigDecimal(
				idx++), 0)); // @o_CrMarginForT
		bean.setContractAvaiAmount(helper.toPlanAndStripZero(cstmt
				.getBigDecimal(idx++), 0)); // @o_ContractAvaiAmount
		bean.setPureMarginBalance(helper.toPlanAndStripZero(cstmt
				.getBigDecimal(idx++), 0)); // @o_PureMarginBalance
		bean.setNowPL(helper.toPlanAndStripZero(cstmt.getBigDecimal(idx++),
				0)); // @o_NowPL
		bean.setInOutAmount(helper.toPlanAndStripZero(cstmt.getBigDecimal(
				idx++), 0)); // @o_InOutAmount
		// For these integer outputs getInt returns 0 when the value is SQL NULL, so a missing
		// error code reads as 0.
		bean.setAccountActiveStatus(cstmt.getInt(idx++)); // @o_AccountActiveStatus
		bean.setMarginInfoNum(cstmt.getInt(idx++)); // @o_MarginInfoNum
		bean.setTradeInRecent(cstmt.getInt(idx++)); // @o_TradeInRecent
		// The sequence is taken as a raw BigDecimal without the helper, so an SQL NULL arrives as
		// null.
		bean.setSeq(cstmt.getBigDecimal(idx++)); // @o_ConCurrentSeq
		bean.setErrorCode(cstmt.getInt(idx++)); // @o_ErrorCode
		bean.setErrorMsg(cstmt.getString(idx++)); // @o_ErrorMsg
		return bean;
	}

	/**
	 * 存储过程会返回 @o_MarginInfoNum 建全局临时变量 @MarginInfo1 ~ @MarginInfoN 故再次识别
	 * 
	 * @param stmt
	 * @param bean
	 * @throws SQLException
	 */
	public void readMarginInfo(Statement stmt, FormulaInfoBean bean)
			throws SQLException {
		// Depends on readResult having set the count; a count of 2 yields the query "select
		// @MarginInfo1,@MarginInfo2", and a count of 0 skips the query and stores an empty array.
		MarginInfo[] marginBean = new MarginInfo[bean.getMarginInfoNum()];
		if (0 != bean.getMarginInfoNum()) {
			StringBuffer sql = new StringBuffer("select ");
			for (int i = 0; i < bean.getMarginInfoNum(); i++) {
				sql.append("@MarginInfo").append(1 + i);
				if (i != bean.getMarginInfoNum() - 1) {
					sql.append(",");
				}
			}
			ResultSet rs = stmt.executeQuery(sql.toString());
			// rs.next() is called once and its result is not checked, so only the single row the
			// select returns is read.
			rs.next();
			for (int i = 0; i < bean.getMarginInfoNum(); i++) {
				// Column i+1 holds @MarginInfo(i+1), so array order follows the variable numbers.
				marginBean[i] = buildMarginInfo(rs.getString(i + 1));
			}
			rs.close();
		}
		bean.setMarginInfo(marginBean);
	}

	/**
	 * 读存储过程返回的MarginInfo
	 * 
	 * @param value
	 * @return
	 */
	private MarginInfo buildMarginInfo(String value) {
		// A null variable leaves a null slot in the array instead of failing.
		if (null == value) {
			return null;
		}
		// "[|]" is a regex matching a literal pipe, so a value needs at least seven fields: pair,
		// open commission, settle commission, swap, spot, position margin, order margin; fewer
		// throw ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException.
		String[] field = value.split("[|]");
		MarginInfo info = new MarginInfo();
		info.setCurrencyPair(field[0]);
		info.setOpenCommission(helper.toPlanAndStripZero(new BigDecimal(field[1]), 0)); // 0
		info.setSettleCommission(helper.toPlanAndStripZero(new BigDecimal(field[2]), 0)); // 1
		info.setSwap(helper.toPlanAndStripZero(new BigDecimal(field[3]), 0)); // 2
		info.setSpot(helper.toPlanAndStripZero(new BigDecimal(field[4]), 0)); // 3
		info.setPositionMargin(helper.toPlanAndStripZero(new BigDecimal(field[5]), 0)); // 5
		info.setOrderMargin(helper.toPlanAndStripZero(new BigDecimal(field[6]), 0)); // 6

		// Profit or loss is spot plus swap minus both commissions: open 10, settle 5, swap 20 and
		// spot 100 give 100 + 20 - 15 = 105.
		BigDecimal commission = helper.add(info.getOpenCommission(),
				info.getSettleCommission()); // 4 计算
		BigDecimal temp = helper.add(info.getSpot(), info.getSwap());
		info.setProfitLoss(temp.subtract(commission)); // 7 计算
		return info;
	}

	/**
	 * 完成当前Core-Service的时间设置初始化
	 * 
	 * @throws CoreException
	 */
	public TDateInfo initTdats() throws CoreException {
		// Date 0 is the current trading date from CoreService and dates 1 to 4 are the first to
		// fourth business days after it, each computed from the same fd.
		CoreService coreservice = new CoreService();
		String fd = coreservice.getTDate();
		TDateInfo ts = new TDateInfo();
		ts.setTdate0(fd);
		ts.setTdate1(coreservice.getNextBussinessDate(fd, 1));
		ts.setTdate2(coreservice.getNextBussinessDate(fd, 2));
		ts.setTdate3(coreservice.getNextBussinessDate(fd, 3));
		ts.setTdate4(coreservice.getNextBussinessDate(fd, 4));
		return ts;
	}

	/**
	 * 完成RATE的初始化值
	 * 
	 * @param isWebUse
	 * @return rateInfo
	 * @throws Exception
	 */
	public RateInfo[] initRates(boolean isWebUse) throws Exception {
		// isWebUse selects which rate cache to read; the map is passed through BeanCopy.copy
		// before use.
		Map<String, FxSpotRateInfo> temp = RateCacheFactory.getRatecache(
				isWebUse).getFxSpotRateAll();

		@SuppressWarnings("unchecked")
		Map<String, FxSpotRateInfo> map = (Map<String, FxSpotRateInfo>) BeanCopy
				.copy(temp);

		// A null or empty map is logged and aborts with a plain Exception.
		if (map == null || map.isEmpty()) {
			String info = "RateCacheFactory.getRatecache().getCustomerRateAll() = null !!!";
			log.error(info);
			throw new Exception(info);
		}

		Collection<FxSpotRateInfo> rateColl = map.values();

		// The array is sized for every entry, but null entries are skipped, so i counts only the
		// filled slots.
		RateInfo[] rateInfo = new RateInfo[rateColl.size()];
		int i = 0;
		for (FxSpotRateInfo rate : rateColl) {
			if (rate == null) {
				log.warn("Get Rate Info Is Null !");
				continue;
			}
			RateInfo x = new RateInfo(rate);
			rateInfo[i++] = x;
		}

		// Trims the unfilled tail: three entries with one null give an array of length 2, and if
		// every entry is null the result is empty.
		return Arrays.copyOf(rateInfo, i);
	}
}
