/*
 * Serves as a two-part value key, a rate date string and a spot rate id string, that compares and
 * hashes by the contents of both parts rather than by identity.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;

/**
 * JhfSpotRateHistoryId entity.
 */

public class JhfSpotRateHistoryId implements Serializable {

	// Fields

	private String rateDate;
	private String spotRateId;

	// Constructors

	/** default constructor */
	public JhfSpotRateHistoryId() {
	}

	/** full constructor */
	public JhfSpotRateHistoryId(String rateDate, String spotRateId) {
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
		this.spotRateId = spotRateId;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		// instanceof lets subclasses match, but a JhfSpotRateId holding the same two strings never
		// does, since it is a separate type.
		if (!(other instanceof JhfSpotRateHistoryId))
			return false;
		JhfSpotRateHistoryId castOther = (JhfSpotRateHistoryId) other;

		// Each part matches when both are null, or both are non-null and equal, so two keys with
		// null rate dates and the same spot rate id are equal.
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
