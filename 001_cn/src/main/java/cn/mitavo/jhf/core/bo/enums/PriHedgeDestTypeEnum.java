/*
 * Chooses between two hedge destination modes, AUTO with code 1 and DEALERCODE with code 2. Each
 * is a shared ValuedEnum instance registered by name and found again by code or name.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class PriHedgeDestTypeEnum extends ValuedEnum {
    private static final long serialVersionUID = 6342090277757316979L;

    /**
     * 对冲方式:AUTO.
     */
    private static final int AUTO = 1;
    /**
     * 对冲方式：DEALERCODE
     */
    private static final int DEALERCODE = 2;
    
    public static final PriHedgeDestTypeEnum HEDGE_AUTO_ENUM = new PriHedgeDestTypeEnum("AUTO", AUTO);
    public static final PriHedgeDestTypeEnum HEDGE_DEALERCODE_ENUM = new PriHedgeDestTypeEnum("DEALERCODE", DEALERCODE);
    
    /**
     * Protected rather than private, so subclasses can call it; the two constants above are built
     * through it when the class initializes, which registers each one under its name.
     */
    protected PriHedgeDestTypeEnum(String name, int value) {
        super(name, value);
    }
    
    public static PriHedgeDestTypeEnum getEnum(String type) {
        return (PriHedgeDestTypeEnum) getEnum(PriHedgeDestTypeEnum.class, type);
    }
    
    public static PriHedgeDestTypeEnum getEnum(int type) {
        return (PriHedgeDestTypeEnum) getEnum(PriHedgeDestTypeEnum.class, type);
    }

    public static Map getEnumMap() {
    	return getEnumMap(PriHedgeDestTypeEnum.class);
    }
    
    public static List getEnumList() {
    	return getEnumList(PriHedgeDestTypeEnum.class);
    }
    
    public static Iterator iterator() {
    	return iterator(PriHedgeDestTypeEnum.class);
    }
}
