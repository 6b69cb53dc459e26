package stubs.jms;

import java.io.File;

import org.apache.activemq.broker.BrokerService;

/**
 * Stands in for the JBoss MQ server the programs publish to and subscribe from: an Apache ActiveMQ
 * broker on tcp://127.0.0.1:61616, messages kept in memory only. The programs reach it through
 * org.jnp.interfaces.NamingContextFactory of this module. Runs until the process is stopped.
 */
public class Broker {

	public static final String URL = "tcp://127.0.0.1:61616";

	public static void main(String[] args) throws Exception {
		BrokerService broker = new BrokerService();
		broker.setBrokerName("jhf");
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.setDataDirectoryFile(new File(System.getProperty("java.io.tmpdir"), "jhf-broker"));
		broker.addConnector(URL);
		broker.start();
		System.out.println("broker started on " + URL);
		broker.waitUntilStopped();
	}
}
