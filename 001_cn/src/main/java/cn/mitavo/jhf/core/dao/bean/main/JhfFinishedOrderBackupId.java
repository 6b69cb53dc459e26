/*
 * Holds an order id and a trade id as one serializable composite key value, with equality and
 * hashing over both fields so two instances with the same pair match, nulls included.
 */
package cn.mitavo.jhf.core.dao.bean.main;

/**
 * JhfFinishedOrderBackupId entity.
 */
public class JhfFinishedOrderBackupId implements java.io.Serializable {
	private String orderId;
	private String tradeId;

	// Constructors
	/** default constructor */
	public JhfFinishedOrderBackupId() {
	}

	/** full constructor */
	public JhfFinishedOrderBackupId(String orderId, String tradeId) {
		this.orderId = orderId;
		this.tradeId = tradeId;
	}

	// Property accessors
	public String getOrderId() {
		return this.orderId;
	}

	/**
	 * The setters change the hash, so a key mutated while stored in a hash-based collection can no
	 * longer be found there.
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getTradeId() {
		return this.tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfFinishedOrderBackupId))
			return false;
		JhfFinishedOrderBackupId castOther = (JhfFinishedOrderBackupId) other;

		// Each field matches when both sides are null or both are non-null and equal, so
		// (null,"T1") equals (null,"T1") but not ("O1","T1").
		return ((this.getOrderId() == castOther.getOrderId()) || (this
				.getOrderId() != null && castOther.getOrderId() != null && this
				.getOrderId().equals(castOther.getOrderId())))
				&& ((this.getTradeId() == castOther.getTradeId()) || (this
						.getTradeId() != null && castOther.getTradeId() != null && this
						.getTradeId().equals(castOther.getTradeId())));
	}

	public int hashCode() {
		// Seed 17, and each field is folded in with multiplier 37, a null adding 0; with both
		// fields null the result is 37*(37*17) = 23273.
		int result = 17;

		result = 37 * result
				+ (getOrderId() == null ? 0 : this.getOrderId().hashCode());
		result = 37 * result
				+ (getTradeId() == null ? 0 : this.getTradeId().hashCode());
		return result;
	}
}
