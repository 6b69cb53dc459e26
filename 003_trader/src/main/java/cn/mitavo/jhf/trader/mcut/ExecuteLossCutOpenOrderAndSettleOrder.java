/*
 * Runnable task that passes one account and its rate map to the shared loss-cut service's
 * lossCutOpenOrderAndSettleOrder call, so that work can run on another thread. The service is
 * fetched from TradeServiceFactory.DEFAULT at run time, not at construction. Any exception is
 * printed and logged under the AnsyLosscutService logger rather than thrown.
 */
package cn.mitavo.jhf.trader.mcut;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.bo.bean.RateInfo;
import cn.mitavo.jhf.core.custtrade.LosscutService;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.Map;

import org.apache.commons.logging.Log;

class ExecuteLossCutOpenOrderAndSettleOrder implements Runnable {
	private static Log log = LogUtil.getLog(AnsyLosscutService.class);
	
	private AccountInfo accountInfo;
	
	private Map<String, RateInfo> useRates;
	
	protected ExecuteLossCutOpenOrderAndSettleOrder(AccountInfo accountInfo, Map<String, RateInfo> useRates){
		this.accountInfo = accountInfo;
		this.useRates = useRates;
	}
	
	public void run() {
		LosscutService service = TradeServiceFactory.DEFAULT.getLosscutService();
		try {
			service.lossCutOpenOrderAndSettleOrder(accountInfo, useRates);

		} catch (Exception dx) {
			dx.printStackTrace();
			log.error(dx);
		}
	}

}
