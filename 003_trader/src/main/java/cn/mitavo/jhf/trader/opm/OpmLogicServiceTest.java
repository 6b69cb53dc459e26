/*
 * JUnit 3 test of the order-bind creation path. It builds four bind records and passes them to
 * createOrderBind with an empty log prefix. Nothing is asserted, so the test passes whenever no
 * exception escapes the call.
 */
package cn.mitavo.jhf.trader.opm;

import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.trader.opm.business.OpmLogicService;
import cn.mitavo.jhf.trader.opm.exception.OpmServiceException;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

public class OpmLogicServiceTest extends TestCase {

	/**
	 * One service instance per test object; it holds no state between calls.
	 */
	private OpmLogicService service = new OpmLogicService();

	/**
	 * Constructor for OpmLogicServiceTest.
	 * @param arg0
	 */
	public OpmLogicServiceTest(String arg0) {
		super(arg0);
	}

	/**
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
	}

	/**
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testCreateOrderBind() throws OpmServiceException {

		List<OrderBindInfo> odOrderBind = new ArrayList<OrderBindInfo>();

		// Each record gets the same value for its bind, order and trade ids, running 1 to 4; the
		// first record is "1" for all three.
		for (int i = 0; i < 4; i++) {
			OrderBindInfo orderBind = new OrderBindInfo();
			orderBind.setOrderBindId(String.valueOf(i + 1));
			orderBind.setOrderId(String.valueOf(i + 1));
			orderBind.setTradeId(String.valueOf(i + 1));
			odOrderBind.add(orderBind);
		}

		service.createOrderBind(odOrderBind, "");
	}

}
