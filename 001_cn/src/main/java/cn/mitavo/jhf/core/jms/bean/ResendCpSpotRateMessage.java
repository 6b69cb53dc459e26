/*
 * Field-less message; its class alone identifies the request, carrying no data.
 */
package cn.mitavo.jhf.core.jms.bean;

/**
 * ResendCpSpotRateMessage类
 * 
 * 报价重发请求类
 * 
 */
public class ResendCpSpotRateMessage implements SimpleMessage {

	private static final long serialVersionUID = -8158183613367785381L;

}
