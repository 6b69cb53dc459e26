/*
 * Obtains SimpleSender instances for two topics, then keeps the process alive by sleeping in
 * ten-second steps until an exception ends it.
 */
package cn.mitavo.jhf.core.jms.test;

import cn.mitavo.jhf.core.jms.SimpleSender;

public class Test {
	public static SimpleSender sender1;
	public static SimpleSender sender2;
	public static void main(String[] args) {
		try {
			SimpleSender.getInstance("topic/ClearDaoCacheTopic");
			SimpleSender.getInstance("topic/AdminTopic");
			while(true){
				Thread.sleep(10000);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
