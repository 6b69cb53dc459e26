package cn.mitavo.jhf.core.dao.util;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Key of SimpleTreeCache: the called method and its arguments, equal when the method is the same
 * and the arguments are equal element by element.
 */
class FXCacheKey {

	private Method method;

	private Object[] args;

	FXCacheKey(Method method, Object[] args) {
		this.method = method;
		this.args = args;
	}

	public Method getMethod() {
		return method;
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof FXCacheKey))
			return false;
		FXCacheKey castOther = (FXCacheKey) other;
		return method.equals(castOther.method) && Arrays.equals(args, castOther.args);
	}

	public int hashCode() {
		return 37 * method.hashCode() + Arrays.hashCode(args);
	}

	public String toString() {
		return method.getName() + Arrays.toString(args);
	}
}
