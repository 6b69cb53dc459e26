/*
 * Serializable bean keyed by a plain mobileId string, which it links to a customer id and a quick
 * password string. It also holds a free-text memo and a single update time, with no staff ids.
 * Every accessor stores or returns its field as given.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.util.Date;

/**
 * JhfMobileQuicklogin entity.
 */
public class JhfMobileQuicklogin implements Serializable {

	private String mobileId;
	private String customerId;
	private String quickPassword;
	private String memo;
	/**
	 * Returned by reference, so a caller that modifies the Date modifies this bean.
	 */
	private Date updateTime;

	public JhfMobileQuicklogin() {
	}

	public String getMobileId() {
		return this.mobileId;
	}

	public void setMobileId(String mobileId) {
		this.mobileId = mobileId;
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getQuickPassword() {
		return this.quickPassword;
	}

	public void setQuickPassword(String quickPassword) {
		this.quickPassword = quickPassword;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Date getUpdateTime() {
		return this.updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

}
