/*
 * Serializable bean keyed by a JhfCustBankAccountId that holds institution and branch codes and
 * names, an account classification, a numeric account number and an active flag. It has no equals
 * override, so beans compare by identity, and each setter stores its value unchecked.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * JhfCustBankAccount entity.
 */
public class JhfCustBankAccount implements Serializable {

	/**
	 * The key class is not shown here, so its equality rules cannot be assumed from this bean.
	 */
	private JhfCustBankAccountId id;
	/**
	 * The institution and branch codes and names are strings and are never cross-checked against
	 * each other; changing a code leaves its name untouched.
	 */
	private String financialInstitutionCode;
	private String financialInstitutionName;
	private String branchCode;
	private String branchName;
	private String accountClassification;
	/**
	 * The account number is a BigDecimal while the codes are strings, so the codes compare as text
	 * and the number follows BigDecimal rules, where scale counts under equals.
	 */
	private BigDecimal accountNumber;
	/**
	 * The flag is stored as any BigDecimal, including null; no allowed values are enforced here.
	 */
	private BigDecimal activeFlag;

	public JhfCustBankAccount() {
	}

	public JhfCustBankAccountId getId() {
		return this.id;
	}

	public void setId(JhfCustBankAccountId id) {
		this.id = id;
	}

	public String getFinancialInstitutionCode() {
		return this.financialInstitutionCode;
	}

	public void setFinancialInstitutionCode(String financialInstitutionCode) {
		this.financialInstitutionCode = financialInstitutionCode;
	}

	public String getFinancialInstitutionName() {
		return this.financialInstitutionName;
	}

	public void setFinancialInstitutionName(String financialInstitutionName) {
		this.financialInstitutionName = financialInstitutionName;
	}

	public String getBranchCode() {
		return this.branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public String getBranchName() {
		return this.branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public String getAccountClassification() {
		return this.accountClassification;
	}

	public void setAccountClassification(String accountClassification) {
		this.accountClassification = accountClassification;
	}

	public BigDecimal getAccountNumber() {
		return this.accountNumber;
	}

	public void setAccountNumber(BigDecimal accountNumber) {
		this.accountNumber = accountNumber;
	}

	public BigDecimal getActiveFlag() {
		return this.activeFlag;
	}

	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}

}
