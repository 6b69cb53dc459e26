/*
 * Adapts the EwProcessor singleton to the AppProcessor interface so AppStartUp can launch it under
 * the EWP process name. main reads two optional boolean flags from the arguments and passes them,
 * together with this adapter, to AppStartUp. startUp and shutDown delegate to the processor's run
 * and stop.
 */
package cn.mitavo.jhf.trader.main;

import cn.mitavo.jhf.core.app.AppProcessor;
import cn.mitavo.jhf.core.app.AppStartUp;
import cn.mitavo.jhf.core.bo.enums.AppProcNameEnum;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.Util;
import cn.mitavo.jhf.trader.ewp.EwProcessor;

import org.apache.commons.logging.Log;

public class EwpStartup implements AppProcessor {

	private static final Log log = LogUtil.getLog(EwpStartup.class);

	private final EwProcessor ewp = EwProcessor.getInstance();

	public static void main(String[] args) {
		log.info("===============================================================");
		log.info("===============================================================");
		log.info("===============      EwpStartup Starting     ==================");
		log.info("===============================================================");
		log.info("===============================================================");
		// "true" is the fallback given to Util.getArgs; Boolean.valueOf gives false for any text
		// other than "true" ignoring case, so "yes" turns the flag off.
		Boolean enableStopCtrl = Boolean.valueOf(Util.getArgs(args, 0, "true"));
		Boolean enableHa = Boolean.valueOf(Util.getArgs(args, 1, "true"));
		EwpStartup ewpStartup = new EwpStartup();
		AppStartUp appStartUp = new AppStartUp(ewpStartup, AppProcNameEnum.EWP_ENUM, enableStopCtrl, enableHa);
		appStartUp.start();
	}

	@Override
	public void shutDown() {
		this.ewp.stop();
	}

	@Override
	public void startUp() throws Exception {
		this.ewp.run();
	}

}
