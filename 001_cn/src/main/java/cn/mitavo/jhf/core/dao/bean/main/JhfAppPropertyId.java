/*
 * Composite key of two strings, a type and a key, compared by value so it can serve in hashed
 * collections. The no-argument constructor leaves both fields null, and the other constructor sets
 * both at once.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfAppPropertyId composite key.
 */
public class JhfAppPropertyId implements Serializable {

	private String propType;
	private String propertyKey;

	public JhfAppPropertyId() {
	}

	public JhfAppPropertyId(String propType, String propertyKey) {
		this.propType = propType;
		this.propertyKey = propertyKey;
	}

	public String getPropType() {
		return this.propType;
	}

	public void setPropType(String propType) {
		this.propType = propType;
	}

	public String getPropertyKey() {
		return this.propertyKey;
	}

	public void setPropertyKey(String propertyKey) {
		this.propertyKey = propertyKey;
	}

	/**
	 * A field matches when it is null on both sides or equal by String.equals, so two empty keys
	 * are equal. Because both fields are mutable and feed the hash, a stored key must not be
	 * changed.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfAppPropertyId))
			return false;
		JhfAppPropertyId castOther = (JhfAppPropertyId) other;

		return ((this.getPropType() == castOther.getPropType()) || (this.getPropType() != null
				&& castOther.getPropType() != null && this.getPropType().equals(castOther.getPropType())))
				&& ((this.getPropertyKey() == castOther.getPropertyKey()) || (this.getPropertyKey() != null
				&& castOther.getPropertyKey() != null && this.getPropertyKey().equals(castOther.getPropertyKey())));
	}

	/**
	 * With both fields null this returns 17*37*37 = 23273; a set field adds its String hash at
	 * that step.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getPropType() == null ? 0 : this.getPropType().hashCode());
		result = 37 * result + (getPropertyKey() == null ? 0 : this.getPropertyKey().hashCode());
		return result;
	}

}
