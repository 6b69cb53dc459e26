package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;

/**
 * Out-parameter of the paged reads: the reader sets the total row count here.
 */
public class MaxCount implements Serializable {

	private static final long serialVersionUID = 1L;

	private int count;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
