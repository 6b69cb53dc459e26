package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;

/**
 * Common base of the serializable info beans.
 */
public class BaseBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
