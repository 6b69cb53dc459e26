/*
 * Pairs a session id string with the date it was last updated, as a serializable bean with getters
 * and setters and no checks on either field.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.util.Date;

/**
 * JhfUserLoginLog entity.
 */
public class JhfUserLoginLog implements Serializable {

	private String sessionId;
	private Date updateDate;

	public JhfUserLoginLog() {
	}

	public String getSessionId() {
		return this.sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
