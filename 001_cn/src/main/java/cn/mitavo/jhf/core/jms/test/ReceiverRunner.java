/*
 * Subscribes two SimpleReceivers, one per topic, and registers a callback on each that prints the
 * receiving topic and the message to standard error.
 */
package cn.mitavo.jhf.core.jms.test;

import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.SimpleReceiver;

import java.io.Serializable;

public class ReceiverRunner {
	/**
	 * The receivers are static fields so the anonymous callbacks can read them to name their own
	 * destination.
	 */
	private static SimpleReceiver receiver1;
	private static SimpleReceiver receiver2;
	public static void main(String[] args) {
		try {
			receiver1 = new SimpleReceiver("topic/AdminTopic");
			receiver2 = new SimpleReceiver("topic/ClearDaoCacheTopic");
			receiver1.addCallback(new SimpleCallback() {
				public void onMessage(Serializable message) {
					System.err.println("Receiver["+receiver1.getDestString()+"] received "+message);
					
				}
			});
			receiver2.addCallback(new SimpleCallback() {
				public void onMessage(Serializable message) {
					System.err.println("Receiver["+receiver2.getDestString()+"] received "+message);
					
				}
			});
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
