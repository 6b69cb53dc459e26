/*
 * Correction status of an execution with two ValuedEnum instances, NORMAL coded 0 and DELETE coded
 * 3; codes 1 and 2 have no instance.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class ExecutionCorrectStatusEnum extends ValuedEnum {

	private static final long serialVersionUID = 2023913698263259555L;

	private static final int NORMAL = 0;
	private static final int DELETE = 3;

	public static final ExecutionCorrectStatusEnum EXEC_NORMAL_ENUM = new ExecutionCorrectStatusEnum("NORMAL", NORMAL);
	public static final ExecutionCorrectStatusEnum EXEC_DELETE_ENUM = new ExecutionCorrectStatusEnum("DELETE", DELETE);

	/**
	 * Private, which keeps the set closed at these two registered instances.
	 */
	private ExecutionCorrectStatusEnum(java.lang.String name, int value) {
		super(name, value);
	}

	public static ExecutionCorrectStatusEnum getEnum(String type) {
		return (ExecutionCorrectStatusEnum) getEnum(ExecutionCorrectStatusEnum.class, type);
	}

	/**
	 * Lookup by code: 3 returns EXEC_DELETE_ENUM, while 1 or 2 return null because no instance
	 * carries them.
	 */
	public static ExecutionCorrectStatusEnum getEnum(int type) {
		return (ExecutionCorrectStatusEnum) getEnum(ExecutionCorrectStatusEnum.class, type);
	}

	/**
	 * Map from registered name ("NORMAL", "DELETE") to instance, as built by ValuedEnum.
	 */
	public static Map getEnumMap() {
		return getEnumMap(ExecutionCorrectStatusEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(ExecutionCorrectStatusEnum.class);
	}

	public static Iterator iterator() {
		return iterator(ExecutionCorrectStatusEnum.class);
	}
}
