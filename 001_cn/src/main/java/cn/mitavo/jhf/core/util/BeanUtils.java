package cn.mitavo.jhf.core.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;

/**
 * Bean helpers.
 */
public class BeanUtils {

	/** Sets every null BigDecimal field of the bean (and of its superclasses) to zero. */
	public static void filteNullBigDecimalToZero(Object bean) {
		for (Class c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getType() != BigDecimal.class || Modifier.isStatic(f.getModifiers())) {
					continue;
				}
				try {
					f.setAccessible(true);
					if (f.get(bean) == null) {
						f.set(bean, BigDecimal.ZERO);
					}
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
