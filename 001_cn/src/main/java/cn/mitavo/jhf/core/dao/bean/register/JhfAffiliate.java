/*
 * Holds one affiliate record as a serializable bean with plain accessors. It carries id, name,
 * link, tag and url strings, a numeric status and an active flag, and the staff id and date of the
 * record's creation and of its last update.
 */
package cn.mitavo.jhf.core.dao.bean.register;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfAffiliate entity.
 */
public class JhfAffiliate implements Serializable {

	private String affiliateId;
	private String name;
	/**
	 * link, tag and url are kept as raw Strings; nothing here validates their format or escapes
	 * them.
	 */
	private String link;
	private String tag;
	private String url;
	/**
	 * status and activeFlag are separate BigDecimal values, and neither setter changes the other.
	 */
	private BigDecimal status;
	private BigDecimal activeFlag;
	/**
	 * The input pair and the update pair are independent: setting the update staff and date leaves
	 * the input ones unchanged, and the dates are stored by reference, not copied.
	 */
	private String inputStaffId;
	private Date inputDate;
	private String updateStaffId;
	private Date updateDate;

	public JhfAffiliate() {
	}

	public String getAffiliateId() {
		return this.affiliateId;
	}

	public void setAffiliateId(String affiliateId) {
		this.affiliateId = affiliateId;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLink() {
		return this.link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getTag() {
		return this.tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public BigDecimal getStatus() {
		return this.status;
	}

	public void setStatus(BigDecimal status) {
		this.status = status;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	public String getInputStaffId() {
		return this.inputStaffId;
	}

	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}

	public Date getInputDate() {
		return this.inputDate;
	}

	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	public String getUpdateStaffId() {
		return this.updateStaffId;
	}

	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
