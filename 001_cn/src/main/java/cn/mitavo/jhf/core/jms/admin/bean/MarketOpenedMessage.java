/*
 * Admin message without fields; its type is the whole content.
 */
package cn.mitavo.jhf.core.jms.admin.bean;

public class MarketOpenedMessage implements AdminMessage{

	private static final long serialVersionUID = -7252534397305447231L;

}
