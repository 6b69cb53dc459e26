package cn.mitavo.jhf.core.jms.bean;

import cn.mitavo.jhf.core.bo.bean.RateSummaryInfo;
import cn.mitavo.jhf.core.bo.enums.RateTypeEnum;

public class ChartCacheRefreshInfo implements SimpleMessage {

	private static final long serialVersionUID = -3815022829510280149L;

	private RateSummaryInfo info;

	private RateTypeEnum RateType;

	private String currencyPair;

	/**
	 * Derives currencyPair and the rate type from info once. A null info throws
	 * NullPointerException. setInfo later does not re-derive them, so the three can drift apart.
	 */
	public ChartCacheRefreshInfo(RateSummaryInfo info) {
		this.info = info;

		this.currencyPair = info.getCurrencyPair();
		this.RateType = RateTypeEnum.getRateTypeEnumFromMinIntervel(info.getMinIntervel());
	}
	
	
	/**
	 * @return Returns the currencyPair.
	 */
	public String getCurrencyPair() {
		return currencyPair;
	}
	/**
	 * @param currencyPair The currencyPair to set.
	 */
	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}
	/**
	 * @return Returns the info.
	 */
	public RateSummaryInfo getInfo() {
		return info;
	}
	/**
	 * @param info The info to set.
	 */
	public void setInfo(RateSummaryInfo info) {
		this.info = info;
	}
	/**
	 * @return Returns the rateType.
	 */
	public RateTypeEnum getRateType() {
		return RateType;
	}
	/**
	 * @param rateType The rateType to set.
	 */
	public void setRateType(RateTypeEnum rateType) {
		RateType = rateType;
	}
}
