/*
 * Calls the core, product, account and treasure services from ServiceFactory against the seeded
 * database and checks what they return or store. Read-only tests check the market status, the
 * USD/JPY product, a seeded customer and the seeded pairs. The withdrawal and deposit tests change
 * seeded customer 00000002 and undo it in finally blocks by deleting its rows and resetting its
 * cash balance. Amounts are compared through assertAmount, which ignores scale.
 */
package cn.mitavo.jhf.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.mitavo.jhf.core.bo.bean.CurrencyPairInfo;
import cn.mitavo.jhf.core.bo.bean.CustomerInfo;
import cn.mitavo.jhf.core.bo.bean.DepositInfo;
import cn.mitavo.jhf.core.bo.bean.ProductInfo;
import cn.mitavo.jhf.core.bo.bean.WithdrawalInfo;
import cn.mitavo.jhf.core.bo.enums.CreditInputTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CreditTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CurrencyPairWhoUseEnum;
import cn.mitavo.jhf.core.bo.enums.WithdrawalStatusEnum;
import cn.mitavo.jhf.core.custtrade.ServicesTestData;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfDeposit;
import cn.mitavo.jhf.core.dao.bean.main.JhfWithdrawal;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.exception.TreasureException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * What the front end and the back office call through ServiceFactory on MariaDB: the market status,
 * the seeded products and pairs, a customer's account with its three mail addresses, a
 * withdrawal and a deposit.
 */
public class AccountAndProductServicesTest {

	@Test
	public void seededMarketIsOpenAndItsProductsAreRead() throws Exception {
		assertTrue(ServiceFactory.getCoreService().isFrontMarketOpen());
		assertTrue(ServiceFactory.getCoreService().isMarketOpen());

		List<ProductInfo> products = ServiceFactory.getProductService().obtainProducts();
		ProductInfo usdJpy = null;
		// There is no break, so the last matching product is kept.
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
	public void seededCustomerInfoCarriesTheStatusGroupAndMailAddresses() throws Exception {
		CustomerInfo info = ServiceFactory.getAccountService().obtainCustomerInfo("00000003");

		assertEquals("00000003", info.getCustomerId());
		assertAmount("1", info.getCorporationType());
		assertAmount("0", info.getAccountStatus());
		assertEquals("G001", info.getGroupId());
		assertEquals("Standard", info.getGroupName());
		assertEquals("00000003@mail.example", info.getEmailPc());
		assertEquals("00000003.second@mail.example", info.getEmailPcSecondary());
		assertEquals("00000003.mobile@mail.example", info.getEmailMobile());
	}

	@Test
	public void seededPairsAreForAllUsersAndInTheCustomersGroup() throws Exception {
		List<String> seeded = Arrays.asList("USD/JPY", "EUR/JPY", "GBP/JPY", "EUR/USD");
		ProductService products = ServiceFactory.getProductService();

		// List equality: the service must return exactly these pairs in this order.
		assertEquals(seeded, codes(products.obtainCurrencyPairs(CurrencyPairWhoUseEnum.CUSTOMER_USE_ENUM, true)));
		// The same four pairs must come back through customer 00000001's group.
		assertEquals(seeded, codes(products.obtainCurrencyPairsByGroup(true, "00000001")));
	}

	/**
	 * Seeded customer 00000002 books a front withdrawal of 1000 yen (checked against the day's other
	 * front withdrawals) and the back office pays it to the customer's seeded bank account; a second
	 * front withdrawal the same day is refused.
	 */
	@Test
	public void bookedWithdrawalIsPaidToTheSeededBankAccount() throws Exception {
		TreasureService treasure = ServiceFactory.getTreasureService();
		WithdrawalInfo withdrawal = new WithdrawalInfo();
		withdrawal.setCreditType(CreditTypeEnum.CREDIT_WITHDRAW_ENUM.getValue());
		withdrawal.setCustomerId("00000002");
		withdrawal.setCurrencyCode("JPY");
		withdrawal.setAmount(new BigDecimal("1000"));
		withdrawal.setPassword("password");
		withdrawal.setWithdrawalExpectDate(new Date());
		try {
			// bookWithdrawal fills the credit id on the info, which the lookup below uses.
			assertTrue(treasure.bookWithdrawal(withdrawal));
			assertTrue(treasure.withdraw(withdrawal));

			// Read in its own transaction to see the row the service stored.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			JhfWithdrawal paid = (JhfWithdrawal) DAOFactory.getCashflowDao().get(JhfWithdrawal.class,
					withdrawal.getCreditId());
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			assertEquals(WithdrawalStatusEnum.WITHDRAWAL_COMPLETE_ENUM.getValue(), paid.getStatus().intValue());
			assertAmount("2", paid.getAccountNumber());
			// 5000000 - 1000 = 4999000, the same 5000000 starting balance the deposit test adds
			// to.
			assertAmount("4999000", paid.getCashBalance());
			// The same info goes in again as a new request, with no credit id and the password set
			// again.
			withdrawal.setCreditId(null);
			withdrawal.setPassword("password");
			try {
				treasure.bookWithdrawal(withdrawal);
				fail("second withdrawal of the day booked");
			} catch (TreasureException e) {
				// The refusal must carry the one-per-day error code, not just be any
				// TreasureException.
				assertEquals(TreasureException.WITHDRAWAL_ONE_PER_DAY, e.getErrorCode());
			}
		} finally {
			ServicesTestData.run("DELETE FROM JHF_WITHDRAWAL WHERE CUSTOMER_ID = '00000002'");
			ServicesTestData.run("DELETE FROM JHF_REALIZED_CASHFLOW WHERE CUSTOMER_ID = '00000002'");
			// the seeded balance is the previous balance
			ServicesTestData.run("UPDATE JHF_CASH_BALANCE SET CASH_BALANCE = PREVIOUS_BALANCE WHERE CUSTOMER_ID = '00000002'");
		}
	}

	/**
	 * Seeded customer 00000002 books a front deposit of 1000 yen and the back office completes it;
	 * completing it a second time is refused, so the 1000 yen are credited once.
	 */
	@Test
	public void completedFrontDepositIsNotCreditedTwice() throws Exception {
		TreasureService treasure = ServiceFactory.getTreasureService();
		DepositInfo deposit = frontDeposit();
		try {
			// bookDeposit fills the credit id, which is passed on to the completing calls.
			treasure.bookDeposit(deposit);
			// Completion uses a fresh info that carries only the booked credit id.
			DepositInfo complete = frontDeposit();
			complete.setCreditId(deposit.getCreditId());
			treasure.deposit(complete);
			DepositInfo again = frontDeposit();
			again.setCreditId(deposit.getCreditId());
			try {
				// A second completion of the same credit id must be refused.
				treasure.deposit(again);
				fail("a completed deposit was completed again");
			} catch (TreasureException e) {
				// refused
			}

			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			JhfDeposit completed = (JhfDeposit) DAOFactory.getCashflowDao().get(JhfDeposit.class, deposit.getCreditId());
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			// 5000000 + 1000 credited once; a second credit would show 5002000.
			assertAmount("5001000", completed.getCashBalance());
		} finally {
			ServicesTestData.run("DELETE FROM JHF_DEPOSIT WHERE CUSTOMER_ID = '00000002'");
			ServicesTestData.run("DELETE FROM JHF_REALIZED_CASHFLOW WHERE CUSTOMER_ID = '00000002'");
			ServicesTestData.run("UPDATE JHF_CASH_BALANCE SET CASH_BALANCE = PREVIOUS_BALANCE WHERE CUSTOMER_ID = '00000002'");
		}
	}

	/**
	 * A customer whose 20th birthday is today is 20, so account opening does not reject them as 19.
	 */
	@Test
	public void customerIsOfAgeOnTheBirthday() {
		Calendar today = Calendar.getInstance();
		// Calendar.MONTH counts from 0, hence the +1; a birth date exactly 20 years before today
		// must give 20, not 19.
		assertEquals(20, AccountService.computeAge(today.get(Calendar.YEAR) - 20, today.get(Calendar.MONTH) + 1,
				today.get(Calendar.DAY_OF_MONTH)));
	}

	/**
	 * Front-input JPY deposit of 1000 for customer 00000002; each call builds a new object.
	 */
	private static DepositInfo frontDeposit() {
		DepositInfo deposit = new DepositInfo();
		deposit.setCustomerId("00000002");
		deposit.setCreditType(CreditTypeEnum.CREDIT_DEPOSIT_ENUM.getValue());
		deposit.setInputType(CreditInputTypeEnum.CREDIT_INPUTTYPE_FRONT_ENUM.getValue());
		deposit.setInputStaffId("TEST");
		deposit.setCurrencyCode("JPY");
		deposit.setAmount(new BigDecimal("1000"));
		return deposit;
	}

	/**
	 * Pair codes in the order the service returned them.
	 */
	private static List<String> codes(List<CurrencyPairInfo> pairs) {
		List<String> codes = new ArrayList<String>();
		for (CurrencyPairInfo pair : pairs) {
			codes.add(pair.getCode());
		}
		return codes;
	}

	/**
	 * compareTo ignores scale, so "10000" matches 10000.00; a null actual throws instead of
	 * failing the assertion.
	 */
	private static void assertAmount(String expected, BigDecimal actual) {
		assertEquals(0, new BigDecimal(expected).compareTo(actual));
	}
}
