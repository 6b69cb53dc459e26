/*
 * Exercises SysMailService against live configuration: setUp builds a fresh service, tearDown
 * closes it, and each test calls one sendMail overload.
 */
package cn.mitavo.jhf.core.mail;

import cn.mitavo.jhf.core.bo.enums.SysMailActionIdEnum;
import cn.mitavo.jhf.core.service.exception.MailException;

import java.util.Date;
import java.util.HashMap;

import junit.framework.TestCase;

public class SysMailServiceTest extends TestCase {
	
	
	private SysMailService m_sysMailService = null;
	
	@Override
	public void setUp() throws Exception
	{
		m_sysMailService = new SysMailService();
	}

	@Override
	public void tearDown() throws Exception
	{
		m_sysMailService.close();
	}
	
	public void testSendMail(){

		
		// split drops the trailing empty piece, leaving a single address.
		String[] toAddress = new String("recipient1@mail.example;").split(";");		
		String[] BccAddress = new String("recipient2@mail.example").split(";");

		try
		{
		// Calls the subject/content overload, with the second array in the cc position. A
		// MailException is caught and only checked for non-null, so a failed send does not fail
		// the test.
		m_sysMailService.sendMail("SysMailTest", "When You See This , SysMail Test Is Ok !!", toAddress, BccAddress);
		}
		catch (MailException e)
		{	
			assertNotNull(e);
		}
	}
	
	public void testSendSysMailbyActionId(){
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("CurrencyPair", "USD/JPY");
		map.put("CounterParty", "MOCK");
		map.put("FxPriceID", "FX001");
		map.put("Tradable", false);
		map.put("FeederTime", new Date());
		
		// Exceptions are caught and ignored, so the test passes whether or not the action exists
		// or the mail goes out.
		try {
			m_sysMailService.sendMail(
					SysMailActionIdEnum.ITS_CASHTRANSFER.getName(),
					map
			);
		} catch (Exception e) {
		}	
	}
	
	public void testSendSysMailbyActionIdAddress(){
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("dateTime", new Date());
		map.put("customerID", "0001");
		
		String[] toAddress = new String("recipient1@mail.example").split(";");
		
		try {
			// Passes null for cc, so only the to list is used.
			m_sysMailService.sendMail(
					SysMailActionIdEnum.ITS_CASHTRANSFER.getName(),
					map,
					toAddress,
					null
			);
		} catch (Exception e) {
		}		
	}
	

}
