/*
 * JUnit 3 test that builds one USD/JPY order and places it through DispatchService over the order
 * request queue.
 */
package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.exception.JMSException;

import java.math.BigDecimal;

import junit.framework.TestCase;

/**
 * Calls the live services. Any exception is printed and fails the test.
 */
public class DispatchServiceTest extends TestCase {

	public void testorderCustomerTimeQuote() {

		OrderInfo orderInfo = new OrderInfo();
		DispatchService ds = new DispatchService();
		orderInfo.setOrderId("20061009ORD00000445");
		orderInfo.setSide(1);
		orderInfo.setCurrencyPair("USD/JPY");
		orderInfo.setOrderRoute(1);
		orderInfo.setSlippage(new BigDecimal(9));
		// Overrides the side set above, so the order goes out with side -1.
		orderInfo.setSide(-1);
		orderInfo.setExecutionType(9);
		orderInfo.setProductId("S001");
		orderInfo.setCustomerId("520");
		orderInfo.setOrderBindId("2006100900000276");
		orderInfo.setTradeID("20061009TRAD00000271");
		orderInfo.setOrderPrice(BigDecimal.valueOf(120));

		SimpleSender msg_sender = null;

		// Stays null and is passed as is to orderCustomerTimeQuote.
		SimpleReceiver msg_receiver = null;

		try {

			msg_sender = SimpleSender.getInstance("queue/OrderRequestQueue");

		} catch (JMSException e1) {
			// If the queue lookup fails, the test fails.
			e1.printStackTrace();
			fail("Queue lookup failed: " + e1.getMessage());
		}

		try {
			ds.orderCustomerTimeQuote(orderInfo, msg_sender, msg_receiver);

		} catch (Exception e) {

			e.printStackTrace();
			// A closed market or a failed send also lands here, since both arrive as exceptions.
			fail("orderCustomerTimeQuote failed: " + e.getMessage());

		}

	}

	/**
	 * Runs the test without a JUnit runner; a failure then surfaces as an uncaught
	 * AssertionFailedError.
	 */
	public static void main(String[] args) {

		new DispatchServiceTest().testorderCustomerTimeQuote();
	}

}
