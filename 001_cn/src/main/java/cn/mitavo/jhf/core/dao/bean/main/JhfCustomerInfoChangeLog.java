package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;

/**
 * JhfCustomerInfoChangeLog entity.
 */
public class JhfCustomerInfoChangeLog implements Serializable {

	public JhfCustomerInfoChangeLog() {
	}

}
