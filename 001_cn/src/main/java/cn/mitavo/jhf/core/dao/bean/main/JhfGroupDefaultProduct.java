/*
 * Plain serializable bean that pairs a JhfGroupDefaultProductId key, made of a group id and a
 * currency pair, with a product id string. Each accessor just reads or writes one field.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfGroupDefaultProduct entity.
 */
public class JhfGroupDefaultProduct implements Serializable {

	private JhfGroupDefaultProductId id;
	private String productId;

	public JhfGroupDefaultProduct() {
	}

	public JhfGroupDefaultProductId getId() {
		return this.id;
	}

	public void setId(JhfGroupDefaultProductId id) {
		this.id = id;
	}

	public String getProductId() {
		return this.productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

}
