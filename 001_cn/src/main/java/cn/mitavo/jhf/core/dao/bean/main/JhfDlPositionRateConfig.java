/*
 * Serializable class with no fields; instances carry no state at all.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfDlPositionRateConfig entity.
 */
public class JhfDlPositionRateConfig implements Serializable {

	public JhfDlPositionRateConfig() {
	}

}
