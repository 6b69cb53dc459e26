/*
 * Computes a position's commissions from an order. Inside a main-database transaction it loads the
 * customer's status, that status's group and the order's product, then turns the order amount into
 * lots. It multiplies the lots by the group's per-lot rate for the order's trade type. The results
 * are set on the object that BeanCopy.copy returns for the given position, and that object is
 * returned. Any failure rolls the transaction back and is rethrown as a CoreException.
 */
package cn.mitavo.jhf.core.formula.helper;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.CustomerDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerStatus;
import cn.mitavo.jhf.core.dao.bean.main.JhfGroup;
import cn.mitavo.jhf.core.dao.bean.main.JhfProduct;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.BeanCopy;
import cn.mitavo.jhf.core.util.LogUtil;

import java.math.BigDecimal;

import org.apache.commons.logging.Log;

/**
 * 获取持仓佣金
 */
public class CommHelper {
	private static Log log = LogUtil.getLog(CommHelper.class);

	/**
	 * 获取持仓佣金
	 * @param orderInfo 订单信息
	 * @param positionInfo 持仓信息
	 * @return 持仓信息
	 * @throws CoreException 核心异常
	 */
	public final PositionInfo getCommission(OrderInfo orderInfo,
			PositionInfo positionInfo) throws CoreException {
		log.debug("==================Start CommHelper.getCommission==================");

		// These locals are assigned inside the try block; the return after it relies on every path
		// through the block either setting retPositionInfo or throwing.
		PositionInfo retPositionInfo;
		JhfCustomerStatus custStatus;
		JhfGroup group;
		BigDecimal settleCommision;
		BigDecimal openCommision;
		BigDecimal lot;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			CustomerDao customerdao = DAOFactory
					.getCustomerDao();
			custStatus = customerdao
					.obtainCustomerStatus(orderInfo.getCustomerId());
			if (custStatus == null) {
				String info = "Not found customer status!"
						+ "[customerId:" + orderInfo.getCustomerId() + "]";
				throw new CoreException(
						CoreException.PARAMETER_ERROR, info);
			}
			group = (JhfGroup) customerdao.get(JhfGroup.class, custStatus
					.getGroupId());
			if (group == null) {
				String info = "Not found group!" + "[customerId:"
						+ orderInfo.getCustomerId() + "]";
				throw new CoreException(
						CoreException.PARAMETER_ERROR, info);
			}
			String productId = orderInfo.getProductId();
			JhfProduct product = (JhfProduct) customerdao.get(JhfProduct.class,
					productId);
			if (product == null) {
				String info = "Not found Product ! [ProductId:" + productId + "]";
				throw new CoreException(
						CoreException.PARAMETER_ERROR, info);
			}
			// Lots are the order amount divided by the product's lot size, rounded half-up to 4
			// decimals; for example, 25000 / 10000 gives 2.5000. A zero lot size throws
			// ArithmeticException, which the generic catch wraps.
			lot = orderInfo.getOrderAmount().divide(product.getLotSize(), 4,
					BigDecimal.ROUND_HALF_UP);
			retPositionInfo = (PositionInfo) BeanCopy.copy(positionInfo);

			retPositionInfo.setGroupId(group.getGroupId());

			// For daily-settle and settle orders, the total commission is the settle commission
			// alone.
			if (TradeTypeEnum.TRADE_DAILY_SETTLE_ENUM.getValue() == orderInfo
					.getTradeType()) {// 日终订单
				// 结算手续费=结算佣金)
				settleCommision = group.getDayTradeSettleCommission().multiply(
						lot);
				retPositionInfo.setSettleCommission(settleCommision);
				retPositionInfo.setCommission(settleCommision);
			} else if (TradeTypeEnum.TRADE_SETTLE_ENUM.getValue() == orderInfo
					.getTradeType()) {					 // 结算订单
				settleCommision = group.getSettleCommission().multiply(lot);
				retPositionInfo.setSettleCommission(settleCommision);
				retPositionInfo.setCommission(settleCommision);
			} else if (TradeTypeEnum.TRADE_OPEN_ENUM.getValue() == orderInfo
					.getTradeType()) {					// 建仓 订单
				// Open orders also store a settle commission at the day-trade settle rate, but
				// only the open commission becomes the total; for example, a rate of 3 and 2.5
				// lots gives 7.5.
				openCommision = group.getOpenCommission().multiply(lot);
				// 结算手续费=结算佣金)
				settleCommision = group.getDayTradeSettleCommission().multiply(
						lot);
				retPositionInfo.setOpenCommission(openCommision);
				retPositionInfo.setSettleCommission(settleCommision);
				retPositionInfo.setCommission(openCommision);
			} else {
				// Any other trade type is rejected here.
				throw new CoreException("UnsupportedOperation !");
			}

			// The shown code only reads inside this transaction, so the commit just ends it.
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (DaoException dx) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			log.error("CommHelper.getCommission daoException", dx);
			dx.printStackTrace();
			throw new CoreException(
					CoreException.DATA_ACCESS_ERROR, dx);
		} catch (Exception dx) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			log.error("CommHelper.getCommission daoException", dx);
			dx.printStackTrace();
			throw new CoreException(CoreException.EXCEPTION_ERROR, dx);
		}

		log.debug("==================End CommHelper.getCommission==================");
		return retPositionInfo;
	}
}
