/*
 * Runs DlDispatchServce.dealMktOrder by hand. main builds a test object, which opens a JMS
 * receiver on the trade result topic and a sender on the deal request queue, fills in a sample
 * USD/JPY order and dispatches it. The call then blocks until a result arrives or the timeout
 * passes. Exceptions are printed rather than rethrown.
 */
package cn.mitavo.jhf.core.dltrade;

import cn.mitavo.jhf.core.bo.bean.DlOrderInfo;
import cn.mitavo.jhf.core.dltrade.exception.DlDispatchServceException;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.TradeResultInfo;
import cn.mitavo.jhf.core.jms.exception.JMSException;

import java.math.BigDecimal;
import java.util.Date;

public class DlDispatchServceTest {
	private SimpleSender price_msg_sender = null;
	private SimpleReceiver price_receiver = null;
		
	private void getJms() {
		try {

					// 构造约定转发的Msg引擎
					price_receiver = new SimpleReceiver("topic/TradeResultTopic");
					price_msg_sender = SimpleSender.getInstance("queue/DealRequestQueue");

		} catch (JMSException e) {
			e.printStackTrace();
		}
	}
	private DlOrderInfo init() throws IdGenerateException {
		DlOrderInfo dlorderInfo = new DlOrderInfo();
		dlorderInfo.setOrderPrice(BigDecimal.valueOf(119.2));
		dlorderInfo.setExpirationDate(new Date());
		dlorderInfo.setOrderAmount(BigDecimal.valueOf(10000));
		dlorderInfo.setCurrencyPair("USD/JPY");
		dlorderInfo.setPriceId("520");
		dlorderInfo.setExpirationType(BigDecimal.valueOf(3));
		dlorderInfo.setSide(BigDecimal.valueOf(1));
		// orderToBind reads the execution type and the purpose when it sets the message type and
		// purpose.
		dlorderInfo.setExecutionType(BigDecimal.valueOf(0));
		dlorderInfo.setUpdateStaffId("tst");
		dlorderInfo.setCounterpartyId("tst");
		dlorderInfo.setPurpose(BigDecimal.valueOf(0));
		dlorderInfo.setInputStaffId("DL0001");
		dlorderInfo.setOrderType(BigDecimal.valueOf(0));
		// The reply must be stored under this dealer bind id, or the wait loop never finds it.
		dlorderInfo.setDealerBindId("000000000000");
		
		return dlorderInfo;
	}

	public void test_dealMktOrder(){
		DlDispatchServce dlDispatchServce = new DlDispatchServce();
	
		TradeResultInfo tradResultInfo = null;
		DlOrderInfo dlorderInfo = null;
		getJms();
		try {
			dlorderInfo = init();
		} catch (IdGenerateException e1) {
			e1.printStackTrace();
		}
						
		try {
			// The call polls every 300 ms until the reply arrives or the configured timeout
			// passes. On timeout, the exception is caught and printed here.
			tradResultInfo = dlDispatchServce.dealMktOrder(dlorderInfo,price_msg_sender,price_receiver);
			
			if(tradResultInfo.getDealerBindId() == dlorderInfo.getDealerBindId()) {
			}
		} catch (DlDispatchServceException e) {
			e.printStackTrace();
		}
	}

		public static void main (String []arg) {
		DlDispatchServceTest dlDispatchServceTest = new DlDispatchServceTest();
			dlDispatchServceTest.test_dealMktOrder();			
			
		}
}
