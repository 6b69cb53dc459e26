/*
 * Pairs a front-date string with a rate-id string as one composite key, with value equality over
 * both parts. equals and hashCode treat a null part as matching only null. An id built by the
 * default constructor therefore equals any other id whose two parts are both null.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;

/**
 * JhfCpSpotRateHistoryId entity.
 */
public class JhfCpSpotRateHistoryId implements Serializable {

	// Fields

	private String frontDate;
	private String cpSpotRateId;

	// Constructors

	/** default constructor */
	public JhfCpSpotRateHistoryId() {
	}

	/** full constructor */
	public JhfCpSpotRateHistoryId(String frontDate, String cpSpotRateId) {
		this.frontDate = frontDate;
		this.cpSpotRateId = cpSpotRateId;
	}

	// Property accessors

	public String getFrontDate() {
		return this.frontDate;
	}

	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	public String getCpSpotRateId() {
		return this.cpSpotRateId;
	}

	public void setCpSpotRateId(String cpSpotRateId) {
		this.cpSpotRateId = cpSpotRateId;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfCpSpotRateHistoryId))
			return false;
		JhfCpSpotRateHistoryId castOther = (JhfCpSpotRateHistoryId) other;

		// frontDate is compared first, and the cpSpotRateId check runs only when the dates match.
		// String comparison is exact and case-sensitive.
		return ((this.getFrontDate() == castOther.getFrontDate()) || (this
				.getFrontDate() != null
				&& castOther.getFrontDate() != null && this.getFrontDate()
				.equals(castOther.getFrontDate())))
				&& ((this.getCpSpotRateId() == castOther.getCpSpotRateId()) || (this
						.getCpSpotRateId() != null
						&& castOther.getCpSpotRateId() != null && this
						.getCpSpotRateId().equals(castOther.getCpSpotRateId())));
	}

	public int hashCode() {
		// With both parts null, the hash goes from 17 to 37*17 = 629 and then to 37*629 = 23273.
		// Setting either part through its setter changes the hash.
		int result = 17;

		result = 37 * result
				+ (getFrontDate() == null ? 0 : this.getFrontDate().hashCode());
		result = 37
				* result
				+ (getCpSpotRateId() == null ? 0 : this.getCpSpotRateId()
						.hashCode());
		return result;
	}

}
