/*
 * Sends messages through SimpleSender and reads them with SimpleReceiver, either by callback on a
 * topic or by getMsg on a queue with a timeout. Each test builds its receiver before anything is
 * sent and passes results between threads through a blocking queue polled for up to ten seconds.
 * Each test closes its receiver at the end. Beyond delivery, the tests cover a getMsg timeout,
 * close waking a blocked getMsg, and a callback registered twice.
 */
package cn.mitavo.jhf.core.jms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfoMap;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * SimpleSender and SimpleReceiver against the broker of stubs.jms.Broker: a seeded topic (reached
 * through JmsConfig's provider rows) and queues without a destination row (through JMSUtil).
 */
public class SimpleSenderReceiverTest {

	@Test
	public void rateMapOnTopicReachesCallback() throws Exception {
		assertNotNull(JmsConfig.getProvider("topic/CustomerRateTopic"));
		// Receiver and callback are set up before the send, so the message has a listener when it
		// is published.
		SimpleReceiver receiver = new SimpleReceiver("topic/CustomerRateTopic", true);
		final BlockingQueue<Serializable> got = new LinkedBlockingQueue<Serializable>();
		receiver.addCallback(new SimpleCallback() {
			public void onMessage(Serializable message) {
				got.add(message);
			}
		});
		FxSpotRateInfo rate = new FxSpotRateInfo();
		rate.setCurrencyPair("USD/JPY");
		rate.setBidRate(new BigDecimal("110.25"));
		FxSpotRateInfoMap map = new FxSpotRateInfoMap();
		map.put("1", rate);
		SimpleSender.getInstance("topic/CustomerRateTopic").sendMessage(map);

		// poll gives null after 10 s without a message, and the cast and get below then fail the
		// test; close runs before the assertions.
		FxSpotRateInfoMap received = (FxSpotRateInfoMap) got.poll(10, TimeUnit.SECONDS);
		receiver.close();
		assertEquals("USD/JPY", received.get("1").getCurrencyPair());
		assertEquals(new BigDecimal("110.25"), received.get("1").getBidRate());
	}

	@Test
	public void queueMessageIsTakenByGetMsg() throws Exception {
		SimpleReceiver receiver = new SimpleReceiver("queue/SimpleReceiverTestQueue", 10000L);
		SimpleSender.getInstance("queue/SimpleReceiverTestQueue").sendMessage("order-1");
		assertEquals("order-1", receiver.getMsg());
		receiver.close();
	}

	@Test
	public void getMsgWithTimeoutReturnsNullWhenNothingComes() throws Exception {
		// 500 ms timeout; the check allows 100 ms of slack, so a getMsg that returns at once on
		// the empty queue fails it.
		SimpleReceiver receiver = new SimpleReceiver("queue/SimpleReceiverEmptyQueue", 500L);
		long start = System.currentTimeMillis();
		assertNull(receiver.getMsg());
		assertTrue(System.currentTimeMillis() - start >= 400);
		receiver.close();
	}

	@Test
	public void closeWakesBlockedGetMsg() throws Exception {
		// Timeout 0: the taker must stay inside getMsg until close, which the test expects to
		// return null rather than throw.
		final SimpleReceiver receiver = new SimpleReceiver("queue/SimpleReceiverBlockedQueue", 0L);
		final BlockingQueue<String> done = new LinkedBlockingQueue<String>();
		Thread taker = new Thread() {
			public void run() {
				try {
					done.add("returned " + receiver.getMsg());
				} catch (Exception e) {
					done.add("threw " + e);
				}
			}
		};
		taker.start();
		// Half a second for the taker to enter getMsg before close is called.
		Thread.sleep(500);
		receiver.close();
		// "returned null" only if getMsg came back null; an exception gives "threw ...", and a
		// taker still blocked after 10 s leaves poll returning null.
		assertEquals("returned null", done.poll(10, TimeUnit.SECONDS));
	}

	@Test
	public void callbackAddedTwiceRunsOnce() throws Exception {
		SimpleReceiver receiver = new SimpleReceiver("topic/AlertFrontTopic", true);
		final BlockingQueue<Serializable> got = new LinkedBlockingQueue<Serializable>();
		SimpleCallback callback = new SimpleCallback() {
			public void onMessage(Serializable message) {
				got.add(message);
			}
		};
		receiver.addCallback(callback);
		receiver.addCallback(callback);
		SimpleSender.getInstance("topic/AlertFrontTopic").sendMessage("alert");
		assertEquals("alert", got.poll(10, TimeUnit.SECONDS));
		// Leaves time for a second delivery of the same message; got must then be empty, since the
		// poll above took the first one.
		Thread.sleep(500);
		receiver.close();
		assertEquals(0, got.size());
	}
}
