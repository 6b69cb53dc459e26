package cn.mitavo.jhf.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.mitavo.jhf.core.bo.bean.CustomerInfo;
import cn.mitavo.jhf.core.bo.bean.ProductInfo;
import cn.mitavo.jhf.core.custtrade.ServicesTestData;

import java.math.BigDecimal;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * What the front end reads through ServiceFactory on MariaDB: the market status, the seeded
 * products, and a customer's account with its three mail addresses.
 */
public class AccountAndProductServicesTest {

	private final ServicesTestData data = new ServicesTestData();

	@After
	public void tearDown() throws Exception {
		data.clear();
	}

	@Test
	public void seededMarketIsOpenAndItsProductsAreRead() throws Exception {
		assertTrue(ServiceFactory.getCoreService().isFrontMarketOpen());
		assertTrue(ServiceFactory.getCoreService().isMarketOpen());

		List<ProductInfo> products = ServiceFactory.getProductService().obtainProducts();
		ProductInfo usdJpy = null;
		for (ProductInfo product : products) {
			if (ServicesTestData.PRODUCT.equals(product.getProductId())) {
				usdJpy = product;
			}
		}
		assertNotNull(usdJpy);
		assertEquals(ServicesTestData.PAIR, usdJpy.getCurrencyPair());
		assertEquals("USD", usdJpy.getContractCurrencyCode());
		assertEquals("JPY", usdJpy.getCounterCurrencyCode());
		assertAmount("10000", usdJpy.getUnit());
		assertAmount("10000", usdJpy.getMinQuantity());
		assertEquals(1, usdJpy.getActiveFlag());
	}

	@Test
	public void customerInfoCarriesTheStatusGroupAndMailAddresses() throws Exception {
		String customerId = data.customer();
		mail(customerId, 0, 1, "pc1");
		mail(customerId, 0, 2, "pc2");
		mail(customerId, 1, 1, "mobile");

		CustomerInfo info = ServiceFactory.getAccountService().obtainCustomerInfo(customerId);

		assertEquals(customerId, info.getCustomerId());
		assertAmount("0", info.getCorporationType());
		assertAmount("0", info.getAccountStatus());
		assertEquals(ServicesTestData.GROUP, info.getGroupId());
		assertEquals("services test", info.getGroupName());
		assertEquals("pc1@" + customerId, info.getEmailPc());
		assertEquals("pc2@" + customerId, info.getEmailPcSecondary());
		assertEquals("mobile@" + customerId, info.getEmailMobile());
	}

	private static void mail(String customerId, int type, int priority, String name) throws Exception {
		ServicesTestData.run("INSERT INTO JHF_MAIL_ADDRESS (CUSTOMER_ID, MAIL_ADDRESS_TYPE, MAIL_ADDRESS_PRIORITY, MAIL_ADDRESS,"
				+ " STOP_MAIL_FLAG, ACTIVE_FLAG) VALUES (?, ?, ?, ?, 0, 1)", customerId, type, priority, name + "@" + customerId);
	}

	private static void assertAmount(String expected, BigDecimal actual) {
		assertEquals(0, new BigDecimal(expected).compareTo(actual));
	}
}
