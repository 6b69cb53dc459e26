/*
 * Carries only a customer id string, null until set, in a serializable bean with one getter and
 * one setter.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfCustomerLock entity.
 */
public class JhfCustomerLock implements Serializable {

	private String customerId;

	public JhfCustomerLock() {
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

}
