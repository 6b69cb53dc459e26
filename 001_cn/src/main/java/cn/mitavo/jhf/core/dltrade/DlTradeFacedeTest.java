/*
 * Hand-run driver that exercises DlTradeFacade against real JMS destinations and the database. The
 * static block opens a receiver on a result topic and a sender on a request queue, then
 * initialises the rate cache for dealers. test_createLeaveOrder builds a three-order group and
 * passes it to createLeaveOrder. test_createPriceOrder fills odList through singleInit and sends
 * each entry to createPriceOrder. test_cancelOrder cancels one fixed order id. main runs only the
 * cancel test. The other init methods fill odList with two- or three-order groups in the same way.
 */
package cn.mitavo.jhf.core.dltrade;

import cn.mitavo.jhf.core.bo.bean.DlOrderInfo;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.cpratecache.CpRateCacheFactory;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.exception.JMSException;

import java.util.Date;
import java.util.Vector;

public class DlTradeFacedeTest {

    /**
     * Entries accumulate across init calls. test_createPriceOrder creates one order per entry, so
     * calling an init method twice would submit its orders twice.
     */
    private Vector odList = new Vector();

    /**
     * Static, so every test instance shares the same sender and receiver. Both stay null if the
     * static block fails before assigning them.
     */
    private static SimpleSender price_msg_sender = null;
    private static SimpleReceiver price_receiver = null;

    static {
        try {
            // The receiver listens on topic/TradeResultTopic and the sender writes to
            // queue/DealRequestQueue. This pair is what test_createPriceOrder passes to
            // createPriceOrder.
            price_receiver = new SimpleReceiver("topic/TradeResultTopic");
            price_msg_sender = SimpleSender.getInstance("queue/DealRequestQueue");
            CpRateCacheFactory.initlizeForDealer();
        } catch (JMSException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
            e.printStackTrace();
        }
    }
    
	public DlTradeFacedeTest(){
	}
	/**
	 * Unlike the other tests, this one lets a ServiceException propagate. createLeaveOrder has
	 * already rolled back MAIN by the time it does.
	 */
	public void test_createLeaveOrder() throws ServiceException {
		/**IFO*/
		DlOrderInfo[] dlArray =
			new DlOrderInfo[] { new DlOrderInfo(), new DlOrderInfo(), new DlOrderInfo()};
		
		// The three orders are USD/JPY, 10000 each, priced 114, 117 and 113, with order types 5, 6
		// and 7 and execution types 0, 0 and 1. None sets dealerBindId, which createLeaveOrder
		// does not read.
		dlArray[0].setOrderPrice(java.math.BigDecimal.valueOf(114));
		dlArray[0].setExpirationDate(new Date());
		dlArray[0].setOrderAmount(java.math.BigDecimal.valueOf(10000));
		dlArray[0].setCurrencyPair("USD/JPY");
		dlArray[0].setPriceId("520");
		dlArray[0].setExpirationType(java.math.BigDecimal.valueOf(3));
		dlArray[0].setSide(java.math.BigDecimal.valueOf(1));
		dlArray[0].setUpdateStaffId("tstaff");
		dlArray[0].setCounterpartyId("tstaff");
		dlArray[0].setPurpose(java.math.BigDecimal.valueOf(0));
		dlArray[0].setInputStaffId("DL0001");
		dlArray[0].setOrderType(java.math.BigDecimal.valueOf(5));
		dlArray[0].setExecutionType(java.math.BigDecimal.valueOf(0));
		dlArray[0].setDealerCode("DL0001");
		
		dlArray[1].setOrderPrice(java.math.BigDecimal.valueOf(117));
		dlArray[1].setExpirationDate(new Date());
		dlArray[1].setOrderAmount(java.math.BigDecimal.valueOf(10000));
		dlArray[1].setCurrencyPair("USD/JPY");
		dlArray[1].setPriceId("520");
		dlArray[1].setExpirationType(java.math.BigDecimal.valueOf(3));
		dlArray[1].setUpdateStaffId("tstaff");
		dlArray[1].setCounterpartyId("tstaff");
		dlArray[1].setPurpose(java.math.BigDecimal.valueOf(0));
		dlArray[1].setInputStaffId("DL0001");
		dlArray[1].setOrderType(java.math.BigDecimal.valueOf(6));
		dlArray[1].setExecutionType(java.math.BigDecimal.valueOf(0));
		dlArray[1].setSide(java.math.BigDecimal.valueOf(-1));
		dlArray[1].setDealerCode("DL0001");
		
		dlArray[2].setOrderPrice(java.math.BigDecimal.valueOf(113));
		dlArray[2].setExpirationDate(new Date());
		dlArray[2].setOrderAmount(java.math.BigDecimal.valueOf(10000));
		dlArray[2].setCurrencyPair("USD/JPY");
		dlArray[2].setPriceId("520");
		dlArray[2].setExpirationType(java.math.BigDecimal.valueOf(3));
		dlArray[2].setSide(java.math.BigDecimal.valueOf(1));
		dlArray[2].setUpdateStaffId("tstaff");
		dlArray[2].setCounterpartyId("tstaff");
		dlArray[2].setPurpose(java.math.BigDecimal.valueOf(0));
		dlArray[2].setInputStaffId("DL0001");
		dlArray[2].setOrderType(java.math.BigDecimal.valueOf(7));
		dlArray[2].setExecutionType(java.math.BigDecimal.valueOf(1));
		// The second setSide call on this order replaces the 1 set above, so the third order goes
		// out with side -1, the same as the second.
		dlArray[2].setSide(java.math.BigDecimal.valueOf(-1));
		dlArray[2].setDealerCode("DL0001");
		
		DlTradeFacade.createLeaveOrder(dlArray);
	}
	
	public void test_createPriceOrder(){
		try {
			singleInit();
		} catch (IdGenerateException e) {
			e.printStackTrace();
		}
		try {
			for(int i=0;i<odList.size();i++){
				DlOrderInfo dlOrderInfo = (DlOrderInfo)odList.get(i);
				// singleInit sets no order id, and createPriceOrder assigns one only inside the
				// call. This line therefore prints the value held before creation.
				System.out.println("dlOrderInfoID=="+dlOrderInfo.getOrderId());
				DlTradeFacade.createPriceOrder(dlOrderInfo,price_msg_sender,price_receiver);
			}
		} catch (ServiceException e) {
			e.printStackTrace();
		}
	}
	
	public void test_cancelOrder(){
		// cancelOrder throws if no orders are found for this id, and the catch here prints that
		// exception.
		String orderId = "20061009ORD00006441";
		try {
			DlTradeFacade.cancelOrder(orderId);
		} catch (ServiceException e) {
			e.printStackTrace();
		}
	}
	
	public static void main(String[] args) {
		new DlTradeFacedeTest().test_cancelOrder();
	}

	/**
	 * Adds one EUR/USD order: price 6, amount 10000, order type 0, side 0, execution type 1. It is
	 * the only init that sets dealerBindId, which createPriceOrder copies into the bind row.
	 */
	private void singleInit() throws IdGenerateException{
		DlOrderInfo dlorderInfo = new DlOrderInfo();
		
		dlorderInfo.setOrderPrice(java.math.BigDecimal.valueOf(6));
		dlorderInfo.setExpirationDate(new Date());
		dlorderInfo.setOrderAmount(java.math.BigDecimal.valueOf(10000));
		dlorderInfo.setCurrencyPair("EUR/USD");
		dlorderInfo.setPriceId("720");
		dlorderInfo.setExpirationType(java.math.BigDecimal.valueOf(3));
		dlorderInfo.setSide(java.math.BigDecimal.valueOf(0));
		dlorderInfo.setExecutionType(java.math.BigDecimal.valueOf(1));
		dlorderInfo.setUpdateStaffId("tstaff");
		dlorderInfo.setCounterpartyId("tstaff");
		dlorderInfo.setPurpose(java.math.BigDecimal.valueOf(0));
		dlorderInfo.setInputStaffId("DL0001");
		dlorderInfo.setOrderType(java.math.BigDecimal.valueOf(0));
		dlorderInfo.setDealerCode("DL0001");
		dlorderInfo.setDealerBindId("44444444444444");
		odList.add(dlorderInfo);
	}
	
	/**
	 * Adds two USD/JPY orders at 119.2 with order types 1 and 2 and sides 1 and -1. No dealer code
	 * or bind id is set, unlike singleInit.
	 */
	private void ifdInit() throws IdGenerateException{
		DlOrderInfo IFD_OrderInfo1 = new DlOrderInfo();
		DlOrderInfo IFD_OrderInfo2 = new DlOrderInfo();
		
		IFD_OrderInfo1.setOrderPrice(java.math.BigDecimal.valueOf(119.2));
		IFD_OrderInfo1.setExpirationDate(new Date());
		IFD_OrderInfo1.setOrderAmount(java.math.BigDecimal.valueOf(10000));
		IFD_OrderInfo1.setCurrencyPair("USD/JPY");
		IFD_OrderInfo1.setPriceId("520");
		IFD_OrderInfo1.setExpirationType(java.math.BigDecimal.valueOf(3));
		IFD_OrderInfo1.setExecutionType(java.math.BigDecimal.valueOf(0));
		IFD_OrderInfo1.setUpdateStaffId("tstaff");
		IFD_OrderInfo1.setCounterpartyId("tstaff");
		IFD_OrderInfo1.setPurpose(java.math.BigDecimal.valueOf(0));
		IFD_OrderInfo1.setInputStaffId("DL0001");
		IFD_OrderInfo1.setOrderType(java.math.BigDecimal.valueOf(1));
		IFD_OrderInfo1.setSide(java.math.BigDecimal.valueOf(1));
		
		IFD_OrderInfo2.setOrderPrice(java.math.BigDecimal.valueOf(119.2));
		IFD_OrderInfo2.setExpirationDate(new Date());
		IFD_OrderInfo2.setOrderAmount(java.math.BigDecimal.valueOf(10000));
		IFD_OrderInfo2.setCurrencyPair("USD/JPY");
		IFD_OrderInfo2.setPriceId("520");
		IFD_OrderInfo2.setExpirationType(java.math.BigDecimal.valueOf(3));
		IFD_OrderInfo2.setExecutionType(java.math.BigDecimal.valueOf(0));
		IFD_OrderInfo2.setUpdateStaffId("tstaff");
		IFD_OrderInfo2.setCounterpartyId("tstaff");
		IFD_OrderInfo2.setPurpose(java.math.BigDecimal.valueOf(0));
		IFD_OrderInfo2.setInputStaffId("DL0001");
		IFD_OrderInfo2.setOrderType(java.math.BigDecimal.valueOf(2));
		IFD_OrderInfo2.setSide(java.math.BigDecimal.valueOf(-1));

		odList.add(IFD_OrderInfo1);
		odList.add(IFD_OrderInfo2);
	}
	
	/**
	 * Adds two USD/JPY orders at 119.2 with order types 3 and 4. Both are side 1, with execution
	 * types 0 and 1.
	 */
	private void ocoInit() throws IdGenerateException {
		DlOrderInfo OCO_OrderInfo1 = new DlOrderInfo();
		DlOrderInfo OCO_OrderInfo2 = new DlOrderInfo();
		
		OCO_OrderInfo1.setOrderPrice(java.math.BigDecimal.valueOf(119.2));
		OCO_OrderInfo1.setExpirationDate(new Date());
		OCO_OrderInfo1.setOrderAmount(java.math.BigDecimal.valueOf(10000));
		OCO_OrderInfo1.setCurrencyPair("USD/JPY");
		OCO_OrderInfo1.setPriceId("520");
		OCO_OrderInfo1.setExpirationType(java.math.BigDecimal.valueOf(3));
		OCO_OrderInfo1.setSide(java.math.BigDecimal.valueOf(1));
		OCO_OrderInfo1.setUpdateStaffId("tstaff");
		OCO_OrderInfo1.setCounterpartyId("tstaff");
		OCO_OrderInfo1.setPurpose(java.math.BigDecimal.valueOf(0));
		OCO_OrderInfo1.setInputStaffId("DL0001");
		OCO_OrderInfo1.setOrderType(java.math.BigDecimal.valueOf(3));
		OCO_OrderInfo1.setExecutionType(java.math.BigDecimal.valueOf(0));
		
		OCO_OrderInfo2.setOrderPrice(java.math.BigDecimal.valueOf(119.2));
		OCO_OrderInfo2.setExpirationDate(new Date());
		OCO_OrderInfo2.setOrderAmount(java.math.BigDecimal.valueOf(10000));
		OCO_OrderInfo2.setCurrencyPair("USD/JPY");
		OCO_OrderInfo2.setPriceId("520");
		OCO_OrderInfo2.setExpirationType(java.math.BigDecimal.valueOf(3));
		OCO_OrderInfo2.setSide(java.math.BigDecimal.valueOf(1));
		OCO_OrderInfo2.setUpdateStaffId("tstaff");
		OCO_OrderInfo2.setCounterpartyId("tstaff");
		OCO_OrderInfo2.setPurpose(java.math.BigDecimal.valueOf(0));
		OCO_OrderInfo2.setInputStaffId("DL0001");
		OCO_OrderInfo2.setOrderType(java.math.BigDecimal.valueOf(4));
		OCO_OrderInfo2.setExecutionType(java.math.BigDecimal.valueOf(1));
		
		odList.add(OCO_OrderInfo1);
		odList.add(OCO_OrderInfo2);
	}

	/**
	 * Adds three USD/JPY orders with the same types (5, 6, 7), sides (1, -1, -1) and execution
	 * types (0, 0, 1) as test_createLeaveOrder. All three are priced 119.2, and no dealer code is
	 * set.
	 */
	private void ifoInit() throws IdGenerateException {
		DlOrderInfo IFO_OrderInfo1 = new DlOrderInfo();
		DlOrderInfo IFO_OrderInfo2 = new DlOrderInfo();
		DlOrderInfo IFO_OrderInfo3 = new DlOrderInfo();

		IFO_OrderInfo1.setOrderPrice(java.math.BigDecimal.valueOf(119.2));
		IFO_OrderInfo1.setExpirationDate(new Date());
		IFO_OrderInfo1.setOrderAmount(java.math.BigDecimal.valueOf(10000));
		IFO_OrderInfo1.setCurrencyPair("USD/JPY");
		IFO_OrderInfo1.setPriceId("520");
		IFO_OrderInfo1.setExpirationType(java.math.BigDecimal.valueOf(3));
		IFO_OrderInfo1.setSide(java.math.BigDecimal.valueOf(1));
		IFO_OrderInfo1.setUpdateStaffId("tstaff");
		IFO_OrderInfo1.setCounterpartyId("tstaff");
		IFO_OrderInfo1.setPurpose(java.math.BigDecimal.valueOf(0));
		IFO_OrderInfo1.setInputStaffId("DL0001");
		IFO_OrderInfo1.setOrderType(java.math.BigDecimal.valueOf(5));
		IFO_OrderInfo1.setExecutionType(java.math.BigDecimal.valueOf(0));

		IFO_OrderInfo2.setOrderPrice(java.math.BigDecimal.valueOf(119.2));
		IFO_OrderInfo2.setExpirationDate(new Date());
		IFO_OrderInfo2.setOrderAmount(java.math.BigDecimal.valueOf(10000));
		IFO_OrderInfo2.setCurrencyPair("USD/JPY");
		IFO_OrderInfo2.setPriceId("520");
		IFO_OrderInfo2.setExpirationType(java.math.BigDecimal.valueOf(3));
		IFO_OrderInfo2.setUpdateStaffId("tstaff");
		IFO_OrderInfo2.setCounterpartyId("tstaff");
		IFO_OrderInfo2.setPurpose(java.math.BigDecimal.valueOf(0));
		IFO_OrderInfo2.setInputStaffId("DL0001");
		IFO_OrderInfo2.setOrderType(java.math.BigDecimal.valueOf(6));
		IFO_OrderInfo2.setExecutionType(java.math.BigDecimal.valueOf(0));
		IFO_OrderInfo2.setSide(java.math.BigDecimal.valueOf(-1));
		
		IFO_OrderInfo3.setOrderPrice(java.math.BigDecimal.valueOf(119.2));
		IFO_OrderInfo3.setExpirationDate(new Date());
		IFO_OrderInfo3.setOrderAmount(java.math.BigDecimal.valueOf(10000));
		IFO_OrderInfo3.setCurrencyPair("USD/JPY");
		IFO_OrderInfo3.setPriceId("520");
		IFO_OrderInfo3.setExpirationType(java.math.BigDecimal.valueOf(3));
		IFO_OrderInfo3.setSide(java.math.BigDecimal.valueOf(1));
		IFO_OrderInfo3.setUpdateStaffId("tstaff");
		IFO_OrderInfo3.setCounterpartyId("tstaff");
		IFO_OrderInfo3.setPurpose(java.math.BigDecimal.valueOf(0));
		IFO_OrderInfo3.setInputStaffId("DL0001");
		IFO_OrderInfo3.setOrderType(java.math.BigDecimal.valueOf(7));
		IFO_OrderInfo3.setExecutionType(java.math.BigDecimal.valueOf(1));
		IFO_OrderInfo3.setSide(java.math.BigDecimal.valueOf(-1));
		
		odList.add(IFO_OrderInfo1);
		odList.add(IFO_OrderInfo2);
		odList.add(IFO_OrderInfo3);
	} 

}
