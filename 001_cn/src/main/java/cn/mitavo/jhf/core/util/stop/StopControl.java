/*
 * Listens on a TCP port chosen from an XML configuration by class name, and shuts the application
 * down on request through a StopCallback. The constructor reads the configuration, picks the port
 * and binds the ServerSocket, so a missing entry or a busy port fails before any thread starts.
 * run() then serves one client at a time. A client sends "QUIT", which invokes the callback and
 * gets "SUCCESS" back, then sends "GET_RESPONSE" on the same connection. That sets m_stop, which
 * run() and stop() share, and the listener closes once the loop exits.
 */
package cn.mitavo.jhf.core.util.stop;

import cn.mitavo.jhf.core.util.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.XMLConfiguration;
import org.apache.commons.logging.Log;

public class StopControl implements Runnable {

	private final static Log m_log = LogUtil.getLog(StopControl.class);

	private boolean m_stop = false;
	private static final String PROPS_FILE = "jhf-stopctl-config.xml";
	private int m_port = -1;
	private String m_name = null;
	private StopCallback m_callback = null;
	private ServerSocket m_listener;

	public StopControl(String className, StopCallback callback) throws Exception {
		// When configPath is unset or empty, the bundled classpath resource is used; otherwise the
		// file is read from that directory.
		String configPath = System.getProperty("configPath");
		XMLConfiguration config = null;
		try {
			if (configPath == null || configPath.length() == 0) {
				config = new XMLConfiguration(StopControl.class
						.getResource("/cn/mitavo/jhf/core/resources/"
								+ PROPS_FILE));
			} else {
				File configFile = new File(configPath + File.separator
						+ PROPS_FILE);
				config = new XMLConfiguration(configFile);
			}
		} catch (ConfigurationException e) {
			m_log.error(e);
			// Rethrown after logging, so construction fails on an unreadable configuration.
			throw e;
		}

		// Counts the server entries that have a class attribute; each index i then addresses the
		// i-th server element's attributes.
		int count = config.getList("server[@class]").size();

		for (int i = 0; i < count; i++) {
			String sClassName = config.getString("server(" + i
					+ ")[@class]");
			int iPort = config.getInt("server(" + i
					+ ")[@port]");
			String sName = config.getString("server(" + i
					+ ")[@name]");
			// The first entry whose class matches wins, so later duplicates for the same class are
			// ignored.
			if (className.equals(sClassName)) {
				m_port = iPort;
				m_name = sName;
				break;
			}
		}

		// m_port keeps its -1 initial value only when no entry matched className.
		if (m_port == -1) {
			throw new Exception("I can't get the port number");
		}

		m_listener = new ServerSocket(m_port);
		m_callback = callback;
	}

	public void stop() {

		// This only sets the flag; run() checks it after the current connection ends, so a blocked
		// accept() keeps waiting for one more client.
		m_stop = true;
	}

	public void run() {
		while (!m_stop) {

			Socket socket = null;
			BufferedReader reader = null;
			PrintStream writer = null;
			try {
				m_log.info("===[StopControl]=== ServerSocket listener["
						+ m_name + "] is listening on " + m_port);
				// Blocks until a client connects; the next client is accepted only after this
				// connection is closed in finally.
				socket = m_listener.accept();
				m_log.info("===[StopControl]=== Incoming socket From "
						+ socket.getInetAddress());
				reader = new BufferedReader(new InputStreamReader(socket
						.getInputStream()));
				writer = new PrintStream(socket.getOutputStream());
				String inputTxt = null;
				// Reads lines until the client closes the stream or sends GET_RESPONSE; lines are
				// trimmed, so " QUIT " also matches.
				while ((inputTxt = reader.readLine()) != null) {
					inputTxt = inputTxt.trim();

					// The connection stays open after SUCCESS so the client can confirm with
					// GET_RESPONSE; a QUIT without that confirmation leaves the loop listening for
					// further clients.
					if ("QUIT".equals(inputTxt)) {
						m_log.info("===[StopControl]=== SHUTDOWN application on port:"
								+ m_port);
						m_callback.stop();

						m_log
								.info("===[StopControl]=== SHUTDOWN success. Notify the client");
						writer.println("SUCCESS");
						writer.flush();
					} else if ("GET_RESPONSE".equals(inputTxt)) {
						m_log
								.info("===[StopControl]=== The client has got the SUCCESS message,I'll commit suicide now");
						this.stop();
						// Leaves the read loop; finally closes this connection and the outer loop
						// then sees m_stop set.
						break;
					}
				}

			} catch (IOException e) {
				m_log.info("IOException when listening: " + e.toString());
				// Any I/O error ends the whole control instead of waiting for another client.
				this.stop();
			} finally {
				try {
					if (reader != null) {
						reader.close();
					}
					if (writer != null) {
						writer.close();
					}
					if (socket != null) {
						socket.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}

		m_log.info("===[StopControl]=== Stop Control stopping...");
		try {
			// Closing the listener releases the configured port.
			m_listener.close();
		} catch (IOException e) {
			//donothong
		}
		m_log.info("===[StopControl]=== Stop Control stopped...");

	}

	/**
	 * wait() requires owning this object's monitor, hence synchronized; it returns after the
	 * timeout or on notify.
	 */
	synchronized void rest(int miliSeconds) throws InterruptedException {
		this.wait(miliSeconds);
	}

	/**
	 * Looks up the entry for the trader startup class with a callback that only logs, then serves
	 * on a new thread.
	 */
	public static void main(String[] args) throws IOException {

		StopControl instance = null;
		try {
			instance = new StopControl(
					"cn.mitavo.jhf.trader.main.TraderServerStartup",
					new StopCallback() {

						public void stop() {
							m_log
									.debug("I've got the command to shutdown application.");
							
						}

					});
		} catch (Exception e) {
			m_log.error(e);
			return;
		}

		new Thread(instance).start();

	}
}
