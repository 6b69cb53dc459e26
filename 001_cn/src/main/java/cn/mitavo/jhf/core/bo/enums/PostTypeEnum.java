/*
 * Names three post types, NONE, HOME and POSTAL with codes 1 to 3, as shared ValuedEnum instances
 * that can be found by code or by name.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class PostTypeEnum extends ValuedEnum {
	
	private static final long serialVersionUID = -7434582428417859284L;

	/**
	 * Codes start at 1, so 0 is not a post type: getEnum(0) returns null, while getEnum(1) returns
	 * POSTTYPE_NONE_ENUM.
	 */
	private static final int NONE	 = 1;
	
	private static final int HOME	 = 2;
	
	private static final int POSTAL	 = 3;
	
	public static final PostTypeEnum POSTTYPE_NONE_ENUM = new PostTypeEnum("NONE", NONE);
	
	public static final PostTypeEnum POSTTYPE_HOME_ENUM = new PostTypeEnum("HOME", HOME);
	
	public static final PostTypeEnum POSTTYPE_POSTAL_ENUM = new PostTypeEnum("POSTAL", POSTAL);
	
	
	private PostTypeEnum(String name, int value) {
		super(name, value);
	}
	
	public static PostTypeEnum getEnum(String side) {
		return (PostTypeEnum) getEnum(PostTypeEnum.class, side);
	}
	
	public static PostTypeEnum getEnum(int side) {
		return (PostTypeEnum) getEnum(PostTypeEnum.class, side);
	}
	
	/**
	 * The map is keyed by the names NONE, HOME and POSTAL.
	 */
	public static Map getEnumMap() {
		return getEnumMap(PostTypeEnum.class);
	}
	
	public static List getEnumList() {
		return getEnumList(PostTypeEnum.class);
	}
	
	public static Iterator iterator() {
		return iterator(PostTypeEnum.class);
	}
}
