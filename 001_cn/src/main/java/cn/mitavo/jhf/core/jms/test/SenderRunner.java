/*
 * Sends a JmsTestMessage to each of two topics once per interval, in an endless loop that only an
 * exception ends.
 */
package cn.mitavo.jhf.core.jms.test;

import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.test.bean.JmsTestMessage;

import java.util.Date;

public class SenderRunner {
	public static SimpleSender sender1;
	public static SimpleSender sender2;
	/**
	 * Pause in milliseconds between rounds of sends.
	 */
	private static int intervel = 1000;
	
	public static void main(String[] args) {
		try {
			SimpleSender sender1 = SimpleSender.getInstance("topic/ClearDaoCacheTopic");
			SimpleSender sender2 = SimpleSender.getInstance("topic/AdminTopic");

			int count = 1;
			while(true){
				// number takes the value before the increment, so rounds carry 1, 2, 3 and so on,
				// as both the name suffix and the version number.
				int number = count++;
				sender1.sendMessage(new JmsTestMessage(sender1.getDestString()+number,new Date(),number));
				sender2.sendMessage(new JmsTestMessage(sender2.getDestString()+number,new Date(),number));
				Thread.sleep(intervel);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
