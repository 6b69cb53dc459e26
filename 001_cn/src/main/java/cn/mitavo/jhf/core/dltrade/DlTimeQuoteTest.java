/*
 * Runs DlTimeQuote by hand. A static initializer opens a receiver on the quote response topic and
 * a sender on the quote request queue. main then sends one USD/JPY quote request and waits for its
 * response.
 */
package cn.mitavo.jhf.core.dltrade;

import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.DlQuoteRequestInfo;
import cn.mitavo.jhf.core.jms.bean.DlQuoteResponseInfo;
import cn.mitavo.jhf.core.jms.exception.JMSException;

import java.math.BigDecimal;

public class DlTimeQuoteTest {
	private static DlQuoteRequestInfo dlQuoteRequestInfo = null;
	private static SimpleReceiver receiver = null;
	private static SimpleSender msg_sender = null;
	private static DlQuoteResponseInfo dlQuoteResponseInfo = null;
	static {
		try {

			receiver = new SimpleReceiver(
					"topic/DealQuoteResponseTopic");
			msg_sender = SimpleSender
					.getInstance("queue/DealQuoteRequestQueue");
		} catch (JMSException e) {
			// A JMS failure is printed, and the failed field stays null.
			e.printStackTrace();
		}
	}
	public static void test_getTimeQuote() throws ServiceException, JMSException{
		dlQuoteRequestInfo = new DlQuoteRequestInfo();
		
		// The response must carry this same timequote id, or getTimeQuote waits until its timeout.
		dlQuoteRequestInfo.setTimequoteId("0001");
		dlQuoteRequestInfo.setCurrencyPair("USD/JPY");
		dlQuoteRequestInfo.setAmount(BigDecimal.valueOf(10000));
		dlQuoteRequestInfo.setSide(0);
		
		DlTimeQuote dlTimeQuote = new DlTimeQuote();
		// Blocks until the response arrives or the configured timeout passes. Errors propagate to
		// main, which prints them.
		dlTimeQuote.getTimeQuote(dlQuoteRequestInfo, msg_sender, receiver);
	
	}

	public static void main(String[] arg) {
		
		try {
			test_getTimeQuote();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (JMSException e) {
			e.printStackTrace();
		}
	}

}
