package cn.mitavo.jhf.core.app;

import cn.mitavo.jhf.core.bo.enums.AppProcNameEnum;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.ha.HACtrlUtil;
import cn.mitavo.jhf.core.util.ha.HAException;
import cn.mitavo.jhf.core.util.stop.StopCallback;
import cn.mitavo.jhf.core.util.stop.StopControl;

import java.util.Date;

import org.apache.commons.logging.Log;

/**
 * Batch starting Class
 * 
 * 
 */
public class AppStartUp {
	private static final Log log = LogUtil.getLog(AppStartUp.class);

	private final AppProcessor appProcessor;

	private final AppProcNameEnum appName;

	private HACtrlUtil haUtil = null;

	private boolean enableStopCtrl;

	private boolean enableHa;

	/**
	 * With this constructor HA and stop control both stay off, so start() calls startUp directly.
	 */
	public AppStartUp(AppProcessor appProcessor, AppProcNameEnum appName) {
		this.appProcessor = appProcessor;
		this.appName = appName;
	}

	public AppStartUp(AppProcessor appProcessor, AppProcNameEnum appName,
			boolean enableStopCtrl, boolean enableHa) {
		this.appProcessor = appProcessor;
		this.appName = appName;
		this.enableStopCtrl = enableStopCtrl;
		this.enableHa = enableHa;
	}

	/**
	 * Batch process starting execute
	 */
	public void start() {
		log.info(appName.getName() + " is starting!!!");
		log.info("appProcessor=" + appProcessor);
		log.info("appName=" + appName);
		log.info("enableStopCtrl=" + enableStopCtrl);
		log.info("enableHa=" + enableHa);
		// Every exception, including one from startUp, is logged and printed here, so start()
		// itself never throws. HA is closed then, so a node that failed to start gives up the
		// master role and a slave takes over.
		try {
			// start HA
			if (enableHa) {
				// HA starts before stop control so that haUtil is assigned before the stop
				// callback's thread can run.
				startHa();
			}

			// start StopControl
			if (enableStopCtrl) {
				startStopCtrl();
			}

			// ha check
			if (enableHa) {// HA ON
				while (true) {
					// Status 1 runs startUp once and leaves the loop. Status 0 leaves without
					// starting. Any other value polls again after one second.
					if (haUtil.getStatus() == HACtrlUtil.STATUS_MASTER) {
						// MASTER
						// do REAL LOGIC here
						appProcessor.startUp();
						log.info("====== start success! ======");
						break;
					} else if (haUtil.getStatus() == HACtrlUtil.STATUS_STOP) {
						// FINISHED, SELF STOP
						break;
					}
					// SLAVE: wait and check the status again
					Thread.sleep(1000L);
					log.info("I am in slave " + new Date());
				}
			} else {// HA OFF
				appProcessor.startUp();
			}
		} catch (Exception e) {
			log.error(appName.getName() + "'s Starting ERROR!!!!!", e);
			System.err.println(appName.getName() + "'s Starting ERROR!!!!!");
			e.printStackTrace();
			if (haUtil != null) {
				haUtil.close();
			}
		}
	}

	/**
	 * start HA Monitor
	 * 
	 * @throws HAException
	 */
	private void startHa() throws HAException {
		log.info("HA for " + appName.getName() + " is starting!!!");

		haUtil = new HACtrlUtil(appName.getName());
		// The HA monitor runs on its own thread. start() polls its status from the calling thread.
		Thread utilThread = new Thread(haUtil);
		utilThread.start();

		log.info("HA for " + appName.getName()
				+ " SUCCESSFULLY started!!!");
	}

	/**
	 * start StopControl
	 * 
	 * @throws Exception
	 */
	private void startStopCtrl() throws Exception {
		log.info("StopCtrl for " + appName.getName()
				+ " is starting!!!");

		// start StopControl
		StopControl stopCtrl = new StopControl(appProcessor.getClass()
				.getName(), new StopCallback() {
			// Runs on the stop-control thread. It closes HA before the processor shuts down.
			public void stop() {
				if (enableHa) {
					if (haUtil != null) {
						haUtil.close();
					} else {
						log.warn(" HA is enabled, but havent assigned value yet!!!");
					}
				}
				appProcessor.shutDown();
			}
		});
		Thread stopCtrlThread = new Thread(stopCtrl);
		stopCtrlThread.start();

		log.info("StopCtrl for " + appName.getName()
				+ " SUCCESSFULLY started!!!");
	}
}
