package cn.mitavo.jhf.core.cptrade;

import cn.mitavo.jhf.core.bo.enums.CpExecutionStatusEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.CpTradeDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpExecution;

/**
 * 
 * 此类用于在生成<b>Unknown</b>状态的交易的处理
 * <li>在生成<b>PENDING</b>状态的交易时,修改库存表中的正在交易字段的值</li>
 * 下列操作会涉及到库存表:
 * <li>生成,新的交易记录,状态为<b>Unknown</b></li>
 * <li>交易,新的交易记录,状态为<b>Cancelled</b></li>
 * <li><b>PENDING</b>:成交单据</li>
 * <li>修改,新的交易记录,状态为<b>Cancelled</b>,修改单的状态变为<b>Cancelled</b></li>
 * 此步对于<b>Unknown</b>的处理不涉及库存
 * <li><b>REJECTED</b>:成交单据</li>
 * <li>此步对于<b>Unknown</b>的处理不涉及库存</li>
 * <li><b>DONE</b>:更新库存表</li>
 * <li><b>BACK</b>:更新库存表并插入成交记录</li>
 * @category Unknwon Execution
 *  
 */
class UknownExecutionHandler {
	/*
	 * 1.插入Unknown状态的Execution(生成交易) 
	 * 2.交易成功更新Executrion的状态(Cancel/Do)，并记录原因 
	 * 3.交易失败删除Execution
	 * 4.修改失败，新Exceution删除，旧Execution设置为Cancel
	 */

	private static CpTradeDao cpTradeDao = DAOFactory.getCpTradeDao();

	/**
	 * 根据id得到状态是Unknown的CpExecution
	 * @param id
	 * @return
	 * @throws DaoException
	 * @throws CpTradeException
	 */
	static JhfCpExecution getUnknownCpExec(String id) throws DaoException,
			CpTradeException {
		// Loads by primary key and accepts only executions still in unknown status.
		JhfCpExecution cpExecution = (JhfCpExecution) cpTradeDao.get(
				JhfCpExecution.class, id);
		if (cpExecution.getStatus().intValue() != CpExecutionStatusEnum.UNKNOW_ENUM
				.getValue()) {
			// Any other status is refused, so later steps never work on a settled execution.
			throw new CpTradeException(id + " is not UNKNOW JhfCpExecution!!!");
		} else {
			return cpExecution;
		}

	}

	/**
	 * 交易失败时候调用，删除CpExecution
	 * @param cpExec
	 * @throws DaoException
	 */
	void CpExecUpdateWhenFailed(JhfCpExecution cpExec) throws DaoException {
		// Removes the execution row outright instead of changing its status.
		cpTradeDao.delete(cpExec);
	}
	
	
}
