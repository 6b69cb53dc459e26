/*
 * Four-way classification of the nature of a customer's investment funds, as a commons-lang
 * ValuedEnum with values 0 through 3. The private constructor limits the set to the four constants
 * declared here. The static helpers query the registry that those constructor calls fill.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

/**
 * 投資金情報ENUM
 */
public class InvestmentFundsPersonalityEnum extends ValuedEnum {

	private static final long serialVersionUID = -63112352012038157L;
	private static final int L0 = 0;
	private static final int L1 = 1;
	private static final int L2 = 2;
	private static final int L3 = 3;
	
    /**
     * Private, so no other class or subclass can add a fifth member.
     */
    private InvestmentFundsPersonalityEnum(String name, int value) {
        super(name, value);
    }

    /**
     * Values run 0 to 3 in this order: spare funds, funds with a fixed use, borrowed money, living
     * expenses.
     */
    public final static InvestmentFundsPersonalityEnum L0_ENUM = new InvestmentFundsPersonalityEnum("余裕資金", L0);
    public final static InvestmentFundsPersonalityEnum L1_ENUM = new InvestmentFundsPersonalityEnum("使途確定資金", L1);
    public final static InvestmentFundsPersonalityEnum L2_ENUM = new InvestmentFundsPersonalityEnum("借入金", L2);
    public final static InvestmentFundsPersonalityEnum L3_ENUM = new InvestmentFundsPersonalityEnum("生活費", L3);
    
    public static InvestmentFundsPersonalityEnum getEnum(String temp) {
        return (InvestmentFundsPersonalityEnum) getEnum(InvestmentFundsPersonalityEnum.class, temp);
    }

    /**
     * getEnum(2) returns L2_ENUM; 4 or -1 return null.
     */
    public static InvestmentFundsPersonalityEnum getEnum(int temp) {
        return (InvestmentFundsPersonalityEnum) getEnum(InvestmentFundsPersonalityEnum.class, temp);
    }

    public static Map getEnumMap() {
        return getEnumMap(InvestmentFundsPersonalityEnum.class);
    }

    public static List getEnumList() {
        return getEnumList(InvestmentFundsPersonalityEnum.class);
    }

    /**
     * Iterates from L0_ENUM to L3_ENUM in declaration order.
     */
    public static Iterator iterator() {
        return iterator(InvestmentFundsPersonalityEnum.class);
    }
}
