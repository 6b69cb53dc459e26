package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.MaxCount;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.bo.params.GetExecutionsParams;
import cn.mitavo.jhf.core.bo.params.GetPositionsParams;

import java.util.List;

/**
 * 持倉接口
 * 
 *  
 * 
 * 
 */
public interface ReadPositionService {

	/**
	 * 查询指定条件的持仓
	 * 
	 * @param cstm
	 * @return 持仓信息数组
	 */
	public PositionInfo[] obtainContractionsQuick(GetPositionsParams cstm) throws ServiceException;

	/**
	 * 根据订单号获取合约所属品种
	 * 
	 * @param orderId
	 *			订单编号
	 * @return		合约编号
	 * @throws ServiceException
	 */
	public String obtainOpenContractIdByOrderId(String orderId) throws ServiceException;
	
	/**
	 * 根据结算订单号获取合约所属品种
	 * 
	 * @param orderId
	 *			订单编号
	 * @return		合约编号
	 * @throws ServiceException
	 */
	public String obtainSettleContractIdByOrderId(String orderId) throws ServiceException;

	/**
	 * 根据持仓编号，获取持仓信息
	 * 
	 * @param PositionID
	 *            持仓编号
	 * @return PositionInfo 持仓信息
	 */
	public PositionInfo obtainPosition(String PositionID) throws ServiceException;

	/**
	 * 将持仓按照present的显示顺序进行排序
	 */
	public PositionInfo[] obtainDisplaySort(PositionInfo[] info) throws ServiceException;

	/**
	 * 根据查询条件，获取成交数据
	 * 
	 * @param pParams
	 *            查询条件
	 * @param count
	 *            最大件数
	 * @return 成交数据列表
	 * @throws ServiceException
	 */
	public List obtainExecutions(GetExecutionsParams pParams, MaxCount count) throws ServiceException;

}
