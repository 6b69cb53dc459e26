package cn.mitavo.jhf.core.util.session;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.junit.Test;

import stubs.peers.SessionExample;

/**
 * SessionListener in the embedded servlet container of stubs.peers.SessionExample.
 */
public class SessionListenerTest {

	@Test
	public void replacedAttributeLeavesTheNewValueInTheSessionRow() throws Exception {
		Server server = SessionExample.start(18091);
		try {
			String url = "http://127.0.0.1:18091/session";
			String cookie = SessionExample.get(url + "?user=alice&desk=fx", null);
			SessionExample.get(url + "?user=bob", cookie);
			Map<String, Object> stored = SessionExample.storedAttributes(cookie.substring(cookie.indexOf('=') + 1));
			assertEquals("bob", stored.get("user"));
			assertEquals("fx", stored.get("desk"));
		} finally {
			server.stop();
		}
	}
}
