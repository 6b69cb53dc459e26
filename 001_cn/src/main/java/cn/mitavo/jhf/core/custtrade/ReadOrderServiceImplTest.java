/*
 * Runs ReadOrderServiceImpl against rows that must already exist in the database, checking their
 * ids, customer, count and sort order. Each test catches ServiceException with an empty block, so
 * a service failure lets the test pass silently. Assertion failures and runtime exceptions still
 * fail it.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.bo.bean.MaxCount;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.bo.params.GetOrdersParams;

import java.util.List;

import junit.framework.TestCase;

public class ReadOrderServiceImplTest extends TestCase {

	public void testObtainCompositOrders() {
		try {
			ReadOrderServiceImpl impl = new ReadOrderServiceImpl();
			
			// The composite of pxy008 is expected to come back sorted as pxy007, pxy008, pxy009.
			List<OrderInfo> lst = impl.obtainCompositOrders("pxy008");
			
			assertEquals(3, lst.size());
			assertEquals("pxy007", lst.get(0).getOrderId());
			assertEquals("pxy008", lst.get(1).getOrderId());
			assertEquals("pxy009", lst.get(2).getOrderId());
			
		} catch (ServiceException e) {
		}
	}

	public void testObtainCompositOrdersParams() {
		
		try {
			
			GetOrdersParams p = new GetOrdersParams();
			p.setCustomerId("jdoe");
			
			List<OrderInfo> lst = new ReadOrderServiceImpl().obtainCompositOrders(p);
			
			assertEquals(20, lst.size());
			
			for (int i = 0; i < lst.size(); i++) {
				OrderInfo info = lst.get(i);

				assertEquals("jdoe", info.getCustomerId());
				
				// These checks assert the sort's adjacency: type 1 is followed by 2, type 5 by 6
				// and then 7, and type 3 by 4. The bounds checks skip any pair that would run past
				// the end of the list.
				if (info.getOrderType() == 1) {
					if (i + 1 < lst.size()) {
						assertEquals(2, lst.get(i + 1).getOrderType());
					}
				}
				if (info.getOrderType() == 5) {
					if (i + 1 < lst.size()) {
						assertEquals(6, lst.get(i + 1).getOrderType());
					}
					if (i + 2 < lst.size()) {
						assertEquals(7, lst.get(i + 2).getOrderType());
					}
				}
				if (info.getOrderType() == 3) {
					if (i + 1 < lst.size()) {
						assertEquals(4, lst.get(i + 1).getOrderType());
					}
				}
			}
			
		} catch (ServiceException e) {
		}
	}

	public void testObtainOrderHistory() {
		try {
			GetOrdersParams p = new GetOrdersParams();
			p.setCustomerId("001010111");
			
			MaxCount count = new MaxCount();
			
			List lst = new ReadOrderServiceImpl().obtainOrderHistory(p, count);
			
			// Only the size is printed; nothing is asserted. A null result would throw here.
			System.out.println(lst.size());
			
		} catch (ServiceException e) {
		}
	}

	
	public void testObtainOrder() {
		try {
			OrderInfo info = new ReadOrderServiceImpl().obtainOrder("pxy001");
			assertEquals("jdoe",info.getCustomerId());
		} catch (ServiceException e) {
		}
	}
	
	/**
	 * Runs only the history test, directly and outside the JUnit runner.
	 */
	public static void main(String args[]){
		ReadOrderServiceImplTest test = new ReadOrderServiceImplTest();
		test.testObtainOrderHistory();
	}
	
}
