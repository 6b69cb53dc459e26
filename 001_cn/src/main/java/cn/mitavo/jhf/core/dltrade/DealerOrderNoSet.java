/*
 * Gets dealer order numbers from IdGenerateFacade for one order or an array of orders. The array
 * method calls the single-order method once per element, and that method passes the order's id to
 * assignDealerOrderNo.
 */
package cn.mitavo.jhf.core.dltrade;

import cn.mitavo.jhf.core.bo.bean.DlOrderInfo;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;

/**
 * 本类负责为DlOrderInfo分配DealerOrderId
 */
public class DealerOrderNoSet {

	protected String assignDealerOrderNo(String orderId) throws IdGenerateException {
		// A null order id returns null without calling the facade.
		if (orderId == null)
			return null;

		String dealerOrderNo = null;
		dealerOrderNo = IdGenerateFacade.createDealerOrderNo(orderId);
		return dealerOrderNo;

	}

	/**
	 * 为单笔委托分配DealerOrderId
	 * @param order
	 * @throws IdGenerateException
	 */
	public void setDealerOrderId(DlOrderInfo order) throws IdGenerateException {
		assignDealerOrderNo(order.getOrderId());
	}
	/**
	 * 为复合委托分配DealerOrderId
	 * @param orders
	 * @throws IdGenerateException
	 */
	public void setDealerOrderIds(DlOrderInfo [] orders) throws IdGenerateException {
		// Orders are handled in index order. An IdGenerateException from one element ends the
		// loop, so later elements are never reached.
		for (int i=0;i<orders.length;i++)
			setDealerOrderId(orders[i]);
	}

}
