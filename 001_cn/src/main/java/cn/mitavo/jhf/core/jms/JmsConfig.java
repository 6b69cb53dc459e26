/*
 * Loads the JMS topology from the configuration tables once, during class initialization. Vendors
 * are read first, then providers that each link a master and a slave vendor, then a map from
 * destination name to provider, plus the sendRateAliveTime property. getProvider only reads that
 * map, while getRetryTimes and isEnableHa read their properties afresh on each call. Each of those
 * calls runs in its own MAIN transaction, which is rolled back and rethrown as a RuntimeException
 * on failure.
 */
package cn.mitavo.jhf.core.jms;

import cn.mitavo.jhf.core.dao.ConfigDao;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfJmsDestination;
import cn.mitavo.jhf.core.dao.bean.main.JhfJmsProvider;
import cn.mitavo.jhf.core.dao.bean.main.JhfJmsVendor;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;

public class JmsConfig {
	private static Log m_log = LogUtil.getLog(JmsConfig.class);
	
	/**
	 * Built once in the static block and not changed afterwards by this class; a destination whose
	 * provider name matches no provider maps to null.
	 */
	public static final Map<String, Provider> destProviderMap;

	private static ConfigDao dao = DAOFactory.getConfigDao();
	
	/**
	 * Parsed from the JMS/sendRateAliveTime property; a missing or non-numeric value makes
	 * Long.valueOf throw, which fails class initialization.
	 */
	public static final long sendRateAliveTime;
	
	static {
		// All lookups share transaction MAIN, and any failure rolls it back. The RuntimeException
		// makes class initialization fail, so every later use of JmsConfig fails as well.
		try {
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		
		// The order matters: providers need the vendor map to attach their vendors, and
		// destinations need the provider map.
		destProviderMap = initDestinationProviderMap(initProvider(initVendor()));
		sendRateAliveTime = Long.valueOf(ServiceFactory.getCoreService().obtainAppProperty("JMS", "sendRateAliveTime"));
		
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("JmsConfig init failed ", e);
			throw new RuntimeException(e);
		}
	}

	private static Map<String, Provider> initDestinationProviderMap(Map<String, Provider> mapNameProvider){
		List<JhfJmsDestination> lstDestination=dao.getAllJhfJmsDestinations();
		Map<String, Provider> destProviderMap=new HashMap<String, Provider>();
		for(JhfJmsDestination destination:lstDestination){
			// If two rows share a destination name, the later row replaces the earlier one.
			destProviderMap.put(destination.getJmsDestinationName(), mapNameProvider.get(destination.getJmsProviderName()));
		}
		return destProviderMap;
		
	}
	
	public static int getRetryTimes() {
		int i=0;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// Integer.valueOf throws NumberFormatException on a missing or non-numeric value; the
			// catch then rolls back and rethrows it.
			i= Integer.valueOf(ServiceFactory.getCoreService().obtainAppProperty("JMSProvider", "retryTimes"));
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			return i;
		}  catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("JmsConfig init failed ", e);
			throw new RuntimeException(e);
		}
	}
	
	public static boolean isEnableHa() {
		boolean enableHa=false;
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			// Boolean.valueOf does not throw here: any value other than a case-insensitive "true",
			// including a missing one, gives false.
			enableHa= Boolean.valueOf(ServiceFactory.getCoreService().obtainAppProperty("JMSProvider", "enableHa"));
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
			return enableHa;
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("JmsConfig init failed ", e);
			throw new RuntimeException(e);
		}
	}
	
	
	private static Map<String, Provider> initProvider(Map<String, Vendor> mapNameVendor){
		List<JhfJmsProvider> lstJhfJmsProvider = dao.getAllJhfJmsProviders();
		Map<String, Provider> mapNameProvider = new HashMap<String, Provider>();
		for(JhfJmsProvider jhfJmsProvider:lstJhfJmsProvider){
			Provider provider=new Provider();
			provider.setName(jhfJmsProvider.getJmsProviderName());
			provider.setMasterVendor(mapNameVendor.get(jhfJmsProvider.getMasterVendorName()));
			// Each provider is registered with both of its vendors, so a vendor knows every
			// provider that uses it. An unknown vendor name returns null here and throws
			// NullPointerException, which aborts initialization.
			mapNameVendor.get(jhfJmsProvider.getMasterVendorName()).addProvider(provider);
			provider.setSlaveVendor(mapNameVendor.get(jhfJmsProvider.getSlaveVendorName()));
			mapNameVendor.get(jhfJmsProvider.getSlaveVendorName()).addProvider(provider);
			// A null usingVendor column defaults to 0; what that number selects is decided by
			// Provider.
			provider.setUsingProvider(jhfJmsProvider.getUsingVendor()==null?0:jhfJmsProvider.getUsingVendor());
			mapNameProvider.put(provider.getName(), provider);
			
		}
		return mapNameProvider;
	
	}
	
	
	private static Map<String, Vendor> initVendor() {
		List<JhfJmsVendor> lstJhfJmsVendor = dao.getAllJhfJmsVendors();
		Map<String, Vendor> mapNameVendor = new HashMap<String, Vendor>();
		for(JhfJmsVendor jhfJmsVendor : lstJhfJmsVendor){
			Vendor vendor=new Vendor();
			vendor.setName(jhfJmsVendor.getJmsVendorName());
			vendor.setUrl(jhfJmsVendor.getUrl());
			// A null status column defaults to 0, and a repeated vendor name keeps the last row.
			vendor.setStatus(jhfJmsVendor.getStatus()==null?0:jhfJmsVendor.getStatus());
			mapNameVendor.put(vendor.getName(), vendor);
		}
		return mapNameVendor;
	}
	
	
	public static Provider getProvider(String dest){
		return destProviderMap.get(dest);
	}
	
}
