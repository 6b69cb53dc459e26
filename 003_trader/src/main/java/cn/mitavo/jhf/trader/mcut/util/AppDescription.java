/*
 * Value holder for one generated scheduler setup: app ID, the number of normal and notice check
 * jobs, and whether the status update job is added.
 */
package cn.mitavo.jhf.trader.mcut.util;

class AppDescription{
	
	private int appId ;
	private int normal = 0;
	private int notice = 0 ;
	private boolean isLogStatus = false;
	
	/**
	 * @param appId
	 * @param normal  0 
	 * @param notice  1
	 */
	public AppDescription(int appId, int normal, int notice, boolean isLogStatus) {
		this.appId = appId;
		this.normal = normal;
		this.notice = notice;
		this.isLogStatus = isLogStatus;
	}
	public int getNormal() {
		return normal;
	}
	public int getNotice() {
		return notice;
	}
	public boolean isLogStatus() {
		return isLogStatus;
	}
	public int getAppId() {
		return appId;
	}
}
