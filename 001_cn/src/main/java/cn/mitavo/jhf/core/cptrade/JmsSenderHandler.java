/*
 * Turns counterparty executions or service errors into TradeResultInfo messages and publishes each
 * one to the topic/TradeResultTopic topic. The array overload walks the executions by index and
 * hands each execution, dealer bind id and error to the single-item overload, which skips an item
 * with neither and lets an error take the place of the execution. createTradeResultInfo fills
 * failure fields from the exception, or success fields from the execution, including a trade date
 * that CoreService derives from the execution time. sendMessage logs the info and sends it; the
 * class is used through one shared instance.
 */
package cn.mitavo.jhf.core.cptrade;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CpExecutionForceRelationFlagEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.TradeResultInfoDestFlagEnum;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpExecution;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.TradeResultInfo;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;

class JmsSenderHandler {
	private static Log m_log = LogUtil.getLog(JmsSenderHandler.class);

	private CoreService coreService = ServiceFactory.getCoreService();

	private static JmsSenderHandler instance = new JmsSenderHandler();

	private JmsSenderHandler() {
	}

	public static JmsSenderHandler getInstance() {
		return instance;
	}

	void sendTradeResultInfo(JhfCpExecution[] cpExecs, String[] dealerBindIds, ServiceException[] es) throws JMSException, CoreException {
		if (dealerBindIds == null) {
			// Null arrays become arrays of nulls as long as cpExecs, so every index reads null; a
			// non-null array shorter than cpExecs throws ArrayIndexOutOfBoundsException once the
			// earlier messages have gone out.
			dealerBindIds = new String[cpExecs.length];
		}
		if (es == null) {
			es = new ServiceException[cpExecs.length];
		}
		// Items are sent one by one, so an exception from one item stops the loop and later items
		// are not sent.
		for (int i = 0; i < cpExecs.length; i++) {
			sendTradeResultInfo(cpExecs[i], dealerBindIds[i], es[i]);
		}
	}

	void sendTradeResultInfo(JhfCpExecution cpExec, String dealerBindId, ServiceException e) throws JMSException, CoreException {
		// A null execution with no error is skipped silently, so nothing is sent for it.
		if (cpExec == null && e == null) {
			return;
		}
		// When an error is present the execution is dropped, so a failure message is sent even if
		// an execution was also passed.
		TradeResultInfo info = createTradeResultInfo(e != null ? null : cpExec, dealerBindId, e);
		sendMessage(info);
	}

	private void sendMessage(TradeResultInfo info) throws JMSException {
		m_log.info("sendMessage " + info);
		// 设置发送目标
		SimpleSender sender = null;
		// The sender is fetched by topic name on each call; nothing is kept in this class.
		sender = SimpleSender.getInstance("topic/TradeResultTopic");
		sender.sendMessage(info);
	}

	private TradeResultInfo createTradeResultInfo(JhfCpExecution cpExec, String dealerBindId, ServiceException e) throws CoreException {
		// Exactly one of cpExec and e must be set. The single-item overload passes a null
		// cpExec whenever e is set.
		if ((cpExec == null && e == null) || (cpExec != null && e != null)) {
			throw new IllegalArgumentException("JhfCpExecution,ServiceException cant be both null or both not null");
		}
		TradeResultInfo info = new TradeResultInfo();
		info.setDealerBindId(dealerBindId);
		
		
		if (e != null) {
			// 如果失败
			info.setSuccessflag(BoolEnum.BOOL_NO_ENUM.getValue());
			info.setErrorcode(String.valueOf(e.getErrorCode()));
			info.setErrormsg(e.getMessage());
		} else {
			info.setSuccessflag(BoolEnum.BOOL_YES_ENUM.getValue());

			List<String> idList = new ArrayList<String>();
			idList.add(cpExec.getCpExecutionId());
			info.setExecutionId(idList);
			info.setCounterpartyId(cpExec.getCounterpartyId());
			info.setCurrencyPair(cpExec.getCurrencyPair());
			if (cpExec.getSide() != null) {
				info.setSide(cpExec.getSide().intValue());// 此字段和hibernate定义一致，小心在客户端出错
			}
			info.setDestFlag(TradeResultInfoDestFlagEnum.CP_TRADE_ENUM.getValue());
			info.setId(cpExec.getCpCoverId());

			// The list always holds one entry, matching the single execution id added above.
			List<Integer> flagList = new ArrayList<Integer>();
			// 未取消时为1，已取消时为-1
			if (cpExec.getForceRelationFlag().intValue() != CpExecutionForceRelationFlagEnum.FLAG_CANCELED_ENUM.getValue()) {
				flagList.add(Integer.valueOf(1));
			} else {
				flagList.add(Integer.valueOf(-1));
			}
			
			info.setOperationFlag(flagList);
			info.setDealerCode(cpExec.getDealerCode());
			info.setAmount(cpExec.getContractAmount());

			// Only one price field is filled: the ask price for a buy, the bid price for any other
			// side value.
			if (info.getSide() == SideEnum.SIDE_BUY.getValue()) {
				// 买入价
				info.setCpExecutionAskPrice(cpExec.getExecutionPrice());
			} else {
				// 卖出价
				info.setCpExecutionBidPrice(cpExec.getExecutionPrice());
			}
			// 约定日取对应的交易日
			info.setTradeDate(coreService.getFrontDateByExecutionDatatime(cpExec.getExecutionDatetime()));
			info.setValueDate(cpExec.getSettleDate());
		}
		return info;
	}

}
