/*
 * Serializable bean whose only state is a JhfHedgerModeId id, exposed through one getter and one
 * setter.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfHedgerMode entity.
 */
public class JhfHedgerMode implements Serializable {

	private JhfHedgerModeId id;

	public JhfHedgerMode() {
	}

	public JhfHedgerModeId getId() {
		return this.id;
	}

	public void setId(JhfHedgerModeId id) {
		this.id = id;
	}

}
