/*
 * Composite key of a contract id and an execution id, with value-based equals and hashCode over
 * both strings. It has only a no-argument constructor, so both parts are filled in through setters
 * after creation.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfContractBindId composite key.
 */
public class JhfContractBindId implements Serializable {

	private String contractId;
	private String executionId;

	public JhfContractBindId() {
	}

	public String getContractId() {
		return this.contractId;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	public String getExecutionId() {
		return this.executionId;
	}

	public void setExecutionId(String executionId) {
		this.executionId = executionId;
	}

	/**
	 * Matches when each part is null on both sides or equal by String.equals, so a half-filled key
	 * equals only another key missing the same part.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfContractBindId))
			return false;
		JhfContractBindId castOther = (JhfContractBindId) other;

		return ((this.getContractId() == castOther.getContractId()) || (this.getContractId() != null
				&& castOther.getContractId() != null && this.getContractId().equals(castOther.getContractId())))
				&& ((this.getExecutionId() == castOther.getExecutionId()) || (this.getExecutionId() != null
				&& castOther.getExecutionId() != null && this.getExecutionId().equals(castOther.getExecutionId())));
	}

	/**
	 * An empty key hashes to 23273, which is 17*37*37.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getContractId() == null ? 0 : this.getContractId().hashCode());
		result = 37 * result + (getExecutionId() == null ? 0 : this.getExecutionId().hashCode());
		return result;
	}

}
