/*
 * Carries the bank, transfer and signature details of a deposit on top of the inherited CreditInfo
 * data. The constructor stamps the credit type and starting status from two enums, and the rest is
 * set through plain accessors.
 */
package cn.mitavo.jhf.core.bo.bean;

import cn.mitavo.jhf.core.bo.enums.CreditTypeEnum;
import cn.mitavo.jhf.core.bo.enums.DepositStatusEnum;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class DepositInfo extends CreditInfo {

	private static final long serialVersionUID = -5091573734120532301L;

	/**
	 * Runs super() first and then overwrites the credit type and status through inherited setters,
	 * so a caller who needs other values must set them after construction.
	 */
	public DepositInfo(){
		super();
		this.setCreditType(CreditTypeEnum.CREDIT_DEPOSIT_ENUM.getValue());
		this.setStatus(DepositStatusEnum.DEPOSIT_RESERVE_ENUM.getValue());
	}
	
	private String bankCode;
	private String bankNameKana;
	private String transferDay;
	private Timestamp transferDatetime;
	/**
	 * A BigDecimal rather than a String, so it stays null until set, and no format is checked
	 * here.
	 */
	private BigDecimal referenceNo;
	private String errorCode;

	/**
	 * Field initializers run right after super() and before the rest of the constructor body, so
	 * every new instance holds 1 here even though the field is declared below the constructor.
	 */
	private int bankAccountType = 1;

	private String bankBranchCode;

	private String bankBranchNameKana;

	private String depositBankAccountNo;

	private String registeredName;

	private String signature;

	/**
	 * A primitive long, so it reads 0 rather than null when never set, unlike the String name
	 * field that follows.
	 */
	private long transferPersonCd;

	private String transferPersonName;

	public int getBankAccountType() {
		return bankAccountType;
	}

	public String getBankBranchCode() {
		return bankBranchCode;
	}

	public void setBankBranchCode(String bankBranchCode) {
		this.bankBranchCode = bankBranchCode;
	}

	public String getBankBranchNameKana() {
		return bankBranchNameKana;
	}

	public void setBankBranchNameKana(String bankBranchNameKana) {
		this.bankBranchNameKana = bankBranchNameKana;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBankNameKana() {
		return bankNameKana;
	}

	public void setBankNameKana(String bankNameKana) {
		this.bankNameKana = bankNameKana;
	}

	public String getDepositBankAccountNo() {
		return depositBankAccountNo;
	}

	public void setDepositBankAccountNo(String depositBankAccountNo) {
		this.depositBankAccountNo = depositBankAccountNo;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public BigDecimal getReferenceNo() {
		return referenceNo;
	}

	public void setReferenceNo(BigDecimal referenceNo) {
		this.referenceNo = referenceNo;
	}

	public String getRegisteredName() {
		return registeredName;
	}

	public void setRegisteredName(String registeredName) {
		this.registeredName = registeredName;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public Timestamp getTransferDatetime() {
		return transferDatetime;
	}

	public void setTransferDatetime(Timestamp transferDatetime) {
		this.transferDatetime = transferDatetime;
	}

	public String getTransferDay() {
		return transferDay;
	}

	public void setTransferDay(String transferDay) {
		this.transferDay = transferDay;
	}

	public long getTransferPersonCd() {
		return transferPersonCd;
	}

	public void setTransferPersonCd(long transferPersonCd) {
		this.transferPersonCd = transferPersonCd;
	}

	public String getTransferPersonName() {
		return transferPersonName;
	}

	public void setTransferPersonName(String transferPersonName) {
		this.transferPersonName = transferPersonName;
	}

	/**
	 * The setter comes after all other accessors but pairs with getBankAccountType near the top of
	 * the class, and it replaces the default of 1 with any int and no range check.
	 */
	public void setBankAccountType(int bankAccountType) {
		this.bankAccountType = bankAccountType;
	}
	
}
