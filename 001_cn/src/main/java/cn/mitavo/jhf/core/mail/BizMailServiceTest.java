/*
 * JUnit 3 test case for BizMailService, a separate class from BizMailServiceReg. setUp builds the
 * service and the priority and address-type values; tearDown closes the service. The test methods
 * call sendMail and sendMailDirect and print any exception instead of failing, so they report
 * success unless an unchecked error escapes. The private helpers build fixture data for the
 * loss-cut mail action: two customer addresses, two action-map rows and an action whose template
 * is read from a local file.
 */
package cn.mitavo.jhf.core.mail;

import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.MailActionIdEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAction;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailActionId;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailActionMap;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailActionMapId;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAddress;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAddressId;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.ManageMailService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.MailException;
import cn.mitavo.jhf.core.util.DateHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

public class BizMailServiceTest extends TestCase {
	private BizMailService m_bizMailService;

	/**
	 * Used only by the fixture helpers, which store addresses and action maps through it.
	 */
	private ManageMailService m_managerMailService = ServiceFactory
			.getManageMailService();
	private String m_sCustomerId = "testuser";

	private String m_sMailAddress = "testuser@mail.example";
	
	/**
	 * Template file read by insertMailActoin; its name is stored on the action as the template
	 * name.
	 */
	private String m_fileName = "c:\\beetleLossCutMail.vm";
	
	private BigDecimal m_bdPriorityFirst = null;

	private BigDecimal m_bdPrioritySec = null;

	private BigDecimal m_bdAddressType = null;
	
	/**
	 * Charset name saved with the template, which the sending side uses to decode the stored
	 * bytes.
	 */
	private final static String sEncoding = "SHIFT-JIS";
	
	@Override
	public void setUp() throws Exception {
		// Priorities 1 and 2 are the only difference between the paired address and action-map
		// rows; both use address type 0.
		m_bdPriorityFirst = new BigDecimal("1");
		m_bdPrioritySec = new BigDecimal("2");
		m_bdAddressType = new BigDecimal("0");

		m_bizMailService = new BizMailService();
	}

	@Override
	public void tearDown() throws Exception {
		// Closed after every test so each test starts with a fresh service from setUp.
		m_bizMailService.close();

		m_managerMailService = null;
	}

	public void testSendMail() {
		// The trailing ';' yields no empty element, since split drops trailing empty strings, so
		// toAddress has one entry.
		String[] toAddress = "testuser@mail.example;".split(";");

		String[] bccAddress = "bccuser@mail.example".split(";");

		try {
			m_bizMailService.sendMail("BizMailTest",
					"When You See This , BizMail Test Is Ok !!", toAddress,
					bccAddress);

		} catch (MailException e) {
			e.printStackTrace();
		}

	}

	public void testSendMailDirect() {

		Map<String, Object> mapParamters = new HashMap<String, Object>();
		mapParamters.put("name", m_sCustomerId);
		try {

			// Uses the loss-cut action id, which matches the action that
			// buildBizMailTempletContents stores.
			m_bizMailService
					.sendMailDirect(
							m_sCustomerId,
							MailActionIdEnum.MARGIN_LOSSCUT_ENUM.getName(),
							mapParamters);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void testCanSendMail() {

		Map<String, Object> mapParamters = new HashMap<String, Object>();
		mapParamters.put("name", m_sCustomerId);

		try {
			m_bizMailService.sendMail(m_sCustomerId,
					MailActionIdEnum.MARGIN_LOSSCUT_ENUM.getName(),
					mapParamters);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 插入邮箱地址数据.
	 * 
	 * @throws Exception
	 */
	private void insertMailAddress() throws Exception {

		// Both rows carry the same address and type and differ only in priority, giving the
		// customer two entries for type 0.
		List<JhfMailAddress> lstMailAddresses = new ArrayList<JhfMailAddress>();
		try {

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

			// Store call for the customer's address rows; a MailException is printed and not
			// rethrown.
			m_managerMailService.storeCustomerMailAddresses(m_sCustomerId,
					lstMailAddresses);

		} catch (MailException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 插入模版文件到数据库
	 * @throws Exception
	 */
	private void insertMailActoin() throws Exception {
		try {
			File fileName = new File(m_fileName);
			// Delete and save share transaction MAIN, so an existing loss-cut action of address
			// type 0 is replaced. Any failure rolls back both steps.
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			deleteAll();
			readFile(fileName);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			e.printStackTrace();
		}

	}

	/**
	 * 插入数据
	 * @throws Exception
	 */
	private void insertMailActionMap() throws Exception {
		// Two rows link the customer to the loss-cut action at priorities 1 and 2, matching the
		// two address rows.
		List<JhfMailActionMap> lstRows = new ArrayList<JhfMailActionMap>();
		JhfMailActionMapId idFirst = new JhfMailActionMapId();
		idFirst.setCustomerId(m_sCustomerId);
		idFirst.setMailActionId(MailActionIdEnum.MARGIN_LOSSCUT_ENUM.getName());
		idFirst.setMailAddressPriority(m_bdPriorityFirst);
		idFirst.setMailAddressType(m_bdAddressType);

		JhfMailActionMap actionMapFirst = new JhfMailActionMap();
		actionMapFirst.setId(idFirst);
		actionMapFirst.setActiveFlag(new BigDecimal(
				BoolEnum.BOOL_YES_ENUM.getValue()));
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
		actionMapSec.setActiveFlag(new BigDecimal(
				BoolEnum.BOOL_YES_ENUM.getValue()));
		actionMapSec.setInputDate(DateHelper.getTodaysTimestamp());
		actionMapSec.setInputStaffId("testuser");
		actionMapSec.setUpdateDate(DateHelper.getTodaysTimestamp());
		actionMapSec.setUpdateStaffId("testuser");
		lstRows.add(actionMapSec);

		JhfMailActionMap[] jhfMailActionMap = lstRows
				.toArray(new JhfMailActionMap[0]);

		// The list is passed as an array, as storeMailActionMaps takes.
		m_managerMailService.storeMailActionMaps(m_sCustomerId,
				jhfMailActionMap);
	}
	
	
	/**
	 * 插入模版文件
	 * @param sFileName
	 * @throws Exception
	 */
	private void readFile(File sFileName) throws Exception {

		byte[] b = null;

		InputStream in = new FileInputStream(sFileName);

		// The buffer is sized from available() before reading.
		int sleng = in.available();
		b = new byte[sleng];

		// Keeps calling read until it returns 0 or -1.
		for (int s = in.read(b, 0, sleng); s > 0; s = in.read(b, 0, sleng)) {
			//nothing
		}

		in.close();

		// The bytes are stored unchanged; decoding happens only when mail is rendered, using
		// sEncoding.
		buildBizMailTempletContents(sFileName, b);
		b=null;

	}
	
	
	private void buildBizMailTempletContents(File fileName, byte[] b) {

		JhfMailActionId id = new JhfMailActionId();

		// The key is action id plus address type, the same pair deleteAll uses to remove the old
		// row.
		id.setMailActionId(MailActionIdEnum.MARGIN_LOSSCUT_ENUM.getName());
		id.setMailAddressType(m_bdAddressType);

		JhfMailAction action = new JhfMailAction();

		action.setId(id);

		action.setActiveFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

		// Can-send YES so the sending code does not skip this action.
		action.setCanSendFlag(new BigDecimal(BoolEnum.BOOL_YES_ENUM.getValue()));

		action.setInputDate(DateHelper.getTodaysTimestamp());

		action.setInputStaffId("staffuser");

		action.setUpdateDate(DateHelper.getTodaysTimestamp());

		action.setUpdateStaffId("staffuser");

		action.setMailActionName("LossCutMail");

		action.setMailContentEncoding(sEncoding);

		action.setMailContentTemplate(b);

		action.setMailContentTemplateName("beetleLossCutMail.vm");

		action.setMailSubject("beetleLossCutMail");

		action.setPurpose(new BigDecimal(3));

		action.setSendAsNoticeFlag(new BigDecimal(1));

		// Save goes through the main session, so it must run inside the MAIN transaction that
		// insertMailActoin opens.
		DbSessionFactory.mainSession().save(action);

	}
	
	/**
	 * 删除模版
	 * @throws Exception
	 */
	private void deleteAll() throws Exception {

		StringBuffer deteleHql = new StringBuffer(200);
		// HQL bulk delete bound by named parameters to the loss-cut action id and address type 0.
		deteleHql.append(" DELETE FROM JhfMailAction AS jhf ").append(
				" WHERE jhf.id.mailActionId = :id  ").append(
				" AND jhf.id.mailAddressType = :type");

		DbSessionFactory.mainSession()
				.createQuery(
						deteleHql.toString())
				.setString("id",MailActionIdEnum.MARGIN_LOSSCUT_ENUM.getName())
				.setBigDecimal("type", m_bdAddressType).executeUpdate();

	}

	
	
}
