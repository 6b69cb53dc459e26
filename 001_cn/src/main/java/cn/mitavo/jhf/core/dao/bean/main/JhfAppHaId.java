/*
 * Composite key of a process name, an address string and a BigDecimal port, compared by value;
 * equals and hashCode read the same three fields, so keys that are equal always hash alike and can
 * be used in hashed sets and maps.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfAppHaId composite key.
 */
public class JhfAppHaId implements Serializable {

	private String procName;
	private String ipAddr;
	private BigDecimal port;

	public JhfAppHaId() {
	}

	public JhfAppHaId(String procName, String ipAddr, BigDecimal port) {
		this.procName = procName;
		this.ipAddr = ipAddr;
		this.port = port;
	}

	public String getProcName() {
		return this.procName;
	}

	public void setProcName(String procName) {
		this.procName = procName;
	}

	public String getIpAddr() {
		return this.ipAddr;
	}

	public void setIpAddr(String ipAddr) {
		this.ipAddr = ipAddr;
	}

	public BigDecimal getPort() {
		return this.port;
	}

	public void setPort(BigDecimal port) {
		this.port = port;
	}

	/**
	 * Each field matches when it is null on both sides or equal by equals; a null on only one side
	 * fails the match. The fields are mutable, so a key must not change while it is stored in a
	 * hashed collection.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JhfAppHaId))
			return false;
		JhfAppHaId castOther = (JhfAppHaId) other;

		// The port goes through BigDecimal.equals, which also compares scale, so ports 8080 and
		// 8080.0 make different keys.
		return ((this.getProcName() == castOther.getProcName()) || (this.getProcName() != null
				&& castOther.getProcName() != null && this.getProcName().equals(castOther.getProcName())))
				&& ((this.getIpAddr() == castOther.getIpAddr()) || (this.getIpAddr() != null
				&& castOther.getIpAddr() != null && this.getIpAddr().equals(castOther.getIpAddr())))
				&& ((this.getPort() == castOther.getPort()) || (this.getPort() != null
				&& castOther.getPort() != null && this.getPort().equals(castOther.getPort())));
	}

	/**
	 * Folds each field into 17 as 37 times the running result plus the field hash, with null
	 * giving 0; all three null yields 861101, and int overflow just wraps.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getProcName() == null ? 0 : this.getProcName().hashCode());
		result = 37 * result + (getIpAddr() == null ? 0 : this.getIpAddr().hashCode());
		result = 37 * result + (getPort() == null ? 0 : this.getPort().hashCode());
		return result;
	}

}
