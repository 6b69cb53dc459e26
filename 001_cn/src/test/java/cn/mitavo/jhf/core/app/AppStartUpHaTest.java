package cn.mitavo.jhf.core.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.mitavo.jhf.core.bo.enums.AppProcNameEnum;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Two copies of a server started through AppStartUp with HA on: the master in a JVM of its own
 * whose host name resolves to 127.0.0.2 (its JHF_APP_HA row), the slave in this JVM (the row of
 * this host's address). When the master dies, or gives up the master role because its start
 * failed, the slave's heartbeats fail and it takes over.
 */
public class AppStartUpHaTest {

	/**
	 * Process name of the first test; its rows use ports 9391 and 9392.
	 */
	private static final AppProcNameEnum PROC = AppProcNameEnum.DLROS_SERVER_ENUM;

	/** A server whose master fails to start; the slave copies of both stay in this JVM. */
	private static final AppProcNameEnum FAILING_PROC = AppProcNameEnum.DLEWP_ENUM;

	/**
	 * The status lookups match on process name, address and port together, so the port tells the
	 * two rows of one address apart.
	 */
	private static final int MASTER_PORT = 9391;

	private static final int SLAVE_PORT = 9392;

	/** Added to the ports of FAILING_PROC. */
	private static final int FAILING_OFFSET = 2;

	/**
	 * Child JVM of the current test's master; JUnit makes a new instance per test, so it is null
	 * when startMaster never launched one.
	 */
	private Process master;

	/** The master copy of the named server; with a second argument its start fails with it. */
	public static void main(final String[] args) {
		// In the child, startUp prints the marker that startMaster waits for before any failure is
		// thrown, so the parent goes on even when the start fails.
		new AppStartUp(new AppProcessor() {
			public void startUp() throws Exception {
				System.out.println("STARTED");
				if (args.length > 1) {
					throw new Exception(args[1]);
				}
			}

			public void shutDown() {
			}
		}, AppProcNameEnum.getEnum(args[0]), false, true).start();
	}

	@Before
	public void insertRows() throws Exception {
		// Rows left by an aborted run are removed first so the inserts do not duplicate them.
		deleteRows();
		String insert = "INSERT INTO JHF_APP_HA (PROC_NAME, IP_ADDR, PORT, STATUS) VALUES (?, ?, ?, ?)";
		execute(insert, PROC.getName(), "127.0.0.2", MASTER_PORT, 1);
		execute(insert, PROC.getName(), localAddress(), SLAVE_PORT, 2);
		// With the offset of 2 the second process name uses ports 9393 and 9394.
		execute(insert, FAILING_PROC.getName(), "127.0.0.2", MASTER_PORT + FAILING_OFFSET, 1);
		execute(insert, FAILING_PROC.getName(), localAddress(), SLAVE_PORT + FAILING_OFFSET, 2);
	}

	private static void deleteRows() throws Exception {
		execute("DELETE FROM JHF_APP_HA WHERE PROC_NAME IN (?, ?)", PROC.getName(), FAILING_PROC.getName());
	}

	@After
	public void stopMaster() throws Exception {
		if (master != null) {
			master.destroy();
		}
		deleteRows();
	}

	@Test
	public void slaveTakesOverWhenTheMasterStops() throws Exception {
		startMaster(PROC.getName());
		CountDownLatch started = startSlave(PROC);
		// While the master's process lives, the slave must not reach startUp within 4 seconds.
		assertFalse("started while the master lives", started.await(4, TimeUnit.SECONDS));

		master.destroy();
		// waitFor makes sure the child has exited before the 30 second wait for the takeover
		// starts.
		master.waitFor();
		assertTrue("slave did not take over", started.await(30, TimeUnit.SECONDS));
		assertEquals(0, status(PROC, "127.0.0.2", MASTER_PORT));
		assertEquals(1, status(PROC, localAddress(), SLAVE_PORT));
	}

	@Test
	public void slaveTakesOverWhenTheMasterFailsToStart() throws Exception {
		// The second argument makes the child's startUp throw "no work" right after printing
		// STARTED.
		startMaster(FAILING_PROC.getName(), "no work");
		CountDownLatch started = startSlave(FAILING_PROC);

		// The master is not killed here: its failed start alone must let the slave take over
		// within 30 seconds.
		assertTrue("slave did not take over", started.await(30, TimeUnit.SECONDS));
		assertEquals(0, status(FAILING_PROC, "127.0.0.2", MASTER_PORT + FAILING_OFFSET));
		assertEquals(1, status(FAILING_PROC, localAddress(), SLAVE_PORT + FAILING_OFFSET));
	}

	private static CountDownLatch startSlave(final AppProcNameEnum proc) {
		// Opened by the first startUp call of the slave's AppStartUp.
		final CountDownLatch started = new CountDownLatch(1);
		Thread slave = new Thread() {
			public void run() {
				new AppStartUp(new AppProcessor() {
					public void startUp() {
						started.countDown();
					}

					public void shutDown() {
					}
				}, proc, false, true).start();
			}
		};
		// Daemon, so a slave that never takes over does not keep the test JVM running.
		slave.setDaemon(true);
		slave.start();
		return started;
	}

	private void startMaster(String... args) throws Exception {
		File hosts = File.createTempFile("hosts", ".txt");
		hosts.deleteOnExit();
		FileWriter writer = new FileWriter(hosts);
		writer.write("127.0.0.2 " + InetAddress.getLocalHost().getHostName() + "\n127.0.0.1 localhost\n");
		writer.close();
		List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
				"-cp", System.getProperty("java.class.path"),
				"-DconfigPath=" + System.getProperty("configPath"),
				"-Djdk.net.hosts.file=" + hosts.getPath(),
				AppStartUpHaTest.class.getName()));
		// These become main's arguments: the process name, then an optional failure message.
		command.addAll(Arrays.asList(args));
		ProcessBuilder builder = new ProcessBuilder(command);
		// The child's stderr goes to a log file; its stdout is read below.
		builder.redirectError(new File("target/ha-master.log"));
		master = builder.start();
		BufferedReader out = new BufferedReader(new InputStreamReader(master.getInputStream()));
		String line;
		// Reads until a line contains STARTED; if the child's output ends first, line is null and
		// the assertion fails.
		while ((line = out.readLine()) != null && !line.contains("STARTED")) {
		}
		assertEquals("STARTED", line);
	}

	private static String localAddress() throws Exception {
		return InetAddress.getLocalHost().getHostAddress();
	}

	private static int status(AppProcNameEnum proc, String ip, int port) throws Exception {
		// Reads one status in its own MAIN transaction; a missing row makes getInt throw, which
		// rolls back and rethrows.
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		try {
			PreparedStatement ps = DbSessionFactory.mainSession().connection().prepareStatement(
					"SELECT STATUS FROM JHF_APP_HA WHERE PROC_NAME = ? AND IP_ADDR = ? AND PORT = ?");
			ps.setString(1, proc.getName());
			ps.setString(2, ip);
			ps.setInt(3, port);
			ResultSet rs = ps.executeQuery();
			rs.next();
			int status = rs.getInt(1);
			ps.close();
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			return status;
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw e;
		}
	}

	private static void execute(String sql, Object... params) throws Exception {
		// Parameters are bound with setObject in order, the first at index 1; any failure rolls
		// back and is rethrown.
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		try {
			Connection connection = DbSessionFactory.mainSession().connection();
			PreparedStatement ps = connection.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			ps.executeUpdate();
			ps.close();
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			throw e;
		}
	}
}
