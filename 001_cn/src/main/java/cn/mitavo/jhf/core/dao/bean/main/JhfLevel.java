/*
 * Serializable bean keyed by a plain string leverageLevelId rather than a composite key class. Its
 * three other fields are read and written by plain accessor pairs with no checks.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfLevel entity.
 */
public class JhfLevel implements Serializable {

	private String leverageLevelId;
	/**
	 * Kept as a String, so comparing levels compares text, where "10" sorts before "9".
	 */
	private String level;
	private String levelName;
	private BigDecimal activeFlag;

	public JhfLevel() {
	}

	public String getLeverageLevelId() {
		return this.leverageLevelId;
	}

	public void setLeverageLevelId(String leverageLevelId) {
		this.leverageLevelId = leverageLevelId;
	}

	public String getLevel() {
		return this.level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getLevelName() {
		return this.levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

}
