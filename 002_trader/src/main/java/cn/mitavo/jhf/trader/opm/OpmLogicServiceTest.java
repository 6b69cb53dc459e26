/*
 * A JUnit 3 test that builds the service in its constructor and checks that createOrderBind
 * accepts a list of four bind records without throwing. setUp and tearDown only delegate to the
 * superclass.
 */
package cn.mitavo.jhf.trader.opm;

import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.trader.opm.business.OpmLogicService;
import cn.mitavo.jhf.trader.opm.exception.OpmServiceException;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

/**
 * OpmLogicService的测试案例
 * 
 */
public class OpmLogicServiceTest extends TestCase {
	private OpmLogicService service;
	/**
	 * Constructor for OpmLogicServiceTest.
	 * @param arg0
	 */
	public OpmLogicServiceTest(String arg0) {
		super(arg0);
		service = new OpmLogicService();
	}

	/* (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
	}

	/* (non-Javadoc)
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/*
	 * Test method
	 * 创建订单绑定信息
	 */
	public void testCreateOrderBind() throws OpmServiceException {
		List<OrderBindInfo> odOrderBind = new ArrayList<OrderBindInfo>();
		// For i = 0..3 each record gets the same number as its bind, order and trade id, giving
		// "1" through "4".
		for(int i = 0; i < 4; i++) {
			OrderBindInfo orderBind = new OrderBindInfo();
			orderBind.setOrderBindId(String.valueOf(i+1));
			orderBind.setOrderId(String.valueOf(i+1));
			orderBind.setTradeId(String.valueOf(i+1));
			odOrderBind.add(orderBind);
		}
		// Calls the one-argument overload, so logging uses an empty prefix; a DAO failure arrives
		// as OpmServiceException and fails the test.
		service.createOrderBind(odOrderBind);

	}

}
