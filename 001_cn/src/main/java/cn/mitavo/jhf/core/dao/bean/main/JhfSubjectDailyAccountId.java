/*
 * Three-part key of subject code, happen date and subject sort kind, all kept as strings. Two keys
 * are equal only when all three parts match, with null matching only null.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

public class JhfSubjectDailyAccountId implements Serializable {
	private String subjectCode;
	/**
	 * The date is a String, so equality is by exact characters. The same day written in two
	 * different formats gives two different keys.
	 */
	private String happenDate;
	private String subjectSortKind;

	public JhfSubjectDailyAccountId() {
	}

	public JhfSubjectDailyAccountId(String subjectCode, String happenDate, String subjectSortKind) {
		this.subjectCode = subjectCode;
		this.happenDate = happenDate;
		this.subjectSortKind = subjectSortKind;
	}

	public String getSubjectCode() {
		return this.subjectCode;
	}

	public void setSubjectCode(String subjectCode) {
		this.subjectCode = subjectCode;
	}

	public String getHappenDate() {
		return this.happenDate;
	}

	public void setHappenDate(String happenDate) {
		this.happenDate = happenDate;
	}

	public String getSubjectSortKind() {
		return this.subjectSortKind;
	}

	public void setSubjectSortKind(String subjectSortKind) {
		this.subjectSortKind = subjectSortKind;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfSubjectDailyAccountId))
			return false;
		JhfSubjectDailyAccountId castOther = (JhfSubjectDailyAccountId) other;

		// Parts are compared in the order subject code, happen date, sort kind, and the first
		// mismatch ends the check.
		return ((this.getSubjectCode() == castOther.getSubjectCode()) || (this.getSubjectCode() != null
				&& castOther.getSubjectCode() != null && this.getSubjectCode().equals(castOther.getSubjectCode())))
				&& ((this.getHappenDate() == castOther.getHappenDate()) || (this.getHappenDate() != null
						&& castOther.getHappenDate() != null && this.getHappenDate().equals(castOther.getHappenDate())))
				&& ((this.getSubjectSortKind() == castOther.getSubjectSortKind())
						|| (this.getSubjectSortKind() != null && castOther.getSubjectSortKind() != null
								&& this.getSubjectSortKind().equals(castOther.getSubjectSortKind())));
	}

	public int hashCode() {
		int result = 17;

		// With all three parts null the result is 17*37 = 629, then 629*37 = 23273, then 23273*37
		// = 861101. The parts are folded in the same order that equals checks them.
		result = 37 * result + (getSubjectCode() == null ? 0 : this.getSubjectCode().hashCode());
		result = 37 * result + (getHappenDate() == null ? 0 : this.getHappenDate().hashCode());
		result = 37 * result + (getSubjectSortKind() == null ? 0 : this.getSubjectSortKind().hashCode());
		return result;
	}

}
