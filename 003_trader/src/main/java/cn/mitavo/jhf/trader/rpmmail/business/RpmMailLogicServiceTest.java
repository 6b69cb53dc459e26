/*
 * Runs RpmMailLogicService against the MAIN database session. The read test asks for rate mails
 * matching a USD/JPY spot rate and prints every field of each row returned. The update test builds
 * a JhfRateMail and updates it with rate 1. It then reads back, in a separate transaction, the
 * rows sharing the same customer, action and address type, and asserts that each one's exec flag
 * is 1. Service errors are printed rather than failing either test.
 */
package cn.mitavo.jhf.trader.rpmmail.business;

import cn.mitavo.jhf.core.dao.BaseMainDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfRateMail;
import cn.mitavo.jhf.core.dao.bean.main.JhfRateMailId;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.trader.rpmmail.exception.RpmServiceException;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

import org.hibernate.Query;

/**
 * JUNIT test module of RpmMailLogicService
 */
public class RpmMailLogicServiceTest extends TestCase {

	public void testgetFxRateMails() {
		// Variables

		List<JhfRateMail> list = null;
		FxSpotRateInfo fri = new FxSpotRateInfo();
		fri.setCurrencyPair("USD/JPY");
		// BigDecimal.valueOf(double) goes through the double's canonical string. So this line
		// gives 112.67, and the next line gives 12.0 with scale 1.
		fri.setBidRate(BigDecimal.valueOf(112.67));
		fri.setAskRate(BigDecimal.valueOf(12.00));
		RpmMailLogicService rm = new RpmMailLogicService();
		// call the test method
		try {
			// An RpmServiceException is caught below and printed, so this test passes even when
			// the query fails.
			list = rm.getFxRateMails(fri);
			Iterator<JhfRateMail> usrratelist = list.iterator();
			System.out.println("Get usrratelist size=" + list.size());
			while (usrratelist.hasNext()) {
				JhfRateMail jhfratemail = usrratelist.next();
				System.out
						.println("##########################################################################");
				System.out.println("CustomerId=" + jhfratemail.getId().getCustomerId());
				System.out.println("MailAddressType=" + jhfratemail.getId().getMailAddressType());
				System.out.println("MailActionID=" + jhfratemail.getId().getMailActionId());
				System.out.println("SeqNo=" + jhfratemail.getId().getSeqNo());
				System.out.println("LimitRateType=" + jhfratemail.getLimitRateType());
				System.out.println("ExecFlag=" + jhfratemail.getExecFlag());
				System.out.println("Side=" + jhfratemail.getSide());
				System.out.println("Rate=" + jhfratemail.getRate());
				System.out.println("InputRate=" + jhfratemail.getInputRate());
				System.out.println("CurrencyPair=" + jhfratemail.getCurrencyPair());
				System.out.println("ActiveFlag=" + jhfratemail.getActiveFlag());
				System.out.println("InputDate=" + jhfratemail.getInputDate());
				System.out.println("UpdateDate=" + jhfratemail.getUpdateDate());
				System.out
						.println("##########################################################################");
			}
		} catch (RpmServiceException e) {

			e.printStackTrace();
		}

	}

	public void testupdateFxRateMail() {
		List list = null;

		// These key values reappear as the query parameters below, tying the read-back to the row
		// being updated. seqNo 127 is set but not queried, so rows with any seqNo under this key
		// are checked.
		String customerId = "11111115";
		JhfRateMailId id = new JhfRateMailId();
		BigDecimal limitRateType = BigDecimal.valueOf(1);
		BigDecimal execFlag = BigDecimal.valueOf(1);
		BigDecimal side = BigDecimal.valueOf(1);
		BigDecimal rate = BigDecimal.valueOf(1);
		BigDecimal inputRate = BigDecimal.valueOf(1);
		String currencyPair = "USD/JPY";
		BigDecimal activeFlag = BigDecimal.valueOf(1);
		Date inputDate = new Date();
		Date updateDate = new Date();

		JhfRateMail jhfratemail = new JhfRateMail();
		id.setCustomerId(customerId);
		id.setMailActionId("3004");
		id.setSeqNo(BigDecimal.valueOf(127));
		id.setMailAddressType(BigDecimal.valueOf(0));// mailAddressType

		jhfratemail.setId(id);
		jhfratemail.setLimitRateType(limitRateType);
		jhfratemail.setExecFlag(execFlag);
		jhfratemail.setSide(side);
		jhfratemail.setRate(rate);
		jhfratemail.setInputRate(inputRate);
		jhfratemail.setCurrencyPair(currencyPair);
		jhfratemail.setActiveFlag(activeFlag);
		jhfratemail.setInputDate(inputDate);
		jhfratemail.setUpdateDate(updateDate);

		RpmMailLogicService rm = new RpmMailLogicService();
		try {
			// A failed update is only printed, and the read-back still runs.
			rm.updateFxRateMail(jhfratemail, rate);
		} catch (Exception e) {
			e.printStackTrace();
		}

		BaseMainDao bmd = new BaseMainDao();
		try {
			// A transaction of its own under MAIN, since updateFxRateMail has already committed
			// its own.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			Query query = bmd
					.getSession()
					.createQuery(
							"FROM JhfRateMail where id.customerId=? and id.mailActionId=?  and id.mailAddressType=?");
			// Positional parameters 0, 1 and 2 bind the customer id, the action id and the address
			// type, in the order they appear in the HQL.
			query.setString(0, customerId);
			query.setString(1, "3004");
			query.setBigDecimal(2, BigDecimal.valueOf(0));

			list = query.list();

			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

		} catch (Exception e) {

			e.printStackTrace();
		}
		// With no matching rows, the loop body never runs, and so neither does the assertion.
		Iterator iTlist = list.iterator();
		while (iTlist.hasNext()) {
			Object object = iTlist.next();
			JhfRateMail jRateMail = (JhfRateMail) object;
			System.out.println("update date=====" + jRateMail.getUpdateDate());
			System.out.println("exec_flag=====" + jRateMail.getExecFlag());
			// BigDecimal.equals also compares scale, so the stored flag must read back as 1 with
			// scale 0.
			assertEquals(BigDecimal.valueOf(1L), jRateMail.getExecFlag());
		}

	}

	/**
	 * Runs only the update test, outside JUnit.
	 */
	public static void main(String[] args) {

		RpmMailLogicServiceTest rm = new RpmMailLogicServiceTest();
		rm.testupdateFxRateMail();

	}
}
