/*
 * Runs each incoming message on a cached thread pool, so the subclass's execute works off the
 * caller's thread. A static counter, shared by every instance, counts handlers that were submitted
 * but have not finished. close stops new messages and waits for that counter to reach zero.
 */
package cn.mitavo.jhf.core.jms;

import cn.mitavo.jhf.core.util.LogUtil;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;

public abstract class ThreadPoolCallback implements SimpleCallback {
	private static final Log m_log = LogUtil.getLog(ThreadPoolCallback.class);
	private ExecutorService m_executor;
	private volatile boolean m_bClosed;
	private static final AtomicInteger m_i = new AtomicInteger(0);

	public ThreadPoolCallback() {
		m_executor = Executors.newCachedThreadPool();
		m_bClosed = false;
	}

	public final void onMessage(final Serializable message) {
		// Once closed, messages are dropped without logging.
		if (m_bClosed) {
			return;
		}

		if (message == null) {
			m_log.error("Message is null!!");
			return;
		}

		// The count is raised before submitting, so close cannot see zero while a task is pending.
		// The catch below undoes it if submission throws.
		final int running = m_i.incrementAndGet();
		try {
		m_executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					m_log.debug("Running Threads Number is " + running);
					m_log.debug("Current Thread is "
							+ Thread.currentThread().getName());

					ThreadPoolCallback.this.execute(message);
				} finally {
					m_i.decrementAndGet();
				}
			}
		});
		} catch (RuntimeException e) {
			m_i.decrementAndGet();
			throw e;
		}
	}

	public final void close() {
		m_bClosed = true;

		// wait until every running handler has finished
		while (m_i.get() != 0) {
			try {
				// Polls every 10 ms. Because the counter is static, this also waits for handlers
				// of other instances.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
				// Restores the interrupt flag and returns before the count reaches zero.
				Thread.currentThread().interrupt();
				return;
			}
		 }
	}

	protected abstract void execute(Serializable message);
}
