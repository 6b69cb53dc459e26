/*
 * Entry point that passes an EwpStartup, wrapping an EwProcessor over three order services, to the
 * application startup framework. startUp runs the processor loop on the calling thread, and
 * shutDown sets its stop flag.
 */
package cn.mitavo.jhf.trader.myewp.main;

import cn.mitavo.jhf.core.app.AppProcessor;
import cn.mitavo.jhf.core.app.AppStartUp;
import cn.mitavo.jhf.core.bo.enums.AppProcNameEnum;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.Util;
import cn.mitavo.jhf.trader.myewp.common.EwProcessor;
import cn.mitavo.jhf.trader.myewp.service.TurnToExcutService;
import cn.mitavo.jhf.trader.myewp.service.TurnToExpireService;
import cn.mitavo.jhf.trader.myewp.service.TurnToWorkService;

import org.apache.commons.logging.Log;

/**
 * Startup of the EWP process
 * 
 */
public class EwpStartup implements AppProcessor {
	private static final Log log = LogUtil.getLog(EwpStartup.class);

	/**
	 * Services run in this order each round: expire, then the execute pass, then the timer-driven
	 * work pass.
	 */
	private final EwProcessor ewp = new EwProcessor(
			TurnToExpireService.class,
			TurnToExcutService.class,
			TurnToWorkService.class
			
			);

	/**
	 * Main constructor
	 */
	public EwpStartup() {
	}

	/**
	 * Main method
	 * 
	 * @param args
	 *            start up argument
	 */
	public static void main(String[] args) {
		log.info("------------------Ewp Startup------------------");
		// Reads positions 0 and 1 with a default of "true". Boolean.valueOf yields false for any
		// text other than "true", ignoring case.
		boolean async = Boolean.valueOf(Util.getArgs(args, 0, "true"));
		boolean enableLocking = Boolean.valueOf(Util.getArgs(args, 1, "true"));
		new AppStartUp(new EwpStartup(), AppProcNameEnum.EWP_ENUM, async,
				enableLocking).start();
	}

	/**
	 * Stops the processor
	 * 
	 */
	public void shutDown() {
		// The loop sees the flag only after finishing its current round, including a sleep of up
		// to 60 s.
		ewp.stop();
	}

	/**
	 * Runs the processor loop
	 * 
	 * @throws Exception
	 */
	public void startUp() throws Exception {
		// Does not return normally, since the loop ends in System.exit.
		ewp.run();
	}
}
