package cn.mitavo.jhf.core.util;

import java.io.Serializable;

import org.apache.commons.lang.SerializationUtils;

/**
 * Deep copy of a Serializable bean.
 */
public class BeanCopy {

	public static Object copy(Object bean) {
		return bean == null ? null : SerializationUtils.clone((Serializable) bean);
	}
}
