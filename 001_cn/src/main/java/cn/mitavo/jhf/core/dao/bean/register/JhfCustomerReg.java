package cn.mitavo.jhf.core.dao.bean.register;

import java.math.BigDecimal;

import cn.mitavo.jhf.core.dao.bean.main.JhfCustomer;

/**
 * JhfCustomerReg entity: the customer row of the register database, a JhfCustomer with its batch flag.
 */
public class JhfCustomerReg extends JhfCustomer {

	private BigDecimal batchedFlag;

	public JhfCustomerReg() {
	}

	public BigDecimal getBatchedFlag() {
		return this.batchedFlag;
	}

	public void setBatchedFlag(BigDecimal batchedFlag) {
		this.batchedFlag = batchedFlag;
	}
}
