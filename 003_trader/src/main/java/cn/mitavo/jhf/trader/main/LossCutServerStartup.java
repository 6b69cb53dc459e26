/*
 * Launches the loss-cut check by calling startCheck on the LCutCheckProcesser singleton. Any
 * exception it throws is logged rather than propagated, so main returns normally.
 */
package cn.mitavo.jhf.trader.main;

import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.mcut.LCutCheckProcesser;

import org.apache.commons.logging.Log;

/**
 * 止损Server
 * 
 * 负责止损检查
 * 
 */
public class LossCutServerStartup {
	private static final Log log = LogUtil.getLog(LossCutServerStartup.class);
	public static void main(String[] args) throws Exception {
		try {
			LCutCheckProcesser.getInstance().startCheck();
		} catch (Exception e) {
			log.error("start losscut server error!",e);
		}
	}
}
