/*
 * Serializable bean that pairs a JhfAppHaId key with a numeric status and two timestamps; each
 * field starts null and is read or replaced only through its plain getter and setter, with no
 * checks.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfAppHa entity.
 */
public class JhfAppHa implements Serializable {

	/**
	 * Key object whose equality covers all three of its fields; this bean itself does not override
	 * equals.
	 */
	private JhfAppHaId id;
	private BigDecimal status;
	private Date endTime;
	private Date switchTime;

	public JhfAppHa() {
	}

	public JhfAppHaId getId() {
		return this.id;
	}

	public void setId(JhfAppHaId id) {
		this.id = id;
	}

	public BigDecimal getStatus() {
		return this.status;
	}

	public void setStatus(BigDecimal status) {
		this.status = status;
	}

	public Date getEndTime() {
		return this.endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Date getSwitchTime() {
		return this.switchTime;
	}

	public void setSwitchTime(Date switchTime) {
		this.switchTime = switchTime;
	}

}
