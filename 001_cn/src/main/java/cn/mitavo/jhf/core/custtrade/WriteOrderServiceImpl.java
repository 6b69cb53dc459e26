/*
 * Creates, cancels and modifies customer orders that arrive as lists of OrderInfo. buildOrder and
 * buildOrders first run checkOrder, which validates each order or linked group through OrderCheck
 * and, when the first order opens a position, asks FormulaService about buying power and loss-cut
 * state. They then call writeOrder, which turns each OrderInfo into a JhfAliveOrder, sets its
 * status and order number, stores it, and updates settlement allocations, all inside one MAIN
 * transaction. abortOrder(List) and modifyOrder use toChangGroup to split the list into linked
 * groups, check account and order status, and then update one group per transaction. Helper
 * methods choose the WORKING or FILLING status, read quotes from the rate cache, and post order
 * binds to a JMS queue.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.contructor.OrderFactory;
import cn.mitavo.jhf.core.bo.contructor.OrderInfoFactory;
import cn.mitavo.jhf.core.bo.enums.AccountStatusEnum;
import cn.mitavo.jhf.core.bo.enums.AlertFrontReasonEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CustExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.OrderRouteEnum;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.control.BaseControl;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.LockHelper;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerStatus;
import cn.mitavo.jhf.core.dao.bean.main.JhfProduct;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.formula.RootFormulaFactory;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.AlertFrontInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.service.exception.TradeException;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.TypeConverter;
import cn.mitavo.jhf.core.util.Util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;

/**
 * Package-private WriteOrderService implementation. Every database step here begins, commits or
 * rolls back through DbSessionFactory with key MAIN, and every failure reaches the caller as a
 * TradeException code.
 */
class WriteOrderServiceImpl implements WriteOrderService {
	/**
	 * Shared by every instance; most failure paths log here before they rethrow.
	 */
	private static Log m_log = LogUtil.getLog(WriteOrderServiceImpl.class);

    /**
     * Writes only when checkOrder returns true. A null or empty list, or a failed normal or
     * composite check, comes back as false and nothing is written; the other check failures arrive
     * as exceptions. writeOrder runs only after checkOrder has finished, so the formula checks
     * always come before any row is created.
     */
    public boolean buildOrder(final List odList) throws ServiceException {
    	boolean successFlg = false;
    	try {
            successFlg = checkOrder(odList);

            if(successFlg) {
	            // 建立订单
	            final int returnCode = writeOrder(odList);
	            // writeOrder returns only 0 or 4088. By the time 4088 comes back, writeOrder has
	            // already committed the rejected order with FAILED_FILLING status, so this
	            // exception leaves that row in place.
	            if (4088 == returnCode) {
	                throw new TradeException(TradeException.REALTIME_SLIPPAGE_ERROR, "check canRateTrade failed");
	            }
            }
	    } catch (TradeException e) {
	        m_log.warn(e);
	        throw e;
	    } catch(Exception e) {
	        // Any exception that is not a TradeException is reported as EXCEPTION_ERROR with a
	        // fixed message.
	        throw new TradeException(TradeException.EXCEPTION_ERROR, "call formula error");
	    }
        return successFlg;
    }

    /**
     * Runs the same per-order checks as checkOrder but leaves out the FormulaService checks. It
     * then locks the first order's customer and creates every order. It never begins, commits or
     * rolls back a transaction, and it does not copy the order bind id or run the canRateTrade
     * test that writeOrder applies.
     */
    private boolean buildOrderDone(final List odList) throws ServiceException {
        boolean amountFlag = false;

        if (odList == null) {
            m_log.warn("buildOrderDone->odList=null");
            return false;
        }

        if (odList.size() == 0) {
            m_log.warn("buildOrderDone->odList=empty");
            return false;
        }

        try {
	        // check
	        for (int i = 0; i < odList.size(); i++) {
	            final OrderInfo currentOrderInfo = (OrderInfo) odList.get(i);
	            // A loss-cut execution order stops all checking, including checks on any orders
	            // that follow it in the list.
	            if(currentOrderInfo.getExecutionType() == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()) {
	                // 误差单不判断 直接break出去处理
	                break;
	            }
	            // 取得OrderCheck
	            final OrderCheck orderCheck = RootTradeServiceFactory.DEFAULT.getOrderCheck();

	            if (currentOrderInfo.getOrderType() == OrderTypeEnum.ORDER_SINGLE_ENUM.getValue()) {
	                if (!orderCheck.checkNormal(currentOrderInfo)) {
	                    m_log.error("invalid order (SINGLE).");
	                    return false;
	                }
	            } else {
	                // checkOrderAmount receives the whole list, not only the group that starts at
	                // i.
	                amountFlag = orderCheck.checkOrderAmount(odList);
	                if (!amountFlag) {
	                    m_log.warn("composite orders orderAmount is not legal :"
	                            + amountFlag);
	                    return false;
	                }

	                // A composite parent needs at least one follow-up order left in the list. With
	                // size 3 and a parent at i=2, 3-2=1 is less than 2, so ORDER_NUMBER_ERROR is
	                // thrown.
	                if (odList.size() - i < 2) {
	                    throw new TradeException(TradeException.ORDER_NUMBER_ERROR, "the number of the orders is incorrect");
	                }
	                if (currentOrderInfo.getOrderType() == OrderTypeEnum.ORDER_IFD_ENUM.getValue()) {
	                    if (!orderCheck.checkIFD(odList, i)) {
	                        m_log.error("invalid order (IFD).");
	                        return false;
	                    }
	                } else if (currentOrderInfo.getOrderType() == OrderTypeEnum.ORDER_OCO1_ENUM.getValue()) {
	                    if (!orderCheck.checkOCO(odList, i)) {
	                        return false;
	                    }
	                } else if (currentOrderInfo.getOrderType() == OrderTypeEnum.ORDER_IFO_ENUM.getValue()) {
	                	// An IFO needs the parent plus two THEN_OCO children. With size 4 and the
	                	// parent at i=2, 4-2=2 is less than 3, which throws.
	                	if (odList.size() - i < 3) {
		                    throw new TradeException(TradeException.ORDER_NUMBER_ERROR, "the number of the orders is incorrect");
		                }
	                    if (!orderCheck.checkIFO(odList, i)) {
	                        m_log.error("invalid order (IFO).");
	                        return false;
	                    }
	                    i++;
	                }
	                i++;
	            }

	            /**
	             * 如果是开仓单一定要检测此判断,只要有一个不满足条件，那就是要提示客户(STRADDLE限制时不能下开仓单)！
	             */
	            if (currentOrderInfo.getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) {
	                // The straddle restriction applies only to customers that isTwoWay rejects.
	                // These checks read currentOrderInfo, which is always the order at the loop's
	                // starting index, so for a group they look only at the parent.
	                if (!orderCheck.isTwoWay(currentOrderInfo.getCustomerId()) && !orderCheck.checkStraddle(currentOrderInfo)) {
	                	 throw new TradeException(TradeException.STRADDLE_ERROR, "STRADDLE limited ,open orders is forbidden");
	                }

	                /**
	                 * 如果是开仓单一定要检测此判断,只要有一个不满足条件，那就是要提示客户
	                 */
	                if (!orderCheck.checkContract(currentOrderInfo)) {
	                	throw new TradeException(TradeException.UPPER_ERROR, "Exceed the maximum amount of installed");
	                }
	                m_log.info("upper amount is  OK");
	            }
	        }

	        // 按第一个订单的客户加锁
	        final String customerId = ((OrderInfo) odList.get(0)).getCustomerId();
	        // The lock is taken once, for the first order's customer, after every check has passed
	        // and before any row is created.
	        LockHelper.customerForUpdate(customerId);

	        OrderInfo currentOrderInfo;
	        // Write loop: it visits every order in the list, including group children that the
	        // check loop skipped.
	        for (int i = 0; i < odList.size(); i++) {

	            currentOrderInfo = (OrderInfo) odList.get(i);

	            JhfAliveOrder jhfOrder = OrderFactory.getInstance().create(currentOrderInfo);

	            //判断是全是否即时执行
	            if (isTimeInstant(jhfOrder)) {
	                // Time-limited instant orders start as WORKING. The FILLING test runs next, so
	                // when both tests hold, FILLING is written last and wins.
	                jhfOrder.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
	                currentOrderInfo.setOrderStatus(OrderStatusEnum.ORDER_WORKING_ENUM.getValue());
	            }
	            //判断是所有单则立即填充执行,由于判断即时执行的结果是设置订单状态的原因所以不能区分开判断,如果即时条件成立,则订单会处于竞价等待状态
	            if (isFillingStatus(jhfOrder)) {
	                jhfOrder.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()));
	                currentOrderInfo.setOrderStatus(OrderStatusEnum.ORDER_FILLING_ENUM.getValue());
	            }

	            // updateDates returns the bean that is used from here on, so its result must
	            // replace jhfOrder.
	            jhfOrder = DAOFactory.getOrderDao().updateDates(jhfOrder);
	            // Each order gets its own customer order number, which also serves as its force
	            // relation id.
	            final String customerOrderNo = IdGenerateFacade.obtainCustomerOrderNo(jhfOrder.getCustomerId());
	            jhfOrder.setCustomerOrderNo(customerOrderNo);
	            jhfOrder.setForceRelationId(customerOrderNo);

	            // The row is created before the OCO comparison and the composite skip, so a
	            // continue below only skips the settlement allocation step, never the insert.
	            DAOFactory.getOrderDao().createOrder(jhfOrder);

	            OrderInfo kdm2;
	            OrderInfo kdm1;
	            /**
	             * oco 决济金额比较
	             */
	            if (TypeConverter.toInt(jhfOrder.getOrderType()) == OrderTypeEnum.ORDER_OCO1_ENUM.getValue() && (TypeConverter.toInt(jhfOrder.getTradeType()) == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()
	            	|| TypeConverter.toInt(jhfOrder.getTradeType()) == TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue())) {
	                // For a settling OCO1 the partner is the next order, which the checks
	                // guarantee exists. OCO1 skips allocation only when it is strictly smaller.
	                // With OCO1=100 and OCO2=150, OCO1 is skipped and OCO2 is allocated. With 100
	                // and 100, OCO1 is allocated and OCO2 is skipped because of the <= below.
	                currentOrderInfo = (OrderInfo) odList.get(i + 1);
	                kdm2 = currentOrderInfo;
	                if (jhfOrder.getOrderAmount().compareTo(kdm2.getOrderAmount()) < 0) {
	                    m_log.warn("OCO2 large = " + kdm2);
	                    continue;
	                }
	            } else if (TypeConverter.toInt(jhfOrder.getOrderType()) == OrderTypeEnum.ORDER_OCO2_ENUM.getValue() && (TypeConverter.toInt(jhfOrder.getTradeType()) == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()
	            		|| TypeConverter.toInt(jhfOrder.getTradeType()) == TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue())) {
	                // For a settling OCO2 the partner is the previous order. A tie counts against
	                // OCO2, so exactly one of the pair reaches the allocation step.
	                currentOrderInfo = (OrderInfo) odList.get(i - 1);
	                kdm1 = currentOrderInfo;
	                if (jhfOrder.getOrderAmount().compareTo(kdm1.getOrderAmount()) <= 0) {
	                    m_log.warn("OCO1 large = " + kdm1);
	                    continue;
	                }
	            }

	            //如果生成的单子属于合成单则不进行如下的操作,由于即时状态的总单的状态立即刷新成了竞价等待状态
	            //发现总单是即时单则下面的写分配表操作不执行了
	            if (TypeConverter.toInt(jhfOrder.getOrderType()) == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue()	||
	            		TypeConverter.toInt(jhfOrder.getOrderType()) == OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue()	||
	            		TypeConverter.toInt(jhfOrder.getOrderType()) == OrderTypeEnum.ORDER_THEN_ENUM.getValue()) {
	                // THEN, THEN_OCO1 and THEN_OCO2 children are stored but never change
	                // settlement allocations.
	                continue;
	            }

	            /**
	             * 如果是清算单 或者 是泽仓单的时候需要更改决済分配仓位
	             */
	            if (isSettle(jhfOrder)) {
	               // A false result from changeSettleOrderToContract becomes
	               // CLOSE_ORDER_QUANTITY_ERROR.
	               if (!DAOFactory.getContractDao().changeSettleOrderToContract(jhfOrder)) {
	            	   throw new TradeException(TradeException.CLOSE_ORDER_QUANTITY_ERROR, "order amount is more than  settling_amount");
	               }
	            }
	        }
        } catch (DaoException e) {
            m_log.error("buildOrderDone failed ", e);
            throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
        } catch (ServiceException e) {
            m_log.warn("buildOrderDone failed ", e);
            if(e instanceof IdGenerateException) {
            	// Failures from the id generator are reported with the fixed code 999999 instead
            	// of their own error code; other service errors keep their code and message.
            	throw new TradeException(999999, e.getMessage());
            }
            throw new TradeException(e.getErrorCode(), e.getMessage());
        } catch (Exception e) {
            m_log.error("buildOrderDone failed ", e);
            throw new TradeException(TradeException.EXCEPTION_ERROR, e);
        }

        m_log.debug("#####TradeService.createOrder(List) OK!!! ");
        return true;
    }

    /**
     * Validation with no transaction and no writes. It returns false for a null or empty list and
     * for failed normal, composite-amount, IFD, OCO or IFO checks. It throws for a wrong order
     * count, a straddle or contract limit, insufficient buying power and loss-cut state. When the
     * first order opens a position, FormulaService.canBuildOrder and then isLossCutingStatus are
     * consulted for the whole list, and the time each takes is recorded with Util.writeMessage.
     */
    private boolean checkOrder(final List odList) throws TradeException {
        boolean amountFlag = false;

        if (odList == null) {
            m_log.warn("buildOrderDone->odList=null");
            return false;
        }

        if (odList.size() == 0) {
            m_log.warn("buildOrderDone->odList=empty");
            return false;
        }

        try {
	        // check
	        for (int i = 0; i < odList.size(); i++) {
	            // Same index-skipping walk as in buildOrderDone; see the trace there.
	            final OrderInfo currentOrderInfo = (OrderInfo) odList.get(i);
	            if(currentOrderInfo.getExecutionType() == ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue()) {
	                // 误差单不判断 直接break出去处理
	                break;
	            }
	            // 取得OrderCheck
	            final OrderCheck orderCheck = RootTradeServiceFactory.DEFAULT.getOrderCheck();

	            if (currentOrderInfo.getOrderType() == OrderTypeEnum.ORDER_SINGLE_ENUM.getValue()) {
	                if (!orderCheck.checkNormal(currentOrderInfo)) {
	                    m_log.error("invalid order (SINGLE).");
	                    return false;
	                }
	            } else {
	                amountFlag = orderCheck.checkOrderAmount(odList);
	                if (!amountFlag) {
	                    m_log.warn("composite orders orderAmount is not legal :"
	                            + amountFlag);
	                    return false;
	                }

	                if (odList.size() - i < 2) {
	                    throw new TradeException(TradeException.ORDER_NUMBER_ERROR, "the number of the orders is incorrect");
	                }
	                if (currentOrderInfo.getOrderType() == OrderTypeEnum.ORDER_IFD_ENUM.getValue()) {
	                    if (!orderCheck.checkIFD(odList, i)) {
	                        m_log.error("invalid order (IFD).");
	                        return false;
	                    }
	                } else if (currentOrderInfo.getOrderType() == OrderTypeEnum.ORDER_OCO1_ENUM.getValue()) {
	                    if (!orderCheck.checkOCO(odList, i)) {
	                        return false;
	                    }
	                } else if (currentOrderInfo.getOrderType() == OrderTypeEnum.ORDER_IFO_ENUM.getValue()) {
	                	if (odList.size() - i < 3) {
		                    throw new TradeException(TradeException.ORDER_NUMBER_ERROR, "the number of the orders is incorrect");
		                }
	                    if (!orderCheck.checkIFO(odList, i)) {
	                        m_log.error("invalid order (IFO).");
	                        return false;
	                    }
	                    i++;
	                }
	                i++;
	            }

	            /**
	             * 如果是开仓单一定要检测此判断,只要有一个不满足条件，那就是要提示客户(STRADDLE限制时不能下开仓单)！
	             */
	            if (currentOrderInfo.getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) {
	                // Same rule as in buildOrderDone, written as nested tests: checkStraddle is
	                // consulted only for customers that are not two-way.
	                if (!orderCheck.isTwoWay(currentOrderInfo.getCustomerId())) {
	                    if(!orderCheck.checkStraddle(currentOrderInfo)) {
	                        throw new TradeException(TradeException.STRADDLE_ERROR, "STRADDLE limited ,open orders is forbidden");
	                    }
	                }

	                if (!orderCheck.checkContract(currentOrderInfo)) {
	                	throw new TradeException(TradeException.UPPER_ERROR, "Exceed the maximum amount of installed");
	                }

	                m_log.info("upper amount is  OK");
	            }
	        }

	        // 验证是否能建仓(开仓单)
	        final long beginTime = System.currentTimeMillis();
	        // Only the first order's trade type decides whether the formula checks run. An open
	        // order later in the list does not trigger them by itself.
	        if (((OrderInfo) odList.get(0)).getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) {
	            if (!RootFormulaFactory.DEFAULT.getFormulaService().canBuildOrder(
	                    odList)) {
	            	final String customerId = ((OrderInfo) odList.get(0)).getCustomerId();
	            	final long endTime = System.currentTimeMillis();
	                // When the check fails, timing is recorded here before the throw, because the
	                // throw skips the write below.
	                Util.writeMessage(beginTime, endTime, "FormulaService",
	                        "canBuildOrder", customerId, 2);

	                throw new TradeException(TradeException.NOT_ENOUGH_POWER_ERROR, "have not enough money to open orders");
	            }
	        }

	        // 用时关注
	        final String customerId = ((OrderInfo) odList.get(0)).getCustomerId();
	        final long endTime = System.currentTimeMillis();
	        Util.writeMessage(beginTime, endTime, "FormulaService", "canBuildOrder", customerId, 2);

	        //验证是否处于losscut状态
	        final long beginTime2 = System.currentTimeMillis();
	        // Runs only after buying power has passed, so a list that fails both checks reports
	        // NOT_ENOUGH_POWER_ERROR.
	        if(((OrderInfo) odList.get(0)).getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) {
	            if(RootFormulaFactory.DEFAULT.getFormulaService().isLossCutingStatus(odList)) {
	                //losscut状态不能下单了
	                final long endTime2 = System.currentTimeMillis();
	                Util.writeMessage(beginTime2, endTime2, "FormulaService",
	                        "isLossCutingStatus", customerId, 3);
	                throw new TradeException(TradeException.LOSSCUT_ORDER_ERROR, "is losscut order");
	            }
	        }
	        final long endTime2 = System.currentTimeMillis();
	        Util.writeMessage(beginTime2, endTime2, "FormulaService",
	                "isLossCutingStatus", customerId, 3);
        } catch (DaoException e) {
            m_log.error("buildOrderDone failed ", e);
            throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
        } catch (ServiceException e) {
            m_log.warn("buildOrderDone failed ", e);
            if(e instanceof IdGenerateException) {
            	throw new TradeException(999999, e.getMessage());
            }
            throw new TradeException(e.getErrorCode(), e.getMessage());
        } catch (Exception e) {
            m_log.error("buildOrderDone failed ", e);
            throw new TradeException(TradeException.EXCEPTION_ERROR, e);
        }

        m_log.debug("#####TradeService.createOrder(List) OK!!! ");
        return true;
    }

    /**
     * 保存订单信息
     */
    private int writeOrder(final List odList) throws TradeException {

        try {
        	DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

            OrderInfo currentOrderInfo;

            for (int i = 0; i < odList.size(); i++) {
                currentOrderInfo = (OrderInfo) odList.get(i);

                JhfAliveOrder jhfOrder = OrderFactory.getInstance().create(currentOrderInfo);

                //判断是全是即时执行
                if(isTimeInstant(jhfOrder)) {
                    jhfOrder.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_WORKING_ENUM.getValue()));
                    currentOrderInfo.setOrderStatus(OrderStatusEnum.ORDER_WORKING_ENUM.getValue());
                }
                //判断是所有单则立即填充执行
                if(isFillingStatus(jhfOrder)) {
                    jhfOrder.setOrderStatus(new BigDecimal(OrderStatusEnum.ORDER_FILLING_ENUM.getValue()));
                    currentOrderInfo.setOrderStatus(OrderStatusEnum.ORDER_FILLING_ENUM.getValue());
                }
                jhfOrder = DAOFactory.getOrderDao().updateDates(jhfOrder);

                final String customerOrderNo = IdGenerateFacade.obtainCustomerOrderNo(jhfOrder.getCustomerId());
                jhfOrder.setCustomerOrderNo(customerOrderNo);
                jhfOrder.setForceRelationId(customerOrderNo);
                // The bind id is copied here, which buildOrderDone does not do.
                jhfOrder.setOrderBindId(currentOrderInfo.getOrderBindId());

                /**
                 * 即时开仓单在下单前执行汇率验证
                 * 如果验证不成功则保存为失败订单，直接返回
                 */
                if(jhfOrder.getExecutionType().intValue() == ExecutionTypeEnum.EXEC_INSTANT_ENUM
                		.getValue()
                		&&
                		jhfOrder.getCustExecutionType().intValue() == CustExecutionTypeEnum
                		.NORMAL_ENUM
                		.getValue()
                		&&
                		jhfOrder.getTradeType().intValue() ==
                			TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) {
                    // Only instant orders with a NORMAL customer execution type that open a
                    // position get the rate test. A rejection commits at once, so earlier orders
                    // from the same list are committed as well.
                    if(!RootTradeServiceFactory.DEFAULT.getOrderCheck().canRateTrade(jhfOrder)) {
                    	jhfOrder.setOrderStatus(
                    			new BigDecimal(OrderStatusEnum.ORDER_FAILED_FILLING_ENUM.getValue()));
	                    DAOFactory.getOrderDao().createOrder(jhfOrder);
	        			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
	                    return 4088;
                    }
                }

                // Inserted before the OCO and composite tests, so those continue statements only
                // skip the allocation step.
                DAOFactory.getOrderDao().createOrder(jhfOrder);

                /**
                 * oco 决済金額比較
                 */
                OrderInfo kdm2;
                OrderInfo kdm1;
                // Same OCO tie rule as in buildOrderDone: the strictly larger order is allocated,
                // and on equal amounts OCO1 is allocated.
                if (TypeConverter.toInt(jhfOrder.getOrderType()) == OrderTypeEnum.ORDER_OCO1_ENUM.getValue() && (TypeConverter.toInt(jhfOrder.getTradeType()) == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()
                		|| TypeConverter.toInt(jhfOrder.getTradeType()) == TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue())) {
                    currentOrderInfo = (OrderInfo) odList.get(i + 1);
                    kdm2 = currentOrderInfo;
                    if (jhfOrder.getOrderAmount().compareTo(kdm2.getOrderAmount()) < 0) {
                        m_log.warn("OCO2 large = " + kdm2);
                        continue;
                    }
                } else if (TypeConverter.toInt(jhfOrder.getOrderType()) == OrderTypeEnum.ORDER_OCO2_ENUM.getValue() && (TypeConverter.toInt(jhfOrder.getTradeType()) == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()
                		|| TypeConverter.toInt(jhfOrder.getTradeType()) == TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue())) {
                    currentOrderInfo = (OrderInfo) odList.get(i - 1);
                    kdm1 = currentOrderInfo;
                    if (jhfOrder.getOrderAmount().compareTo(kdm1.getOrderAmount()) <= 0) {
                        m_log.warn("OCO1 large = " + kdm1);
                        continue;
                    }
                }

                /**
                 * 如果生成的单子属于合成单则不进行如下的操作
                 */
                if (TypeConverter.toInt(jhfOrder.getOrderType()) == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue()	||
                		TypeConverter.toInt(jhfOrder.getOrderType()) == OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue()	||
                		TypeConverter.toInt(jhfOrder.getOrderType()) == OrderTypeEnum.ORDER_THEN_ENUM.getValue()) {
                    // Child orders of IFD and IFO groups never change settlement allocations.
                    continue;
                }

                /**
                 * 如果是清算単 或者 是泽仓単的時候需要更改決済分配仓位
                 */
                if (isSettle(jhfOrder)) {
                   // A false result means the order amount exceeds what can be allocated for
                   // settlement; the throw leads to the rollback below.
                   if(!DAOFactory.getContractDao().changeSettleOrderToContract(jhfOrder)) {
                   throw new TradeException(TradeException.CLOSE_ORDER_QUANTITY_ERROR, "order amount is more than  settling_amount");
                   }
                }
            }
			// One commit covers every order, so a failure on a later order also undoes the earlier
			// ones.
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        } catch (DaoException e) {
            m_log.error("buildOrderDone failed ", e);
			// Every failure path rolls back before it throws, so no partial list stays written
			// except in the 4088 case.
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
        } catch (ServiceException e) {
            m_log.warn("buildOrderDone failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            if(e instanceof IdGenerateException) {
            	// Id generator failures get the fixed code 999999, the same as in the other
            	// handlers.
            	throw new TradeException(999999, e.getMessage());
            }
            throw new TradeException(e.getErrorCode(), e.getMessage());
        } catch (Exception e) {
            m_log.error("buildOrderDone failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new TradeException(TradeException.EXCEPTION_ERROR, e);
        }

        m_log.debug("#####TradeService.createOrder(List) OK!!! ");
        return 0;
    }

    /**
     * Returns true only for INSTANT execution orders whose customer execution type is MINUTE or
     * SPECIFIED_TIME. A null order, a NORMAL type or any other value gives false.
     */
    public boolean isTimeInstant(final JhfAliveOrder jhfOrder) {
        if (jhfOrder == null) {
          return false;
        }

        if (jhfOrder.getExecutionType().intValue() == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()) {
          final int CustExecType = jhfOrder.getCustExecutionType().intValue();
          if (CustExecType != CustExecutionTypeEnum.NORMAL_ENUM.getValue()) {
            if (CustExecType == CustExecutionTypeEnum.MINUTE_ENUM.getValue() ||
                CustExecType == CustExecutionTypeEnum.SPECIFIED_TIME_ENUM.getValue()) {
              //分钟或指定时间的时限单
              return true;
            }
          }
        }
        return false;
    }

    /**
     * Returns true when any of these holds: the execution type is REALTIME, the order is INSTANT
     * and not time-limited, or the loss-cut flag is YES. For example, an INSTANT order with MINUTE
     * type and no loss-cut flag makes all three conditions of the test true, so the method returns
     * false and the order stays WORKING. A null order gives false.
     */
    public boolean isFillingStatus(final JhfAliveOrder jhfOrder) {
        if (jhfOrder == null) {
          return false;
        }

        final int executionType = jhfOrder.getExecutionType().intValue();
        final int losscutOrderFlag = jhfOrder.getLosscutOrderFlag().intValue();

        //如果是实时单、非限时的即时单或者误差单，立即执行交易
        if (executionType != ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue() &&
            (isTimeInstant(jhfOrder) ||
            executionType != ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()) &&
            losscutOrderFlag != BoolEnum.BOOL_YES_ENUM.getValue()) {
          return false;
        }

        return true;
    }
    /**
     * 由货币符号获取牌价
     * @param orderInfo
     * @return
     */
    public BigDecimal obtainRateFromCache(final OrderInfo orderInfo) throws Exception {
        BigDecimal price = new BigDecimal(0.0);
        final FxSpotRateInfo fxSpotRateInfo = RateCacheFactory.getRatecache(true).getFxSpotRate(orderInfo.getCurrencyPair());
        // 汇率不可交易时,返回4021
        if (!fxSpotRateInfo.isTradableFlag()) {
            throw new TradeException(TradeException.ORDER_RATE_DISADVANTAGE_ERROR, "rate price is incrrect");
        }

        if (orderInfo.getSide() == SideEnum.SIDE_BUY.getValue()) {
            price = fxSpotRateInfo.getAskRate();
            m_log.info("checkPrice->SIDE_BUY->priceBanlance = " + price);
        }
        if (orderInfo.getSide() == SideEnum.SIDE_SELL.getValue()) {
            price = fxSpotRateInfo.getBidRate();
            m_log.info("checkPrice->SIDE_SELL－>priceBanlance = " + price);
        }

        return price;
    }

    /**
     * 给trader发送实时单报文
     * @param orderInfo
     * @return
     */
    public boolean sendToTrader(final OrderInfo orderInfo) {
        final OrderBindInfo orderBindInfo = new OrderBindInfo();
        m_log.debug("sendRealtime start");

        try {
            /*
             *  在发送之前建立OrderBind
             */

            orderBindInfo.setAmount(orderInfo.getOrderAmount());
            orderBindInfo.setCurrencyPair(orderInfo.getCurrencyPair());
            orderBindInfo.setCustomerId(orderInfo.getCustomerId());
            // The mobile flag is true only for the mobile order route; every other route sends
            // false.
            if (orderInfo.getOrderRoute() == OrderRouteEnum.ORDER_ROUTE_MOBILE_ENUM.getValue()) {
                orderBindInfo.setMobileFlag(true);
            } else {
                orderBindInfo.setMobileFlag(false);
            }
            orderBindInfo.setOrderBindId(IdGenerateFacade.getOrderBindId());
            orderBindInfo.setOrderId(orderInfo.getOrderId());
            // Any side other than BUY, including unknown values, fills the bid price.
            if (orderInfo.getSide() == SideEnum.SIDE_BUY.getValue()) {
                orderBindInfo.setTradeAskPrice(orderInfo.getOrderPrice());
            } else {
                orderBindInfo.setTradeBidPrice(orderInfo.getOrderPrice());
            }

            orderBindInfo.setPriceId(orderInfo.getPriceId());
            orderBindInfo.setProductId(orderInfo.getProductId());
            orderBindInfo.setSide(orderInfo.getSide());
            orderBindInfo.setSlippage(orderInfo.getSlippage());
            orderBindInfo.setTradeId(orderInfo.getTradeID());
            orderBindInfo.setType(orderInfo.getExecutionType());

            SimpleSender sender = null;
            sender = SimpleSender.getInstance("queue/OrderRequestQueue");
            sender.sendMessage(orderBindInfo);
            return true;

        } catch (JMSException ne) {
            m_log.error("sendRealtime JMS error" + ne.getMessage());
        } catch (Exception e) {
            m_log.error("sendRealtime error " + e.getMessage());
        }
        return false;
    }


    /**
     * 建立列表中多笔单
     * @param odList
     * @throws TradeException
     */
    public void buildOrders(final List odList) throws ServiceException {
        boolean successFlg = false;
    	try {
            final long beginTime = System.currentTimeMillis();
            successFlg = checkOrder(odList);
            final long endTime = System.currentTimeMillis();
            // Read before successFlg is tested, so this requires at least one order.
            final String customerId = ((OrderInfo) odList.get(0)).getCustomerId();
            Util.writeMessage(beginTime, endTime, "WriteOrderService",
                    "checkOrder", customerId, 2);

            if (!successFlg) {
                m_log.debug(" lockE createOrders rollback ["
                        + ((OrderInfo) odList.get(0)).getCustomerId() + "]");
                m_log.debug("order fail! ");
                throw new TradeException(TradeException.ORDER_NUMBER_ERROR, "Order Fail");
            }

            // 建立订单
            final int returnCode = writeOrder(odList);
            // Same 4088 handling as buildOrder: the rejected order has already been committed by
            // the time this exception is thrown.
            if (4088 == returnCode) {
            	throw new TradeException(TradeException.REALTIME_SLIPPAGE_ERROR, "check canRateTrade failed");
            }
            final long endTime2 = System.currentTimeMillis();
            // This record measures from the start of the check to the end of the write.
            Util.writeMessage(beginTime, endTime2, "FormulaService",
                    "isLossCutingStatus", customerId, 3);
        } catch (TradeException e) {
            m_log.warn(e);
            throw e;
        } catch (Exception e) {
            m_log.error("formula error", e);
            throw new TradeException(TradeException.EXCEPTION_ERROR, "call formula error");
        }
    }
    /**
     * 将list 里面  tradetype=open 的单子挑出
     * @param orderInfoList
     * @return
     * @throws Exception
     */
    public static List getOpenOrders(final List orderInfoList) throws Exception {
        final List retList = new ArrayList();
        for (final Iterator itr = orderInfoList.iterator(); itr.hasNext();) {
            final OrderInfo order = (OrderInfo)itr.next();
            if (order.getTradeType() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) {
                retList.add(order);
            }
        }
        return retList;
    }
    private boolean isSettle (final JhfAliveOrder order) {
        // Both ends of the range are included, so any trade type code from SETTLE to DAILY_SETTLE
        // counts as a settlement.
        if (TypeConverter.toInt(order.getTradeType()) >= TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()
            && TypeConverter.toInt(order.getTradeType()) <= TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue()) {
            return true;
        }
        return false;
    }
    /**
     * 取消订单的时候判断一下客户帐户状态是否是loss cut
     * @param order
     * @throws Exception
     */
    public boolean checkAccountStatusIfCancel(final OrderInfo order) throws Exception {
        m_log.debug("checkAccountStatusIfCancel->OrderInfo.getOrderid = " + order.getOrderId());
        m_log.debug("checkAccountStatusIfCancel : Begin");

        JhfCustomerStatus cts = null;

        try {

	        DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
	        cts = DAOFactory.getCustomerDao().obtainCustomerStatus(order.getCustomerId());
            m_log.info("checkAccountStatusIfCancel->cts.getId() = "
                   + cts.getCustomerId());
	        m_log.info("checkAccountStatusIfCancel->cts.getAccountStatus() = "
	                + cts.getAccountStatus());
	        // BigDecimal.equals also compares scale, so the stored status must carry the same
	        // scale as valueOf's result to match.
	        if (cts.getAccountStatus().equals(BigDecimal.valueOf(AccountStatusEnum.ACCOUNT_LOSS_CUTTING.getValue()))) {
	            throw new TradeException(TradeException.CUSTOMER_ACCOUNT_LOSS_CUTTING_ERROR, "customer status is LOSSCUT");
	        }
	        m_log.info("checkAccountStatusIfCancel->return true");
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
	        return true;
        } catch (DaoException e) {
	        m_log.error("checkAccountStatusIfCancel failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
	        throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
	    } catch (ServiceException e) {
	        m_log.warn("checkAccountStatusIfCancel failed " + e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
	        throw new TradeException(e.getErrorCode(), e.getMessage());
	    } catch(Exception e) {
	    	m_log.error("checkAccountStatusIfCancel failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
	    }
    }
    /**
     * 取消订单
     * @param orders
     * @return
     * @throws ServiceException
     */
    protected boolean abortOrder(final OrderInfo[] orders) throws ServiceException {
        m_log.info("abortOrder Start.");

        try {

			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			for (int i = 0; i < orders.length; i++) {
				final OrderInfo nowOrder = getOrderInfo(orders[i].getOrderId());

	            m_log.info("abortOrder->nowOrder:" + nowOrder);
	            // Because this check is not made before the loop, an already-cancelled order later
	            // in the group also rolls back the cancellations made earlier in the group.
	            if (nowOrder.getOrderStatus() == OrderStatusEnum.ORDER_CANCELED_ENUM.getValue()) {
	            	// 该单子已经处于取消状态,不可以再次取消
	            	DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
	                return false;
	            }
	            // 检查该订单的状态是否等待或竞价中
	            if (nowOrder.getOrderStatus() != OrderStatusEnum.ORDER_WAITING_ENUM.getValue()) {
	                if (nowOrder.getOrderStatus() != OrderStatusEnum.ORDER_WORKING_ENUM.getValue()) {
	                    throw new TradeException(TradeException.ORDER_CANCEL_CONFIRM, " orderstatus not right!");
	                }
	            }

	            // 关于决済的订单,需要还原仓位分配表
	            final JhfAliveOrder obean = DAOFactory.getOrderDao().cancelOrder(orders[i]);
	            m_log.info("abortOrder->obean.getOrderStatus() = "
	                    + obean.getOrderStatus());

	            m_log.info("abortOrder->obean.getTradeType() = " + obean.getTradeType());
	            // The same inclusive SETTLE to DAILY_SETTLE range as isSettle.
	            if (TypeConverter.toInt(obean.getTradeType()) >= TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()
	    				&& TypeConverter.toInt(obean.getTradeType()) <= TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue()) {
	                // 当为当日决済or泽仓,同时需要更新决済仓位分配表
	                if(obean.getOrderType().intValue() != OrderTypeEnum.ORDER_OCO2_ENUM.getValue() &&
	                	obean.getOrderType().intValue() != OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue()) {
	                    // 只要原订单不是OCO2和IFO2订单,就需要更改仓位分配表
	                    DAOFactory.getContractDao().abortSettleOrderToContract(obean);
	                }
	            }
	        }
			// Commits only after every order in the group has been cancelled.
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (final DaoException e) {
            m_log.error("abortOrder failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
        } catch (final ServiceException e) {
            m_log.warn("abortOrder failed " + e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            throw new TradeException(e.getErrorCode(), e.getMessage());
        } catch(final Exception e) {
        	m_log.error("abortOrder failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
        }

        return true;
    }

   /**
     * 得到订单
     * @param orderID
     * @return
     * @throws DaoException
     */
    public OrderInfo getOrderInfo(final String orderID) throws DaoException {
        m_log.debug("getOrderInfo() Start ");
        String levelId = null;
        OrderInfo current = new OrderInfo();

        try {
	        DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

	        // DB取得
	        final JhfAliveOrder bean = DAOFactory.getOrderDao().getJhfOrder(orderID);

	        m_log.info("getOrderInfo->bean = " + bean);

	        current = OrderInfoFactory.getInstance().createInfo(bean);

			m_log.info("getOrderInfo->current.getOrderId() = "	//for debug
					+ current.getOrderId());
			//杠杆级别取得
			final JhfProduct product = DAOFactory.getProductDao().getProduct(current.getProductId());

			// The leverage level comes from the product record, not from the order row.
			levelId = product.getLeverageLevelId();
			m_log.info("getOrderInfo->levelId = " + levelId);
			current.setLeverageLevelId(levelId);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

		} catch (final DaoException e) {
	        m_log.error("getOrderInfo failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw e;
	    } catch(final Exception e) {
	        m_log.error("getOrderInfo failed ", e);
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw new RuntimeException(e);
	    }

        m_log.debug("#####getOrderInfo OK!!! " + orderID);

        return current;
    }

    /**
     * Splits the list into linked groups following the order of the list. IFD is paired with THEN,
     * OCO1 with OCO2, THEN_OCO1 with THEN_OCO2, and IFO with THEN_OCO1 and THEN_OCO2. Every other
     * type stands alone. For example, [SINGLE, OCO1, OCO2, IFD, THEN] becomes [[SINGLE], [OCO1,
     * OCO2], [IFD, THEN]]. A wrong or missing follower throws the matching ASSORTMENT_ERROR, and
     * an empty list gives an empty result.
     */
    private List<OrderInfo[]> toChangGroup(final List<OrderInfo> orderList)
            throws ServiceException {
        final List<OrderInfo[]> returnList = new ArrayList<OrderInfo[]>();
        final Iterator<OrderInfo> iterator = orderList.iterator();

        //将相互关联的单子组合
        while(iterator.hasNext()) {
            final OrderInfo current = iterator.next();
            //如果取到的订单的是IFD
            if(current.getOrderType() == OrderTypeEnum.ORDER_IFD_ENUM.getValue()) {

                // A parent at the end of the list has no follower and is rejected.
                if(iterator.hasNext()) {
                    final OrderInfo kdm1 = iterator.next();
                    //验证下一个订单是否是IFD确定订单的关系
                    if (kdm1.getOrderType() == OrderTypeEnum.ORDER_THEN_ENUM.getValue()) {
                        returnList.add(new OrderInfo[] {current, kdm1});
                    } else {

                        throw new TradeException(TradeException.IFD_ASSORTMENT_ERROR, "the order type of the IFD is incorrect  ");
                    }
                } else {

                    throw new TradeException(TradeException.IFD_ASSORTMENT_ERROR, "the order type of the IFD is incorrect");
                }
            }
            //如果是OCO来说
            else if(current.getOrderType() == OrderTypeEnum.ORDER_OCO1_ENUM.getValue()) {
                if(iterator.hasNext()) {
                    final OrderInfo oco2 = iterator.next();
                    if(oco2.getOrderType() == OrderTypeEnum.ORDER_OCO2_ENUM.getValue()) {
                        returnList.add(new OrderInfo[] {current, oco2});
                    } else {

                        throw new TradeException(TradeException.OCO_ASSORTMENT_ERROR, "the order type of the OCO is incorrect");
                    }
                } else {

                    throw new TradeException(TradeException.OCO_ASSORTMENT_ERROR, "the order type of the OCO is incorrect");
                }
            }
            //如果是IFO...
            else if(current.getOrderType() == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue()) {
                if(iterator.hasNext()) {
                    final OrderInfo kdm1 = iterator.next();

                    if(kdm1.getOrderType() == OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue()) {
                        returnList.add(new OrderInfo[] {current, kdm1});
                    } else {
                        throw new TradeException(TradeException.OCO_ASSORTMENT_ERROR, "the order type of the OCO is incorrect");
                    }
                } else {
                    throw new TradeException(TradeException.OCO_ASSORTMENT_ERROR, "the order type of the OCO is incorrect");
                }
            }
            //如果是IFO组合单...
            else if(current.getOrderType() == OrderTypeEnum.ORDER_IFO_ENUM.getValue()) {
                if(iterator.hasNext()) {
                    final OrderInfo kdm1 = iterator.next();
                    // An IFO needs both children; a list that ends after THEN_OCO1 throws
                    // IFO_ASSORTMENT_ERROR.
                    if(iterator.hasNext()) {
                        final OrderInfo kdm2 = iterator.next();

                        if(kdm1.getOrderType() == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue()
                                && kdm2.getOrderType() == OrderTypeEnum.ORDER_THEN_OCO2_ENUM.getValue()) {
                            returnList.add(new OrderInfo[] {current, kdm1, kdm2});
                        } else {

                            throw new TradeException(TradeException.IFO_ASSORTMENT_ERROR, "the order type of the IFO is incorrect");
                        }
                    } else {

                        throw new TradeException(TradeException.IFO_ASSORTMENT_ERROR, "the order type of the IFO is incorrect");
                    }
                } else {
                    throw new TradeException(TradeException.IFO_ASSORTMENT_ERROR, "the order type of the IFO is incorrect");
                }
            } else {
                // A child that appears without its parent, such as a lone THEN or OCO2, becomes a
                // group of its own here.
                returnList.add(new OrderInfo[] {current});
            }
        }

        return returnList;
    }

    /**
     * 取消订单
     * @param odList
     * @return
     * @throws ServiceException
     */
    public boolean abortOrder(final List odList) throws ServiceException {
    	final OrderCheckImpl orderCheckImpl = new OrderCheckImpl();

    	try {
	        if(!orderCheckImpl.checkFrontMarketOpen()) {
	            //闭市的情况下不可以取消
	            return false;
	        }

	        if (odList == null) {
	            return false;
	        }
	        final List<OrderInfo[]> orderList = toChangGroup(odList);
	        for(final OrderInfo[] orderInfos : orderList) {
	            for (int i = 0; i < orderInfos.length; i++) {
	                // Orders already in LC_CANCELED status skip the account check but are still
	                // passed to the group cancel below.
	                if (orderInfos[i].getOrderStatus() == OrderStatusEnum.ORDER_LC_CANCELED_ENUM
	                        .getValue()) {
	                    continue;
	                }
	                // checkAccountStatusIfCancel signals loss-cut state by throwing, so this
	                // branch returns false only if that method ever returns false.
	                if (!checkAccountStatusIfCancel(orderInfos[i])) {
	                    return false;
	                }
	            }
	        }

	        for(final OrderInfo[] orderInfos : orderList) {
	            // The account checks for all groups finish before any group is cancelled.
	            abortOrder(orderInfos);
	        }

	        //发送前台通知
	        for(final OrderInfo[] orderInfos : orderList) {
	            for (int i = 0; i < orderInfos.length; i++) {
	                if (orderInfos[i].getTradeType() == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()) {
	                    final AlertFrontInfo jms = new AlertFrontInfo();
	                    jms.setCustomerId(orderInfos[i].getCustomerId());
	                    jms.setChangeReason(AlertFrontReasonEnum.ABORT_ORDRE_ENUM.getValue());
	                    try {
	                        m_log.info("abortOrder send AlertFrontInfo Start");
	                        // A failed alert is only logged; the cancellations are already
	                        // committed.
	                        BaseControl.sendAlertFrontInfo(jms);
	                        m_log.info("abortOrder send AlertFrontInfo End");
	                    } catch(final Exception e) {
	                        m_log.error("send AlertFrontReason Exception", e);
	                    }

	                    // Returns as soon as one alert has been attempted, so further settlement
	                    // orders get no separate notification.
	                    return true;
	                }
	            }
	        }
		} catch (final DaoException e) {
			m_log.error("abortOrder failed ", e);
			throw new TradeException(TradeException.DAO_EXCEPTION_ERROR, e);
		} catch (final ServiceException e) {
			m_log.warn("abortOrder failed " + e);
			throw new TradeException(e.getErrorCode(), e.getMessage());
		} catch(final Exception e) {
	    	m_log.error("abortOrder failed ", e);
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
	    }

        return true;
    }

    /**
     * 改单
     * @param odList
     * @return
     * @throws ServiceException
     */
    public boolean modifyOrder(final List odList) throws ServiceException {
        boolean singleAmountFlag = false;
        // Maps an order type code to the number of orders the list must contain when changing that
        // type, as labelled on each entry.
        final Map<Integer, Integer> orderNumCheckMap = new HashMap<Integer, Integer>();
        orderNumCheckMap.put(1, 2); //IFD
        orderNumCheckMap.put(2, 1); //then
        orderNumCheckMap.put(3, 2); //oco
        orderNumCheckMap.put(5, 3); //ifo
        orderNumCheckMap.put(6, 2); //ifo-then

        if(odList == null) {
              return false;
        }

        try {
	        OrderInfo  current = (OrderInfo)odList.get(0);
	        if(orderNumCheckMap.containsKey(current.getOrderType())) {
	            //如果是oco单并且是决済单
	            if(current.getOrderType() == OrderTypeEnum.ORDER_OCO1_ENUM.getValue() && current.getTradeType() == TradeTypeEnum.TRADE_SETTLE_ENUM.getValue()) {
	                if(odList.size() % 2 != 0) //只可以为2的倍数
	                {
	                  throw new TradeException(TradeException.ORDER_NUMBER_ERROR, " order number is incorrect");
	                }
	            } else if(orderNumCheckMap.containsKey(current.getSrcOrderType())
	                    && odList.size() != orderNumCheckMap.get(current.getSrcOrderType()).intValue()) {
	                throw new TradeException(TradeException.ORDER_NUMBER_ERROR, "order number is incorrect");
	            }
	        }
	        // Same skipping walk as checkOrder, but composite branches are chosen by srcOrderType,
	        // and THEN and THEN_OCO1 parents get their own change checks.
	        for (int i = 0; i < odList.size(); i++) {
	            current = (OrderInfo)odList.get(i);

	            m_log.info("Number = " + current.getOrderId() + " Type = " + current.getOrderType());
	            if (current.getOrderType() == OrderTypeEnum.ORDER_SINGLE_ENUM.getValue()) {
	                // 检查汇率
	                if(current.getExecutionType() == ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue()
	                    || current.getExecutionType() == ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue()) {
	                    if (!RootTradeServiceFactory.DEFAULT.getOrderCheck().checkPriceForInstantChange(current)) {
	                      return false;
	                    }
	                }
	              if(!RootTradeServiceFactory.DEFAULT.getOrderCheck().checkNormal(current)) {
	                  return false;
	              }
	            } else {
	                boolean amountFlag = false;
	                //检查订单数量
	                if (current.getOrderType() != OrderTypeEnum.ORDER_SINGLE_ENUM.getValue()) {
	                    // The amount check for a change receives the whole list.
	                    amountFlag = RootTradeServiceFactory.DEFAULT.getOrderCheck().checkOrderAmountChange(odList);
	                }
	                m_log.info("buildOrderDone->amountFlag= " + amountFlag);
	                if (!amountFlag) {
	                    return false;
	                }
	                if(current.getSrcOrderType() == OrderTypeEnum.ORDER_IFD_ENUM.getValue()) {
	                    if(!RootTradeServiceFactory.DEFAULT.getOrderCheck().checkIFD(odList, i)) {
	                        return false;
	                    }
	                } else if(current.getSrcOrderType() == OrderTypeEnum.ORDER_THEN_ENUM.getValue()) {
	                    if(!RootTradeServiceFactory.DEFAULT.getOrderCheck().checkTHEN(odList, i)) {
	                        return false;
	                    }
	                } else if(current.getSrcOrderType() == OrderTypeEnum.ORDER_OCO1_ENUM.getValue()) {
	                    if(!RootTradeServiceFactory.DEFAULT.getOrderCheck().checkOCO(odList, i)) {
	                        return false;
	                    }
	                } else if(current.getSrcOrderType() == OrderTypeEnum.ORDER_IFO_ENUM.getValue()) {
	                	// Same three-order minimum as in checkOrder; the extra i++ below skips the
	                	// second IFO child.
	                	if (odList.size() - i < 3) {
		                    throw new TradeException(TradeException.ORDER_NUMBER_ERROR, "order number is incorrect");
		                }
	                    if(!RootTradeServiceFactory.DEFAULT.getOrderCheck().checkIFO(odList, i)) {
	                        return false;
	                    }
	                    i++;
	                } else if(current.getSrcOrderType() == OrderTypeEnum.ORDER_THEN_OCO1_ENUM.getValue()) {
	                    if(!RootTradeServiceFactory.DEFAULT.getOrderCheck().checkOCOChange(odList, i)) {
	                        return false;
	                    }
	                }

	                i++;
	            }
	        }

        } catch (final ServiceException e) {
			m_log.warn("modifyOrder failed " + e);
			throw new TradeException(e.getErrorCode(), e.getMessage());
		} catch(final Exception e) {
	    	m_log.error("modifyOrder failed ", e);
			throw new TradeException(TradeException.EXCEPTION_ERROR, e);
	    }

        try {
	        // 改单
	        boolean updateFormula = false;

	        // 对于关联的单子需要同时更改
	        final List<OrderInfo[]> orderList = toChangGroup(odList);
	        for(final OrderInfo[] orderInfos : orderList) {
	            // A new transaction per group: each group is committed on its own, and a failure
	            // rolls back only the group in progress.
	            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

	            for (int j = 0; j < orderInfos.length; j++) {
	                OrderInfo current = orderInfos[j];
	                final JhfAliveOrder beforeOrder = DAOFactory.getOrderDao().getJhfOrder(current
                            .getOrderId());
	                if(beforeOrder.getTradeType().intValue() == TradeTypeEnum.TRADE_OPEN_ENUM.getValue()) {
	                    // compareTo ignores scale, so a stored 100 and a requested 100.00 do not
	                    // count as a change and do not trigger a recalculation.
	                    if (beforeOrder.getOrderAmount().compareTo(current.getOrderAmount()) != 0){
	                        updateFormula = true;
	                    }
	                }

	                //如果不是等待或竞价中则报错
	                if (beforeOrder.getOrderStatus().intValue() != OrderStatusEnum.ORDER_WAITING_ENUM.getValue()) {
	                    if (beforeOrder.getOrderStatus().intValue() != OrderStatusEnum.ORDER_WORKING_ENUM.getValue()) {
	                        throw new TradeException(TradeException.ORDER_CANCEL_CONFIRM, "orderstatus error! ");
	                    }
	                }
	                //修改订单是数据库内取出必要的中有用数据
	                final BigDecimal beforeOrderAmount = beforeOrder.getOrderAmount();
	                final BigDecimal beforeOrderType = beforeOrder.getOrderType();
	                // The stored order type, trade type, settle contract and price id replace the
	                // request's values, so a change cannot alter them.
	                current.setOrderType(TypeConverter.toInt(beforeOrderType));
	                current.setTradeType(beforeOrder.getTradeType().intValue());
	                current.setContractId(beforeOrder.getSettleContractId());
	                current.setChange_flag(true);
	                current.setPriceId(beforeOrder.getPriceId());

	                // For time-limited orders the stored expiry is copied into dateTo: the first
	                // 16 characters of its string form, with every '-' replaced by '/'. A shorter
	                // string would fail and be reported as EXCEPTION_ERROR.
	                if(beforeOrder.getCustExecutionType().intValue() != CustExecutionTypeEnum.NORMAL_ENUM.getValue()) {
	                    if(beforeOrder.getExpirationDate() != null) {
	                        final String beforeDate = beforeOrder.getExpirationDate().toString().substring(0, 16);
	                        final String date = beforeDate.replace("-", "/");
	                        current.setDateTo(date);
	                    }
	                }
	                DAOFactory.getOrderDao().changeOrder(current);
	                if (singleAmountFlag) {
	                	/**
	                     * 如果是清算单 或者 是泽仓单的时候需要更改决済分配仓位
	                     */

	                    if (current.getOrderAmount().intValue() !=
	                    	beforeOrderAmount.intValue()) {
	                        // 该修改属于清算单或泽仓订单,需要修改订单仓位分配表
	                        beforeOrder.setOrderAmount(current.getOrderAmount());
	                        DAOFactory.getContractDao().changeSettleOrderToContract(beforeOrder);
	                    }
	                }
	            }
				DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
	        }
	        // The recalculation runs once, after every group has been committed, for the first
	        // order's customer.
	        if (updateFormula) {
	            // 重新计算formula
	            LockHelper.updateFormula(((OrderInfo) odList.get(0)).getCustomerId());
	        }

	        m_log.debug("lockE changeOrder ["
	                + ((OrderInfo) odList.get(0)).getCustomerId() + "]");
        } catch (final DaoException e1) {
        	m_log.error("modifyOrder failed ", e1);
			DbSessionFactory
				.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TradeException(TradeException.ORDER_CANCEL_CONFIRM, e1);
		} catch (final ServiceException e) {
			m_log.warn("modifyOrder failed " + e);
			DbSessionFactory
				.rollbackTransaction(DbSessionFactory.MAIN);
			throw new TradeException(e.getErrorCode(), e.getMessage());
	    } catch(final Exception e) {
	        m_log.error("modifyOrder failed ", e);
			DbSessionFactory
				.rollbackTransaction(DbSessionFactory.MAIN);
	        throw new TradeException(TradeException.EXCEPTION_ERROR, e);
	    }

        m_log.info("#####TradeService.changeOrder(List) OK!!! ");

        // Reached only when every group has been committed and any needed formula update has
        // finished.
        return true;
    }
}
