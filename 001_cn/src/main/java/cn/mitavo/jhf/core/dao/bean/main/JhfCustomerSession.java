/*
 * Holds one session record linking a session id to a customer id and a channel id, with two
 * timestamps and an optional earlier session id, as a plain Serializable bean with no logic beyond
 * getters and setters.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.util.Date;

public class JhfCustomerSession implements Serializable {

	private String sessionId;
	private String customerId;
	private Date newestRequestTime;
	private String oldSessionId;
	private Date newestTime;
	private String channelId;

	public JhfCustomerSession() {
	}

	/**
	 * Leaves oldSessionId and newestTime null; the six-argument constructor or their setters fill
	 * them.
	 */
	public JhfCustomerSession(String sessionId, String customerId,
			Date newestRequestTime, String channelId) {
		this.sessionId = sessionId;
		this.customerId = customerId;
		this.newestRequestTime = newestRequestTime;
		this.channelId = channelId;
	}

	/**
	 * Stores every argument as given, nulls included, with no checks.
	 */
	public JhfCustomerSession(String sessionId, String customerId,
			Date newestRequestTime, String oldSessionId, Date newestTime,
			String channelId) {
		this.sessionId = sessionId;
		this.customerId = customerId;
		this.newestRequestTime = newestRequestTime;
		this.oldSessionId = oldSessionId;
		this.newestTime = newestTime;
		this.channelId = channelId;
	}

	public String getSessionId() {
		return this.sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public Date getNewestRequestTime() {
		return this.newestRequestTime;
	}

	/**
	 * The Date is kept by reference, not copied, so a caller that later changes the passed Date
	 * also changes this bean's value; the same holds for newestTime and for the objects the
	 * getters return.
	 */
	public void setNewestRequestTime(Date newestRequestTime) {
		this.newestRequestTime = newestRequestTime;
	}

	public String getOldSessionId() {
		return this.oldSessionId;
	}

	public void setOldSessionId(String oldSessionId) {
		this.oldSessionId = oldSessionId;
	}

	public Date getNewestTime() {
		return this.newestTime;
	}

	public void setNewestTime(Date newestTime) {
		this.newestTime = newestTime;
	}

	public String getChannelId() {
		return this.channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

}
