package cn.mitavo.jhf.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import cn.mitavo.jhf.core.bo.bean.DepositInfo;
import cn.mitavo.jhf.core.bo.enums.CreditInputTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CreditTypeEnum;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfCashBalance;
import cn.mitavo.jhf.core.dao.bean.main.JhfCashBalanceId;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomer;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerStatus;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.exception.TreasureException;

import java.math.BigDecimal;

import org.hibernate.Session;
import org.junit.Test;

/**
 * Deposits of the treasure service, for a customer copied from a seeded one with a zero JPY
 * balance.
 */
public class TreasureServiceMendTest {

	private static final String RUN = String.valueOf(System.currentTimeMillis() % 100000000L);

	@Test
	public void aCompletedFrontDepositIsNotCreditedTwice() throws Exception {
		String customerId = "TD" + RUN;
		copyCustomer(customerId);
		TreasureService treasure = ServiceFactory.getTreasureService();
		DepositInfo deposit = frontDeposit(customerId);
		treasure.bookDeposit(deposit);
		String creditId = deposit.getCreditId();

		DepositInfo complete = frontDeposit(customerId);
		complete.setCreditId(creditId);
		treasure.deposit(complete);
		DepositInfo again = frontDeposit(customerId);
		again.setCreditId(creditId);
		try {
			treasure.deposit(again);
			fail("a completed deposit was completed again");
		} catch (TreasureException e) {
			// refused
		}
		assertEquals(0, new BigDecimal("1000").compareTo(cashBalance(customerId)));
	}

	private static DepositInfo frontDeposit(String customerId) {
		DepositInfo deposit = new DepositInfo();
		deposit.setCustomerId(customerId);
		deposit.setCreditType(CreditTypeEnum.CREDIT_DEPOSIT_ENUM.getValue());
		deposit.setInputType(CreditInputTypeEnum.CREDIT_INPUTTYPE_FRONT_ENUM.getValue());
		deposit.setInputStaffId("TEST");
		deposit.setCurrencyCode("JPY");
		deposit.setAmount(new BigDecimal("1000"));
		return deposit;
	}

	private static BigDecimal cashBalance(String customerId) throws Exception {
		DbSessionFactory.beginReadOnlyTransaction(100);
		try {
			JhfCashBalance balance = (JhfCashBalance) DAOFactory.getCustomerDao().getSession()
					.get(JhfCashBalance.class, new JhfCashBalanceId(customerId, "JPY"));
			return balance.getCashBalance();
		} finally {
			DbSessionFactory.commitReadOnlyTransaction(100);
		}
	}

	/**
	 * A copy of the first seeded customer with a zero JPY balance.
	 */
	private static void copyCustomer(String toId) throws Exception {
		DbSessionFactory.beginTransaction(100);
		try {
			Session session = DAOFactory.getCustomerDao().getSession();
			JhfCustomer customer = (JhfCustomer) session
					.createQuery("FROM JhfCustomer AS jhf ORDER BY jhf.customerId").setMaxResults(1).uniqueResult();
			String fromId = customer.getCustomerId();
			JhfCustomerStatus status = (JhfCustomerStatus) session.get(JhfCustomerStatus.class, fromId);
			JhfCashBalance balance = (JhfCashBalance) session.get(JhfCashBalance.class, new JhfCashBalanceId(fromId, "JPY"));
			session.evict(customer);
			session.evict(status);
			session.evict(balance);
			customer.setCustomerId(toId);
			status.setCustomerId(toId);
			balance.setId(new JhfCashBalanceId(toId, "JPY"));
			balance.setCashBalance(BigDecimal.ZERO);
			session.save(customer);
			session.save(status);
			session.save(balance);
			DbSessionFactory.commitTransaction(100);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(100);
			throw e;
		}
	}
}
