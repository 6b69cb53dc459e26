/*
 * Holds one task history row: a JhfTaskHistoryId key of front date and task name, open and close
 * times, and a numeric status, all stored and returned as given.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfTaskHistory entity.
 */

public class JhfTaskHistory implements Serializable {

	// Fields

	private JhfTaskHistoryId id;
	private Date opentime;
	private Date closetime;
	/**
	 * Status is a BigDecimal, so test it with compareTo, not equals, to ignore differences of
	 * scale.
	 */
	private BigDecimal status;

	// Constructors

	/** default constructor */
	public JhfTaskHistory() {
	}

	/** minimal constructor */
	public JhfTaskHistory(JhfTaskHistoryId id) {
		// Sets the key alone; open time, close time and status stay null.
		this.id = id;
	}

	/** full constructor */
	public JhfTaskHistory(JhfTaskHistoryId id, Date opentime, Date closetime,
			BigDecimal status) {
		this.id = id;
		this.opentime = opentime;
		this.closetime = closetime;
		this.status = status;
	}

	// Property accessors

	public JhfTaskHistoryId getId() {
		return this.id;
	}

	public void setId(JhfTaskHistoryId id) {
		this.id = id;
	}

	public Date getOpentime() {
		return this.opentime;
	}

	public void setOpentime(Date opentime) {
		this.opentime = opentime;
	}

	public Date getClosetime() {
		return this.closetime;
	}

	public void setClosetime(Date closetime) {
		this.closetime = closetime;
	}

	public BigDecimal getStatus() {
		return this.status;
	}

	public void setStatus(BigDecimal status) {
		this.status = status;
	}

}
