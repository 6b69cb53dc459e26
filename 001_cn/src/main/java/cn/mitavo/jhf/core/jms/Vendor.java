package cn.mitavo.jhf.core.jms;

import cn.mitavo.jhf.core.jms.exception.JMSException;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * One JMS server (a JHF_JMS_VENDOR row): its JNDI provider URL and the providers that use it. The
 * JNDI settings are those of GenericMQ.
 */
public class Vendor {

	private String m_name;
	private String m_url;
	private Number m_status;
	private List<Provider> m_providers = new ArrayList<Provider>();

	public Vendor() {
	}

	public Vendor(String url) {
		m_url = url;
	}

	public String getName() {
		return m_name;
	}

	public void setName(String name) {
		m_name = name;
	}

	public String getUrl() {
		return m_url;
	}

	public void setUrl(String url) {
		m_url = url;
	}

	public void setStatus(Number status) {
		m_status = status;
	}

	public void addProvider(Provider provider) {
		m_providers.add(provider);
	}

	public String getContextFactoryClass() {
		return "org.jnp.interfaces.NamingContextFactory";
	}

	public String getUrlPkgPrefixes() {
		return "org.jboss.naming:org.jnp.interfaces";
	}

	public String getConnFactoryJNDIName() {
		return "ConnectionFactory";
	}

	/**
	 * A new naming context on this vendor's URL.
	 */
	InitialContext getInitialContext() throws JMSException {
		Properties env = new Properties();
		env.put(Context.PROVIDER_URL, getUrl());
		env.put(Context.INITIAL_CONTEXT_FACTORY, getContextFactoryClass());
		env.put("java.naming.factory.url.pkgs", getUrlPkgPrefixes());
		try {
			return new InitialContext(env);
		} catch (NamingException e) {
			throw new JMSException(e.getMessage(), e);
		}
	}

	public String toString() {
		return m_name + "(" + m_url + ", status " + m_status + ", " + m_providers.size() + " providers)";
	}
}
