package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;

import java.math.BigDecimal;
import java.util.List;

/**
 * 委托检验的拦截器模式 
 * 
 * 
 */
public interface OrderCheck {

	/**
	 * 检查委托日期时间
	 * 
	 * @param oInfo
	 *            委托信息
	 * @return true/false成功与否
	 * @throws Exception
	 */
	public boolean checkDate(OrderInfo oInfo) throws Exception;

	/**
	 * 检查市价委托中的价格和数量
	 * 
	 * @param oInfo
	 *            委托信息
	 * @param otherBidPrice
	 *            相反档价格
	 * @return true/false成功与否
	 * @throws Exception
	 */
	public boolean checkAmount(OrderInfo oInfo, BigDecimal otherBidPrice) throws Exception;

	/**
	 * 检查限价委托中的价格和数量
	 * 
	 * @param oInfo
	 *            委托信息
	 * @param otherBidRate
	 *            相反档价格
	 * @return true/false成功与否
	 * @throws Exception
	 */
	public boolean checkPrice(OrderInfo oInfo, BigDecimal otherBidRate) throws Exception;

	/**
	 * 检查编号是否重复
	 * 
	 * @param oInfo
	 *            委托信息
	 * @return true/false成功与否
	 * @throws Exception
	 */
	public boolean checkNormal(OrderInfo oInfo) throws Exception;

	/**
	 * 检查保证金
	 * 
	 * @param oInfo
	 *            委托信息
	 * @return true/false成功与否
	 * @throws Exception
	 */
	public boolean checkLeverage(OrderInfo oInfo) throws Exception;

	/**
	 * 检查趴单
	 * 
	 * @param oInfo
	 *            委托信息
	 * @return true/false成功与否
	 * @throws Exception
	 */
	public boolean checkStraddle(OrderInfo oInfo) throws Exception;

	/**
	 * 检查合约是否存在
	 * 
	 * @param oInfo
	 * @return
	 * @throws Exception
	 */
	public boolean checkContract(OrderInfo oInfo) throws Exception;

	/*
	 * 检查IFD委托
	 * 
	 * @param orderList 委托列表
	 * 
	 * @param pos 第几个委托
	 * 
	 * @return true/false成功与否
	 * 
	 * @throws Exception
	 */
	public boolean checkIFD(List orderList, int pos) throws Exception;

	/**
	 * 检查THEN
	 * @param orderList
	 * @param pos
	 * @return
	 * @throws Exception
	 */
	public boolean checkTHEN(List orderList, int pos) throws Exception;

	/**
	 * 检查IFO委托
	 * 
	 * @param orderList
	 *            委托列表
	 * @param pos
	 *            第几个委托
	 * @return true/false成功与否
	 * @throws Exception
	 */
	public boolean checkIFO(List orderList, int pos) throws Exception;

	/**
	 * 检查OCO委托中的、是否有新增、删除、修改的
	 * 
	 * @param orderList
	 * @param pos
	 * @return
	 * @throws Exception
	 */
	public boolean checkOCOChange(List orderList, int pos) throws Exception;

	/**
	 * 检查OCO委托中的编号以及数量
	 * 
	 * @param orderList
	 *            委托列表
	 * @param pos
	 *            第几个委托
	 * @return true/false成功与否
	 * @throws Exception
	 */
	public boolean checkOCO(List orderList, int pos) throws Exception;

	/**
	 * 检查委托列表中的编号必须一致
	 * 
	 * @param orderList
	 *            委托列表
	 * @return
	 * @throws Exception
	 */
	public boolean checkOrderAmount(List orderList) throws Exception;

	/**
	 * 检查OCO及IFO及连续市价修改，委托列表中的编号必须
	 * 
	 * @param orderList
	 * @return
	 * @throws Exception
	 */
	public boolean checkOrderAmountChange(List orderList) throws Exception;

	/**
	 * 检查市场是否开放，要检查1个合约是否符合要求
	 * 
	 * @param oInfo
	 * @return
	 * @throws Exception
	 */
	public boolean checkFrontMarketOpen(OrderInfo oInfo) throws Exception;

	/**
	 * 检查市场是否开放，不检查合约
	 * 
	 * @return
	 * @throws Exception
	 */
	public boolean checkFrontMarketOpen() throws Exception;

	/**
	 * 委托信息是否满足成交条件
	 * 
	 * @param oInfo
	 * @return
	 * @throws Exception
	 */
	public boolean checkPriceForInstantChange(OrderInfo oInfo) throws Exception;

	/**
	 * 成交额是否和数量在修改后都修改以了
	 * 
	 * @param oInfo
	 * @return
	 * @throws Exception
	 */
	public boolean checkOrderSettleAmountChange(OrderInfo oInfo) throws Exception;
	
	
	/**
	 * 是否支持双向委托
	 * @param contractId
	 * @return
	 * @throws Exception
	 */
	public boolean isTwoWay(String contractId) throws Exception;

	/**
	 * 结算委托 提交数据的验证
	 * 
	 * @param oInfo
	 * @return
	 * @throws Exception
	 */
	public boolean checkSettleCommitData(OrderInfo oInfo) throws Exception;

	/**
	 * 开仓委托提交数据的验证
	 * 
	 * @param lstOrders
	 * @return
	 * @throws Exception
	 */
	public boolean checkOpenCommitData(OrderInfo lstOrders[]) throws Exception;

	/**
	 * 委托修改提交数据的验证
	 * 
	 * @param oInfo
	 * @return
	 * @throws Exception
	 */
	public boolean checkChangeCommitData(OrderInfo oInfo) throws Exception;

	/**
	 * 判断是否可以进行t+0汇率交易合约
	 * 
	 * @param order
	 * @return
	 * @throws Exception
	 */
	public boolean canRateTrade(JhfAliveOrder order) throws Exception;

}
