package cn.mitavo.jhf.core.dao.bean.main;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The BEAN class of table JhfJmsDestination.
 * 表JhfJmsDestination对应的BEAN类。
 */
public class JhfJmsDestination implements java.io.Serializable {

	// Fields

	private String jmsDestinationName;
	private String jmsProviderName;
	private BigDecimal activeFlag;
	/**
	 * inputDate and updateDate are stored by reference in the constructors and setters, not
	 * copied.
	 */
	private Date inputDate;
	private Date updateDate;

	// Constructors

	/** default constructor */
	public JhfJmsDestination() {
	}

	/** minimal constructor */
	public JhfJmsDestination(String jmsDestinationName, String jmsProviderName,
			Date inputDate, Date updateDate) {
		// activeFlag is left null here. It is the only field the minimal constructor does not set.
		this.jmsDestinationName = jmsDestinationName;
		this.jmsProviderName = jmsProviderName;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	/** full constructor */
	public JhfJmsDestination(String jmsDestinationName, String jmsProviderName,
			BigDecimal activeFlag, Date inputDate, Date updateDate) {
		// No equals or hashCode is defined, so beans with the same jmsDestinationName are equal
		// only when they are the same object.
		this.jmsDestinationName = jmsDestinationName;
		this.jmsProviderName = jmsProviderName;
		this.activeFlag = activeFlag;
		this.inputDate = inputDate;
		this.updateDate = updateDate;
	}

	// Property accessors
	/**
	 * Get the 作为该应用程序的介面的JMS实体名称を设定 of table
	 * JhfJmsDestination. 获取表JhfJmsDestination的字段：作为该应用程序的介面的JMS实体名称を设定。 的值。
	 * 
	 * @return Get the 作为该应用程序的介面的JMS实体名称を设定 of table
	 *         JhfJmsDestination.
	 */
	public String getJmsDestinationName() {
		return this.jmsDestinationName;
	}

	/**
	 * Set the 作为该应用程序的介面的JMS实体名称を设定 of table JhfJmsDestination.
	 * 设置表JhfJmsDestination的字段：作为该应用程序的介面的JMS实体名称を设定。 的值。
	 * 
	 * @param jmsDestinationName
	 *            Set the 作为该应用程序的介面的JMS实体名称を设定 of table
	 *            JhfJmsDestination.
	 */
	public void setJmsDestinationName(String jmsDestinationName) {
		this.jmsDestinationName = jmsDestinationName;
	}

	/**
	 * Get the 连接的JMS提供者的名称을지정 of table JhfJmsDestination.
	 * 获取表JhfJmsDestination的字段：连接的JMS提供者的名称을지정。 的值。
	 * 
	 * @return Get the 连接的JMS提供者的名称을지정 of table JhfJmsDestination.
	 */
	public String getJmsProviderName() {
		return this.jmsProviderName;
	}

	/**
	 * Set the 连接的JMS提供者的名称을지정 of table JhfJmsDestination.
	 * 设置表JhfJmsDestination的字段：连接的JMS提供者的名称을지정。 的值。
	 * 
	 * @param jmsProviderName
	 *            Set the 连接的JMS提供者的名称을지정 of table
	 *            JhfJmsDestination.
	 */
	public void setJmsProviderName(String jmsProviderName) {
		// Any string, including null or empty, is accepted, and the name is not checked against
		// any provider here.
		this.jmsProviderName = jmsProviderName;
	}

	/**
	 * Get the 有效フラグ指定 of table JhfJmsDestination.
	 * 获取表JhfJmsDestination的字段：有效フラグ指定。 的值。
	 * 
	 * @return Get the 有效フラグ指定 of table JhfJmsDestination.
	 */
	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	/**
	 * Set the 有效フラグ指定 of table JhfJmsDestination.
	 * 设置表JhfJmsDestination的字段：有效フラグ指定。 的值。
	 * 
	 * @param activeFlag
	 *            Set the 有效フラグ指定 of table JhfJmsDestination.
	 */
	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

	/**
	 * Get the 输入日期 of table JhfJmsDestination.
	 * 获取表JhfJmsDestination的字段：输入日期。 的值。
	 * 
	 * @return Get the 输入日期 of table JhfJmsDestination.
	 */
	public Date getInputDate() {
		return this.inputDate;
	}

	/**
	 * Set the 输入日期 of table JhfJmsDestination.
	 * 设置表JhfJmsDestination的字段：输入日期。 的值。
	 * 
	 * @param inputDate
	 *            Set the 输入日期 of table JhfJmsDestination.
	 */
	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}

	/**
	 * Get the 更新日期 of table JhfJmsDestination.
	 * 获取表JhfJmsDestination的字段：更新日期。 的值。
	 * 
	 * @return Get the 更新日期 of table JhfJmsDestination.
	 */
	public Date getUpdateDate() {
		return this.updateDate;
	}

	/**
	 * Set the 更新日期 of table JhfJmsDestination.
	 * 设置表JhfJmsDestination的字段：更新日期。 的值。
	 * 
	 * @param updateDate
	 *            Set the 更新日期 of table JhfJmsDestination.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
