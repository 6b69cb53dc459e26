/*
 * Pairs a rate date string with a spot rate id string as one key that compares and hashes by
 * value; its members mirror JhfSpotRateHistoryId field for field.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;

/**
 * JhfSpotRateId entity.
 */

public class JhfSpotRateId implements Serializable {

	// Fields

	private String rateDate;
	private String spotRateId;

	// Constructors

	/** default constructor */
	public JhfSpotRateId() {
	}

	/** full constructor */
	public JhfSpotRateId(String rateDate, String spotRateId) {
		this.rateDate = rateDate;
		this.spotRateId = spotRateId;
	}

	// Property accessors

	public String getRateDate() {
		return this.rateDate;
	}

	public void setRateDate(String rateDate) {
		this.rateDate = rateDate;
	}

	public String getSpotRateId() {
		return this.spotRateId;
	}

	public void setSpotRateId(String spotRateId) {
		// Either setter changes hashCode, so a key must not be modified while it sits in a
		// hash-based collection.
		this.spotRateId = spotRateId;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfSpotRateId))
			return false;
		JhfSpotRateId castOther = (JhfSpotRateId) other;

		return ((this.getRateDate() == castOther.getRateDate()) || (this
				.getRateDate() != null
				&& castOther.getRateDate() != null && this.getRateDate()
				.equals(castOther.getRateDate())))
				&& ((this.getSpotRateId() == castOther.getSpotRateId()) || (this
						.getSpotRateId() != null
						&& castOther.getSpotRateId() != null && this
						.getSpotRateId().equals(castOther.getSpotRateId())));
	}

	public int hashCode() {
		// Starts at 17 and folds in each part times 37, with a null part adding 0, so a key with
		// both parts null hashes to 37 * (37 * 17) = 23273; larger values wrap in int arithmetic.
		int result = 17;

		result = 37 * result
				+ (getRateDate() == null ? 0 : this.getRateDate().hashCode());
		result = 37
				* result
				+ (getSpotRateId() == null ? 0 : this.getSpotRateId()
						.hashCode());
		return result;
	}

}
