/*
 * Empty admin message whose class alone signals the event.
 */
package cn.mitavo.jhf.core.jms.admin.bean;

public class MarketClosedMessage implements AdminMessage{

	private static final long serialVersionUID = 2877906254398078631L;

}
