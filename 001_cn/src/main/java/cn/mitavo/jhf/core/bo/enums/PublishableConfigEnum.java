/*
 * Models a two-valued publish setting with codes 0 and 1, registered through ValuedEnum; the
 * static helpers translate between those codes, their names and the constants.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class PublishableConfigEnum extends ValuedEnum {

	private static final long serialVersionUID = 750498504795809178L;

	private static final int NOT_PUBLISH = 0;

	private static final int PUBLISH = 1;

	/**
	 * The registered names are "NOT_PUBLISH" and "PUBLISH", so getEnum(String) matches those
	 * strings and not the field names CAN_TRADE_ENUM or NON_TRADE_ENUM.
	 */
	public static final PublishableConfigEnum CAN_TRADE_ENUM = new PublishableConfigEnum(
			"NOT_PUBLISH", NOT_PUBLISH);

	public static final PublishableConfigEnum NON_TRADE_ENUM = new PublishableConfigEnum(
			"PUBLISH", PUBLISH);

	private PublishableConfigEnum(String name, int value) {
		super(name, value);
	}

	public static PublishableConfigEnum getEnum(String name) {
		return (PublishableConfigEnum) getEnum(PublishableConfigEnum.class,
				name);
	}

	/**
	 * Any code other than 0 or 1 yields null rather than an exception.
	 */
	public static PublishableConfigEnum getEnum(int value) {
		return (PublishableConfigEnum) getEnum(PublishableConfigEnum.class,
				value);
	}

	public static Map getEnumMap() {
		return getEnumMap(PublishableConfigEnum.class);
	}

	public static List getEnumList() {
		return getEnumList(PublishableConfigEnum.class);
	}

	public static Iterator iterator() {
		return iterator(PublishableConfigEnum.class);
	}
}
