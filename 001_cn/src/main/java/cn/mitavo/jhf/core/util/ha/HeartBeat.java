/*
 * Defines the three text lines of the heartbeat exchange: a slave's probe and the master's two
 * answers.
 */
package cn.mitavo.jhf.core.util.ha;

/**
 *  心跳接口，定义了数据发送内容
 */
public interface HeartBeat {
	public static final String ALIVE_CHECK_SIGNAL = "ALIVE_CHECK_SIGNAL";
	public static final String STILL_ALIVE = "STILL_ALIVE";
	public static final String ERROR_DEAD = "ERROR_DEAD";
}
