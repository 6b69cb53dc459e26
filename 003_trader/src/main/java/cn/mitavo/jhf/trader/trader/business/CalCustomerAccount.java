/*
 * A Runnable built from a customer id; its constructor and run have empty bodies.
 */
package cn.mitavo.jhf.trader.trader.business;

public class CalCustomerAccount implements Runnable {

	public CalCustomerAccount(String Customer_Id_) {
	}

	@Override
	public void run() {
	}

}
