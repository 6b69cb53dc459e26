package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Bean whose fields are public and also have getters and setters, so they can be changed either
 * way. No value is checked on either path.
 */
public class ManualDynSpreadInfo implements SimpleMessage {

	private static final long serialVersionUID = 4246302166493531075L;

	/**
	 * The int fields default to 0 and the boolean to false. The BigDecimal and String fields stay
	 * null until set.
	 */
	public int changeObjectType;

	public BigDecimal changeObjectPips;

	public String changeObjectCurrencypair;

	/**
	 * Held as a BigDecimal, not a date type, and no unit is applied in this class.
	 */
	public BigDecimal changeObjectTime;

	public int changeObjectPushtype;

	public boolean changeObjectInitial;

	/**
	 * @return the changeObjectCurrencypair
	 */
	public String getChangeObjectCurrencypair() {
		return changeObjectCurrencypair;
	}

	/**
	 * @param changeObjectCurrencypair
	 *            the changeObjectCurrencypair to set
	 */
	public void setChangeObjectCurrencypair(String changeObjectCurrencypair) {
		this.changeObjectCurrencypair = changeObjectCurrencypair;
	}

	/**
	 * @return the changeObjectInitial
	 */
	public boolean isChangeObjectInitial() {
		return changeObjectInitial;
	}

	/**
	 * @param changeObjectInitial
	 *            the changeObjectInitial to set
	 */
	public void setChangeObjectInitial(boolean changeObjectInitial) {
		this.changeObjectInitial = changeObjectInitial;
	}

	/**
	 * @return the changeObjectPips
	 */
	public BigDecimal getChangeObjectPips() {
		return changeObjectPips;
	}

	/**
	 * @param changeObjectPips
	 *            the changeObjectPips to set
	 */
	public void setChangeObjectPips(BigDecimal changeObjectPips) {
		this.changeObjectPips = changeObjectPips;
	}

	/**
	 * @return the changeObjectPushtype
	 */
	public int getChangeObjectPushtype() {
		return changeObjectPushtype;
	}

	/**
	 * @param changeObjectPushtype
	 *            the changeObjectPushtype to set
	 */
	public void setChangeObjectPushtype(int changeObjectPushtype) {
		this.changeObjectPushtype = changeObjectPushtype;
	}

	/**
	 * @return the changeObjectTime
	 */
	public BigDecimal getChangeObjectTime() {
		return changeObjectTime;
	}

	/**
	 * @param changeObjectTime
	 *            the changeObjectTime to set
	 */
	public void setChangeObjectTime(BigDecimal changeObjectTime) {
		this.changeObjectTime = changeObjectTime;
	}

	/**
	 * @return the changeObjectType
	 */
	public int getChangeObjectType() {
		return changeObjectType;
	}

	/**
	 * @param changeObjectType
	 *            the changeObjectType to set
	 */
	public void setChangeObjectType(int changeObjectType) {
		this.changeObjectType = changeObjectType;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The ToStringBuilder default style puts the class name and identity hash code first. It
		// lists fields in the order appended here, not declaration order, and prints null values
		// as "<null>".
		return (new ToStringBuilder(this))
			.append("changeObjectInitial",
				changeObjectInitial)
			.append("changeObjectTime", changeObjectTime)
			.append("changeObjectCurrencypair",
				changeObjectCurrencypair)
			.append("changeObjectPips", changeObjectPips)
			.append("changeObjectPushtype",
				changeObjectPushtype)
			.append("changeObjectType", changeObjectType)
			.toString();
	}

}
