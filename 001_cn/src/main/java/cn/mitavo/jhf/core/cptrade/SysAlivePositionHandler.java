/*
 * Applies a counterparty execution to the system position table, whose rows are keyed by front
 * date, currency pair and dealer code AUTO and hold running contract and counter amounts in
 * separate column pairs. updateJhfSysAlivePosition picks the path from the execution date, booking
 * type and status. Unknown-status executions add only a signed contract amount to
 * execingContractAmount. Known-status executions add signed contract and counter amounts to the
 * column pair chosen by getSQL, or insert a fresh row when dated on the current front date. For
 * known, non-outright executions dated on the previous business day, totals are read before and
 * after the update, the results are passed to DailySysPosPLHandler, and a current-date row is then
 * inserted as well.
 */
package cn.mitavo.jhf.core.cptrade;

import cn.mitavo.jhf.core.bo.enums.AutoTypeEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CpBookingTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CpTradeStatusEnum;
import cn.mitavo.jhf.core.bo.enums.CpTradeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.PositionSourceFlagEnum;
import cn.mitavo.jhf.core.bo.enums.SwapNearFarFlagEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.UpdateException;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.SysDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpExecution;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysPosition;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysPositionId;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysPositionInsert;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.Query;

/**
 * 
 * 
 * 此类用于客户成交后库存的修改
 * <li>在生成<b>PENDING</b>状态的交易时,修改库存表中的正在交易字段的值</li>
 * 下列操作会涉及到库存表:
 * <li>成交,插入记录或修改记录,库存表中的金额字段</li>
 * <li><b>PENDING</b>:成交单据</li>
 * <li><b>REJECTED</b>:成交单据</li>
 * <li><b>DONE</b>:更新库存表</li>
 * <li><b>BACK</b>:更新库存表并插入成交记录</li>
 * <li>下单.此时需要判断成交单据状态
 * <li>若是客户单,修改库存表中的正在交易字段的数
 * <li>若是非客户单,修改库存表中的金额字段,并反插入成交记录./li> 
 * 
 */
class SysAlivePositionHandler {
	private static Log m_log = LogUtil
			.getLog(SysAlivePositionHandler.class);
	/**
	 * 单例模式
	 */
	private static SysAlivePositionHandler instance = new SysAlivePositionHandler();

	/**
	 * Private so that the eagerly built static instance is the only one; the field initializers
	 * below run once, during class initialization.
	 */
	private SysAlivePositionHandler() {

	}

	public static SysAlivePositionHandler getInstance() {
		return instance;
	}

	private CoreService coreService = ServiceFactory.getCoreService();

	private SysDao sysDao = DAOFactory.getSysDao();
	
	private DailySysPosPLHandler sysPosPlHandler = DailySysPosPLHandler.getInstance();

	/**
	 * 该方法用于客户成交后库存的修改
	 * @param cpExec
	 * @throws UpdateException
	 * @throws DaoException
	 * @throws CoreException
	 */
	void updateJhfSysAlivePosition(JhfCpExecution cpExec) throws UpdateException,
			DaoException, CoreException {
		// 实时库存交易
		m_log.debug("updateJhfSysAlivePosition For JhfCpExecution ID="+cpExec.getCpExecutionId());
		// Business day one step before the current front date, the only execution date that takes
		// the previous-day branches below.
		String lastFrontDate = coreService.getPrevBussinessDate(coreService.getFrontDate(), 1);
		// Outright bookings never take the previous-day path, even when dated on the previous
		// business day; they fall to the general branch.
		if(lastFrontDate.equals(cpExec.getExecutionDate()) && CpBookingTypeEnum.OUTRIGHT_ENUM.getValue() != cpExec.getBookingType().intValue()){
			// 此为近端掉期或者是近端COVER交易。因此更新昨日的交易库存。
			if (cpExec.getStatus().intValue() == CpTradeStatusEnum.UNKNOWN_STATUS_ENUM.getValue()) {
				// 如果是非确定状态，则T-1的交易不在当日的库存预测范围内。
				updateSysAlivePosiForUnknowLastT(cpExec);
			} else{
				// 如果是已知状态，则T-1的交易需要更新已知交易的昨日损益。
				updateTSysPosiForLastT(cpExec);
			}
		} else {
			//其他交易
			if (cpExec.getStatus().intValue() == CpTradeStatusEnum.UNKNOWN_STATUS_ENUM.getValue()) {
				//如果是非确定状态，则当日的Positon修改在当日预测范围内。
				updateSysAlivePosiForUnknow(cpExec);
			} else {
				// Any other past execution date updates the existing row for that date; an
				// execution dated on the current front date gets a new inserted row instead.
				if(!ServiceFactory.getCoreService().getFrontDate().equals(
						cpExec.getExecutionDate())){ 
					//如果不是当日交易，更新执行日的Position。
					updateSysPosi(cpExec);
				} else {
					//如果是当日交易，insert一条新的Position记录。
					insertSysPosi(cpExec);
				}
			}
		}

	}
	
	/**
	 * Adds the signed contract amount of an unknown-status execution to execingContractAmount of
	 * the active AUTO row for its execution date and pair; counter amounts are not touched.
	 */
	private void updateSysAlivePosiForUnknowLastT(JhfCpExecution cpExec) throws DaoException {

		if ( cpExec.getStatus().intValue() != CpTradeStatusEnum.UNKNOWN_STATUS_ENUM.getValue()) {
			throw new UnsupportedOperationException(
					"this is meant to do Unknown status cpExec only!!");
		}

		Query qu = sysDao.getSession().createQuery(
				getUnknownUpdateSql());
		// Sign reversal for inactive executions: with amount 1,000,000 and side 1, an active
		// execution adds 1,000,000 and one whose activeFlag is NO adds -1,000,000.
		BigDecimal multiplicand = cpExec.getActiveFlag().intValue() == BoolEnum.BOOL_NO_ENUM.getValue() ? BigDecimal.valueOf(-1):BigDecimal.valueOf(1);
		// Bind order follows getUnknownUpdateSql: amount, staff, timestamp, then the where-clause
		// values frontDate, currencyPair, activeFlag and dealerCode.
		qu.setBigDecimal(0, cpExec.getContractAmount().multiply(cpExec.getSide().multiply(multiplicand)));
		qu.setString(1, cpExec.getUpdateStaffId());
		qu.setTimestamp(2, DateHelper.getSystemTimestamp());

		qu.setString(3, cpExec.getExecutionDate());
		qu.setString(4, cpExec.getCurrencyPair());
		qu.setBigDecimal(5, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM
				.getValue()));
		qu.setString(6, "AUTO");

		int i = qu.executeUpdate();

		// Zero means no active AUTO row exists for that date and pair, and more than one means the
		// key matched several rows; both abort with UpdateException.
		if (i != 1) {
			throw new UpdateException(
					"updateJhfSysAlivePosition Failed!! update count =" + i);
		}

		JhfSysPositionId id = new JhfSysPositionId();
		id.setCurrencyPair(cpExec.getCurrencyPair());
		id.setFrontDate(cpExec.getExecutionDate());
		id.setDealerCode("AUTO");

		JhfSysPosition pos = (JhfSysPosition) sysDao.get(JhfSysPosition.class,
				id);
		m_log.trace("CurrencyPair=" + id.getCurrencyPair());
		m_log.trace("DealerCode=" + id.getDealerCode());
		m_log.trace("FrontDate=" + id.getFrontDate());
		// The HQL bulk update writes straight to the database, so the entity is reloaded here to
		// carry the new amounts.
		sysDao.getSession().refresh(pos);

	}
	
	/**
	 * Known-status executions from the previous business day: snapshots the row's totals, applies
	 * the execution via updateSysPosi, feeds the change into daily P&L, then records the execution
	 * on the current front date through insertSysPosi.
	 */
	private void updateTSysPosiForLastT(JhfCpExecution cpExec) throws DaoException, CoreException{
		JhfSysPositionId id = new JhfSysPositionId();
		DailySysPosPLHandler pl = DailySysPosPLHandler.getInstance();
		id.setCurrencyPair(cpExec.getCurrencyPair());
		id.setDealerCode(AutoTypeEnum.AUTO_TYPE_ENUM.getName());

		id.setFrontDate(cpExec.getExecutionDate());
		JhfSysPosition sysPos = (JhfSysPosition) sysDao.get(JhfSysPosition.class,id);
		// The previous-day row must already exist; without it there is no base to compute P&L
		// differences from.
		if(sysPos == null)
		{
			throw new DaoException("JhfSysPosition not found");
		}
		// Old totals are taken as values before updateSysPosi runs, so later refreshes of the
		// entity cannot alter them.
		BigDecimal oldAmount1 = formulaForContract(sysPos);
		BigDecimal oldAmount2 = formulaForCounter(sysPos);
		m_log.debug("==[panxy]== oldAmount1=" + oldAmount1);
		m_log.debug("==[panxy]== oldAmount2=" + oldAmount2);

		JhfSysPositionId tId = new JhfSysPositionId();
		tId.setCurrencyPair(cpExec.getCurrencyPair());
		tId.setDealerCode(AutoTypeEnum.AUTO_TYPE_ENUM.getName());
		JhfSysPosition newSysPos = updateSysPosi(cpExec);
		
		
		BigDecimal newAmount1 = formulaForContract(newSysPos);
		BigDecimal newAmount2 = formulaForCounter(newSysPos);
		m_log.debug("==[panxy]== newAmount1=" + newAmount1);
		m_log.debug("==[panxy]== newAmount2=" + newAmount2);
		
		// For TN trades, the sum of near and far counter amounts after the update is written as
		// daily P&L for the business day before the execution date.
		if(cpExec.getCpTradeType().equals(new BigDecimal(CpTradeTypeEnum.TN_ENUM.getValue())))
		{
			BigDecimal swapNewAmount2 = swapFormulaForCounter(newSysPos);
			String preDate = ServiceFactory.getCoreService().getPrevBussinessDate(sysPos.getId().getFrontDate(),1);
			try {
				pl.updateDailyPl(sysPos.getId().getCurrencyPair(), preDate, swapNewAmount2);
			} catch (HibernateException e) {
				throw new DaoException("JhfDailySysPositionPl is error " + e);
			} catch (SQLException e) {
				throw new DaoException("JhfDailySysPositionPl is error " + e);
			}
		}
		// For COVER trades the spot P&L receives the differences: old counter total 500 and new
		// 700 gives 200 as the counter argument; contract 100 to 150 gives 50 as the contract
		// argument.
		if(cpExec.getCpTradeType().equals(new BigDecimal(CpTradeTypeEnum.COVER_ENUM.getValue())))
		{
			try {
				sysPosPlHandler.updateDailySpotPl(sysPos.getId().getCurrencyPair(), sysPos.getId().getFrontDate(), newAmount2.subtract(oldAmount2), newAmount1.subtract(oldAmount1));
			} catch (HibernateException e) {
				throw new DaoException("JhfDailySysPositionPl is error " + e);
			} catch (SQLException e) {
				throw new DaoException("JhfDailySysPositionPl is error " + e);
			}
		}
		// Runs after the P&L step, so the previous-day row is already adjusted when the
		// current-date row is added.
		insertSysPosi(cpExec);
		
	}

	/**
	 * Adds the execution to the column pair chosen by getSQL and returns the refreshed row.
	 * Example: side 1, active, contract 1,000,000, counter 1,500,000 adds +1,000,000 to contract
	 * and -1,500,000 to counter.
	 */
	private JhfSysPosition updateSysPosi(JhfCpExecution cpExec) throws UpdateException, DaoException {
		String sql = getSQL(cpExec);
		Query qu = sysDao.getSession().createQuery(sql);
		BigDecimal multiplicand = cpExec.getActiveFlag().intValue() == BoolEnum.BOOL_NO_ENUM.getValue() ? BigDecimal.valueOf(-1):BigDecimal.valueOf(1);
		qu.setBigDecimal(0, cpExec.getContractAmount().multiply(cpExec.getSide().multiply(multiplicand)));
		// Counter amount always gets the opposite sign of the contract amount, then the same
		// activeFlag reversal.
		qu.setBigDecimal(1, cpExec.getCounterAmount()
				.multiply(cpExec.getSide()).multiply(BigDecimal.valueOf(-1)).multiply(multiplicand));

		qu.setString(2, cpExec.getUpdateStaffId());
		qu.setTimestamp(3, DateHelper.getSystemTimestamp());

		// Where-clause values start at position 4 because getSQL always has two amount
		// placeholders before staff and timestamp.
		qu.setString(4, cpExec.getExecutionDate());
		qu.setString(5, cpExec.getCurrencyPair());
		qu.setBigDecimal(6, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM
				.getValue()));
		qu.setString(7, "AUTO");

		int i = qu.executeUpdate();

		// Exactly one active AUTO row must match; anything else aborts before the entity is
		// reloaded.
		if (i != 1) {
			throw new UpdateException(
					"updateJhfSysPosition Failed!! update count =" + i);
		}

		JhfSysPositionId id = new JhfSysPositionId();
		id.setCurrencyPair(cpExec.getCurrencyPair());
		id.setFrontDate(cpExec.getExecutionDate());
		id.setDealerCode("AUTO");

		JhfSysPosition pos = (JhfSysPosition) sysDao.get(JhfSysPosition.class,
				id);
		sysDao.getSession().refresh(pos);
		return pos;

	}

	/**
	 * Same update as updateSysAlivePosiForUnknowLastT, used for unknown-status executions that do
	 * not take the previous-business-day branch.
	 */
	private void updateSysAlivePosiForUnknow(JhfCpExecution cpExec) throws CoreException,
			DaoException {

		// Guard repeated from the caller so that direct calls with another status fail at once
		// instead of changing execingContractAmount.
		if ( cpExec.getStatus().intValue() != CpTradeStatusEnum.UNKNOWN_STATUS_ENUM.getValue()) {
			throw new UnsupportedOperationException(
					"this is meant to do Unknown status cpExec only!!");
		}

		Query qu = sysDao.getSession().createQuery(
				getUnknownUpdateSql());
		BigDecimal multiplicand = cpExec.getActiveFlag().intValue() == BoolEnum.BOOL_NO_ENUM.getValue() ? BigDecimal.valueOf(-1):BigDecimal.valueOf(1);
		qu.setBigDecimal(0, cpExec.getContractAmount().multiply(cpExec.getSide().multiply(multiplicand)));
		qu.setString(1, cpExec.getUpdateStaffId());
		qu.setTimestamp(2, DateHelper.getSystemTimestamp());

		qu.setString(3, cpExec.getExecutionDate());
		qu.setString(4, cpExec.getCurrencyPair());
		qu.setBigDecimal(5, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM
				.getValue()));
		qu.setString(6, "AUTO");

		int i = qu.executeUpdate();

		if (i != 1) {
			throw new UpdateException(
					"updateJhfSysAlivePosition Failed!! update count =" + i);
		}

		JhfSysPositionId id = new JhfSysPositionId();
		id.setCurrencyPair(cpExec.getCurrencyPair());
		id.setFrontDate(cpExec.getExecutionDate());
		id.setDealerCode("AUTO");

		JhfSysPosition pos = (JhfSysPosition) sysDao.get(JhfSysPosition.class,
				id);
		m_log.trace("CurrencyPair=" + id.getCurrencyPair());
		m_log.trace("DealerCode=" + id.getDealerCode());
		m_log.trace("FrontDate=" + id.getFrontDate());
		sysDao.getSession().refresh(pos);

	}

	/**
	 * Picks the column pair by checking, in order: SPOT with COVER gives cv, SPOT with POSITION
	 * gives posi, SWAP near gives near, SWAP far gives far, and any OUTRIGHT gives outright. Other
	 * combinations, such as SPOT with TN, throw UnsupportedOperationException.
	 */
	private String getSQL(JhfCpExecution cpExec) {
		StringBuffer sb = new StringBuffer();
		sb.append(" Update JhfSysPosition ");
		sb.append(" Set ");

		if (CpBookingTypeEnum.SPOT_ENUM.getValue() == cpExec.getBookingType().intValue()
				&& CpTradeTypeEnum.COVER_ENUM.getValue() == cpExec
						.getCpTradeType().intValue()) {
			sb.append("    cvContractAmount = cvContractAmount + ?,  ");
			sb.append("    cvCounterAmount = cvCounterAmount + ?, ");

		} else if (CpBookingTypeEnum.SPOT_ENUM.getValue() == cpExec
				.getBookingType().intValue()
				&& CpTradeTypeEnum.POSITION_ENUM.getValue() == cpExec
						.getCpTradeType().intValue()) {
			sb.append("    posiContractAmount = posiContractAmount + ?, ");
			sb.append("    posiCounterAmount = posiCounterAmount + ?, ");

		} else if (CpBookingTypeEnum.SWAP_ENUM.getValue() == cpExec
				.getBookingType().intValue()
				&& SwapNearFarFlagEnum.NEAR_ENUM.getValue() == cpExec
						.getSwapNfFlag().intValue()) {
			sb.append("    nearContractAmount = nearContractAmount + ?,  ");
			sb.append("    nearCounterAmount = nearCounterAmount + ?, ");

		} else if (CpBookingTypeEnum.SWAP_ENUM.getValue() == cpExec
				.getBookingType().intValue()
				&& SwapNearFarFlagEnum.FAR_ENUM.getValue() == cpExec
						.getSwapNfFlag().intValue()) {
			sb.append("    farContractAmount = farContractAmount + ?,  ");
			sb.append("    farCounterAmount = farCounterAmount + ?, ");

		} else if (CpBookingTypeEnum.OUTRIGHT_ENUM.getValue() == cpExec
				.getBookingType().intValue()) {
			sb
					.append("    outrightContractAmount = outrightContractAmount + ?,  ");
			sb
					.append("    outrightCounterAmount = outrightCounterAmount + ?, ");
		} else
			throw new UnsupportedOperationException("getSQL Failed");

		// Every applied execution bumps revisionNumber, whichever amount columns were changed.
		sb.append("    revisionNumber = revisionNumber + 1, ");
		sb.append("    updateStaffId = ?, ");
		sb.append("    updateDate = ? ");
		// Placeholder order here fixes the bind positions used in updateSysPosi.
		sb.append(" Where id.frontDate = ? ");
		sb.append("   And id.currencyPair = ? ");
		sb.append("   And activeFlag = ? ");
		sb.append("   And id.dealerCode = ? ");

		return sb.toString();
	}

	/**
	 * Touches only execingContractAmount, which is why the unknown-status callers bind one amount
	 * and start the where clause at position 3.
	 */
	private String getUnknownUpdateSql() {
		StringBuffer sb = new StringBuffer();
		sb.append(" Update JhfSysPosition ");
		sb.append(" Set ");

		sb.append("    execingContractAmount = execingContractAmount + ?, ");

		sb.append("    revisionNumber = revisionNumber + 1, ");
		sb.append("    updateStaffId = ?, ");
		sb.append("    updateDate = ? ");
		sb.append(" Where id.frontDate = ? ");
		sb.append("   And id.currencyPair = ? ");
		sb.append("   And activeFlag = ? ");
		sb.append("   And id.dealerCode = ? ");
		return sb.toString();
	}
	
	/**
	 * Null-tolerant sum of customer and cover contract amounts: cust 300 with cv null gives 300,
	 * and both null gives zero.
	 */
	protected static BigDecimal formulaForContract(JhfSysPosition pos)
	{
		if (pos.getCustContractAmount() != null
				&& pos.getCvContractAmount() != null) {
			return pos.getCustContractAmount().add(pos.getCvContractAmount());
		} else if (pos.getCustContractAmount() != null) {
			return pos.getCustContractAmount();
		} else if (pos.getCvContractAmount() != null) {
			return pos.getCvContractAmount();
		}else 
		{
			return BigDecimal.ZERO;
		}
		
 	}
	
	/**
	 * Same null handling as formulaForContract, applied to the customer and cover counter amounts.
	 */
	protected static BigDecimal formulaForCounter(JhfSysPosition pos)
	{
		if (pos.getCustCounterAmount() != null
				&& pos.getCvCounterAmount() != null) {
			return pos.getCustCounterAmount().add(pos.getCvCounterAmount());
		} else if (pos.getCustCounterAmount() != null) {
			return pos.getCustCounterAmount();
		} else if (pos.getCvCounterAmount() != null) {
			return pos.getCvCounterAmount();
		}else
		{
			return BigDecimal.ZERO;
		}
	}
	
	/**
	 * Null-tolerant sum of near and far counter amounts, used only for the TN P&L figure.
	 */
	protected static BigDecimal swapFormulaForCounter(JhfSysPosition pos)
	{
		if (pos.getNearCounterAmount() != null
				&& pos.getFarCounterAmount() != null) {
			return pos.getNearCounterAmount().add(pos.getFarCounterAmount());
		} else if (pos.getNearCounterAmount() != null) {
			return pos.getNearCounterAmount();
		} else if (pos.getFarCounterAmount() != null) {
			return pos.getFarCounterAmount();
		}else
		{
			return BigDecimal.ZERO;
		}
	}

	/**
	 * Builds an active AUTO row sourced from this execution. Only COVER sets the cv pair, and only
	 * TN sets the near or far pair by swap flag; other trade types get a row with none of these
	 * amounts set.
	 */
	private void insertSysPosi(JhfCpExecution cpExec) throws CoreException
	{
		JhfSysPositionInsert jspi = new JhfSysPositionInsert();
		jspi.setActiveFlag(BigDecimal.ONE);
		jspi.setContractCurrencyCode(cpExec.getContractCurrencyCode());
		jspi.setCounterCurrencyCode(cpExec.getCounterCurrencyCode());
		jspi.setCurrencyPair(cpExec.getCurrencyPair());
		
		if(cpExec.getCpTradeType().intValue() == CpTradeTypeEnum.COVER_ENUM.getValue())
		{
			// Unlike updateSysPosi, activeFlag is not applied here: contract is amount times side,
			// and counter is the negated product.
			jspi.setCvContractAmount(cpExec.getContractAmount().multiply(cpExec.getSide()));
			jspi.setCvCounterAmount(cpExec.getCounterAmount().multiply(cpExec.getSide()).multiply(new BigDecimal("-1")));
		}
		if(cpExec.getCpTradeType().intValue() == CpTradeTypeEnum.TN_ENUM.getValue())
		{
			if(cpExec.getSwapNfFlag().intValue() == SwapNearFarFlagEnum.NEAR_ENUM.getValue())
			{
				jspi.setNearContractAmount(cpExec.getContractAmount().multiply(cpExec.getSide()));
				jspi.setNearCounterAmount(cpExec.getCounterAmount().multiply(cpExec.getSide()).multiply(new BigDecimal("-1")));
			}
			if(cpExec.getSwapNfFlag().intValue() == SwapNearFarFlagEnum.FAR_ENUM.getValue())
			{
				jspi.setFarContractAmount(cpExec.getContractAmount().multiply(cpExec.getSide()));
				jspi.setFarCounterAmount(cpExec.getCounterAmount().multiply(cpExec.getSide()).multiply(new BigDecimal("-1")));
			}
		}
		jspi.setDealerCode("AUTO");
		// Always uses the current front date rather than the execution date, so previous-day
		// executions arriving through updateTSysPosForLastT are also recorded on today's date.
		jspi.setFrontDate(ServiceFactory.getCoreService().getFrontDate());
		jspi.setInputDate(cpExec.getInputDate());
		jspi.setUpdateDate(cpExec.getUpdateDate());
		jspi.setUpdateStaffId(cpExec.getInputStaffId());
		jspi.setInputStaffId(cpExec.getInputStaffId());
		// Source flag and id link the row back to the execution that produced it.
		jspi.setPositionSourceFlag(new BigDecimal(PositionSourceFlagEnum.CP_EXECUTION_ENUM.getValue()));
		jspi.setPositionSourceId(cpExec.getCpExecutionId());
		
		sysDao.getSession().save(jspi);
	}

	public static void main(String[] args) {

	}
}
