/*
 * Makes a service asynchronous. doProcess only schedules the work on one Timer shared by all
 * subclasses, and the task brackets doMuiltyProcess with push and pull so EwProcessor can wait for
 * it.
 */
package cn.mitavo.jhf.trader.myewp.common;

import java.util.Timer;
import java.util.TimerTask;

public abstract class RunableBasicService extends BasicService {
	protected static Timer m_timer = new Timer();

	// runs doMuiltyProcess once on the shared timer after a short delay
	@Override
	public final void doProcess() {
		// Fires once after MAINHEART_BEAT ms. A single Timer thread runs all scheduled tasks one
		// after another.
		m_timer.schedule(new MyTimerTask(), EwpConfig.MAINHEART_BEAT);
	}

	public abstract void doMuiltyProcess();

	class MyTimerTask extends TimerTask {
		public void run() {
			push();
			try {
				doMuiltyProcess();
			} catch (RuntimeException e) {
				e.printStackTrace();
			} finally {
				// In finally, so the count stays balanced even when the work throws.
				pull();
			}
		}
	}

	public synchronized void push() {
		m_runningThread++;

	}

	public synchronized void pull() {
		m_runningThread--;
	}

}
