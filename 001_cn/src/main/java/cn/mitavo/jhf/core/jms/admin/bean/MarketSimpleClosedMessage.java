/*
 * Field-less admin message identified only by its class.
 */
package cn.mitavo.jhf.core.jms.admin.bean;

public class MarketSimpleClosedMessage implements AdminMessage{
	private static final long serialVersionUID = 2535782957066147399L;
	
}
