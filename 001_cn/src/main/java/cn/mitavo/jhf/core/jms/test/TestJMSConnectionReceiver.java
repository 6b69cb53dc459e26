/*
 * Registers a printing callback on a new SimpleReceiver for each of two topics, without keeping a
 * reference to either receiver.
 */
package cn.mitavo.jhf.core.jms.test;

import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.SimpleReceiver;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

public class TestJMSConnectionReceiver {

	public static void main(String[] args) {
		try {
			new SimpleReceiver("topic/ClearDaoCacheTopic").addCallback(new SimpleCallback() {
				public void onMessage(Serializable message) {
					// Each line starts with the current time in the default locale's time format,
					// followed by the topic label and the message's toString.
					System.err.println(DateFormat.getTimeInstance().format(new Date())+"(ClearDaoCacheTopic):"+message.toString());
					
				}
			});
			
			new SimpleReceiver("topic/AdminTopic").addCallback(new SimpleCallback() {
				public void onMessage(Serializable message) {
					System.err.println(DateFormat.getTimeInstance().format(new Date())+"(AdminTopic):"+message.toString());
					
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
