/*
 * A JUnit 3 test whose constructor creates one listener per test instance and whose only test
 * fills a spot-rate bean with fixed USD/JPY quotes from a single counterparty, then prints a line.
 * setUp and tearDown only delegate to the superclass.
 */
package cn.mitavo.jhf.trader.opm;

import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.trader.opm.listener.FxSpotRateListener;

import java.math.BigDecimal;

import junit.framework.TestCase;

/**
 * <p>
 * Title: Trader JHF
 * </p>
 * 
 *
 */
public class FxSpotRateListenerTest extends TestCase {
	
	FxSpotRateListener listener;
	
	public FxSpotRateListenerTest(String name) {
		super(name);
		this.listener=new FxSpotRateListener();
	}

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
	}

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	/*
	 * Builds a sample rate info; the listener itself is not invoked.
	 */
	public void testMainProcess() {
		FxSpotRateInfo rateInfo=new FxSpotRateInfo();
		// The double 130.5 is exactly representable in binary, so this BigDecimal equals the
		// string-built value 130.5; the bid uses the string form.
		rateInfo.setAskRate(new BigDecimal(130.5));
		rateInfo.setBidRate(new BigDecimal("130.41"));
		rateInfo.setCounterparty("GS");
		rateInfo.setCpAskRate(new BigDecimal(130.5));
		rateInfo.setCpBidRate(new BigDecimal("130.41"));
		rateInfo.setCurrencyPair("USD/JPY");
		rateInfo.setUsualable(true);
		rateInfo.setTradableFlag(true);
	    
		System.out.println("test finished");
	}

}
