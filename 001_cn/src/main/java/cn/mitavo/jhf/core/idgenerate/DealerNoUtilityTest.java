/*
 * Runs createDealerOrderNo once for a fixed order id from main, printing any IdGenerateException's
 * stack trace and discarding the returned number.
 */
package cn.mitavo.jhf.core.idgenerate;

import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;

public class DealerNoUtilityTest {
	public void test_createDealerOrderNo(){
		DealerNoUtility dlNoUtility = DealerNoUtility.getInstance();
		String orderId = "20061111ORD00000002";
		try {
			dlNoUtility.createDealerOrderNo(orderId);
		} catch (IdGenerateException e) {
			e.printStackTrace();
		}
	}

	public static void main(String[] arg){
		new DealerNoUtilityTest().test_createDealerOrderNo();
	}
}
