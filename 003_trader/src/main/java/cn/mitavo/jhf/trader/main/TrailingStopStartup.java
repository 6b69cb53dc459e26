/*
 * Launches the TrailingStopService singleton through AppStartUp under the trailing-stop process
 * name. Unlike EwpStartup, it needs no adapter class and hands the service straight to AppStartUp,
 * with two flags read from the arguments.
 */
package cn.mitavo.jhf.trader.main;

import cn.mitavo.jhf.core.app.AppStartUp;
import cn.mitavo.jhf.core.bo.enums.AppProcNameEnum;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.Util;
import cn.mitavo.jhf.trader.tso.TrailingStopService;

import org.apache.commons.logging.Log;

public class TrailingStopStartup {

	private static final Log log = LogUtil.getLog(TrailingStopStartup.class);

	public static void main(String[] args) {
		log.info("===============================================================");
		log.info("===============================================================");
		log.info("=============== TrailingStopStartup Starting ==================");
		log.info("===============================================================");
		log.info("===============================================================");
		// "true" is the fallback given to Util.getArgs; any argument other than "true", ignoring
		// case, turns that flag off.
		Boolean enableStopCtrl = Boolean.valueOf(Util.getArgs(args, 0, "true"));
		Boolean enableHa = Boolean.valueOf(Util.getArgs(args, 1, "true"));
		TrailingStopService tss = TrailingStopService.getInstance();
		AppStartUp appStartUp = new AppStartUp(tss, AppProcNameEnum.TsServer_ENUM, enableStopCtrl, enableHa);
		appStartUp.start();
	}
}
