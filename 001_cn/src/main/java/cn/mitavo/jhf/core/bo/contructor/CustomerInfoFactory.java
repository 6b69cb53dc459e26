/*
 * Holds one shared instance for converting between a customer business bean and its DAO row. Both
 * conversion methods return null without reading their argument, so callers never get an object
 * back either way.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.CustomerInfo;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomer;
import cn.mitavo.jhf.core.util.LogUtil;

import org.apache.commons.logging.Log;

/**
 * 客户信息构造类
 * 
 * 
 */
public class CustomerInfoFactory {

	private static Log m_log = LogUtil.getLog(CustomerInfoFactory.class);
	
	/**
	 * Created eagerly when the class loads, so getInstance needs no locking and every caller
	 * shares this one object.
	 */
	private static CustomerInfoFactory instance = new CustomerInfoFactory();

	// ========================================================================
	// static method
	// ========================================================================
	
	public static CustomerInfoFactory getInstance() {
	    return instance;
	}
	
	// ========================================================================
	// public method
	// ========================================================================

	//DAO Bean -> Bean (always returns null)
	public CustomerInfo createInfo(JhfCustomer jhfBean) {
		return null;
	}
	
	//Bean->DAO Bean (always returns null)
	public JhfCustomer createBeanForDao(CustomerInfo pInfo) {
		return null;
	}

}
