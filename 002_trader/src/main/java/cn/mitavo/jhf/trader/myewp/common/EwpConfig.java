/*
 * Shared constants: the per-query order limit, and the millisecond intervals for the main loop,
 * the drain poll and the timer delay.
 */
package cn.mitavo.jhf.trader.myewp.common;

import cn.mitavo.jhf.core.util.LogUtil;

import org.apache.commons.logging.Log;

public class EwpConfig {

	public static final Integer MAX_COUNT=2000;
	public static final int READ_INTERBAL = 60000;
	public static final int THREAD_INTERBAL = 5000;
	public static final int MAINHEART_BEAT = 5000;
	
	public static final Log log = LogUtil.getLog(EwProcessor.class);
}
