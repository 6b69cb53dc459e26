/*
 * Tags where a position change came from, using two shared ValuedEnum instances: EXECUTION with
 * code 1 and CP_EXECUTION with code 2. The static helpers turn a stored code or name back into the
 * shared instance, or list both.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 持仓信息来源标志
 * 
 *
 */
public class PositionSourceFlagEnum extends ValuedEnum {
	private static final long serialVersionUID = 7086837427952357779L;
	
	/*
	 * 成交导致持仓变化
	 */
	private static final int EXECUTION = 1;
	/*
	 * 自动对冲成交导致持仓变化
	 */
	private static final int CP_EXECUTION = 2;
	
	public static final PositionSourceFlagEnum EXECUTION_ENUM = new PositionSourceFlagEnum("EXECUTION", EXECUTION);
	public static final PositionSourceFlagEnum CP_EXECUTION_ENUM = new PositionSourceFlagEnum("CP_EXECUTION", CP_EXECUTION);
	
	 private PositionSourceFlagEnum(String name, int value) {
	        super(name, value);
	    }

	    /**
	     * Matches the exact registered name, so getEnum("CP_EXECUTION") returns CP_EXECUTION_ENUM
	     * and an unknown name returns null; the int overload below does the same for codes.
	     */
	    public static PositionSourceFlagEnum getEnum(String bool) {
	        return (PositionSourceFlagEnum) getEnum(PositionSourceFlagEnum.class, bool);
	    }

	    public static PositionSourceFlagEnum getEnum(int bool) {
	        return (PositionSourceFlagEnum) getEnum(PositionSourceFlagEnum.class, bool);
	    }

	    public static Map getEnumMap() {
	        return getEnumMap(PositionSourceFlagEnum.class);
	    }

	    public static List getEnumList() {
	        return getEnumList(PositionSourceFlagEnum.class);
	    }

	    public static Iterator iterator() {
	        return iterator(PositionSourceFlagEnum.class);
	    }
}
