package cn.mitavo.jhf.core.dltrade;

import cn.mitavo.jhf.core.bo.bean.DlOrderInfo;
import cn.mitavo.jhf.core.dltrade.exception.DlWriteOrderServiceException;

import java.math.BigDecimal;
import java.util.Vector;

/**
 * Checks applied to dealer orders. Single-order checks take one DlOrderInfo; the conditional-order
 * checks (IFD, THEN, IFO, OCO) take the whole group as a raw Vector plus the position of the order
 * being checked within it. Each check answers with a boolean and uses DlWriteOrderServiceException
 * for errors that stop it from deciding.
 */
public interface DlOrderCheck {

	/**
	 * 将单笔委托的OrderPrice范围与币对的即时行情浮点率进行比较
	 * @param order            需要比较的委托
	 * @param limit            比较用的范围
	 * @return                 如果在范围内，返回true，否则返回false
	 * @throws DlWriteOrderServiceException
	 */
	public boolean checkPrice(DlOrderInfo order,BigDecimal limit)
		throws DlWriteOrderServiceException;

          /**
	 * 判断到期日的有效性
	 * @param order            需要判断到期日的委托
	 * @throws DlWriteOrderServiceException
	 * @return                 如果有效则返回true;否则返回false
	 */
	public boolean checkDate(DlOrderInfo order)
		throws DlWriteOrderServiceException;

         /**
	 * 将单笔委托的下单的限额与HL_CURRENCY的单笔委托限额进行比较
	 * @param order            需要进行比较的委托
	 */
	public boolean checkAmount(DlOrderInfo order,BigDecimal baserate)
		throws DlWriteOrderServiceException;

        /**
	 * 验证IFD条件是否满足
	 * @param orders           条件单的所有委托单
	 * @param index            条件单所在的顺位
	 * @return                 成功则返回true；否则返回false
	 */
	public boolean checkIFD(Vector orders,int index)
		throws DlWriteOrderServiceException;

          /**
	 * 验证THEN-TRANSACTIONS条件是否满足
	 * @param orders           条件单的所有委托单
	 * @param index            条件单所在的顺位
	 * @return                 成功则返回true；否则返回false
	 */
	public boolean checkTHEN(Vector orders,int index)
		throws DlWriteOrderServiceException;

            /**
	 * 验证IF-ONE-CANCELS-OTHER条件是否被满足
	 * @param orders           条件单的所有委托单
	 * @param index            条件单所在的顺位
	 * @return                 单笔交易成功则返回true，否则返回false
	 */
	public boolean checkIFO(Vector orders,int index)
		throws DlWriteOrderServiceException;

             /**
	 * 验证ONE-CANCELS-THE OTHER条件是否被满足
	 * @param orders           条件单的所有委托单
	 * @param index            条件单所在的顺位
	 * @return                 如果可以约定，则返回true，取消委托则返回false
	 */
	public boolean checkOCO(Vector orders,int index)
		throws DlWriteOrderServiceException;

	/**
	 * 判断紧急度是否正确
	 * @param order
	 * @return 如果正确为 true 否则 false
	 */
	public boolean checkNormal(DlOrderInfo order)
		throws DlWriteOrderServiceException;

	/**
	 * 验证是否达到杠杆抓仓点
	 * @param order
	 * @return
	 */
	public boolean checkLeverage(DlOrderInfo order)
		throws DlWriteOrderServiceException;

	// 验证委托金额的有效性
	public boolean checkOrderAmount(Vector orders)
		throws DlWriteOrderServiceException;

}
