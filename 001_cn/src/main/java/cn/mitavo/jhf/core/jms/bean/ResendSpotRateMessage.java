/*
 * Field-less message whose class alone is its content; it serializes with no data.
 */
package cn.mitavo.jhf.core.jms.bean;

public class ResendSpotRateMessage implements SimpleMessage {

	private static final long serialVersionUID = 5545380940476896186L;

}
