package cn.mitavo.jhf.core.ratecache;

import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;

/**
 * FX批发价更新事件监听器
 */
public interface FxSpotRateListener {
	/**
	 * 处理FX更新
	 * @param fxSpotRateInfo
	 *            FX批发报价
	 */
	public void spotRateFeed(FxSpotRateInfo fxSpotRateInfo);
}
