/*
 * Requests a real-time quote over JMS and waits for the matching response. getTimeQuote registers
 * DlTimeQuoteListener on the receiver, sends the request and reads a timeout from configuration in
 * its own transaction. It then polls the listener's table by timequote id every 300 ms until the
 * response appears or the timeout passes, and finally takes the response out of the table. Send
 * and interrupt failures raise DlTimeQuoteException 3299, a timeout raises 3203, and a failed
 * timeout lookup raises DlDispatchServceException 3290.
 */
package cn.mitavo.jhf.core.dltrade;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.dltrade.exception.DlDispatchServceException;
import cn.mitavo.jhf.core.dltrade.exception.DlTimeQuoteException;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.DlQuoteRequestInfo;
import cn.mitavo.jhf.core.jms.bean.DlQuoteResponseInfo;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.Calendar;

import org.apache.commons.logging.Log;

/**
 * Description: 调用FX的实时报价接口
 */
public class DlTimeQuote {

	private static Log m_log = LogUtil.getLog(DlTimeQuote.class);

	/**
	 * 核心向FX发送实时报价请求
	 *
	 * @param quote
	 *            j交易中心发来的实时报价信息
	 * @param msg_sender
	 *            用来发送报价请求消息的对象
	 * @param receiver
	 *            用来接收报价回复消息的对象
	 *
	 * @return DlQuoteResponseInfo
	 *
	 * @throws ServiceException
	 */
	public DlQuoteResponseInfo getTimeQuote(DlQuoteRequestInfo quote,
			SimpleSender msg_sender, SimpleReceiver receiver) throws ServiceException {
		// 将回调函数关联到接收引擎

		receiver.addCallback(DlTimeQuoteListener.getInstance());

		try {
			msg_sender.sendMessage(quote);
		} catch (JMSException e) {
			m_log.error("[DlTimeQuote.getTimeQuote JMS sender error!] error");
            throw new DlTimeQuoteException(3299,e);
		}

		long OutTime = 0;

		try {
			DbSessionFactory
					.beginTransaction(DbSessionFactory.MAIN);
			// The wait, in milliseconds, comes from the REALTIME / DlTimeQuote config entry. A
			// missing or non-numeric value is caught below, rolled back and reported as code 3290.
			String out_times = DAOFactory
					.getConfigDao()
					.getOrderOutTime("REALTIME",
							"DlTimeQuote");
			OutTime = Integer.valueOf(out_times).longValue();
			m_log.debug("OutTime==" + OutTime);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory
					.rollbackTransaction(DbSessionFactory.MAIN);
            m_log.error("[DispatchService:RealTimeOrder.doRealTimeOrder]get timeout error!");
			throw new DlDispatchServceException(3290,
					"get timeout error!");
		}

		DlQuoteResponseInfo dlQuoteResponseInfo = null;

		// 记录开始时间。
		long lBegin = Calendar.getInstance().getTimeInMillis();
		long lEnd;
		boolean timeout_flag = false;

		// 循环等待回复
		do {
			try {
				// The sleep comes before each check, so at least one check is made even when
				// OutTime is 0.
				Thread.sleep(300);
			} catch (InterruptedException e) {
                m_log.error("[DlTimeQuote.DlQuoteResponseInfo,thread] error!");
				throw new DlTimeQuoteException(3299, e);
			}

			// The request's timequote id must equal the response's, because DlTimeQuoteListener
			// keys its table by the response's getTimequoteId.
			if (DlTimeQuoteListener.isOrderResponseInfo(quote
					.getTimequoteId())) {

				timeout_flag = true;
				m_log.info("timeout_flag1 = " + timeout_flag);
				break;
			} else {
				lEnd = Calendar.getInstance().getTimeInMillis();
			}
		} while ((lEnd - lBegin) <= OutTime);

		if (!timeout_flag) {
			m_log.error("[DlTimeQuote.getTimeQuote time out.]");
			throw new DlTimeQuoteException(3203,
					"Order is time out.");
		}

		// Taking the response removes it from the shared table, so a later request with the same
		// id cannot pick up this reply.
		dlQuoteResponseInfo = DlTimeQuoteListener.getConfirmation(quote
				.getTimequoteId());
		return dlQuoteResponseInfo;
	}
}
