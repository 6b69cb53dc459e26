package org.jnp.interfaces;

import java.net.URISyntaxException;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.command.ActiveMQTopic;
import org.apache.activemq.jndi.ActiveMQInitialContextFactory;
import org.apache.activemq.jndi.LazyCreateContext;
import org.apache.activemq.jndi.ReadOnlyContext;

/**
 * Stands in for the JBoss naming client (JNP) the programs name as their JNDI context factory. It
 * hands every look-up to ActiveMQ's JNDI: "ConnectionFactory" is a connection factory for the
 * broker of stubs.jms.Broker, "topic/X" and "queue/X" are the topic or queue X. A provider URL
 * "jnp://host:1099" or "host:1099" is taken as tcp://host:61616. The connection's threads are
 * daemon threads, as a client library's are (a program stays up while it holds a non-daemon
 * receiver, not because a connection is open; messages reach listeners on the connection's own
 * thread), and the factory trusts every payload class for ObjectMessage.
 */
public class NamingContextFactory extends ActiveMQInitialContextFactory {

	public Context getInitialContext(Hashtable environment) throws NamingException {
		Hashtable env = new Hashtable(environment);
		if (env.get(Context.PROVIDER_URL) != null) {
			env.put(Context.PROVIDER_URL, brokerUrl((String) env.get(Context.PROVIDER_URL)));
		}
		return super.getInitialContext(env);
	}

	static String brokerUrl(String url) {
		url = url.trim();
		if (url.startsWith("jnp://")) {
			url = url.substring("jnp://".length());
		}
		if (url.indexOf("://") < 0) {
			int colon = url.indexOf(':');
			String host = colon < 0 ? url : url.substring(0, colon);
			url = "tcp://" + host + ":61616";
		}
		return url + (url.indexOf('?') < 0 ? "?" : "&") + "daemon=true";
	}

	protected ActiveMQConnectionFactory createConnectionFactory(String name, Hashtable environment)
			throws URISyntaxException {
		ActiveMQConnectionFactory factory = super.createConnectionFactory(name, environment);
		factory.setTrustAllPackages(true);
		factory.setAlwaysSessionAsync(false);
		return factory;
	}

	protected ReadOnlyContext createContext(Hashtable environment, Map<String, Object> data) {
		data.put("topic", new LazyCreateContext() {
			protected Object createEntry(String name) {
				return new ActiveMQTopic(name);
			}
		});
		data.put("queue", new LazyCreateContext() {
			protected Object createEntry(String name) {
				return new ActiveMQQueue(name);
			}
		});
		return super.createContext(environment, data);
	}
}
