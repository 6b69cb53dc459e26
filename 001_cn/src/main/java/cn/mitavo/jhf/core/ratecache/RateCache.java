package cn.mitavo.jhf.core.ratecache;

import cn.mitavo.jhf.core.jms.bean.CustSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;

import java.util.Map;

/*************************************************************************
 * 
 * RateCache interface.
 * 
 * 功能概述：
 *      RateCache存储系统内所有的FX的最新批发价格，设计为单实例。
 *      最新FX批发价格通过JMS从远端主机异步传送过来，利用PUSH模式更新本地最新的FX批发价格。        
 * 
 * 数据更新方式:
 *     考虑到RateCache数据更新的实时性，RateCache设计为PUSH更新模式，也就是在最新的RateCache数据到达时，自动更新到数据存储中。
 *     PUSH更新模式需要用到JMS的topic。RateCache对应一个topic，当用户初始化RateCache时，为该topic订制消息。
 * 
 * 数据存储:
 *     存储结构采用JAVA的Map（通过系统信息判断初始化为HashMap或Collections.synchronizedMap封装的Map）。
 * put数据到RateCache会使用线程池执行并发线程处理。
 * 
 ************************************************************************/

public interface RateCache {
	/**
	 * Rate Cahce is empty or not
	 * 
	 * @return boolean isEmpty flag
	 */
	boolean isEmpty();

	/**
	 * Put spot rate to rate cache
	 * 
	 * @param info spot rate bo info Object
	 */
	void putFxSpotRate(FxSpotRateInfo info);

	/**
	 * Get spot rate by currency pair
	 * @param sCurrencyPair spot bo currency Object
	 * @return spot rate bo info Object
	 */
	FxSpotRateInfo getFxSpotRate(String sCurrencyPair);
	
	/**
	 * Get spot rate all
	 * @return spot rate map Object
	 */
	Map getFxSpotRateAll();

	/**
	 * Get customer spot rate by product
	 * @param productId product id
	 * @return customer spot rate of the product, or null when its currency pair has no rate
	 */
	CustSpotRateInfo getCustomerRate(String productId);

	/**
	 * Add a listener that is told of every spot rate put to the cache
	 * @param listener spot rate listener
	 */
	void addFxSpotRateListener(FxSpotRateListener listener);
}
