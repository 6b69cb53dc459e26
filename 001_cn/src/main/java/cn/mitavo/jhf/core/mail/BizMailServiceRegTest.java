/*
 * Command-line driver for BizMailServiceReg: main takes a customer id and a mail action id from
 * its first two arguments, builds the service and sends that action with a single template value
 * "name" set to the customer id; failures are printed, not rethrown.
 */
package cn.mitavo.jhf.core.mail;

import java.util.HashMap;
import java.util.Map;

public class BizMailServiceRegTest {

	/**
	 * direct send mail.
	 * 
	 * @param m_bizMailServiceReg
	 * @param customerId
	 * @param mailActionId
	 */
	public void testSendMailDirect(
			BizMailServiceReg m_bizMailServiceReg,
			String customerId, String mailActionId) {

		Map<String, Object> mapParamters = new HashMap<String, Object>();
		mapParamters.put("name", customerId);
		
		try {
			m_bizMailServiceReg.sendMailDirect(customerId, mailActionId,
					mapParamters);
		} catch (Exception e) {
			e.printStackTrace();
		}

		
	}

	public static void main(String[] args) {
		String customerId = args[0];
		String mailActionId = args[1];
		BizMailServiceReg m_bizMailServiceReg=new BizMailServiceReg();
		BizMailServiceRegTest test=new BizMailServiceRegTest();
		test.testSendMailDirect(m_bizMailServiceReg,customerId,mailActionId);
	}
}
