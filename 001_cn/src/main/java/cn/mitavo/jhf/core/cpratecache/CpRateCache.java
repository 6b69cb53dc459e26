package cn.mitavo.jhf.core.cpratecache;

import cn.mitavo.jhf.core.jms.bean.CpSpotRateInfo;

import java.util.Map;

/**
 * 提供满足Parity Check的Cp Rate
 */
public interface CpRateCache {

	/**
	 * Returns a raw Map. Callers must cast its contents.
	 */
	Map getRatebyCpWithParityCheck(String counterpartyId);

	/**
	 * 获取满足Parity Check的Rate
	 */
	public Map getRateAllWithParityCheck();

	/**
	 * 根据counterpartyId和currencypair获取Rate CpSpotRateInfo，包含了Ask和Bid两个部分
	 * 
	 * @param counterpartyId
	 * @param currencypair
	 * @return CpSpotRateInfo
	 */
	CpSpotRateInfo getRatebyCpWithParityCheck(String counterpartyId,
			String currencypair);

	/**
	 * BestHedge reads this raw Map as counterparty id to CpSpotRateInfo quotes for the pair.
	 */
	Map getRatebyCurrencyPairWithParityCheck(String currencypair);

	/**
	 * 根据币对获取主要的汇价
	 * 
	 * @param currencypair
	 * @return CpSpotRateInfo
	 */
	CpSpotRateInfo getCpRateByCurrencyPair(String currencypair);

}
