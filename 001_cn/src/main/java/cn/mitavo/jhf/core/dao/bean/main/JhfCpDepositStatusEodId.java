/*
 * Two-part identifier of a frontDate string and a counterpartyId string. It is compared and hashed
 * by value, so keys built separately with the same strings are equal and produce the same hash.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfCpDepositStatusEodId entity.
 */

public class JhfCpDepositStatusEodId implements Serializable {

	// Fields

	private String frontDate;
	private String counterpartyId;

	// Constructors

	/** default constructor */
	public JhfCpDepositStatusEodId() {
	}

	/** full constructor */
	public JhfCpDepositStatusEodId(String frontDate, String counterpartyId) {
		this.frontDate = frontDate;
		this.counterpartyId = counterpartyId;
	}

	// Property accessors

	public String getFrontDate() {
		return frontDate;
	}

	/**
	 * Setting a field on a key that already sits in a HashMap or HashSet changes its hash and
	 * strands the entry.
	 */
	public void setFrontDate(String frontDate) {
		this.frontDate = frontDate;
	}

	public String getCounterpartyId() {
		return counterpartyId;
	}

	public void setCounterpartyId(String counterpartyId) {
		this.counterpartyId = counterpartyId;
	}

	@Override
    public boolean equals(final Object other) {
        if ((this == other)) {
            return true;
        }
        if ((other == null)) {
            return false;
        }
        if (!(other instanceof JhfCpDepositStatusEodId)) {
            return false;
        }
        JhfCpDepositStatusEodId castOther = (JhfCpDepositStatusEodId)other;


        // Both fields must match, each either null on both sides or equal by String.equals. For
        // example, a null frontDate against any non-null frontDate gives false.
        return ((this.getFrontDate() == castOther.getFrontDate()) || ((this
                .getFrontDate() != null)
                && (castOther.getFrontDate() != null) && this.getFrontDate()
                        .equals(castOther.getFrontDate())))
                        && ((this.getCounterpartyId() == castOther
                        .getCounterpartyId()) || ((this.getCounterpartyId() != null)
                        && (castOther.getCounterpartyId() != null) && this
                        .getCounterpartyId().equals(
                                castOther.getCounterpartyId())));
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, so a key with both fields null hashes to 37*(37*17) = 23273.
        // Equal keys always hash alike because the same two fields feed both methods.
        int result = 17;


        result = 37 * result
                + ((this.getFrontDate() == null) ? 0 : this.getFrontDate()
                        .hashCode());
        result = 37 * result
                + ((this.getCounterpartyId() == null) ? 0 : this
                        .getCounterpartyId().hashCode());
        return result;
    }
}
