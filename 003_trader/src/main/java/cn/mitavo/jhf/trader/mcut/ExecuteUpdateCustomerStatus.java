/*
 * Runnable task that calls the loss-cut service's updateCustomerStatus for one account. The
 * service is fetched when the task runs, and failures are printed and logged under the
 * AnsyLosscutService logger instead of escaping the thread.
 */
package cn.mitavo.jhf.trader.mcut;

import cn.mitavo.jhf.core.bo.bean.AccountInfo;
import cn.mitavo.jhf.core.custtrade.LosscutService;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.util.LogUtil;

import org.apache.commons.logging.Log;

class ExecuteUpdateCustomerStatus implements Runnable{
	
	private static Log log = LogUtil.getLog(AnsyLosscutService.class);
	
	private AccountInfo accountInfo;
	
	public ExecuteUpdateCustomerStatus(AccountInfo accountInfo) {
		this.accountInfo = accountInfo;
	}

	public void run() {
		LosscutService service = TradeServiceFactory.DEFAULT.getLosscutService();
		try {
			service.updateCustomerStatus(accountInfo);
		} catch (Exception dx) {
			dx.printStackTrace();
			log.error(dx);
		}	
	}
	
}
