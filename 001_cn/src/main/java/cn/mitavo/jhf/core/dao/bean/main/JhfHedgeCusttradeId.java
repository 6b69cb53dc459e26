/*
 * Serializable two-part key of a string id and a BigDecimal type, used as the id of
 * JhfHedgeCusttradeHistory. Equality and hashing cover both fields, and null matches only null.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfHedgeCusttradeId composite key.
 */
public class JhfHedgeCusttradeId implements Serializable {

	private String id;
	private BigDecimal type;

	public JhfHedgeCusttradeId() {
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public BigDecimal getType() {
		return this.type;
	}

	public void setType(BigDecimal type) {
		this.type = type;
	}

	/**
	 * The type field uses BigDecimal.equals, which also compares scale, so type 1 and type 1.00
	 * make different keys.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfHedgeCusttradeId))
			return false;
		JhfHedgeCusttradeId castOther = (JhfHedgeCusttradeId) other;

		return ((this.getId() == castOther.getId()) || (this.getId() != null
				&& castOther.getId() != null && this.getId().equals(castOther.getId())))
				&& ((this.getType() == castOther.getType()) || (this.getType() != null
				&& castOther.getType() != null && this.getType().equals(castOther.getType())));
	}

	/**
	 * Uses BigDecimal.hashCode, which also depends on scale, so the hash stays consistent with
	 * equals.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getId() == null ? 0 : this.getId().hashCode());
		result = 37 * result + (getType() == null ? 0 : this.getType().hashCode());
		return result;
	}

}
