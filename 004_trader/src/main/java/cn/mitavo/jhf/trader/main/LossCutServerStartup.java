/*
 * Entry point for the loss-cut server: it loads LosscutParameter, logs it and starts
 * LCutCheckProcesser. A startup failure is only logged, not rethrown, so main then simply returns.
 */
package cn.mitavo.jhf.trader.main;

import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.mcut.LCutCheckProcesser;
import cn.mitavo.jhf.trader.mcut.LosscutParameter;

import org.apache.commons.logging.Log;

public class LossCutServerStartup {
	private static final Log log = LogUtil.getLog(LossCutServerStartup.class);

	public static void main(String[] args) throws Exception {
		try {
			LosscutParameter parameter=LosscutParameter.create();
			log.info(parameter.toString());
			LCutCheckProcesser.getInstance().startCheck(parameter);
		} catch (Exception e) {
			log.error("start losscut server error!",e);
		}

	}
}
