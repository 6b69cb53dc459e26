/*
 * Composite key of a contract id and a base date, both strings, compared by value through equals
 * and hashCode. It is built with the no-argument constructor and then filled through its setters.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfContractEodSnapshotId composite key.
 */
public class JhfContractEodSnapshotId implements Serializable {

	private String contractId;
	private String baseDate;

	public JhfContractEodSnapshotId() {
	}

	public String getContractId() {
		return this.contractId;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	public String getBaseDate() {
		return this.baseDate;
	}

	public void setBaseDate(String baseDate) {
		this.baseDate = baseDate;
	}

	/**
	 * The base date is compared as text, so two spellings of the same day make different keys;
	 * null parts match only null parts.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfContractEodSnapshotId))
			return false;
		JhfContractEodSnapshotId castOther = (JhfContractEodSnapshotId) other;

		return ((this.getContractId() == castOther.getContractId()) || (this.getContractId() != null
				&& castOther.getContractId() != null && this.getContractId().equals(castOther.getContractId())))
				&& ((this.getBaseDate() == castOther.getBaseDate()) || (this.getBaseDate() != null
				&& castOther.getBaseDate() != null && this.getBaseDate().equals(castOther.getBaseDate())));
	}

	/**
	 * Uses the same 17 and 37 scheme as the equals fields; with both parts unset the result is
	 * 23273, and any change to a part changes the hash.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getContractId() == null ? 0 : this.getContractId().hashCode());
		result = 37 * result + (getBaseDate() == null ? 0 : this.getBaseDate().hashCode());
		return result;
	}

}
