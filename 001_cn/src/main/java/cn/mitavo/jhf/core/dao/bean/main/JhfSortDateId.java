/*
 * Holds a date key and a register date as one value, with equality and hash code both based on the
 * pair; two separate instances built from equal strings compare equal.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfSortDateId implements Serializable {

	private String dateKey;
	private String registerDate;

	public JhfSortDateId() {
	}

	public JhfSortDateId(String dateKey, String registerDate) {
		this.dateKey = dateKey;
		this.registerDate = registerDate;
	}

	public String getDateKey() {
		return this.dateKey;
	}

	public void setDateKey(String dateKey) {
		this.dateKey = dateKey;
	}

	public String getRegisterDate() {
		return this.registerDate;
	}

	public void setRegisterDate(String registerDate) {
		this.registerDate = registerDate;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfSortDateId))
			return false;
		JhfSortDateId castOther = (JhfSortDateId) other;

		// Each field matches when both sides are null, or when both are non-null and String.equals
		// agrees. A null therefore never equals a non-null value.
		return ((this.getDateKey() == castOther.getDateKey()) || (this.getDateKey() != null
				&& castOther.getDateKey() != null && this.getDateKey().equals(castOther.getDateKey())))
				&& ((this.getRegisterDate() == castOther.getRegisterDate())
						|| (this.getRegisterDate() != null && castOther.getRegisterDate() != null
								&& this.getRegisterDate().equals(castOther.getRegisterDate())));
	}

	public int hashCode() {
		int result = 17;

		// With both fields null the result is 17*37 = 629, then 629*37 = 23273. A null field adds
		// 0, so a null and an empty-hash value fold in the same way.
		result = 37 * result + (getDateKey() == null ? 0 : this.getDateKey().hashCode());
		result = 37 * result + (getRegisterDate() == null ? 0 : this.getRegisterDate().hashCode());
		return result;
	}

}
