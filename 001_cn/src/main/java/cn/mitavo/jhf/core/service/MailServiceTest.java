/*
 * Exercises the mail settings of ManageMailService for one customer: it stores and reads mail
 * addresses, rate alerts, account status alerts and mail action maps, and reads one mail action
 * template. Each store test builds rows keyed by the same customer id and address type 0, with
 * priorities 1 and 2 where two rows are needed, then passes them to a store method. A
 * MailException from a store call is turned into a test failure. The read tests only check for a
 * non-null result and print any caught exception, so a thrown exception does not fail them. setUp
 * and tearDown do nothing, so no test prepares or removes its own data.
 */
package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.bo.bean.AccountStatusAlertInfo;
import cn.mitavo.jhf.core.bo.bean.RateAlertInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.MailActionIdEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAction;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailActionMap;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailActionMapId;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAddress;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAddressId;
import cn.mitavo.jhf.core.service.exception.MailException;
import cn.mitavo.jhf.core.util.DateHelper;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

public class MailServiceTest extends TestCase {

	/**
	 * One service instance serves all the test methods on this object; no test replaces it.
	 */
	private ManageMailService m_mailServic = new ManageMailService();
	
	private String m_sMailAddress = "test.user@mail.example";
	
	private String m_sCustomerId = "testuser";
	
	/**
	 * The two priorities are the only key part that differs between the paired address rows and
	 * the paired action map rows, so each pair has distinct keys.
	 */
	private BigDecimal m_bdPriorityFirst = new BigDecimal("1");
	
	private BigDecimal m_bdPrioritySec = new BigDecimal("2");
	
	private BigDecimal m_bdAddressType = new BigDecimal("0");

	/**
	 * Left empty, so each test depends on whatever data the service already holds.
	 */
	@Override
	public void setUp() throws Exception {
	}

	@Override
	public void tearDown() throws Exception {
	}

	/**
	 * Builds two address rows with the same customer, type and address that differ only in
	 * priority (1 and 2), and stores them together.
	 */
	public void testSetCustomerMailAddresses() {
		try {
			List<JhfMailAddress> lstMailAddresses = new ArrayList<JhfMailAddress>();
			
			JhfMailAddressId idFrist = new JhfMailAddressId();
			idFrist.setCustomerId(m_sCustomerId);
			idFrist.setMailAddressPriority(m_bdPriorityFirst);
			idFrist.setMailAddressType(m_bdAddressType);
			
			JhfMailAddress adressFrist = new JhfMailAddress();
			adressFrist.setId(idFrist);
			adressFrist.setMailAddress(m_sMailAddress);
			
			lstMailAddresses.add(adressFrist);
			
			JhfMailAddressId idSec = new JhfMailAddressId();
			idSec.setCustomerId(m_sCustomerId);
			idSec.setMailAddressPriority(m_bdPrioritySec);
			idSec.setMailAddressType(m_bdAddressType);
			
			JhfMailAddress adressSec = new JhfMailAddress();
			adressSec.setId(idSec);
			adressSec.setMailAddress(m_sMailAddress);
			
			lstMailAddresses.add(adressSec);
			
			// The customer id is passed again alongside the rows, whose ids already carry the same
			// value.
			m_mailServic.storeCustomerMailAddresses(m_sCustomerId,lstMailAddresses);
		} catch (MailException e) {
			e.printStackTrace();
			assertTrue("邮件地址失败", false);
		}
	}

	/**
	 * Exceptions are caught and printed, so this test fails only if the service returns null.
	 */
	public void testObtainCustomerAllMailAddresses() {
		List rows;
		try {
			rows = m_mailServic.obtainCustomerMailAddresses(m_sCustomerId);
			assertNotNull(rows);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void testObtainCustomerAMailAddresses() {
		List rows;
		try {
			// The type filter is given as the string "0", which matches the BigDecimal address
			// type 0 used when storing.
			rows = m_mailServic.obtainCustomerMailAddresses(m_sCustomerId, "0");
			assertNotNull(rows);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Stores two alerts that are identical except for seqNo (1 and 2).
	 */
	public void testSetRateAlerts() {
		

		try {
			RateAlertInfo rateAlertInfo1 = new RateAlertInfo();
			RateAlertInfo rateAlertInfo2 = new RateAlertInfo();
			rateAlertInfo1.setActiveFlag(1);
			rateAlertInfo1.setCurrencyPair("USD/JYP");
			rateAlertInfo1.setCustomerId(m_sCustomerId);
			rateAlertInfo1.setExecFlag(0);
			rateAlertInfo1.setInputRate(new BigDecimal("100.31"));
			rateAlertInfo1.setLimitRateType(1);
			rateAlertInfo1.setLimitValue("1");
			rateAlertInfo1.setMailActionId("1");
			rateAlertInfo1.setMailAddressType(0);
			rateAlertInfo1.setMailSendFlag(1);
			rateAlertInfo1.setProductId("1");
			rateAlertInfo1.setSeqNo(1);
			rateAlertInfo1.setRate(new BigDecimal("123.12"));
			rateAlertInfo1.setSide(2);
			
			
			rateAlertInfo2.setActiveFlag(1);
			rateAlertInfo2.setCurrencyPair("USD/JYP");
			rateAlertInfo2.setCustomerId(m_sCustomerId);
			rateAlertInfo2.setExecFlag(0);
			rateAlertInfo2.setInputRate(new BigDecimal("100.31"));
			rateAlertInfo2.setLimitRateType(1);
			rateAlertInfo2.setLimitValue("1");
			rateAlertInfo2.setMailActionId("1");
			rateAlertInfo2.setMailAddressType(0);
			rateAlertInfo2.setMailSendFlag(1);
			rateAlertInfo2.setProductId("1");
			rateAlertInfo2.setSeqNo(2);
			rateAlertInfo2.setRate(new BigDecimal("123.12"));
			rateAlertInfo2.setSide(2);
			RateAlertInfo[] rai = new RateAlertInfo[2];
			rai[0] = rateAlertInfo1;
			rai[1] = rateAlertInfo2;
			// The literal "testuser" equals m_sCustomerId.
			m_mailServic.storeRateAlerts("testuser",rai);
		} catch (Exception e) {
			e.printStackTrace();
			assertTrue("设置Rate极限信息失败", false);
		}
	}
	
	
	public void testGetRateAlerts() {
		try {
			List rows = m_mailServic.obtainRateAlerts(m_sCustomerId);
			assertNotNull(rows);
		} catch (MailException e) {
			e.printStackTrace();

		}
	}

	/**
	 * The alert is built outside the try block, so an exception from a setter errors the test
	 * instead of failing it.
	 */
	public void testSetAccountStatusAlerts() {
		
		List<AccountStatusAlertInfo> asai = new ArrayList<AccountStatusAlertInfo>();
		AccountStatusAlertInfo acc = new AccountStatusAlertInfo();
		acc.setCustomerId(m_sCustomerId);
		acc.setExecFlag(0);
		acc.setLimitValue(new BigDecimal("0"));
		acc.setLimitValueType(1);
		acc.setMailActionId("001");
		acc.setMailSendFlag(1);
		acc.setSeqNo(1);
		acc.setMailAddressType(new BigDecimal("0"));
		asai.add(acc);
		try {
			m_mailServic.storeAccountStatusAlerts(asai);
		} catch (MailException e) {
			assertTrue("设置口座状态极限信息失败", false);
			e.printStackTrace();
		}
	}

	public void testGetAccountStatusAlerts() {
		try {
			List rows = m_mailServic.obtainAccountStatusAlerts(m_sCustomerId);
			assertNotNull(rows);
		} catch (MailException e) {
			e.printStackTrace();

		}

	}

	public void testObtainMailActionTemplet() {
		try {
			// Reads the template for the margin loss-cut action and address type 0. A null row
			// would throw NullPointerException on the next line, and that exception is not caught.
			JhfMailAction row = m_mailServic.obtainMailActionTemplet(MailActionIdEnum.MARGIN_LOSSCUT_ENUM.getName(), new BigDecimal("0"));
			byte [] mailTemplate = row.getMailContentTemplate();
			String sMailEncoding = row.getMailContentEncoding();
			// The template is stored as bytes and decoded with the charset name kept in the same
			// row. An unknown charset name raises UnsupportedEncodingException, which is only
			// printed.
			String sTempContext = new String(mailTemplate,sMailEncoding);
			System.out.println(sTempContext);
		} catch (MailException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds two action map rows for the margin loss-cut action that differ only in priority, both
	 * with the active flag set from BOOL_NO_ENUM.
	 */
	public void teststoreMailActionMaps() {
		// 登録
		try {
			
			List<JhfMailActionMap> lstRows = new ArrayList<JhfMailActionMap>();
			
			JhfMailActionMapId idFirst = new JhfMailActionMapId();
			idFirst.setCustomerId(m_sCustomerId);
			idFirst.setMailActionId(MailActionIdEnum.MARGIN_LOSSCUT_ENUM.getName());
			idFirst.setMailAddressPriority(m_bdPriorityFirst);
			idFirst.setMailAddressType(m_bdAddressType);
			
			JhfMailActionMap actionMapFirst = new JhfMailActionMap();
			actionMapFirst.setId(idFirst);
			actionMapFirst.setActiveFlag(new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue()));
			actionMapFirst.setInputDate(DateHelper.getTodaysTimestamp());
			actionMapFirst.setInputStaffId("testuser");
			actionMapFirst.setUpdateDate(DateHelper.getTodaysTimestamp());
			actionMapFirst.setUpdateStaffId("testuser");
			lstRows.add(actionMapFirst);
			
			
			JhfMailActionMapId idSec = new JhfMailActionMapId();
			idSec.setCustomerId(m_sCustomerId);
			idSec.setMailActionId(MailActionIdEnum.MARGIN_LOSSCUT_ENUM.getName());
			idSec.setMailAddressPriority(m_bdPrioritySec);
			idSec.setMailAddressType(m_bdAddressType);
			
			JhfMailActionMap actionMapSec = new JhfMailActionMap();
			actionMapSec.setId(idSec);
			actionMapSec.setActiveFlag(new BigDecimal(BoolEnum.BOOL_NO_ENUM.getValue()));
			actionMapSec.setInputDate(DateHelper.getTodaysTimestamp());
			actionMapSec.setInputStaffId("testuser");
			actionMapSec.setUpdateDate(DateHelper.getTodaysTimestamp());
			actionMapSec.setUpdateStaffId("testuser");
			lstRows.add(actionMapSec);
			
			// Given a zero-length array, toArray allocates a new array sized to the list, here 2.
			JhfMailActionMap[] jhfMailActionMap = lstRows.toArray(new JhfMailActionMap[0]);
			m_mailServic.storeMailActionMaps(m_sCustomerId, jhfMailActionMap);
		} catch (MailException e) {
			e.printStackTrace();
			assertTrue("设置邮件动作映射失败", false);
		}
	}

	/**
	 * As with the other read tests, only a null result fails this test.
	 */
	public void testObtainMailActionMaps() {
		try {
			List rows = m_mailServic.obtainMailActionMaps(m_sCustomerId);
			assertNotNull(rows);
		} catch (MailException e) {
			e.printStackTrace();
		}
	}

}
