/*
 * Keys a task history row by a front date string and a task name string; two keys are equal, and
 * share a hash, when both strings match.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;

/**
 * JhfTaskHistoryId entity.
 */

public class JhfTaskHistoryId implements Serializable {

	// Fields

	private String frontDate;
	private String taskname;

	// Constructors

	/** default constructor */
	public JhfTaskHistoryId() {
	}

	/** full constructor */
	public JhfTaskHistoryId(String frontDate, String taskname) {
		this.frontDate = frontDate;
		this.taskname = taskname;
	}

	// Property accessors

	public String getFrontDate() {
		return this.frontDate;
	}

	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	public String getTaskname() {
		return this.taskname;
	}

	/**
	 * Setters change the hash as well, so a key must not be modified while stored in a HashMap or
	 * HashSet.
	 */
	public void setTaskname(String taskname) {
		this.taskname = taskname;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfTaskHistoryId))
			return false;
		JhfTaskHistoryId castOther = (JhfTaskHistoryId) other;

		// Null-safe per part: null matches only null, otherwise String.equals decides, so case and
		// spacing in the task name must match exactly.
		return ((this.getFrontDate() == castOther.getFrontDate()) || (this
				.getFrontDate() != null
				&& castOther.getFrontDate() != null && this.getFrontDate()
				.equals(castOther.getFrontDate())))
				&& ((this.getTaskname() == castOther.getTaskname()) || (this
						.getTaskname() != null
						&& castOther.getTaskname() != null && this
						.getTaskname().equals(castOther.getTaskname())));
	}

	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
		result = 37 * result
				+ (getTaskname() == null ? 0 : this.getTaskname().hashCode());
		return result;
	}

}
