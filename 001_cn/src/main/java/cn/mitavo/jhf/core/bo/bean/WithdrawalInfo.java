/*
 * Extends CreditInfo with a withdrawal's id, amount, expected date, revision number and confirming
 * password. The constructor fixes the credit type to the withdrawal value before any setter runs.
 */
package cn.mitavo.jhf.core.bo.bean;

import cn.mitavo.jhf.core.bo.enums.CreditTypeEnum;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A credit record for a withdrawal, with the password the customer confirms it with.
 */
public class WithdrawalInfo extends CreditInfo {

	/**
	 * Every new instance is a withdrawal; TreasureService sets the status as it books it.
	 */
	public WithdrawalInfo() {
		// The parent constructor runs first, so the credit type set on the next line is the one
		// that stands. A later setCreditType call can still replace it.
		super();
		this.setCreditType(CreditTypeEnum.CREDIT_WITHDRAW_ENUM.getValue());
	}

	private static final long serialVersionUID = 1L;

	private String password;
	private String withdrawalId;
	private BigDecimal withdrawalAmount;
	private Date withdrawalExpectDate;
	/**
	 * revisionNumber and the other BigDecimal and Date fields read null until set.
	 */
	private BigDecimal revisionNumber;

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getWithdrawalId() {
		return withdrawalId;
	}

	public void setWithdrawalId(String withdrawalId) {
		this.withdrawalId = withdrawalId;
	}

	public BigDecimal getWithdrawalAmount() {
		return withdrawalAmount;
	}

	public void setWithdrawalAmount(BigDecimal withdrawalAmount) {
		this.withdrawalAmount = withdrawalAmount;
	}

	public Date getWithdrawalExpectDate() {
		return withdrawalExpectDate;
	}

	public void setWithdrawalExpectDate(Date withdrawalExpectDate) {
		this.withdrawalExpectDate = withdrawalExpectDate;
	}

	public BigDecimal getRevisionNumber() {
		return revisionNumber;
	}

	public void setRevisionNumber(BigDecimal revisionNumber) {
		this.revisionNumber = revisionNumber;
	}
}
