/*
 * Records how customer orders end in the main database: failed fills, reversed fills, and full
 * fills that either open a contract or settle one. Each public method does its database work in
 * the MAIN transaction, rolls back and throws TradeException on failure. After commit it refreshes
 * the customer's formula through LockHelper and sends an AlertFrontInfo, and failures in those two
 * steps are only logged. fillOrder opens contracts for new trades and, for settlements, computes
 * swap and spot profit, writes two cashflows and updates the contract. fixFailedOrder re-runs
 * fillOrder for a filling order whose bind amounts match it.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.CashflowInfo;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.bean.ProductInfo;
import cn.mitavo.jhf.core.bo.contructor.CashflowFactory;
import cn.mitavo.jhf.core.bo.contructor.ContractFactory;
import cn.mitavo.jhf.core.bo.contructor.ExecutionBindFactory;
import cn.mitavo.jhf.core.bo.contructor.ExecutionFactory;
import cn.mitavo.jhf.core.bo.contructor.PositionInfoFactory;
import cn.mitavo.jhf.core.bo.enums.AlertFrontReasonEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CashflowTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CommissionFreeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ContractChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.CustTradeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CustTraderModeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.HedgeModeType;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.SwapUnitEnum;
import cn.mitavo.jhf.core.bo.enums.SysMailActionIdEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.configcache.ConfigService;
import cn.mitavo.jhf.core.control.BaseControl;
import cn.mitavo.jhf.core.dao.CashflowDao;
import cn.mitavo.jhf.core.dao.ConfigDao;
import cn.mitavo.jhf.core.dao.CustomerDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.LockHelper;
import cn.mitavo.jhf.core.dao.OrderDao;
import cn.mitavo.jhf.core.dao.SysDao;
import cn.mitavo.jhf.core.dao.TradeDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveContract;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrency;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyPair;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerStatus;
import cn.mitavo.jhf.core.dao.bean.main.JhfExecution;
import cn.mitavo.jhf.core.dao.bean.main.JhfExecutionBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgeBind;
import cn.mitavo.jhf.core.dao.bean.main.JhfNetBind;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.formula.FormulaFactory;
import cn.mitavo.jhf.core.formula.FormulaService;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.jms.bean.AlertFrontInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.mail.SysMailService;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.ProductService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.service.exception.MailException;
import cn.mitavo.jhf.core.service.exception.TradeException;
import cn.mitavo.jhf.core.util.CurrencyHelper;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.RateCalcHelpers;
import cn.mitavo.jhf.core.util.TypeConverter;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;

/**
 * 注文結果を設定するクラス実装部分。
 *
 */
class FillOrderServiceImpl implements FillOrderService {
	/**  Log Object  */
	private static final Log m_log = LogUtil.getLog(FillOrderServiceImpl.class);
	/** Class member variable	*/
	private static OrderDao m_orderDao						= null;
	/**
	 * These DAO and service fields are assigned once by the static initializer and shared by every
	 * call on every instance; a field keeps its null default if the initializer failed before
	 * reaching it.
	 */
	private static ConfigDao m_configDao					= null;
	private static TradeDao m_tradeDao						= null;
	private static SysDao m_sysDao							= null;
	private static CustomerDao m_customerDao				= null;
	private static CoreService m_coreService				= null;
	private static ProductService m_productService			        = null;
	private static ConfigService m_configService			 		= null;
	private static CashflowDao m_cashflowDao				= null;
	/**
	 * fillOrder asks this factory for a FormulaService on every call to apply the trade markup to
	 * the position.
	 */
	private static FormulaFactory m_formulaFactory			= FormulaFactory.DEFAULT;

	protected static final SimpleDateFormat yyyymmddHHMi	= new SimpleDateFormat("yyyyMMddHHmm");

	/**
	 * These three strings are the property group and the two keys that checkDayTradePassport
	 * reads: the on/off flag key and the amount threshold key, spelled as they stand.
	 */
	private static String DAILY_PASSPORT	= "DAILY_PASSPORT";
	private static String NEED_DAILYPASSORT	= "needDailyPassort";
	private static String DAILYPASSORTLINE	= "DailyPassortLine";

	/**
	 * Target currency of every cashflow written here, and the quote side of the rate pair that
	 * getSpotRate looks up.
	 */
	private static final String COUNTERCCY_JPY 				= "JPY";

	/**
	 * 	実装部の初期化
	 */
	static {
		// Lookups run in this order; an exception stops the rest and is only logged, so the class
		// still loads with the remaining fields null.
		try {
			m_configDao 	            = DAOFactory.getConfigDao();
			m_tradeDao					= DAOFactory.getTradeDao();
			m_orderDao					= DAOFactory.getOrderDao();
			m_sysDao					= DAOFactory.getSysDao();
			m_cashflowDao				= DAOFactory.getCashflowDao();
			m_customerDao				= DAOFactory.getCustomerDao();

			m_coreService				= ServiceFactory.getCoreService();
			m_configService 			    = ServiceFactory.getConfigService();
			m_productService 			    = ServiceFactory.getProductService();
		} catch (Exception e) {
			m_log.error("====== FillOrderServiceImpl.init Errors : ", e);
		}
	}

	/**
	 * 取り消し注文を処理する。<br>
	 * 注文番号を指定して予定外取り消しするメソッド。
	 * <p><DL><DT>ロジック</DT><DD><OL>
	 * <LI> [Start Transaction] <LI>FAILブックをクリアする</OL></DL>
	 *  @return true
	 *  @param order ORDERHENOBJECT[Bo]
	 *  @exception TradeException TradeException
	 */
    public boolean failFillOrder(OrderInfo order) throws TradeException
    {
        try 
        {
			// The order update and any contract restore share this transaction, so both commit or
			// neither does.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			m_log.info("failFillOrder Start:" + order.getOrderId());
			// The DAO returns the updated order row; its trade type, not the passed OrderInfo,
			// decides whether a contract must be restored.
			JhfAliveOrder jhfOrder = m_orderDao.failFillOrder(order);
			m_log.info("failFillOrder End:" + order.getOrderId());

			// 	在庫取消かどうかをcheck
			int iTradeType = jhfOrder.getTradeType().intValue();
			// Trade types whose value lies from TRADE_SETTLE through TRADE_DAILY_SETTLE inclusive
			// are settlement orders, so the contract they were settling is given back.
			if (iTradeType >= TradeTypeEnum.TRADE_SETTLE_ENUM.getValue() &&
				iTradeType <= TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue() )
			{
				// 	在庫取消の場合は、契約を戻す
				m_log.info("cancelSettleOrderToContract Start:" + order.getOrderId());
				m_tradeDao.cancelSettleOrderToContract(jhfOrder);
				m_log.info("cancelSettleOrderToContract End:" + order.getOrderId());
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

        }  catch (DaoException e) {
			m_log.error("====== FillOrderServiceImpl.failFillOrder() Generation DaoException: "
					, e);
			// トランザクションをキャンセルするだけで、エラーをTraderServiceに返す
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			// DaoException maps to DAO_EXCEPTION_ERROR and any other exception to EXCEPTION_ERROR;
			// both only after the rollback.
			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, "GENERATION DAOEXCEPTION", e);
        } catch (Exception e) {
			m_log.error("====== FillOrderServiceImpl.failFillOrder() Generation Exception: "
					, e);
			// トランザクションをキャンセルするだけで、エラーをTraderServiceに返す
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TradeException(TradeException.EXCEPTION_ERROR, "GENERATION EXCEPTION", e);
        }

        // instant execution with an execution date: refresh the customer's formula
        if(order.getExecutionType() == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue())
        {
        	// Only instant executions carrying a customer execution date refresh the formula here;
        	// this runs after commit, and a DaoException is logged without changing the result.
        	if(order.getCustExecutionDate() != null )
        	{
        		try
        		{
        			m_log.info("updateFormula Start:" + order.getOrderId());
		        	LockHelper.updateFormula(order.getCustomerId());
		        	m_log.info("updateFormula End:" + order.getOrderId());
		        }
	        	catch(DaoException e)
	        	{
	        		m_log.error("LockHelper.updateFormula Exception ", e);
	        	}
        	}
        }

		// Notifies the front end with the TRADER_FAILFILL reason; a send error is logged and the
		// method still returns true.
		AlertFrontInfo jms = new AlertFrontInfo();
		jms.setCustomerId(order.getCustomerId());
		jms.setChangeReason(AlertFrontReasonEnum.TRADER_FAILFILL_ENUM.getValue());
		try
		{
			m_log.info("failFillOrder send AlertFrontInfo Start:" + order.getOrderId());
			BaseControl.sendAlertFrontInfo(jms);
			m_log.info("failFillOrder send AlertFrontInfo End:" + order.getOrderId() + "|" + jms.getCustomerId() + "|" + jms.getChangeReason());
		}
		catch(Exception e)
		{
			m_log.error("send AlertFrontReason Exception", e);
		}

        // true is the only value returned; every failure before this point surfaces as
        // TradeException instead.
        return true;
    }

    /**
     * Same steps as failFillOrder but uses the DAO's from-working variant and refreshes the
     * formula for every order, whatever its execution type.
     */
    public boolean failFillOrderFromWorking(OrderInfo order) throws TradeException
    {     	
        try 
        {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			JhfAliveOrder jhfOrder = m_orderDao.failFillOrderFromWorking(order);

			// 	在庫取消かどうかをcheck
			int iTradeType = jhfOrder.getTradeType().intValue();
			if (iTradeType >= TradeTypeEnum.TRADE_SETTLE_ENUM.getValue() &&
				iTradeType <= TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue() )
			{
				// 	在庫取消の場合は、契約を戻す
				m_tradeDao.cancelSettleOrderToContract(jhfOrder);
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

        }  catch (DaoException e) {
			m_log.error("====== FillOrderServiceImpl.failFillOrder() Generation DaoException: "
					, e);
			// トランザクションをキャンセルするだけで、エラーをTraderServiceに返す
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, "GENERATION DAOEXCEPTION", e);
        } catch (Exception e) {
			m_log.error("====== FillOrderServiceImpl.failFillOrder() Generation Exception: "
					, e);

			// トランザクションをキャンセルするだけで、エラーをTraderServiceに返す
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TradeException(TradeException.EXCEPTION_ERROR, "GENERATION EXCEPTION", e);
        }
        try
        {
        	// Runs after commit; the failed fill stays committed even if this refresh throws.
        	LockHelper.updateFormula(order.getCustomerId());
        }
    	catch(DaoException e)
    	{
    		m_log.error("LockHelper.updateFormula Exception ", e);
    	}
		AlertFrontInfo jms = new AlertFrontInfo();
		jms.setCustomerId(order.getCustomerId());
		jms.setChangeReason(AlertFrontReasonEnum.TRADER_FAILFILL_ENUM.getValue());
		try
		{
			BaseControl.sendAlertFrontInfo(jms);
			m_log.info("failFillOrderFromWorking send AlertFrontInfo "+jms);
		}
		catch(Exception e)
		{
			m_log.error("send AlertFrontReason Exception", e);
		}
        return true;
    }

	/**
	 *
	 * 注文を執行する。<br>
	 * 注文情報を入力して、各テーブルに設定するメソッド。
	 *
	 * <p><DL><DT>ロジック</DT><DD><OL>
	 * <LI>[1] Tranaction
	 * <LI>[2]  注文を更新(Order)
	 * <LI>[3]  約定情報を作成(Execution)
	 * <LI>[4]  約定紐付け(Netting)
	 * <LI>[5]  約定紐付け(Hedging)
	 * <LI>[6] 契約情報を作成(Contract)
	 * <LI>[7] Commit Transaction
	 * </LI> [-]  各Ratecacheをupdate(Formulaのため) </OL></DL>
	 *
	 * @param order 注文情報
	 * @param pdt 売買
	 * @param updatePstFlag ポジション更新フラグ
	 * @return true: 正の値<br>
	 * @exception TradeException TradeException
	 */
    public boolean fillOrder(OrderInfo order, PositionInfo pdt, boolean updatePstFlag)
        throws TradeException
    {

		// lsteExecBindBean gathers bindings from both the net and hedge sources in normal mode
		// before they are checked and stored together.
		JhfAliveOrder orderBean							= null;
		JhfAliveContract contractBean					= null;
		JhfExecution excutionBean						= null;
		List<JhfExecutionBind> lsteExecBindBean			= new ArrayList<JhfExecutionBind>();
		List<JhfExecutionBind> lsteTempExecBindBean 	= null;
		JhfExecutionBind execBindBean 					= null;
		JhfCurrency currencyBean 						= null;
		String sFrontDate 								= null;
		String sSettleDate 								= null;
		String sDealerCode								= null;
	
		long lCoreBegin,lCoreEnd;
		// The time spent reading the front date, settle date and dealer code is logged in
		// milliseconds per order.
		lCoreBegin = Calendar.getInstance().getTimeInMillis();
		try {
			// システム特定情報の取得
			sFrontDate = m_coreService.getFrontDate();
			sSettleDate = m_coreService.getSettleDate(order.getCurrencyPair());
			// 	Dealer Codeを取得する
			m_log.info("get Dealer Code start ... orderId:" + order.getOrderId());
			sDealerCode = m_configService.obtainDealerCode(order.getCurrencyPair());
			m_log.info("get Dealer Code end     . orderId:" + order.getOrderId());
		} catch (Exception e) {
			m_log.error("====== FillOrderServiceImpl.fillOrder() Generation CoreException: "
					, e);
			// A failure here aborts before any transaction starts, so nothing has to be rolled
			// back.
			throw new TradeException(TradeException.ORDER_EXCEPTION_ERROR, "CORESERVICE ECXPTION");
		}
		lCoreEnd = Calendar.getInstance().getTimeInMillis();
		m_log.info("fillOrder Core Times : " + (lCoreEnd - lCoreBegin) + " (millseconds)" + order.getOrderId());	

        try {
			long lBeforeBegintransaction = Calendar.getInstance().getTimeInMillis();
			// Begin Transaction
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			long lEndBegintransaction = Calendar.getInstance().getTimeInMillis();
			m_log.info("fillOrder begin Transaction Times : " + (lEndBegintransaction - lBeforeBegintransaction) + " (millseconds)" + order.getOrderId());	

			// 元在庫決算日を設定する
			pdt.setOriginalSettleDate(sSettleDate);

			m_log.info("getFormulaService Start:" + order.getOrderId());
			FormulaService formulaService = m_formulaFactory.getFormulaService();
			// The markup call returns the position used from here on, so it must run before the
			// order update that receives pdt.
			pdt = formulaService.obtainTradeMarkup(order, pdt);
			m_log.info("getFormulaService End:" + order.getOrderId());

			// 	注文を更新
			m_log.info("order fillOrder Start:" + order.getOrderId());
			// Element 0 is the updated order bean; element 1, read only for IFD and IFO orders, is
			// the amount settling.
			Object[] fillOrderRetObjects = m_orderDao.fillOrder(order, pdt);
			m_log.info("order fillOrder End:" + order.getOrderId());
			// orderBeanを取得する
			orderBean = (JhfAliveOrder)fillOrderRetObjects[0];
			
			// 新規発注の場合は、約定明細を設定
			BigDecimal bdRate = null;
			// Any trade type other than settle and daily settle opens a new contract; those two go
			// to the else branch, which settles an existing contract.
			if (TypeConverter.toInt(orderBean.getTradeType())
				!= TradeTypeEnum.TRADE_SETTLE_ENUM.getValue() &&
				TypeConverter.toInt(orderBean.getTradeType())
				!= TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue())
			{
				// 	約定情報を作成
				excutionBean = ExecutionFactory.getInstance().create(
					order, pdt, bdRate, sDealerCode);

				// 約定情報を設定
				m_log.info("storeExecution Start:" + order.getOrderId());
				// The execution is stored first because the stay-mode branch passes its execution
				// id to the hedge custtrade it creates.
				m_tradeDao.storeExecution(excutionBean);
				m_log.info("storeExecution End:" + order.getOrderId());
				// 	手動モードの場合、execBindBeanを設定しない
				// それ以外はMode指定によって処理
				if (pdt.isManaulFlag())
				{
				}
				else if (pdt.getMode() == CustTraderModeEnum.NORMAL_MODE_ENUM.getValue())
				{
					// 	NETBINDから、紐付けを行い、execBindBeanを生成
					m_log.info("createExecBindInfoFromNetBind Start:" + order.getOrderId());
					// Net bindings are added first and hedge bindings after; a null result from
					// either DAO call simply adds nothing.
					lsteTempExecBindBean = m_tradeDao.createExecBindInfoFromNetBind(pdt);
					m_log.info("createExecBindInfoFromNetBind End:" + order.getOrderId());
					if (lsteTempExecBindBean != null)
					{
						lsteExecBindBean.addAll(lsteTempExecBindBean);
					}
					// 	HEDGEBINDから、紐付けを行い、execBindBeanを生成
					m_log.info("createExecBindInfoFromHedgeBind Start:" + order.getOrderId());
					lsteTempExecBindBean = m_tradeDao.createExecBindInfoFromHedgeBind(pdt);
					m_log.info("createExecBindInfoFromHedgeBind End:" + order.getOrderId());
					if (lsteTempExecBindBean != null)
					{
						lsteExecBindBean.addAll(lsteTempExecBindBean);
					}
					// Normal mode needs at least one binding whose allocate amounts add up exactly
					// to the order amount; any CoreException thrown here rolls back the stored
					// execution and order update as well.
					if ( lsteExecBindBean.size() == 0) {
						throw new CoreException("lstExecBindBean is null !!!"+order.getOrderId());
					}
					BigDecimal cpExecAmount = BigDecimal.ZERO;
					for(JhfExecutionBind execBind :  lsteExecBindBean) {
						cpExecAmount = cpExecAmount.add(execBind.getAllocateAmount());
					}

					// compareTo ignores scale, so 10000 and 10000.00 match; net 3000 and 2000 plus
					// hedge 5000 give 10000 and pass for a 10000 order, while 9000 would throw.
					if(order.getOrderAmount().compareTo(cpExecAmount) != 0) {
						//amount check error.
						m_log.error("order amount not equals cp execution amount..."
								+ order.getOrderId()
								+ lsteExecBindBean);
						throw new CoreException("order amount not equals cp execution amount..."+order.getOrderId());
					}

					// 	execBindBeanを更新(まとめて)
					m_log.info("storeExecutionBind Start:" + order.getOrderId());
					// All collected bindings are stored in one DAO call.
					m_tradeDao.storeExecutionBind(lsteExecBindBean);
					m_log.info("storeExecutionBind End:" + order.getOrderId());
					
				}
				else if (pdt.getMode() == CustTraderModeEnum.OLD_MODE_ENUM.getValue())
				{
					// 	新しいExecutionBindを生成し、DBに設定
					execBindBean = ExecutionBindFactory.getInstance().create(pdt, orderBean.getOrderAmount(), HedgeModeType.HEDGE_MODE_ENUM.getValue());

					// 	execBindBeanを更新
					m_log.info("storeExecutionBind Start:" + order.getOrderId());
					m_tradeDao.storeExecutionBind(execBindBean);
					m_log.info("storeExecutionBind End:" + order.getOrderId());
				}
				else if(m_coreService.isStayMode(pdt.getMode()))			
				{
					m_log.info("createHedgeCusttrade Start:" + order.getOrderId() +
						"|triggerId=" + pdt.getTriggerId());
					// Without a trigger id the plain hedge custtrade is created; with one, the
					// one-lot variant receives that trigger id.
					if (pdt.getTriggerId() == null)
					{
						m_orderDao.createHedgeCusttrade(
							BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()),
							orderBean, excutionBean.getExecutionId());
					}
					else
					{
						m_orderDao.createHedgeCusttradeFor1Lot(
							BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()),
							orderBean, excutionBean.getExecutionId(),pdt.getTriggerId());
					}
					m_log.info("createHedgeCusttrade end,orderId="+order.getOrderId() +
						"|triggerId=" + pdt.getTriggerId());
				}
				// 	契約情報を設定する
				contractBean = ContractFactory.getInstance().create(excutionBean, pdt, sSettleDate, order);
				// 	注文種別1・5の場合、決済中金額を設定し直す。
                if(order.getOrderType() == OrderTypeEnum.ORDER_IFD_ENUM.getValue() ||  order.getOrderType() == OrderTypeEnum.ORDER_IFO_ENUM.getValue())
                {
                    // For IFD and IFO orders the contract's amount settling is overwritten with
                    // the value the order DAO returned.
                    BigDecimal bdAmountSettling = (BigDecimal)fillOrderRetObjects[1];
                    contractBean.setAmountSettling(bdAmountSettling);
                }
				m_log.info("storeContract Start:" + order.getOrderId());
				// 	set change reason
				contractBean.setChangeReason(new BigDecimal(ContractChangeReasonEnum.CONTRACT_REASON_OPEN_ENUM.getValue()));
				m_tradeDao.storeContract(contractBean);
				m_log.info("storeContract End:" + order.getOrderId());
			}

			// 	在庫決済の場合は、契約を更新
			else
			{
				m_log.info("get Contract Start:" + order.getOrderId() + "|" + order.getContractId());
				// 契約情報を取得(latest status)
				contractBean = m_tradeDao.getContractUseUpgradeLock(order.getContractId());
				m_log.info("get Contract End:" + order.getOrderId() + "|" + order.getContractId());

				// 通貨情報を取得する。(売買の結果、Round処理を行う)
				String sCurrencyCode = CurrencyHelper.getCounterCurrencyCode(contractBean.getCurrencyPair());
				m_log.info("get Currency Start:" + order.getOrderId() + "|" + order.getContractId());
				currencyBean = m_configDao.getCurrency(sCurrencyCode);
				m_log.info("get Currency End:" + order.getOrderId() + "|" + order.getContractId());

				// スワップ・スポット損益を計算(Cashflowを作成するため)。
				pdt = calcSwapProfitLoss(order, pdt, contractBean, currencyBean);
				pdt = calcSpotProfitLoss(order, pdt, contractBean, currencyBean);

				// 	約定レートを算出
				bdRate = getSpotRate(pdt.getCurrencyPair(), pdt.getSpot(), false);

				// 	約定情報を作成
				excutionBean = ExecutionFactory.getInstance().create(
					order, pdt, bdRate, sDealerCode);

				// 	約定情報を設定
				m_log.info("storeExecution Start:" + order.getOrderId());
				m_tradeDao.storeExecution(excutionBean);
				m_log.info("storeExecution End:" + order.getOrderId());

				// 手動モードの場合、execBindBeanを設定しない
				// それ以外はMode指定によって処理
				if (pdt.isManaulFlag())
				{
				}
				else if (pdt.getMode() == CustTraderModeEnum.NORMAL_MODE_ENUM.getValue())
				{
					// 	NETBINDから、紐付けを行い、execBindBeanを生成
					m_log.info("createExecBindInfoFromNetBind Start:" + order.getOrderId());
					lsteTempExecBindBean = m_tradeDao.createExecBindInfoFromNetBind(pdt);
					m_log.info("createExecBindInfoFromNetBind End:" + order.getOrderId());
					if (lsteTempExecBindBean != null)
					{
						lsteExecBindBean.addAll(lsteTempExecBindBean);
					}

					// 	HEDGEBINDから、紐付けを行い、execBindBeanを生成
					m_log.info("createExecBindInfoFromHedgeBind Start:" + order.getOrderId());
					lsteTempExecBindBean = m_tradeDao.createExecBindInfoFromHedgeBind(pdt);
					m_log.info("createExecBindInfoFromHedgeBind End:" + order.getOrderId());
					if (lsteTempExecBindBean != null)
					{
						lsteExecBindBean.addAll(lsteTempExecBindBean);
					}
					if ( lsteExecBindBean.size() == 0) {
						throw new CoreException("lstExecBindBean is null !!!"+order.getOrderId());
					}
					BigDecimal cpExecAmount = BigDecimal.ZERO;
					for(JhfExecutionBind execBind :  lsteExecBindBean) {
						cpExecAmount = cpExecAmount.add(execBind.getAllocateAmount());
					}

					if(order.getOrderAmount().compareTo(cpExecAmount) != 0) {
						//amount check error.
						m_log.error("order amount not equals cp execution amount..."
								+ order.getOrderId()
								+ lsteExecBindBean);
						throw new CoreException("order amount not equals cp execution amount..."+order.getOrderId());
					}

					// 	execBindBeanを更新(まとめて)
					m_log.info("storeExecutionBind Start:" + order.getOrderId());
					m_tradeDao.storeExecutionBind(lsteExecBindBean);
					m_log.info("storeExecutionBind End:" + order.getOrderId());
				}
				else if (pdt.getMode() == CustTraderModeEnum.OLD_MODE_ENUM.getValue())
				{
					// 	新しいExecutionBindを生成し、DBに設定
					execBindBean = ExecutionBindFactory.getInstance().create(pdt, orderBean.getOrderAmount(), HedgeModeType.HEDGE_MODE_ENUM.getValue());

					// 	execBindBeanを更新
					m_log.info("ExecutionBind Start:" + order.getOrderId());
					m_tradeDao.storeExecutionBind(execBindBean);
					m_log.info("ExecutionBind End:" + order.getOrderId());
				}
				else if(m_coreService.isStayMode(pdt.getMode()))		
				{
					m_log.info("createHedgeCusttrade Start:" + order.getOrderId() +
						"|triggerId=" + pdt.getTriggerId());
					if (pdt.getTriggerId() == null)
					{
						m_orderDao.createHedgeCusttrade(
							BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()),
							orderBean, excutionBean.getExecutionId());
					}
					else
					{
						m_orderDao.createHedgeCusttradeFor1Lot(
							BigDecimal.valueOf(CustTradeTypeEnum.CUST_STORE_ORDER_ENUM.getValue()),
							orderBean, excutionBean.getExecutionId(),pdt.getTriggerId());
					}
					m_log.info("createHedgeCusttrade end,orderId="+order.getOrderId() +
						"|triggerId=" + pdt.getTriggerId());
				}

		        // **********************************************************
		        // Cashflowを作成
		        // **********************************************************
		        Vector vtrRows = createCashflow(pdt, TradeTypeEnum.TRADE_SETTLE_ENUM.getValue(), bdRate);
		        BigDecimal bdJpySpot = (BigDecimal)vtrRows.elementAt(0);
		        BigDecimal bdJpySwap = (BigDecimal)vtrRows.elementAt(1);

				// 	注文更新；契約更新；約定を設定する(together database)
				m_log.info("executeSettleOrderToContract Start:" + order.getOrderId());
				// One DAO call applies the order, execution and contract changes together with the
				// two yen amounts.
				m_tradeDao.executeSettleOrderToContract(
					order, excutionBean, contractBean, pdt, bdJpySpot, bdJpySwap);
				m_log.info("executeSettleOrderToContract End:" + order.getOrderId());
	            // Runs inside the open transaction, so a failure here also rolls back the
	            // settlement; it acts only on daily settle orders.
	            checkDayTradePassport(order);
			}

			// 	設定フラグをtrueの場合は、Current Positionを更新する
			if (updatePstFlag) {
				// The position row is written in the same transaction only when the caller asked
				// for it.
				m_sysDao.storeSysAlivePosition(order, sFrontDate, pdt, sDealerCode);
			}
			// 	commit tracnsaction
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			long lEndcommitTransaction = Calendar.getInstance().getTimeInMillis();
			m_log.info("fillOrder Commit Transaction Times : " + (lEndcommitTransaction - lBeforeBegintransaction) + " (millseconds)" + order.getOrderId());	


        } catch (Exception e) {
			// 	注文を更新失敗したときの対応
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("====== FillOrderServiceImpl.fillOrder() Generation Exception: "+order.getOrderId());
			throw new TradeException(TradeException.ORDER_EXCEPTION_ERROR,
				"GENERATION EXCEPTION"+order.getOrderId(), e);
        }

		//update formula's currency information to customer to ratecache.
		try
		{
			m_log.info("updateFormula Start:" + order.getOrderId());
			// Runs after commit; the fill stays committed and the method returns true even if this
			// refresh fails.
			LockHelper.updateFormula(order.getCustomerId());
			m_log.info("updateFormula End:" + order.getOrderId());
		}
		catch(DaoException e)
		{
			m_log.error("LockHelper.updateFormula Exception ", e);
		}

		AlertFrontInfo jms = new AlertFrontInfo();
		jms.setCustomerId(order.getCustomerId());
		// The TRADER_FILL reason tells the front end a fill happened; send errors are logged only.
		jms.setChangeReason(AlertFrontReasonEnum.TRADER_FILL_ENUM.getValue());
		try
		{
			m_log.info("fillOrder send AlertFrontInfo Start:" + order.getOrderId());
			BaseControl.sendAlertFrontInfo(jms);
			m_log.info("fillOrder send AlertFrontInfo End:" + order.getOrderId() + "|" + jms.getCustomerId() + "|" + jms.getChangeReason());
		}
		catch(Exception e)
		{
			m_log.error("send AlertFrontReason Exception", e);
		}
        return true;
    }

	/**
	 *
	 * 注文を執行する。<br>
	 * 注文情報を入力して、各テーブルに設定する。
	 *
	 * @param order 注文情報<br>
	 * @param pdt 売買
	 * @return true: 正の値<br>
	 * @exception TradeException TradeException
	 */
    public boolean fillOrder(OrderInfo order, PositionInfo pdt)
        throws TradeException
    {
		// This overload always updates the current position.
		return this.fillOrder(order, pdt, true);
    }

	/**
	 * 注文の約定を取り消す。<br>
	 *
	 * @param order 注文情報<br>
	 * @return true: 正の値<br>
	 * @exception TradeException TradeException
	 */
    public boolean reverseFillOrder(OrderInfo order)
        throws TradeException
    {
		try {
			// The hedge custtrade removal commits in its own transaction before the reversal
			// starts, so a failed reversal leaves the removal in place.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// 	注文予定点を消す
			int iNo = m_orderDao.removeHedgCustTrade(order.getOrderId());
			// Removing zero rows is a normal outcome; the count is only logged when some were
			// removed.
			if (iNo > 0) {
				m_log.info("remove HedgCustTrade OK by orderId:"+order.getOrderId());
			}
			m_log.info("removeHedgCustTrade End:" + order.getOrderId());
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			m_log.info("reverseFillOrder Start:" + order.getOrderId());
			// The reversal itself runs in a second transaction; the rollbacks below affect only
			// whichever transaction is open when the exception occurs.
			m_orderDao.reverseFillOrder(order);
			m_log.info("reverseFillOrder End:" + order.getOrderId());
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (DaoException e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("====== FillOrderServiceImpl.reverseFillOrder() Generation DaoException : "+order.getOrderId(), e);
			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, "GENERATION DAOEXCEPTION", e);
        } catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("====== FillOrderServiceImpl.reverseFillOrder() Generation Exception: "+order.getOrderId(), e);
			throw new TradeException(TradeException.EXCEPTION_ERROR, "EXCEPTION GENERATION", e);
        }

		// Unlike the fill paths, no formula refresh happens here; only the TRADER_REVERSE alert is
		// sent.
		AlertFrontInfo jms = new AlertFrontInfo();
		jms.setCustomerId(order.getCustomerId());
		jms.setChangeReason(AlertFrontReasonEnum.TRADER_REVERSE_ENUM.getValue());
		try
		{
			m_log.info("reverseFillOrder send AlertFrontInfo Start:" + order.getOrderId());
			BaseControl.sendAlertFrontInfo(jms);
			m_log.info("reverseFillOrder send AlertFrontInfo End:" + order.getOrderId() + "|" + jms.getCustomerId() + "|" + jms.getChangeReason());
		}
		catch(Exception e)
		{
			m_log.error("send AlertFrontReason Exception", e);
		}

        return true;
    }

    /**
     * Gives a customer commission-free status when a daily settle order reaches the configured
     * amount, writing through the same transaction fillOrder holds open.
     */
    private void checkDayTradePassport(OrderInfo order) throws Exception 
    {
        try
        {

        	//デイトレード決済でなければ処理終了
            if(TypeConverter.toInt(order.getTradeType()) != 			TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue()) return;

        	//オーダー量を取得する
        	BigDecimal bdAmount = order.getOrderAmount();

	    	// パスポートフラグ
            int iNeed = Integer.parseInt(m_configDao.getAppPropertyValue(DAILY_PASSPORT, NEED_DAILYPASSORT));
	    	
			// A flag equal to BOOL_NO turns the whole check off.
			if(iNeed == BoolEnum.BOOL_NO_ENUM.getValue()) return;

            String sMaxAmount = m_configDao.getAppPropertyValue(DAILY_PASSPORT,DAILYPASSORTLINE);
            BigDecimal bdMaxAmount = new BigDecimal(sMaxAmount);
            
            // The threshold is inclusive: with a line of 10000, an order of 10000 gives compareTo
            // 0 and proceeds, while 9999 returns here.
            if(bdAmount.compareTo(bdMaxAmount) < 0) return;

        	//getting customer's status
			JhfCustomerStatus jhfCustomerStatus = m_customerDao.obtainCustomerStatus(order.getCustomerId());
			//check commissionfreeflag current status of customers
			if(jhfCustomerStatus.getCommissionFreeFlag().intValue() != CommissionFreeTypeEnum.COMMISSIONFREE_YES_ENUM.getValue())
			{
				//if not commissionfreeflag, setting
				jhfCustomerStatus.setCommissionFreeFlag(new BigDecimal(
											CommissionFreeTypeEnum.COMMISSIONFREE_YES_ENUM.getValue()));
				jhfCustomerStatus.setUpdateDate(DateHelper.getTodaysTimestamp());

				//customer's status is changed.
				m_customerDao.updateCustomerStatus(jhfCustomerStatus);
			}
        }
        catch(Exception e)
        {
			m_log.error("====== checkDayTradePassport Errors ", e);
			// Every failure is rethrown as a plain Exception so fillOrder's catch rolls back the
			// settlement.
			throw new Exception(e);
        }
    }

    /**
     *  Swapによる計算(By Speicifc Lot)<br>
     *
     * @param order OrderInfos
     * @param contract 契約情報
     * @param currency 通貨Info
     * @return PositionInfo
     * @throws Exception Exception
     */
    private PositionInfo calcSwapProfitLoss(OrderInfo order,
											 PositionInfo position,
											 JhfAliveContract contract,
											 JhfCurrency currency)
        throws Exception
    {
        // Prorates the contract's total swap, open commission and settlement commission by the
        // share of the unsettled remainder that this order settles, rounding each with the
        // currency's decimals and rounding mode.
        try {
			// 	不正チェック
			if (order == null || contract == null) {
				// A null order or contract returns the position unchanged, without any swap or
				// commission set.
				return (position);
			}

			// 	元契約量を取得
			BigDecimal bdAmountOrg = contract.getAmount();

			// 	決済された量を取得
			BigDecimal bdAmountSettled = contract.getAmountSettled();

			// 	決済されていない量を計算
			BigDecimal bdAmountNoSettled = bdAmountOrg.subtract(bdAmountSettled);

			// 	注文量を取得
			BigDecimal bdAmount = order.getOrderAmount();

			// 	総計スワップ金額を取得
			BigDecimal bdSwapTotal = contract.getSwapInterest();

			// 	総計新規手数料を取得
			BigDecimal bdOpenCommissionTotal = contract.getOpenCommission();

			// 	総計決済手数料を取得。
			BigDecimal settleCommissionTotal = contract.getSettlementCommission();

			// (1) 元契約量のSwap in Counter Amountのうち、今回決済量分を計算 >
		  	BigDecimal bdSwap = bdSwapTotal.multiply(bdAmount);
			// With a swap total of 300, an order of 10000 and 30000 open, the share is 300 × 10000
			// / 30000 = 100; a zero remainder makes divide throw, which is rethrown.
			bdSwap = bdSwap.divide(bdAmountNoSettled, currency.getCurrencyDecimal().intValue(), currency.getCurrencyRound().intValue());
			position.setSwap(bdSwap);

		  	// (2) 元契約量のOpen Commissionのうち、今回決済量分を計算 >
		  	BigDecimal dbOpenComm = bdOpenCommissionTotal.multiply(bdAmount);
			// Both commission totals use the same order-to-remainder proportion as the swap.
			dbOpenComm = dbOpenComm.divide(bdAmountNoSettled, currency.getCurrencyDecimal().intValue(), currency.getCurrencyRound().intValue());

		  	BigDecimal dbSettleComm = settleCommissionTotal.multiply(bdAmount);
			dbSettleComm = dbSettleComm.divide(bdAmountNoSettled, currency.getCurrencyDecimal().intValue(), currency.getCurrencyRound().intValue());

			position.setCalcOpenCommission(dbOpenComm);
			position.setSettleCommission(dbSettleComm);
        } catch (Exception e) {
			m_log.error("PAS calcSwapProfitLoss Errors : ", e);
			throw e;
        }
		return position;
    }

    /**
     * Spotによる計算(By Speicifc Lot)<br>
     *
     * @param order OrderInfos 注文情報
     * @param contract 契約情報
     * @param currency 通貨Info
     * @return PositionInfo
     * @throws TradeException Exception
     */
    private PositionInfo calcSpotProfitLoss(OrderInfo order,
											 PositionInfo position,
											 JhfAliveContract contract,
											 JhfCurrency currency)
        throws TradeException
    {

        // 	注文執行時のレート
        BigDecimal bdContractPrice = contract.getExecutionPrice();

        // 	現在のレート
        BigDecimal bdExecutionPrice = position.getPrice();

        // 	今回決済量
        BigDecimal bdAmount = order.getOrderAmount();
        BigDecimal bdProfitLoss = null;

        // 	売りの場合
        if (order.getSide() == SideEnum.SIDE_SELL.getValue())
        {
            // 	現在のレートー契約レート＊決済量
            bdProfitLoss = bdExecutionPrice.subtract(bdContractPrice);
        }

        // 	買いの場合
        else if (order.getSide() == SideEnum.SIDE_BUY.getValue())
        {
            // 	契約レートー現在のレート＊決済量
            bdProfitLoss = bdContractPrice.subtract(bdExecutionPrice);
        }

        // 	掛ける決済量
        bdProfitLoss = bdProfitLoss.multiply(bdAmount);

        // 通貨情報がある場合
        if (currency != null)
        {
			// 丸め処理
	        bdProfitLoss = bdProfitLoss.setScale(
	        	currency.getCurrencyDecimal().intValue(),
	        	currency.getCurrencyRound().intValue());
        }
        // The spot profit stored here feeds getSpotRate's ask or bid choice and the spot cashflow
        // amount.
        position.setSpot(bdProfitLoss);

        return (position);
    }

    /**
	 * Spot&Swapキャッシュフローを作成する。
	 * @param pdt PositionInfo
	 * @return Vector
	 * @throws TradeException TradeException
	 */
	protected Vector createCashflow(PositionInfo pdt, int iType, BigDecimal bdRate) throws TradeException
	{
		m_log.info(" CreateCashflow() Begin . orderId="+pdt.getOrderId());
		// Elements are added in a fixed order, spot then swap, which fillOrder relies on when
		// reading indexes 0 and 1.
		Vector<BigDecimal> vtrReturn = new Vector<BigDecimal>();
		try
		{
			m_log.info(" Begin Query CounterCcy getCounterCurrencyCode() . orderId="+pdt.getOrderId());
			//get the target forex market CountCcy string 
			String  sCounterCcy	= CurrencyHelper.getCounterCurrencyCode(pdt.getCurrencyPair());
			m_log.info(" After Query CounterCcy getCounterCurrencyCode() . orderId="+pdt.getOrderId());

			//current system date 
			Timestamp toToday = DateHelper.getTodaysTimestamp();

			m_log.info(" Get SettleDate Begin . orderId="+pdt.getOrderId());
			m_log.info(" After Get SettleDate . orderId="+pdt.getOrderId());

			// One CashflowInfo is built and reused for both rows; value date, product, customer,
			// event dates and source id set here carry over to the swap row.
			CashflowInfo cashflowInfo = new CashflowInfo();
			cashflowInfo.setValueDate(pdt.getOriginalSettleDate());
	        cashflowInfo.setProductId(pdt.getProductId());
			cashflowInfo.setCustomerId(pdt.getCustomerId());
			cashflowInfo.setEventDate(m_coreService.getFrontDate());
			cashflowInfo.setEventDateTime(toToday);
			cashflowInfo.setSourceId(pdt.getExecutionId());

			m_log.info(" Begin  create spot cashflow ."+pdt.getOrderId());
			cashflowInfo.setCurrencyCode(COUNTERCCY_JPY);
			cashflowInfo.setAmountOriginal(pdt.getSpot());
			cashflowInfo.setCurrencyCodeOriginal(sCounterCcy);

			m_log.info("Set cashflowId in cashflowInfo . orderId="+pdt.getOrderId());
		    // A cashflow id already on the position is preferred; otherwise a new one is generated
		    // and a warning logged.
		    if(StringUtils.isNotEmpty(pdt.getCashflowIdSpot()))
		    {
		    	cashflowInfo.setCashflowId(pdt.getCashflowIdSpot());
		    }
		    else
		    {
		    	m_log.warn(" position's CashflowIdSpot is NULL .orderId="+pdt.getOrderId());
				cashflowInfo.setCashflowId(IdGenerateFacade.getCashflowId());
				m_log.info(" cashflowIdSpotRetry="+cashflowInfo.getCashflowId()+".orderId="+pdt.getOrderId());
		    }
			cashflowInfo.setCashflowType(CashflowTypeEnum.CASHFLOW_SPOT_ENUM.getValue());
			cashflowInfo.setRate(bdRate);

			// Spot is converted with the trade rate: a spot of 12.34 at a rate of 110 gives
			// 1357.40 before yen rounding.
			BigDecimal bdJpyAmount = evalYen(COUNTERCCY_JPY, pdt.getSpot(), bdRate);
			cashflowInfo.setAmount(bdJpyAmount);
			cashflowInfo.setBalance(null);

			//保存在庫明細(SPOT)
			m_log.info(" Save SPOT cashflow to DB begin . orderId="+pdt.getOrderId());
			// The spot row is stored before the shared object's id, type, amounts and rate are
			// overwritten for the swap row.
			m_cashflowDao.createCashflow(CashflowFactory.getInstance().create(cashflowInfo,pdt));
			m_log.info(" Save SPOT cashflow to DB over  . orderId="+pdt.getOrderId());
			vtrReturn.addElement(bdJpyAmount);

			m_log.info(" After  create spot cashflow ."+pdt.getOrderId());
			if(StringUtils.isNotEmpty(pdt.getCashflowIdSwap()))
		    {
		    	cashflowInfo.setCashflowId(pdt.getCashflowIdSwap());
		    }
		    else
		    {
		    	m_log.warn(" position's CashflowIdSwap is NULL .orderId="+pdt.getOrderId());
				cashflowInfo.setCashflowId(IdGenerateFacade.getCashflowId());
				m_log.info(" cashflowIdSwapRetry="+cashflowInfo.getCashflowId()+".orderId="+pdt.getOrderId());
		    }
			cashflowInfo.setCashflowType(CashflowTypeEnum.CASHFLOW_SWAP_ENUM.getValue());
			cashflowInfo.setAmountOriginal(pdt.getSwap());

			m_log.info(" Begin Query CurrencyPair getCounterCurrencyCode() .orderId="+pdt.getOrderId());
	        JhfCurrencyPair jhfCurrencyPair = m_configDao.obtainJhfCurrencyPair(pdt.getCurrencyPair());
	        m_log.info(" After Query CurrencyPair getCounterCurrencyCode() .orderId="+pdt.getOrderId());

	        // スワップ単位が円の場合はレート1、それ以外は約定レート
	        if(jhfCurrencyPair != null && jhfCurrencyPair.getSwapUnit().intValue() == SwapUnitEnum.JPY_ENUM.getValue())
	        {
	        	cashflowInfo.setRate(new BigDecimal("1"));
				cashflowInfo.setCurrencyCodeOriginal(COUNTERCCY_JPY);
	        }
	        else
	        {
	        	cashflowInfo.setRate(bdRate);
				cashflowInfo.setCurrencyCodeOriginal(sCounterCcy);
	        }
	        // Uses whichever rate was just chosen, so a yen swap of 250 stays 250 after rounding.
	        bdJpyAmount = evalYen(COUNTERCCY_JPY, pdt.getSwap(), cashflowInfo.getRate());
			cashflowInfo.setAmount(bdJpyAmount);
			cashflowInfo.setBalance(null);

			//保存在庫明細(SWAP)
			m_log.info(" Save SWAP cashflow to DB begin . orderId="+pdt.getOrderId());
			m_cashflowDao.createCashflow(CashflowFactory.getInstance().create(cashflowInfo,pdt));
			m_log.info(" Save SWAP cashflow to DB over  . orderId="+pdt.getOrderId());
			vtrReturn.addElement(bdJpyAmount);
			m_log.info(" CreateCashflow() over . orderId="+pdt.getOrderId());

        } catch (Exception e) {
			// Every failure, including the DAO writes, is wrapped in TradeException.
			throw new TradeException(e);
        }
		return (vtrReturn);
	}
	
	/**
	 * Spot Rateを取得する。<br>
	 * ・レート情報を参照する。 <br>
	 * @param sCurrencyPair String 通貨ペア
	 * @param bdSpot BigDecimal  スポット利益
	 * @param bOpen boolean
	 * @return BigDecimal Rate
	 */
	private  BigDecimal getSpotRate(String sCurrencyPair, BigDecimal bdSpot, boolean bOpen)
		 throws Exception
	{
		BigDecimal bdReturn = null;
		// A counter currency of JPY returns rate 1 without consulting the rate cache.
		String sCounterCcy = CurrencyHelper.getCounterCurrencyCode(sCurrencyPair);
		if (sCounterCcy.equals("JPY")) {
			return new BigDecimal("1");
		}

		// For a counter currency code C the cache key is "C/JPY".
		String sSpotRateCcyPair = sCounterCcy + "/" + COUNTERCCY_JPY;
		FxSpotRateInfo fxSpotRateInfo = null;
		fxSpotRateInfo = RateCacheFactory.getRatecache().getFxSpotRate(sSpotRateCcyPair);

		// A missing rate throws, which makes fillOrder roll back the settlement.
		if (fxSpotRateInfo == null)
		{
			m_log.error("***** custSpotRateInfo Was Null *****");
			throw new Exception("RateCache.getCustomerRate Is Null!!!!" + sSpotRateCcyPair);
		}

		// Open Rateの時は、Bidレートを取得する。
		if (bOpen) {
			bdReturn = fxSpotRateInfo.getBidRate();
			return bdReturn;
		}

		// 引数bdSpotが負の場合はAskレート、それ以外はBidレートを利用する。
		if(bdSpot.compareTo(new BigDecimal("0")) < 0)
		{
			bdReturn = fxSpotRateInfo.getAskRate();
		}
		else
		{
			bdReturn = fxSpotRateInfo.getBidRate();
		}
		return bdReturn;
	}

	private BigDecimal evalYen(String sCurrency, BigDecimal bdVal, BigDecimal bdRate)
		 throws Exception
	{
		// Multiplies the amount by the rate and rounds by sCurrency's rules; callers here pass
		// only COUNTERCCY_JPY.
		BigDecimal bdAmount = bdVal;

		// 金額*レート
		BigDecimal bdValue = bdAmount.multiply(bdRate);

		// currency round
		bdValue = RateCalcHelpers.caleCurrencyRound(sCurrency, bdValue);

		return (bdValue);
	}

	/**
	* 注文量を取引単位数に換算する
	* @param sProductId String: 投資商品Id
	* @param bdAmount BigDecimal: 金額
	* @return BigDecimal
	* @throws Exception
	*/
	protected final BigDecimal getUnitFromOrderAmount(String sProductId, BigDecimal bdAmount)
		throws Exception
	{
		//get product info
		ProductInfo product = m_productService.obtainProduct(sProductId);

		// Divides by the product's unit to 7 decimals, half up: 25000 with a unit of 10000 gives
		// 2.5000000.
		return (bdAmount.divide(product.getUnit(), 7, BigDecimal.ROUND_HALF_UP));
	}

	/**
	 * 未設定注文を修復するメソッド
	 * @param orderId 注文番号
	 * @param orderBindId 注文番号
	 * @return boolean
	 * @throws ServiceException ServiceException
	 */
    public boolean fixFailedOrder(String orderId,String orderBindId) throws ServiceException
    {
        // Null or empty ids are rejected before any lookup.
        if(orderId==null||orderId.length()==0) throw new TradeException(TradeException.FIX_ORDER_ERROR,"orderId is null or empty ");
        if(orderBindId==null||orderBindId.length()==0) throw new TradeException(TradeException.FIX_ORDER_ERROR,"orderBindId is null or empty ");
        //注文情報を取得
        boolean result = false;
        OrderInfo orderInfo =TradeServiceFactory.DEFAULT.getReadOrderService().obtainOrder(orderId);

        // Filled returns true at once, failed filling throws, filling is repaired, and any other
        // status falls through to return false.
        int orderStatus = orderInfo.getOrderStatus();
        if(orderStatus == OrderStatusEnum.ORDER_FILLED_ENUM.getValue())
        {
            return true;
        }
        else if(orderStatus == OrderStatusEnum.ORDER_FAILED_FILLING_ENUM.getValue())
        {
            throw new TradeException(TradeException.FILL_ORDER_FAILURE,"trade error!");
        }
        else if(orderStatus == OrderStatusEnum.ORDER_FILLING_ENUM.getValue())
        {
            // Each bind lookup runs in its own transaction; an exception is only logged, leaving
            // one or both lists null.
            List lstHedgeBind=null,lstNetBind=null;
        	try
            {
        		//ヘッジBIND or NETBIND を取得
                lstHedgeBind = getHedgeBind(orderId);
                lstNetBind = getNetBind(orderId);
            }
            catch(Exception e)
            {
                m_log.error(" getHedgeBind/getNetBind Excption ",e);
            }

            // With no bindings of either kind, an error mail goes out and no fill is attempted.
            if(lstHedgeBind == null && lstNetBind ==null)
            {
				//例外処理表				
				sendMail(orderInfo.getOrderId());
                return false;
            }

            //セットリング金額の計算
            BigDecimal totalAmount = getSettleAmount(lstHedgeBind, lstNetBind);
            // The fill runs only when bind totals equal the order amount; compareTo ignores scale,
            // so 10000.00 matches 10000.
            if(totalAmount.compareTo(orderInfo.getOrderAmount()) == 0 )
            {
                //約定処理を実行
                PositionInfo position = null ;
                try {
					// The position is built with the current front date, the order's price, normal
					// mode and the remaining arguments as given.
					position  =PositionInfoFactory.getInstance().createPositionInfo(orderInfo,
							m_coreService.getFrontDate(),orderInfo.getOrderPrice(),false, null,CustTraderModeEnum.NORMAL_MODE_ENUM.getValue());
				} catch (Exception e) {
					  m_log.error(e.getMessage(),e);
				      throw new TradeException(TradeException.EXCEPTION_ERROR,e.getMessage());
				}
                   // This fills with position update; a TradeException propagates, so result
                   // becomes true only after fillOrder returns.
                   fillOrder(orderInfo, position);
                   result = true;

            }
            else
            {

				//例外処理表				
				sendMail(orderInfo.getOrderId());
            }
        }
        return result;
    }

	private void sendMail(String orderId)
	{
		// The mail service is closed in finally whether sending succeeds or not; a MailException
		// is logged and not rethrown.
		SysMailService sysMailService = new SysMailService();
		try
		{
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("order_id", orderId);
			try
			{
				sysMailService.sendMail(SysMailActionIdEnum.TIMEOVER_CP_DATAERR01_MAIL_ENUM.getName(), params);
			}
			finally
			{
				sysMailService.close();
			}
		} catch (MailException e)
		{
			m_log.error("send mail error!", e);
		}
	}

    private BigDecimal getSettleAmount(List lstHedgeBind,List lstNetBind)
    {
        // Null lists count as zero; hedge amounts and net amounts are summed separately and added,
        // so hedge 6000 and net 4000 give 10000.
        BigDecimal hedgeBindAmount = new BigDecimal(0);
        BigDecimal netBindAmount = new BigDecimal(0);
        if(lstHedgeBind !=null)
        {
			JhfHedgeBind jhfHedgeBind = null;
			int count = lstHedgeBind.size();
			for(int i =0; i<count;i++)
			{
				jhfHedgeBind = (JhfHedgeBind)lstHedgeBind.get(i);
				hedgeBindAmount = hedgeBindAmount.add(jhfHedgeBind.getHedgeAmount());
			}
        }
        if(lstNetBind !=null)
        {
			JhfNetBind jhfNetBind = null;
			int count = lstNetBind.size();
			for(int i =0; i<count;i++)
			{
				jhfNetBind = (JhfNetBind)lstNetBind.get(i);
				netBindAmount = netBindAmount.add(jhfNetBind.getNetAmount());
			}
        }
        BigDecimal totalAmount = hedgeBindAmount.add(netBindAmount);
        return totalAmount;
    }
    private List<JhfHedgeBind> getHedgeBind(String orderId) throws Exception
    {
        // Runs in its own MAIN transaction; an empty result is turned into null so fixFailedOrder
        // tests only for null.
        List<JhfHedgeBind> lstRet=null;
        try
        {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            lstRet = DAOFactory.getTradeDao().getHedgeBind(orderId);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        }
        catch(Exception e)
        {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error(" getHedgeBind Exception"+orderId);
            throw e;
        }

        if(lstRet !=null && lstRet.size()>=1)
        {
            return lstRet;
        }
        return null;
    }

    private List<JhfNetBind> getNetBind(String orderId) throws Exception
    {
        // Same pattern as getHedgeBind for net bindings: own transaction, rethrow after rollback,
        // null for an empty list.
        List<JhfNetBind> lstRet = null;
        try
        {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            lstRet = DAOFactory.getTradeDao().getNetBind(orderId);
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        }
        catch(Exception e)
        {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error(" getNetBind Exception"+orderId);
            throw e;
        }

        if(lstRet !=null && lstRet.size()>=1)
        {
            return lstRet;
        }

        return null;
    }
}
