/*
 * Composite key of two Strings, dateKey and frontDate. Its value-based equals and hashCode let two
 * instances holding the same pair find each other in hash-based collections.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfApplicationDateId implements Serializable {

	/**
	 * Both fields take part in equals and hashCode. Changing one after the key is stored in a
	 * HashSet or HashMap leaves it in the wrong bucket.
	 */
	private String dateKey;
	private String frontDate;

	public JhfApplicationDateId() {
	}

	public JhfApplicationDateId(String dateKey, String frontDate) {
		this.dateKey = dateKey;
		this.frontDate = frontDate;
	}

	public String getDateKey() {
		return this.dateKey;
	}

	public void setDateKey(String dateKey) {
		this.dateKey = dateKey;
	}

	public String getFrontDate() {
		return this.frontDate;
	}

	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	/**
	 * Null-safe per field: two nulls count as equal, but one null and one non-null do not. The
	 * instanceof test lets a subclass instance match as well.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfApplicationDateId))
			return false;
		JhfApplicationDateId castOther = (JhfApplicationDateId) other;

		return ((this.getDateKey() == castOther.getDateKey()) || (this
				.getDateKey() != null && castOther.getDateKey() != null && this
				.getDateKey().equals(castOther.getDateKey())))
				&& ((this.getFrontDate() == castOther.getFrontDate()) || (this
						.getFrontDate() != null
						&& castOther.getFrontDate() != null && this
						.getFrontDate().equals(castOther.getFrontDate())));
	}

	/**
	 * Mixes the fields with 17 and 37, with a null field contributing 0. With both fields null:
	 * 37*17 = 629, then 37*629 = 23273.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getDateKey() == null ? 0 : this.getDateKey().hashCode());
		result = 37 * result
				+ (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
		return result;
	}

}
