/*
 * Admin message with no data beyond its class.
 */
package cn.mitavo.jhf.core.jms.admin.bean;

public class ReinitlizeCustRateMessage implements AdminMessage {
	private static final long serialVersionUID = 4741025196732216176L;
}
