/*
 * Tests contract lookup and customer mail sending inside one transaction on the MAIN database
 * session, which setUp opens and tearDown commits around each test. The mail test builds a model
 * map for each customer and sends it through the local sendMail helper.
 */
package cn.mitavo.jhf.trader.ros;

import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.OrderDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveContract;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.mail.BizMailService;
import cn.mitavo.jhf.core.service.exception.MailException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import junit.framework.TestCase;

/**
 * JUNIT test module of RepairOrderService
 */
public class RepairOrderServiceTest extends TestCase {
	private OrderDao orderDao;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The same key MAIN has to be passed to beginTransaction here and to commitTransaction in
		// tearDown.
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		orderDao = DAOFactory.getOrderDao();

	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// super.tearDown runs first, then the commit keeps whatever the test wrote. JUnit calls
		// tearDown even when the test itself failed.
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
	}

	public void testVelocityMailForROS() throws Exception {
		Set<String> customerSet = new HashSet<String>();
		customerSet.add("");
		customerSet.add("");
		customerSet.add("");
		// A MailException for one customer is only printed, so the loop goes on and the test does
		// not fail on mail errors.
		for (String customerId : customerSet) {
			List<JhfAliveContract> jacList = DAOFactory.getContractDao().getContractsByCustomerId(customerId);
			Map<String, Object> veloMap = new HashMap<String, Object>();
			veloMap.put("contractList", jacList);
			veloMap.put("customerId", customerId);
			try {
				sendMail(customerId, "mailActionId", veloMap);
			} catch (MailException e) {
				System.out.println("SendMail error !");
			}
		}
	}

	/**
	 * Makes a fresh BizMailService for each call and closes it in the finally block even when
	 * sending fails. A MailException is printed, wrapped with a tagged message and rethrown.
	 */
	public void sendMail(String custmerId, String smailActionId, Map map) throws MailException {
		BizMailService bizMailService = new BizMailService();
		try {
			bizMailService.sendMail(custmerId, smailActionId, map);
		} catch (MailException e) {
			System.out.println("[RepairOrderService.sendMail()] error");
			throw new MailException("[RepairOrderService.sendMail()] error", e);
		} finally {
			bizMailService.close();
		}
	}

	public void testGetOrdersForROS() throws Exception {

	}

}
