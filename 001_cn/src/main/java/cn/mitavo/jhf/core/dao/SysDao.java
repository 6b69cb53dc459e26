/*
 * Maintains the system position rows of the main database, keyed by currency pair, front date and
 * dealer code. Single rows are read with a refresh and saved through the inherited update.
 * updateExecutingContractAmount and updateSysPosition add deltas in place with bulk HQL that also
 * stamps time and staff and bumps revisionNumber. insertJhfSysAlivePositionHis copies a position
 * into a history row keyed by its current revision. The two store methods turn an order and its
 * execution into insert rows with signed customer amounts. No method here begins or commits a
 * transaction, and updateSysAlivePosition and the history insert also write to a data log named
 * SysPosition.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CpTradeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.PositionSourceFlagEnum;
import cn.mitavo.jhf.core.bo.enums.SysPositionHisChangeReasonEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysPosition;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysPositionHistory;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysPositionHistoryId;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysPositionId;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysPositionInsert;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysPositionInsertHis;
import cn.mitavo.jhf.core.dao.bean.main.JhfTradeConstraint;
import cn.mitavo.jhf.core.util.CurrencyHelper;
import cn.mitavo.jhf.core.util.DataLogger;
import cn.mitavo.jhf.core.util.DateHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.hibernate.HibernateException;
import org.hibernate.Query;

public class SysDao extends BaseMainDao {

	/**
	 * Fetched once per DAO, while insertJhfSysAlivePositionHis asks DataLogger for the same name
	 * again instead of using this field.
	 */
	private DataLogger m_sysPositionDataLog;

	public SysDao() {
		super();
		m_sysPositionDataLog = DataLogger.getInstance("SysPosition");
	}
	
	/**
	 * Only delegates to the config DAO; no query runs here.
	 */
	public JhfTradeConstraint getTradeConstraint() throws DaoException{
		return DAOFactory.getConfigDao().getTradeConstraint();
	}

	/**
	 * get System Alive Position
	 * 
	 * @param id
	 * @return JhfSysPosition
	 * @throws DaoException
	 */
	public JhfSysPosition getSysAlivePosition(JhfSysPositionId id) throws DaoException {
		// id is dereferenced before the try, so a null id fails with a NullPointerException rather
		// than a DaoException.
		log.info("getSysAlivePosition begin : currencyPair is "
						+ id.getCurrencyPair() + "dealerCode:"+ id.getDealerCode()+"frontDate:"+id.getFrontDate());
		// set Search condition
		JhfSysPosition position = null;
		try{
			// add holding sysposition to session
			position = (JhfSysPosition) get(JhfSysPosition.class, id);
			
			// refresh rereads the row from the database, replacing state the session held and
			// picking up changes made by the bulk updates below, which bypass the session; its
			// unchecked Hibernate exceptions are not DaoException and pass this catch unlogged.
			getSession().refresh(position);
		}catch(DaoException e){
			log.error("[SysDao.getSysAlivePosition()] get position error!", e);
			throw e;
		}

		log.info("getSysAlivePosition end");
		return position;

	}

	/**
	 * update System Alive Position
	 * 
	 * @param position
	 * @throws DaoException
	 */
	public void updateSysAlivePosition(JhfSysPosition position)
			throws DaoException {
		log.info("updateSysAlivePosition begin : currencyPair is "
				+ position.getId().toString());
		// update sysAlivePostion
		try {
			update(position);
		} catch (DaoException e) {
			log.error("[SysDao.updateSysAlivePosition()] error!",e);
			throw e;
		}
		// write datalog
		m_sysPositionDataLog.write(position);
		log.info("updateSysAlivePosition end");
	}
	
	/**
	 * update System execContractAmount
	 * <P>The SQL is like this:</p>
	 * <pre>
	 * UPDATE 
	 * 		JhfSysPosition jhf 
	 * SET 
	 * 		jhf.execingContractAmount = jhf.execingContractAmount + ?
	 * 		,jhf.updateDate =  ?
	 * 		,jhf.revisionNumber = jhf.revisionNumber + 1 
	 * 		,jhf.updateStaffId = ?  
	 * WHERE 
	 * 		jhf.id.currencyPair = ? 
	 * AND 
	 * 		jhf.id.frontDate = ?
	 * AND 
	 * 		jhf.id.dealerCode = ? 
	 * AND 
	 * 		jhf.activeFlag = ?
	 * </pre>
	 * @param id
	 * @param contractAmount
	 * @param systemStaffId
	 * @throws DaoException
	 */
	public void updateExecutingContractAmount(
			JhfSysPositionId id, 
			BigDecimal contractAmount,
			String systemStaffId 
			) throws DaoException{
		// create HQL
		StringBuffer HQL = new StringBuffer(400);
		
		// The bulk update runs directly in the database and adds contractAmount, so a negative
		// value subtracts: 3000 plus -1000 leaves 2000. Each call also raises revisionNumber by
		// one, and loaded JhfSysPosition objects keep old values until refreshed.
		HQL.append(" UPDATE                          ")
			.append("     JhfSysPosition jhf          ")
			.append(" SET                             ")
			.append("     jhf.execingContractAmount = jhf.execingContractAmount + ?  ")
			.append("     ,jhf.updateDate =  ?        ")
			.append("     ,jhf.revisionNumber = jhf.revisionNumber + 1")
			.append("     ,jhf.updateStaffId = ?")
			.append(" WHERE                           ")
			.append("     jhf.id.currencyPair = ?     ")
			.append(" AND                             ")
			.append("     jhf.id.frontDate = ?        ")
			.append(" AND                             ")
			.append("     jhf.id.dealerCode = ?       ")
			.append(" AND                             ")
			.append("     jhf.activeFlag = ?          ");
		try{
			Query query = getSession().createQuery(HQL.toString());
			// Indexes follow the question marks in order: 0 amount, 1 time, 2 staff, 3 to 5 the
			// key, 6 the active flag.
			query.setBigDecimal(0, contractAmount);
			query.setTimestamp(1,DateHelper.getSystemTimestamp());
			query.setString(2, systemStaffId);
			query.setString(3, id.getCurrencyPair());
			query.setString(4, id.getFrontDate());
			query.setString(5, id.getDealerCode());
			query.setBigDecimal(6, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			// The returned row count is ignored, so an inactive or missing position changes
			// nothing and raises no error.
			query.executeUpdate();
		} catch (HibernateException e) {
			log.error("[OrderDao.updateExecutingContractAmount()] error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("[OrderDao.updateExecutingContractAmount()] error!", e);
			throw new DaoException(e);
		}
	}
	
	/**
	 * Update SysPosition Contract Or Cover Amount
	 * <P>Example:</p>
	 * <pre>
	 * contractAmount = 5000;
	 * counterAmount = 250000;
	 * executingAmount = 5000;
	 * purpose = CpTradeTypeEnum.COVER_ENUM;
	 * systemStaffId = S0000001;
	 * </pre>
	 * <P>The SQL is like this:</p>
	 * <pre>
	 * UPDATE 
	 * 		JhfSysPosition jhf 
	 * SET 
	 * 		jhf.execingContractAmount = jhf.execingContractAmount + 5000
	 * 		,jhf.updateDate =  ?
	 * 		,jhf.revisionNumber = revisionNumber + 1
	 * 		,jhf.cvContractAmount = jhf.cvContractAmount + 5000
	 * 		,jhf.cvCounterAmount = jhf.cvCounterAmount + 250000
	 * 		,jhf.updateStaffId = S0000001
	 * WHERE 
	 * 		jhf.id.currencyPair = ? 
	 * AND 
	 * 		jhf.id.frontDate = ?
	 * AND 
	 * 		jhf.id.dealerCode = ? 
	 * AND 
	 * 		jhf.activeFlag = ?
	 * </pre>
	 * @param id
	 * @param contractAmount
	 * @param counterAmount
	 * @param executingAmount
	 * @param purpose
	 * @param systemStaffId
	 * @throws DaoException
	 * @see CpTradeTypeEnum
	 */
	public void updateSysPosition(
			JhfSysPositionId id, 
			BigDecimal contractAmount,
			BigDecimal counterAmount,
			BigDecimal executingAmount,
			int purpose,
			String systemStaffId 
			) throws DaoException{
		// create HQL
		StringBuffer HQL = new StringBuffer(400);

		// These SET items are shared by all purposes, and each branch below appends exactly two
		// placeholders, which keeps the later indexes fixed.
		HQL.append(" UPDATE                          ")
			.append("     JhfSysPosition jhf          ")
			.append(" SET                             ")
			.append("     jhf.execingContractAmount = jhf.execingContractAmount + ?  ")
			.append("     ,jhf.updateDate =  ?        ")
			.append("     ,jhf.revisionNumber = revisionNumber + 1");

		// purpose picks the amount pair: POSITION updates the posi columns, COVER the cv columns,
		// and any other value the outright columns. For example, purpose equal to neither, with
		// contractAmount 1000 and counterAmount -110000, raises outrightContractAmount by 1000 and
		// lowers outrightCounterAmount by 110000.
		if(CpTradeTypeEnum.POSITION_ENUM.getValue() == purpose){
			HQL.append(" ,     jhf.posiContractAmount = jhf.posiContractAmount + ?")
				.append(",      jhf.posiCounterAmount = jhf.posiCounterAmount + ?");
		}else if(CpTradeTypeEnum.COVER_ENUM.getValue() == purpose){
			HQL.append(" ,     jhf.cvContractAmount = jhf.cvContractAmount + ?")
				.append(",      jhf.cvCounterAmount = jhf.cvCounterAmount + ?");
		}else{
			HQL.append(" ,     jhf.outrightContractAmount = jhf.outrightContractAmount + ?")
			.append(",      jhf.outrightCounterAmount = jhf.outrightCounterAmount + ?");
		}
		
		// The staff id is appended after the branch, so its placeholder is always index 4.
		HQL.append("    ,      jhf.updateStaffId = ?");
		
		HQL.append(" WHERE                           ")
			.append("     jhf.id.currencyPair = ?     ")
			.append(" AND                             ")
			.append("     jhf.id.frontDate = ?        ")
			.append(" AND                             ")
			.append("     jhf.id.dealerCode = ?       ")
			.append(" AND                             ")
			.append("     jhf.activeFlag = ?          ");
		
		try{
			Query query = getSession().createQuery(HQL.toString());
			// executingAmount binds first because execingContractAmount is the first SET item, and
			// contractAmount and counterAmount fill indexes 2 and 3 in whichever column pair the
			// branch chose.
			query.setBigDecimal(0, executingAmount);
			query.setTimestamp(1,DateHelper.getSystemTimestamp());
			query.setBigDecimal(2, contractAmount);
			query.setBigDecimal(3, counterAmount);
			query.setString(4, systemStaffId);
			query.setString(5, id.getCurrencyPair());
			query.setString(6, id.getFrontDate());
			query.setString(7, id.getDealerCode());
			query.setBigDecimal(8, BigDecimal.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			query.executeUpdate();
		} catch (HibernateException e) {
			log.error("[OrderDao.updateSysPosition()] error!", e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("[OrderDao.updateSysPosition()] error!", e);
			throw new DaoException(e);
		}
	}

	/**
	 * insert JhfSysAlivePosition History
	 * 
	 * @param pos
	 * @param changeReason
	 * @throws DaoException
	 */
	public void insertJhfSysAlivePositionHis(
			JhfSysPosition pos,
			SysPositionHisChangeReasonEnum changeReason
			) throws DaoException {
		log.info("====== SysDao.insertJhfSysAlivePositionHis() Start: ");

		// There is no try block here, so a DaoException from save reaches the caller directly and
		// nothing is written to the data log.
		JhfSysPositionHistory his = new JhfSysPositionHistory();
		
		JhfSysPositionHistoryId id = new JhfSysPositionHistoryId();

		id.setCurrencyPair(pos.getId().getCurrencyPair());
		id.setFrontDate(pos.getId().getFrontDate());
		// The key takes the position's current revisionNumber, so snapshots of different revisions
		// get distinct keys, while two calls at the same revision build the same key.
		id.setRevisionNumber(pos.getRevisionNumber());
		id.setDealerCode(pos.getId().getDealerCode());
		his.setId(id);
		// JhfSysPositionHistory_Base
		his.setContractCurrencyCode(pos.getContractCurrencyCode());
		his.setCounterCurrencyCode(pos.getCounterCurrencyCode());
		his.setCvContractAmount(pos.getCvContractAmount());
		his.setCvCounterAmount(pos.getCvCounterAmount());
		his.setCustContractAmount(pos.getCustContractAmount());
		his.setCustCounterAmount(pos.getCustCounterAmount());
		his.setPosiContractAmount(pos.getPosiContractAmount());
		his.setPosiCounterAmount(pos.getPosiCounterAmount());
		his.setExecingContractAmount(pos.getExecingContractAmount());
		his.setNearContractAmount(pos.getNearContractAmount());
		his.setNearCounterAmount(pos.getNearCounterAmount());
		his.setFarContractAmount(pos.getFarContractAmount());
		his.setFarCounterAmount(pos.getFarCounterAmount());
		his.setOutrightContractAmount(pos.getOutrightContractAmount());
		his.setOutrightCounterAmount(pos.getOutrightCounterAmount());
		his.setUpdateStaffId(pos.getUpdateStaffId());
		his.setInputStaffId(pos.getInputStaffId());
		his.setActiveFlag(pos.getActiveFlag());
		his.setInputDate(pos.getInputDate());
		his.setUpdateDate(pos.getUpdateDate());

		//JhfSysPositionHistory
		if(changeReason != null){
			// Only reached for a non-null changeReason; with null, the history row gets no reason
			// set.
			his.setChangeReason(BigDecimal.valueOf(changeReason.getValue()));
		}
		
		// save to db
		save(his);
		
		// write datalog
		DataLogger SysPositionLog = DataLogger.getInstance("SysPosition");
		// Unlike updateSysAlivePosition, this writes a reflection string of all fields of the
		// history bean.
		SysPositionLog.write(ToStringBuilder.reflectionToString(his));

		log.info("====== SysDao.insertJhfSysAlivePositionHis() End: ");

	}
	
	/**
	 * @param insert
	 * @throws DaoException
	 */
	public void savePositionInsert(JhfSysPositionInsert insert) throws DaoException{
		
		try{
			// save to db
			save(insert);
		}catch(DaoException e){
			log.error("[SysDao.savePositionInsert()] error!",e);
			// The DaoException from save is logged and wrapped in a new DaoException rather than
			// rethrown as is.
			throw new DaoException(e);
		}
	}

	/**
	 * @param his
	 * @throws DaoException
	 */
	public void savePositionInsertHis(JhfSysPositionInsertHis his) throws DaoException{
		
		try{
			// save to db
			save(his);
		}catch(DaoException e){
			log.error("[SysDao.savePositionInsertHis()] error!",e);
			throw new DaoException(e);
		}
	}
	/**
	 * store ASK  or BID Side SysPosition
	 * @param order
	 * @param sFrontDate
	 * @param pdt
	 * @throws DaoException
	 */
	public void storeSysAlivePosition(OrderInfo order, String sFrontDate,
			PositionInfo pdt, String sDealerCode) throws DaoException {
		
		// order and pdt are used before the try, so a null for either throws a
		// NullPointerException that is not wrapped.
		log.info("==== SysDao.storeSysAlivePosition Start: " +order.getOrderId());
		log.debug("==== SysDao.parameter[order]" +order);
		log.debug("==== SysDao.parameter[sFrontDate]" +sFrontDate);
		log.debug("==== SysDao.parameter[pdt]" +pdt);

		try{
			// get system today
			Timestamp toToday = DateHelper.getTodaysTimestamp();
			
			// create JhfSysPositionInsert
			JhfSysPositionInsert bean = new JhfSysPositionInsert();
			bean.setCurrencyPair(order.getCurrencyPair());
			bean.setFrontDate(sFrontDate);
			bean.setContractCurrencyCode(CurrencyHelper
					.getPositionCurrencyCode(order.getCurrencyPair()));
			bean.setCounterCurrencyCode(CurrencyHelper
					.getCounterCurrencyCode(order.getCurrencyPair()));
			bean.setDealerCode(sDealerCode);
			bean.setPositionSourceFlag(BigDecimal
					.valueOf(PositionSourceFlagEnum.EXECUTION_ENUM.getValue()));
			bean.setPositionSourceId(pdt.getExecutionId());
			// Customer amounts are signed by side: contract is -(amount x side) and counter is
			// amount x price x side. With amount 10000, side -1 and price 50, as in the tests,
			// contract is 10000 and counter is -500000.
			bean.setCustContractAmount(order.getOrderAmount()
					.multiply(BigDecimal.valueOf(order.getSide())).negate());

			bean.setCustCounterAmount(order.getOrderAmount().multiply(
					pdt.getPrice()).multiply(
							BigDecimal.valueOf(order.getSide())));
			bean.setActiveFlag(BigDecimal
					.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			bean.setInputStaffId(pdt.getInputStaffId());
			bean.setUpdateStaffId(pdt.getUpdateStaffId());
			// Both dates use DateHelper.getTodaysTimestamp, whereas the bulk updates stamp
			// DateHelper.getSystemTimestamp.
			bean.setInputDate(toToday);
			bean.setUpdateDate(toToday);
			// save to db
			save(bean);

			log.info("==== SysDao.storeAskSysAlivePosition End: " +order.getOrderId());
		} catch (HibernateException e) {
			log.error("==== SysDao.storeAskSysAlivePosition Errors: " +order.getOrderId(),e);
			throw new DaoException(e);
		} catch (Exception e) {
			// A DaoException from save is also caught here and wrapped again.
			log.error("==== SysDao.storeAskSysAlivePosition Errors: " +order.getOrderId(),e);
			throw new DaoException(e);
		}

	}

	/**
	 * store ASK  or BID Side SysPositionHis
	 * @param order
	 * @param sFrontDate
	 * @param pdt
	 * @throws DaoException
	 */
	public void storeSysAlivePositionHis(OrderInfo order, String sFrontDate,
			PositionInfo pdt, String sDealerCode) throws DaoException {
		// Fills the same fields as storeSysAlivePosition, with the same signed amounts, but on the
		// history bean and without entry logging.
		try{
			// get system today
			Timestamp toToday = DateHelper.getTodaysTimestamp();
			
			// create JhfSysPositionInsertHis
			JhfSysPositionInsertHis bean = new JhfSysPositionInsertHis();
			bean.setCurrencyPair(order.getCurrencyPair());
			bean.setFrontDate(sFrontDate);
			bean.setContractCurrencyCode(CurrencyHelper
					.getPositionCurrencyCode(order.getCurrencyPair()));
			bean.setCounterCurrencyCode(CurrencyHelper
					.getCounterCurrencyCode(order.getCurrencyPair()));
			bean.setDealerCode(sDealerCode);
			bean.setPositionSourceFlag(BigDecimal
					.valueOf(PositionSourceFlagEnum.EXECUTION_ENUM.getValue()));
			bean.setPositionSourceId(pdt.getExecutionId());
			bean.setCustContractAmount(order.getOrderAmount()
					.multiply(BigDecimal.valueOf(order.getSide())).negate());

			bean.setCustCounterAmount(order.getOrderAmount().multiply(
					pdt.getPrice()).multiply(
							BigDecimal.valueOf(order.getSide())));
			bean.setActiveFlag(BigDecimal
					.valueOf(BoolEnum.BOOL_YES_ENUM.getValue()));
			bean.setInputStaffId(pdt.getInputStaffId());
			bean.setUpdateStaffId(pdt.getUpdateStaffId());
			bean.setInputDate(toToday);
			bean.setUpdateDate(toToday);
			// Unlike the insert bean, the history bean starts its cover and executing amounts at
			// zero.
			bean.setCvContractAmount(BigDecimal.ZERO);
			bean.setCvCounterAmount(BigDecimal.ZERO);
			bean.setExecingContractAmount(BigDecimal.ZERO);
			// save to db
			save(bean);

		} catch (HibernateException e) {
			log.error("==== SysDao.storeSysAlivePositionHis Errors: ",e);
			throw new DaoException(e);
		} catch (Exception e) {
			log.error("==== SysDao.storeSysAlivePositionHis Errors: ",e);
			throw new DaoException(e);
		}
		
	}

}
