/*
 * Drives the services in a loop. Each round calls every service's doProcess in list order, waits
 * until the running-task count reaches zero, then sleeps READ_INTERBAL ms. After stop it drains
 * once more and exits the JVM.
 */
package cn.mitavo.jhf.trader.myewp.common;

public class EwProcessor extends BasicProcessor  {

	/**
	 * Volatile so that a stop() call from another thread is seen at the next loop check.
	 */
	private volatile boolean stopFlag = false;
	public EwProcessor(Class... cs) {
		super(cs);
	}

	public void run() {
		while (true && stopFlag == false) {

			for (BasicService e : m_services) {
				e.doProcess();
			}
			waitOver();

			sleep(EwpConfig.READ_INTERBAL);
		}
		waitOver();
		m_log.info("---------exit system-----------");
		System.exit(1);
	}

	public void stop() {
		m_log.info("---------change stopFlag-----------");
		stopFlag = true;
	}

	private void sleep(int ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			m_log.info("---------Interrupted-----------");
			// An interrupt during any sleep, including the drain polls, also terminates the
			// process.
			System.exit(1);
		}
	}

	// blocks until no timer-driven service is still running
	private void waitOver() {
		while (BasicService.m_runningThread != 0) {
			sleep(EwpConfig.THREAD_INTERBAL);
		}
	}
}
