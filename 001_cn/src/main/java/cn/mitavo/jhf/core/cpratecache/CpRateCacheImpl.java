package cn.mitavo.jhf.core.cpratecache;

import cn.mitavo.jhf.core.jms.bean.CpSpotRateInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Two views of the same incoming rates. One is nested as counterparty, then currency pair. The
 * other is flat by currency pair and keeps whichever counterparty's rate was saved last.
 */
class CpRateCacheImpl implements CpRateCache{
	
	private CpRateCacheImpl(){}; // do not allow to instantiate
	private static CpRateCacheImpl instance = new CpRateCacheImpl();
	public static CpRateCacheImpl getInstance() {
		return instance;
	}
	
 	private Map<String, HashMap<String, CpSpotRateInfo>> m_mapRateController = Collections
			.synchronizedMap(new HashMap<String, HashMap<String, CpSpotRateInfo>>());
 	private Map<String, CpSpotRateInfo> m_mapSpotRateByCP = Collections
 			.synchronizedMap(new HashMap<String, CpSpotRateInfo>());			
	
	/***
	 * 将CP报价放入本地缓存，使用CP包含币对作为KEY
	 * @param info
	 */
	public void saveRateWithParityCheck(CpSpotRateInfo info) {

		// The whole read-modify-write runs under the outer map's lock. Otherwise two first saves
		// for one counterparty could each create an inner map, and one would be lost. Inner
		// HashMaps are plain and are changed only under this lock.
		synchronized (m_mapRateController) {
			// get old curr_map
			if (m_mapRateController.get(info.getCounterPartyId()) != null) {
				HashMap<String, CpSpotRateInfo> mapCurr = m_mapRateController.get(info.getCounterPartyId());
				mapCurr.put(info.getCurrencyPair(), info);
				m_mapRateController.put(info.getCounterPartyId(), mapCurr);
			}
			// create first
			else {
				HashMap<String, CpSpotRateInfo> mapCurr = new HashMap<String, CpSpotRateInfo>();
				mapCurr.put(info.getCurrencyPair(), info);
				m_mapRateController.put(info.getCounterPartyId(), mapCurr);
			}
		}
	}
	
	/***
	 * 返回CP报价
	 * @param cp  返回cp报价
	 * @return  返回Map的结构为 [currencypair] CpSpotRateInfo
	 */
	public Map getRatebyCpWithParityCheck(String cp) {

		// Returns a copy of the inner map, taken under the outer map's lock.
		synchronized (m_mapRateController) {
			if (m_mapRateController.containsKey(cp)) {
				return new HashMap<String, CpSpotRateInfo>(m_mapRateController.get(cp));
			}
			return null;
		}
	}
	
	/***
	 * 返回所有CP报价
	 * @return 返回Map的结构为 ([cp] [currencypair] CpSpotRateInfo)
	 */
	public Map getRateAllWithParityCheck() {
		// Returns the live synchronized map. Iterating it requires holding its lock.
		return m_mapRateController;
	}
	/***
	 * 返回指定cp 指定币对的报价
	 * @param cp
	 * @param currencypair
	 * @return CpSpotRateInfo
	 */
	public CpSpotRateInfo getRatebyCpWithParityCheck(String cp, String currencypair) {
		HashMap<String, CpSpotRateInfo> curr_map = null;
		CpSpotRateInfo info = null;
		// The inner HashMap is read under the outer map's lock, as saveRateWithParityCheck writes it.
		synchronized (m_mapRateController) {
			if (m_mapRateController.keySet().contains(cp)) {
				curr_map = m_mapRateController.get(cp);
				if (curr_map.keySet().contains(currencypair)) {
					info = curr_map.get(currencypair);
				}
			}
		}
		return info;
	}
	
	/***
	 * 返回指定币对的报价
	 * @param currencypair
	 * @return Map的结构为 [cp] CpSpotRateInfo
	 */
	public Map getRatebyCurrencyPairWithParityCheck(String currencypair) {

		HashMap<String, CpSpotRateInfo> cp_map = new HashMap<String, CpSpotRateInfo>();
		HashMap curr_map = null;

		CpSpotRateInfo info = null;
		Map.Entry entry = null;
		String cp = null;
		// Iteration of a synchronizedMap must hold the map's lock. The result is a new map with at
		// most one entry per counterparty, since inner keys are currency pairs.
		synchronized (m_mapRateController) {
			Iterator itr = m_mapRateController.entrySet().iterator();
			while (itr.hasNext()) {
				entry = (Map.Entry) itr.next();
				cp = (String) entry.getKey();
				curr_map = (HashMap) entry.getValue();
				Iterator itrj = curr_map.values().iterator();
				while (itrj.hasNext()) {
					info = (CpSpotRateInfo) itrj.next();
					if (info.getCurrencyPair().equals(currencypair)) {
						cp_map.put(cp, info);
					}
				}			
			}
			return cp_map;
		}
	}
	/***
	 * Save CP Report 
	 */
	public void saveSpotRateByCurrency(CpSpotRateInfo cpSpotRateInfo){
		// Last write wins. If two counterparties both send the same pair, the one saved later
		// stays.
		m_mapSpotRateByCP.put(cpSpotRateInfo.getCurrencyPair(), cpSpotRateInfo);
	}
	/***
	 * Get CP Report 
	 */
	public CpSpotRateInfo getCpRateByCurrencyPair(String sCurrencyPair){
		CpSpotRateInfo cpSpotRateInfo;
		cpSpotRateInfo =  m_mapSpotRateByCP.get(sCurrencyPair);
		return cpSpotRateInfo;
	}
	/***
	 * Is Empty
	 * @return
	 */
	public boolean isEmpty(){
		// Stays true until both maps hold at least one entry.
		if (m_mapRateController.size() == 0 || m_mapSpotRateByCP.size() == 0)
			return true;
		else
			return false;						
	}
}
