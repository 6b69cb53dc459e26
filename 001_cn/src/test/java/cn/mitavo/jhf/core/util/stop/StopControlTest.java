/*
 * Runs a StopControl listener for a server class on a thread and talks to it over a local socket:
 * QUIT must answer SUCCESS and call the stop callback, and GET_RESPONSE must then end the listener
 * thread. Constructing one for a class that has no configured port must throw.
 */
package cn.mitavo.jhf.core.util.stop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * A server's stop control, on the port conf/jhf-stopctl-config.xml gives its class.
 */
public class StopControlTest {

	@Test
	public void quitStopsTheServerAndGetResponseEndsTheListener() throws Exception {
		final CountDownLatch stopped = new CountDownLatch(1);
		StopControl control = new StopControl("cn.mitavo.jhf.trader.main.TraderServerStartup", new StopCallback() {
			public void stop() {
				stopped.countDown();
			}
		});
		Thread listener = new Thread(control);
		listener.start();

		Socket socket = new Socket("127.0.0.1", 9105);
		PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
		BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
		out.println("QUIT");
		assertEquals("SUCCESS", in.readLine());
		// The callback must count the latch down within one second of the SUCCESS answer.
		assertTrue(stopped.await(1, TimeUnit.SECONDS));
		out.println("GET_RESPONSE");
		// Waits up to 5 s for the listener to end; isAlive below fails the test if it still runs.
		listener.join(5000);
		socket.close();
		assertFalse(listener.isAlive());
	}

	@Test(expected = Exception.class)
	public void classWithoutPortIsRefused() throws Exception {
		// Construction alone must throw; no thread is started and the callback is null.
		new StopControl("cn.mitavo.jhf.trader.main.UnknownStartup", null);
	}
}
