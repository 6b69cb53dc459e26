/*
 * Manual experiments on OrderBindInfo; main runs only testNullCompare, which prints the side of a
 * fresh object and whether it equals 1.
 */
package cn.mitavo.jhf.core.util;

import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;

import java.math.BigDecimal;

public class DataLoggerTestPanxy {

	public static void main(String[] args) {

		testNullCompare();
	}
	private static void testNullCompare(){
		OrderBindInfo info = new OrderBindInfo();
		System.out.println("info.getSide() = " + info.getSide());
		if(info.getSide() == 1){
			System.out.println("this is buy");
		}else{
			System.out.println("this is not buy");
		}
	}
	
	private static void testOrderbindInfoMethod() {
		BigDecimal one = new BigDecimal("1");
		OrderBindInfo info = new OrderBindInfo();
		info.setTradeAskPrice(one);
		// testMethodRef sets the ask price on the same object the caller holds, so the print below
		// reads the price after that change.
		testMethodRef(info);
		System.out.println("info TradeAskPrice:"+info.getTradeAskPrice());
	}

	private static boolean testMethodRef(OrderBindInfo info) {
		BigDecimal two = new BigDecimal("2");
		info.setTradeAskPrice(two);
		return true;
	}

	public static void testBigdecimal() {
		BigDecimal one = new BigDecimal("1");
		BigDecimal two = new BigDecimal("2");
		OrderBindInfo info = new OrderBindInfo();
		info.setTradeAskPrice(one);

		// testvalue keeps the reference read before the second set, so the two prints compare that
		// earlier read with the current value.
		BigDecimal testvalue = info.getTradeAskPrice();
		info.setTradeAskPrice(two);
		System.out.println(" after change bind , test value :" + testvalue);
		System.out.println(" after change bind , bind value :"
				+ info.getTradeAskPrice());
	}
}
