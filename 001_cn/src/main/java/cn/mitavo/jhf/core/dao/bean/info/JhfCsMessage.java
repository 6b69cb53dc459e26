/*
 * Holds a message row with a String id, a parentId, a task status and an active flag, each a plain
 * field behind a getter and setter.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfCsMessage entity.
 */
public class JhfCsMessage implements Serializable {

	private String id;
	/**
	 * Starts null from the empty constructor and stays so until setParentId runs.
	 */
	private String parentId;
	private BigDecimal taskStatus;
	private BigDecimal activeFlag;

	public JhfCsMessage() {
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentId() {
		return this.parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public BigDecimal getTaskStatus() {
		return this.taskStatus;
	}

	public void setTaskStatus(BigDecimal taskStatus) {
		this.taskStatus = taskStatus;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

}
