/*
 * JUnit 3 tests that call the EwLogicService methods and print the results to standard error; they
 * assert nothing. A main method also exercises a reflective setter helper. setProperty turns a
 * column-style key into a setter name through getSetterMethod and formatTablePro2HiberPro. It then
 * looks that method up on the target object's class by name and parameter type, and invokes it.
 */
package cn.mitavo.jhf.trader.ewp.business;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrderId;
import cn.mitavo.jhf.core.service.exception.MailException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import junit.framework.TestCase;

/**
 * EwLogicService Test case 
 * 
 */
public class EwLogicServiceTest extends TestCase
{
	private EwLogicService ewp = null;

	 public void testgetEwpWaitingOrders(){
		 List<OrderInfo> lst = ewp.getEwpWaitingOrders();
		 System.err.println(lst.size());
		 for(OrderInfo info : lst){
			System.err.println(info);
		 }
	 }
	
	 public void testgetEwpWorkingOrders(){
		 List<OrderInfo> lst = ewp.getEwpWorkingOrders();
		 System.err.println(lst.size());		 
		 for(OrderInfo info : lst){
			System.err.println(info);
		 }
	 }
	
	 public void testworkingOrder(){
		 OrderInfo info = new OrderInfo();
		 info.setCustomerId("customer01");
	 }

	 /**
	  * The call is wrapped in try/catch Exception, so any failure is printed rather than reported
	  * as a test failure.
	  */
	 public void testexpireOrder(){
		 OrderInfo info = new OrderInfo();
		 info.setCustomerId("customer01");
		 try {
			ewp.expireOrder(info);
		} catch (Exception e) {
			e.printStackTrace();
		}
	 }
	
	 /**
	  * mailSenderForExpiration is protected, so it can be called here only because the test is in
	  * the same package.
	  */
	 public void testmailSenderForExpiration(){
		 try {
			JhfAliveOrder oJhfAliveOrder = new JhfAliveOrder();
			 oJhfAliveOrder.setCurrencyPair("USD/JPY");
			 oJhfAliveOrder.setOrderType(BigDecimal.valueOf(0L));
			 oJhfAliveOrder.setExpirationDate(new Date());
			 oJhfAliveOrder.setActivationDate(new Date());
			 oJhfAliveOrder.setExpirationType(BigDecimal.valueOf(ExpirationTypeEnum.ORDER_DAY_ENUM.getValue()));
			 oJhfAliveOrder.setCustomerId("customer02");
			 ewp.mailSenderForExpiration(oJhfAliveOrder);
		} catch (MailException e) {
			 e.printStackTrace();
		}
	 }

	 /* (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	 protected void setUp() throws Exception {
		super.setUp();
		JhfAliveOrder obean = new JhfAliveOrder();
		
		JhfAliveOrderId id = new JhfAliveOrderId();
		id.setOrderId("");
		id.setTradeId("");
		
	 }

	 /**
	 * @param args
	 */
	 public static void main(String[] args)
	 {
		 EwLogicServiceTest est = new EwLogicServiceTest();
		 
		 OrderInfo info = new OrderInfo();
		 try {
			// Key "ORDER_ID" becomes the setter name "setOrderId", which is invoked on info with
			// the String "bac".
			est.setProperty("ORDER_ID","bac",String.class,info);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} 
		 
		 System.out.println(info.getOrderId());
	 }
	 private void setMappingObject(){
		 
	 }
	 /**
	  * getMethod finds only public methods whose parameter type is exactly paramClazz. A missing
	  * setter throws NoSuchMethodException, and a param that does not fit the type makes invoke
	  * throw IllegalArgumentException.
	  */
	 private  void setProperty(String key,Object param,Class paramClazz,Object mappingObject) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		 String name = getSetterMethod(key);
		 Method setter = mappingObject.getClass().getMethod(name,paramClazz); 
		 setter.invoke(mappingObject, param);
	 }
	 /**
	 * @param key
	 * @return
	 */
	 private  String getSetterMethod(String key) {
		 StringBuffer sb = new StringBuffer();
		 sb.append("set");
		 sb.append(formatTablePro2HiberPro(key,true));
		 return sb.toString();
	 }
	 
	 /**
	  * Lowercases the whole string and optionally uppercases the first character. Each underscore
	  * is dropped and the character after it is uppercased. For example, "ORDER_ID" becomes
	  * "OrderId" with upperFirst and "orderId" without it. An empty source with upperFirst set
	  * throws ArrayIndexOutOfBoundsException at sources[0].
	  */
	 private  String formatTablePro2HiberPro(String source,boolean upperFirst){
		 char[] sources = source.toLowerCase().toCharArray();
		 StringBuffer sb = new StringBuffer();
		 int j= 0;
		 if(upperFirst){
			 j = 1;
			 sb.append(Character.toUpperCase(sources[0]));
		 }
		 for(int i=j;i<sources.length;i++){
			 char c=sources[i];
			 if(c == '_'){
				 // a trailing underscore is dropped
				 if (i + 1 < sources.length) {
					 sb.append(Character.toUpperCase(sources[i + 1]));
					 // Skips the character just appended in upper case so that it is not appended
					 // again in lower case. A double underscore therefore keeps its second
					 // underscore: "A__B" gives "A_b".
					 i ++;
				 }
			 }else{
				 sb.append(c);
			 }
		 }		 
		 return sb.toString();
	 } 
}
