/*
 * Holds one record about a process: its id and name, an insert time, the text in ipAddess and a
 * notice, each a plain field behind a getter and setter.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.util.Date;

/**
 * JhfClearCacheManage entity.
 */
public class JhfClearCacheManage implements Serializable {

	private String processId;
	/**
	 * The setter keeps the caller's Date object itself, so later changes to that object show
	 * through this getter.
	 */
	private Date insertTime;
	private String ipAddess;
	private String processName;
	private String notice;

	public JhfClearCacheManage() {
	}

	public String getProcessId() {
		return this.processId;
	}

	public void setProcessId(String processId) {
		this.processId = processId;
	}

	public Date getInsertTime() {
		return this.insertTime;
	}

	public void setInsertTime(Date insertTime) {
		this.insertTime = insertTime;
	}

	public String getIpAddess() {
		return this.ipAddess;
	}

	public void setIpAddess(String ipAddess) {
		this.ipAddess = ipAddess;
	}

	public String getProcessName() {
		return this.processName;
	}

	public void setProcessName(String processName) {
		this.processName = processName;
	}

	public String getNotice() {
		return this.notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

}
