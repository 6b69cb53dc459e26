/*
 * Measures how long each step of reaching a JMS provider takes: building a JNDI InitialContext
 * from the Vendor's provider URL, context factory class and URL package prefixes, then looking up
 * a connection factory and a topic, then opening connections. Both analyse and main run this chain
 * and print each step's elapsed milliseconds to standard error. Every connection they open is
 * handed to close. analyse opens one connection; main opens two and prints their hash codes.
 */
package cn.mitavo.jhf.core.jms.test;

import cn.mitavo.jhf.core.jms.Vendor;

import java.util.Properties;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class JmsAnalyse {
	
	/**
	 * Builds the naming context, looks up the connection factory and the topic, then opens one
	 * connection. Each step uses the result of the one before, so the order cannot change. A
	 * failure is printed; later steps still run unless they need the missing context or factory.
	 */
	public static void analyse(){
		
		InitialContext m_context = null;
		Properties env = new Properties();
		
		// currs is reset before each step, so each printed figure covers only that step; for
		// example, a start at 1000 ms and a print at 1250 ms shows 250ms.
		long currs = System.currentTimeMillis();
		System.err.println("Start");
		// The Vendor built from this host and port string supplies the three JNDI environment
		// values set below.
		Vendor v = new Vendor("10.15.1.32:1099");
        env.put(Context.PROVIDER_URL, v.getUrl());
        env.put(Context.INITIAL_CONTEXT_FACTORY,v.getContextFactoryClass());
        // This key is the literal name of Context.URL_PKG_PREFIXES, the packages searched for URL
        // context factories.
        env.put("java.naming.factory.url.pkgs", v.getUrlPkgPrefixes());
        try {
			m_context = new InitialContext(env);
			
		} catch (NamingException e) {
			e.printStackTrace();
		}
        System.err.println("Building InitialContext used "+(System.currentTimeMillis()-currs) + "ms");
        
        //get ConnectionFactory
        if (m_context == null) {
        	// Both lookups below call the context, so without it there is nothing further to time.
        	return;
        }
        currs = System.currentTimeMillis();
        ConnectionFactory fac = null;
        try {
        	fac = (ConnectionFactory)m_context.lookup(v.getConnFactoryJNDIName());
			
		} catch (NamingException e) {
			e.printStackTrace();
		}
        System.err.println("Building ConnectionFactory used "+(System.currentTimeMillis()-currs) + "ms");
        
        //get Destination
        currs = System.currentTimeMillis();
        Destination dest = null;
        try {
        	dest = (Destination)m_context.lookup("topic/ClearDaoCacheTopic");
			
		} catch (NamingException e) {
			e.printStackTrace();
		}
        System.err.println("Building Destination used "+(System.currentTimeMillis()-currs) + "ms");
        // Creating a connection needs the factory, while the destination lookup above is timed
        // even if the factory lookup failed.
        if (fac == null) {
        	return;
        }
        currs = System.currentTimeMillis();
        Connection con1 = null;
        try {
        	con1 =  fac.createConnection();
			
		} catch (JMSException e) {
			e.printStackTrace();
		}
        System.err.println("Building Connection used "+(System.currentTimeMillis()-currs) + "ms");
        // close skips a null, which is what con1 still holds when createConnection threw.
        close(con1);
        
	}
	
	/**
	 * Closes a connection if one was opened; a JMSException from close is printed rather than
	 * thrown, so callers can close several connections in a row.
	 */
	private static void close(Connection c) {
		if (c == null) {
			return;
		}
		try {
			c.close();
		} catch (JMSException e) {
			e.printStackTrace();
		}
	}
	
	public static void main(String[] args) {
		
		InitialContext m_context = null;
		Properties env = new Properties();
		
		long currs = System.currentTimeMillis();
		System.err.println("Start");
		Vendor v = new Vendor("10.15.1.32:1099");
        env.put(Context.PROVIDER_URL, v.getUrl());
        env.put(Context.INITIAL_CONTEXT_FACTORY,v.getContextFactoryClass());
        env.put("java.naming.factory.url.pkgs", v.getUrlPkgPrefixes());
        try {
			m_context = new InitialContext(env);
			
		} catch (NamingException e) {
			e.printStackTrace();
		}
        System.err.println("Building InitialContext used "+(System.currentTimeMillis()-currs) + "ms");
        
        //get ConnectionFactory
        currs = System.currentTimeMillis();
        ConnectionFactory fac = null;
        try {
        	fac = (ConnectionFactory)m_context.lookup(v.getConnFactoryJNDIName());
			
		} catch (NamingException e) {
			e.printStackTrace();
		}
        System.err.println("Building ConnectionFactory used "+(System.currentTimeMillis()-currs) + "ms");
        
        //get Destination
        currs = System.currentTimeMillis();
        Destination dest = null;
        try {
        	dest = (Destination)m_context.lookup("topic/ClearDaoCacheTopic");
			
		} catch (NamingException e) {
			e.printStackTrace();
		}
        System.err.println("Building Destination used "+(System.currentTimeMillis()-currs) + "ms");
        currs = System.currentTimeMillis();
        Connection con1 = null;
        Connection con2 = null;
        try {
        	// If the first createConnection throws, con2 stays null; if the second throws, con1 is
        	// already open and is still closed below.
        	con1 =  fac.createConnection();
        	con2 =  fac.createConnection();
        	// Both hash codes are printed so the objects returned by the two createConnection
        	// calls can be compared in the output.
        	System.err.println(con1.hashCode());
        	System.err.println(con2.hashCode());
			
		} catch (JMSException e) {
			e.printStackTrace();
		}
        System.err.println("Building Connection used "+(System.currentTimeMillis()-currs) + "ms");
        close(con1);
        close(con2);

        
	}
}
