/*
 * Carries only a long sequence number, which is 0 until setSeqNo is called.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfCustomerInfoChangeLog entity.
 */
public class JhfCustomerInfoChangeLog implements Serializable {

	private long seqNo;

	public JhfCustomerInfoChangeLog() {
	}

	public long getSeqNo() {
		return this.seqNo;
	}

	public void setSeqNo(long seqNo) {
		this.seqNo = seqNo;
	}

}
