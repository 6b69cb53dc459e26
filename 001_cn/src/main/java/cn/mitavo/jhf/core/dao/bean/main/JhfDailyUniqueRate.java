/*
 * Carries one String id, null until set, in a serializable bean with a single getter and setter.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfDailyUniqueRate entity.
 */
public class JhfDailyUniqueRate implements Serializable {

	private String id;

	public JhfDailyUniqueRate() {
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

}
