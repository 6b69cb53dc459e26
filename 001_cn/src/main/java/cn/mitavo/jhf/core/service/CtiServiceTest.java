/*
 * Sets the configPath system property before each test, then calls the two-argument
 * updateMarginStatus for one customer with status "2" and asserts nothing about the outcome.
 */
package cn.mitavo.jhf.core.service;

import junit.framework.TestCase;

public class CtiServiceTest extends TestCase {
	private static final String config_path = "D:\\workspace\\panta\\05_imp\\src\\jhf_panta_core\\conf";

	@Override
	public void setUp() throws Exception {
		System.setProperty("configPath", config_path);
	}

	@Override
	public void tearDown() throws Exception {
	}

	public void testCtiService() {
		String customerId = "00000006";
		CtiService service = new CtiService();
		service.updateMarginStatus(customerId, "2");
	}
}
