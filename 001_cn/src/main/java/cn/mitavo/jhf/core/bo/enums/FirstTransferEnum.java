/*
 * Amount brackets in yen as ValuedEnum instances, registered under Japanese range labels running
 * from 100,000 yen up to 50,000,000 yen and above. Codes 0 to 8 are assigned so that the two
 * lowest brackets carry the two highest codes.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public class FirstTransferEnum extends ValuedEnum {
	
	private static final long serialVersionUID = -8949316931564737905L;

	private static final int L1 = 0;
	private static final int L2 = 1;
	private static final int L3 = 2;
	private static final int L4 = 3;
	private static final int L5 = 4;
	private static final int L6 = 5;
	private static final int L7 = 6;
	private static final int L8 = 7;
	private static final int L9 = 8;
	
	
	/**
	 * Private, so the nine constants below are the only brackets.
	 */
	private FirstTransferEnum(String name, int value) { super(name, value); }

    /**
     * Created lowest bracket first, so getEnumList returns the brackets in ascending amount with
     * codes 7, 8, 0, 1 through 6; sorting by code, which ValuedEnum comparison uses, would move
     * these two brackets to the end.
     */
    public static final FirstTransferEnum L8_ENUM = new FirstTransferEnum("10万円～15万円未満",L8);
    public static final FirstTransferEnum L9_ENUM = new FirstTransferEnum("15万円～50万円未満",L9);
    public static final FirstTransferEnum L1_ENUM = new FirstTransferEnum("50万円～100万円未満",L1);
    public static final FirstTransferEnum L2_ENUM = new FirstTransferEnum("100万円～250万円未満",L2);
    public static final FirstTransferEnum L3_ENUM = new FirstTransferEnum("250万円～500万円未満",L3);
    public static final FirstTransferEnum L4_ENUM = new FirstTransferEnum("500万円～1000万円未満",L4);
    public static final FirstTransferEnum L5_ENUM = new FirstTransferEnum("1000万円～2500万円未満",L5);
    public static final FirstTransferEnum L6_ENUM = new FirstTransferEnum("2500万円～5000万円未満",L6);
    public static final FirstTransferEnum L7_ENUM = new FirstTransferEnum("5000万円以上",L7);
    

    
    public static FirstTransferEnum getEnum(String temp) {
    	return (FirstTransferEnum) getEnum(FirstTransferEnum.class, temp);
    }
	
	/**
	 * Code 7 returns the 100,000 to 150,000 yen bracket and 0 the 500,000 to 1,000,000 yen
	 * bracket; codes outside 0 to 8 return null.
	 */
	public static FirstTransferEnum getEnum(int temp) {
		return (FirstTransferEnum) getEnum(FirstTransferEnum.class, temp);
	}

	public static Map getEnumMap() {
	    return getEnumMap(FirstTransferEnum.class);
	}

	public static List getEnumList() {
	    return getEnumList(FirstTransferEnum.class);
	}

	public static Iterator iterator() {
	    return iterator(FirstTransferEnum.class);
	}
	
	
}
