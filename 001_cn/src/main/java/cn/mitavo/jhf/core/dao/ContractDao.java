/*
 * Keeps the settling amounts of open contracts (JhfAliveContract) in step with the orders that
 * settle against them. changeSettleOrderToContract adds an order's amount to amountSettling of the
 * contract named by its settleContractId, and abortSettleOrderToContract subtracts it again,
 * taking the larger leg for OCO orders. Both lock the row with LockMode.UPGRADE, raise
 * revisionNumber and set updateDate and the change reason. They check the amount rules in
 * contractAmountisLegal before calling update, so they need an open transaction on the session
 * from BaseMainDao. getContract, getContractsByCustomerId and checkContract only read, and keep to
 * rows whose activeFlag is the BOOL_YES value.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ContractChangeReasonEnum;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveContract;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.logging.Log;
import org.hibernate.HibernateException;
import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.Session;

@SuppressWarnings("unchecked")
public class ContractDao extends BaseMainDao {
    /** log */
    private static Log m_log = LogUtil.getLog(ContractDao.class);

    /**
     * Returns only an active contract; a missing or inactive row throws DaoException, which the
     * generic catch below wraps again in a new DaoException.
     */
    public JhfAliveContract getContract(String sContractId) throws DaoException {
        log.info("ContractDao->getContract->sContractId = " + sContractId);
        JhfAliveContract hhfContract = null;

        try {
            Session session = this.getSession();
            hhfContract = (JhfAliveContract) session.get(JhfAliveContract.class, sContractId);

            if (hhfContract == null) {
                m_log.error("JHF_CONTRACT no data");
                throw new DaoException("can not find JhfContract object ");
            }

            // BigDecimal.equals also compares scale, so a flag stored as 1 matches the BOOL_YES
            // value but 1.0 would not.
            if (!hhfContract.getActiveFlag()
                    .equals(BigDecimal.valueOf((long) (BoolEnum.BOOL_YES_ENUM.getValue())))) {
                m_log.error("JhfContract not active");
                throw new DaoException("JhfContract not active ");
            }

            return hhfContract;
        } catch (HibernateException e) {
            log.error("select error", e);
            throw new DaoException(e);
        } catch (Exception e) {
            log.error("dbmain error", e);
            throw new DaoException(e);
        }
    }

    /**
     *
     * 设置JHF_CONTRACT
     *
     * @param oBean  FxOrder
     * @return boolean
     * @throws DaoException DaoException
     */
    public boolean changeSettleOrderToContract(JhfAliveOrder oBean) throws DaoException {
        try {
            Session session = this.getSession();
            // The UPGRADE lock keeps other transactions from changing this contract until the
            // current transaction ends, so the read-add-write below is not interleaved with
            // another writer.
            JhfAliveContract contract = (JhfAliveContract) session
                    .load(JhfAliveContract.class, oBean.getSettleContractId(),
                            LockMode.UPGRADE);

            if (contract == null) {
                log.error("JHF_CONTRACT no data");
                throw new DaoException("can not find JhfContract object ");
            }

            if (!contract.getActiveFlag()
                    .equals(BigDecimal.valueOf((long) (BoolEnum.BOOL_YES_ENUM.getValue())))) {
                log.error("JhfContract not active");
                throw new DaoException("can not find JhfContract object ");
            }

            // Example: an amountSettling of 3000 and an order amount of 1000 give a new
            // amountSettling of 4000.
            BigDecimal amountSettling = new BigDecimal(contract.getAmountSettling()
                    .toString());
            BigDecimal myOrderAmount = new BigDecimal(oBean.getOrderAmount().toString());
            BigDecimal newAmountSettling = amountSettling.add(myOrderAmount);
            contract.setAmountSettling(newAmountSettling);

            contract.setUpdateDate(DateHelper.getTodaysTimestamp());
            // revisionNumber goes up by one on each change made by this class.
            contract.setRevisionNumber(contract.getRevisionNumber()
                    .add(new BigDecimal("1")));

            // The rules are checked on the modified values before update; a DaoException thrown
            // here is caught by the generic handler and rethrown with the message DB Error.
            if (!contractAmountisLegal(contract)) {
                throw new DaoException(
                        "JhfAliveContract amount is not legal contractId:="
                        + contract.getContractId());
            }

            // Both this method and abortSettleOrderToContract record CONTRACT_REASON_OPEN as the
            // change reason.
            contract.setChangeReason(new BigDecimal(
                    ContractChangeReasonEnum.CONTRACT_REASON_OPEN_ENUM.getValue()));
            session.update(contract);

            return true;
        } catch (HibernateException fEx) {
            // A HibernateException, such as a lock or lookup failure, is logged with the contract
            // id and rethrown as JhfContract pk error.
            log.error("JhfContract find error, contractID:" +
                    oBean.getSettleContractId(), fEx);
            throw new DaoException("JhfContract pk error");
        } catch (Exception e) {
            log.error("FxContract db error", e);
            throw new DaoException("DB Error");
        }
    }

    /**
     * 订单失败,将settleAmount移回未清算金额
     *
     * @param order FxOrder
     * @throws DaoException db操作异常
     */
    public void abortSettleOrderToContract(JhfAliveOrder order)
            throws DaoException {
        JhfAliveContract contract = null;

        try {
            //未指定清算合约时不做处理
            if (order.getSettleContractId() == null) {
                return;
            }

            // Taken with the same UPGRADE lock as changeSettleOrderToContract, so the two methods
            // never interleave on one contract.
            Session sess = this.getSession();
            contract = (JhfAliveContract) sess.load(JhfAliveContract.class,
                    order.getSettleContractId(), LockMode.UPGRADE);

            if (!contract.getActiveFlag()
                    .equals(BigDecimal.valueOf((long) (BoolEnum.BOOL_YES_ENUM.getValue())))) {
                log.error("JhfAliveContract.ActiveFlag!=1 contractId:=" +
                        contract.getContractId());
                throw new DaoException("JhfAliveContract.ActiveFlag!=1 contractId:=" +
                        contract.getContractId());
            }

            BigDecimal amountSettling = new BigDecimal(contract.getAmountSettling()
                    .toString());
            // Copied through toString into new BigDecimal values; orderAmount may be replaced
            // below for OCO orders.
            BigDecimal orderAmount = new BigDecimal(order.getOrderAmount().toString());

            int orderType = order.getOrderType().intValue();

            //oco订单时 有复数个执行订单的情况下的处理
            if ((orderType == OrderTypeEnum.ORDER_OCO1_ENUM.getValue())
                    || (orderType == OrderTypeEnum.ORDER_OCO2_ENUM.getValue())
                    || (orderType == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue())
                    || (orderType == OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue())) {
                // For the four OCO types the amount taken back is the larger of this order and its
                // paired order: for 1000 and 2000, 2000 is subtracted.
                orderAmount = getOcoOrderAmount(order);
            }

            if (m_log.isInfoEnabled()) {
                m_log.info(" contract.AmountSettling:" +
                        contract.getAmountSettling().toString());
                m_log.info(" order.getOrderAmount:" +
                        order.getOrderAmount().toString());
            }

            // Example: an amountSettling of 4000 less an order amount of 1000 leaves 3000. A
            // result below zero fails contractAmountisLegal, and the method throws before update
            // is called.
            amountSettling = amountSettling.subtract(orderAmount);
            contract.setAmountSettling(amountSettling);
            contract.setUpdateDate(DateHelper.getTodaysTimestamp());
            contract.setRevisionNumber(contract.getRevisionNumber()
                    .add(new BigDecimal("1")));

            if (!contractAmountisLegal(contract)) {
                throw new DaoException(
                        "JhfAliveContract amount is not legal contractId:=" +
                        contract.getContractId());
            }

            contract.setChangeReason(new BigDecimal(
                    ContractChangeReasonEnum.CONTRACT_REASON_OPEN_ENUM.getValue()));
            sess.update(contract);

            return;
        } catch (HibernateException fEx) {
            log.error("JhfContract find error, contractID" +
                    order.getSettleContractId());
            throw new DaoException("JhfContract pk error");
        } catch (Exception e) {
            log.error("FxContract db error", e);
            throw new DaoException("DB Error");
        }
    }

    /**
     * 检查contract合法性
     *
     * @param contract FxContract
     * @return boolean
     */
    private boolean contractAmountisLegal(JhfAliveContract contract) {
        // All four rules must hold. amount must equal amountNoSettled plus amountSettled.
        // amountSettling and amountNoSettled must not be negative. amountSettling must not exceed
        // amountNoSettled. Values are compared by longValue, so fractions are dropped. Example:
        // amount 10000, noSettled 6000 and settled 4000 passes with settling 6000 but fails with
        // settling 7000.
        if (contract.getAmount().longValue() != (contract.getAmountNoSettled()
                .longValue() + contract.getAmountSettled().longValue())) {
            return false;
        } else if (contract.getAmountSettling().longValue() < 0) {
            return false;
        } else if (contract.getAmountNoSettled().longValue() < 0) {
            return false;
        } else if (contract.getAmountSettling().longValue() > (contract.getAmountNoSettled()
                .longValue())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * get the Execute order(OCO) by the order
     *
     * @param order db实体
     * @return BigDecimal
     * @throws DaoException DaoException
     */
    private BigDecimal getOcoOrderAmount(JhfAliveOrder order)
            throws DaoException {
        m_log.debug("getOcoOrderAmount(FxOrder order)  function start");
        m_log.debug("parameter[order] = " + order.toString());

        try {
            // The paired leg is read through OrderDao by this order's ocoOrderId.
            JhfAliveOrder pairOrder = DAOFactory.getOrderDao()
                    .getJhfOrder(order.getOcoOrderId());
            BigDecimal amount = new BigDecimal(order.getOrderAmount().toString());
            BigDecimal pairAmount = new BigDecimal(pairOrder.getOrderAmount()
                    .toString());

            m_log.debug("getOcoOrderAmount(GetExecutionsParams params)  function end");

            // compareTo ignores scale; when the two amounts are equal, this order's amount is
            // returned.
            if (amount.compareTo(pairAmount) < 0) {
                return pairAmount;
            } else {
                return amount;
            }
        } catch (HibernateException fEx) {
            // Either DaoException raised here is caught again by the generic handler in
            // abortSettleOrderToContract and replaced with one saying DB Error.
            throw new DaoException("getOcoOrderAmount error");
        } catch (Exception e) {
            log.error("FxContract db error", e);
            throw new DaoException("DB Error");
        }
    }

    /**
     * Lists the customer's active contracts that still have an unsettled amount above zero. There
     * is no try block, so Hibernate's unchecked exceptions reach the caller unchanged; an empty
     * list means no match.
     */
    public List<JhfAliveContract> getContractsByCustomerId(String customerId) throws DaoException {
        StringBuffer hsql = new StringBuffer()
            .append(" from JhfAliveContract         ")
            .append("    where  customerId = ?		")
            .append("      	and amountNoSettled>0	")
            .append("      	and activeFlag=?		");

        Query query = getSession().createQuery(hsql.toString());
        query.setString(0, customerId);
        query.setInteger(1, BoolEnum.BOOL_YES_ENUM.getValue());

        List<JhfAliveContract> contractList = query.list();

        return contractList;
    }
    /**
     * Returns true when the customer holds at least one active contract in the order's currency
     * pair, on the opposite side, with amountNoSettled above zero.
     */
    public boolean checkContract(OrderInfo orderInfo) throws DaoException {
 	   
 	   m_log.debug("orderInfo(OrderInfo orderInfo)  function start");
 	   m_log.debug("parameter[order] = " + orderInfo.toString());
        List lstRows = null;

        try {
 	     
            Session session = getSession();
     		StringBuffer sbHql = new StringBuffer(300);
     		sbHql.append(" FROM                      ");
     		sbHql.append("     JhfAliveContract AS jhf  ");
     		sbHql.append(" WHERE                     ");
     		sbHql.append("     jhf.customerId = ?    ");
     		sbHql.append(" AND                       ");
     		sbHql.append("     jhf.currencyPair = ?   ");
     		sbHql.append(" AND                       ");
     		sbHql.append("     jhf.side = ?   ");
     		sbHql.append(" AND                       ");
     		sbHql.append("     jhf.activeFlag = ?    ");
     		sbHql.append(" AND                       ");
     		sbHql.append("     jhf.amountNoSettled >0   ");
     		
     		m_log.debug("======== checkContract sbHql : " + sbHql);
            // Parameters are positional, 0 to 3 in the order of the ? marks: customerId,
            // currencyPair, side, activeFlag.
            Query query = session.createQuery(sbHql.toString());
            query.setString(0, orderInfo.getCustomerId());
            query.setString(1, orderInfo.getCurrencyPair());
            
            // The side is flipped: a buy order searches sell contracts and a sell order searches
            // buy contracts. Parameter 2 is bound only for these two sides.
            if(orderInfo.getSide() == SideEnum.SIDE_BUY.getValue()){
         	   query.setBigDecimal(2, BigDecimal.valueOf(SideEnum.SIDE_SELL.getValue()));
         	   m_log.info("BigDecimal.valueOf(-1) = " + BigDecimal.valueOf((long)-1));
            }else if(orderInfo.getSide() == SideEnum.SIDE_SELL.getValue()){
         	   query.setBigDecimal(2, BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue()));
         	   m_log.info("BigDecimal.valueOf(1) = " + BigDecimal.valueOf((long)1));
            }
            // activeFlag is bound as a BigDecimal here but as an integer in
            // getContractsByCustomerId.
            query.setBigDecimal(3, BigDecimal.valueOf((long)(BoolEnum.BOOL_YES_ENUM.getValue())));
            
            
            lstRows = query.list();
            m_log.info("checkContract->size = " + lstRows.size());
            m_log.info("orderInfo.getCustomerId() = " + orderInfo.getCustomerId());
            m_log.info("orderInfo.getCurrencyPair() = " + orderInfo.getCurrencyPair());
            m_log.info("BigDecimal.valueOf((BoolEnum.BOOL_YES_ENUM.getValue())) = " + BigDecimal.valueOf((long)(BoolEnum.BOOL_YES_ENUM.getValue())));
            // An empty result gives false; any match falls through to true below.
            if(lstRows.size() == 0){
         	   return false;
            }
        } catch (HibernateException e) {
     	   m_log.error("JhfContract find error :", e);
            throw new DaoException("JhfContract pk error");
        } catch (Exception e) {
     	   m_log.error("JhfContract db error", e);
            throw new DaoException("DB Error");
        }
        m_log.debug("checkContract(OrderInfo orderInfo)  function end");
        
        return true;
    }

}
