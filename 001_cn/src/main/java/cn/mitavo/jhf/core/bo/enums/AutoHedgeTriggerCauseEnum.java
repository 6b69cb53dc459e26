/*
 * Defines the reasons an automatic hedge can be triggered as named integer codes, using the
 * commons-lang ValuedEnum registry. Each public constant registers its name and value when the
 * class loads. The static methods then look up an instance by name or by integer value, or return
 * all instances as a list, map or iterator. A lookup that matches nothing returns null rather than
 * throwing, so callers must handle an unknown stored code.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.enums.ValuedEnum;

public final class AutoHedgeTriggerCauseEnum extends ValuedEnum {

    private static final long serialVersionUID = -8729616150619924611L;
    /**
     * The codes are not contiguous: loss and profit thresholds use 20/21 and 30/31, deviations use
     * 6/61 and 7/71, and the top codes run from 96 to 99, so getEnum(int) returns null for gaps
     * such as 2, 3 or 8.
     */
    private static final int StopTimeBeforeEodSwitch = 0;
    private static final int TimeOverSwitch = 1;
    private static final int LossOverSwitch1 = 20;
    private static final int LossOverSwitch2 = 21;
    private static final int ProfitOverSwitch1 = 30;
    private static final int ProfitOverSwitch2 = 31;
    private static final int LongOverSwitch = 4;
    private static final int ShortOverSwitch = 5;
    private static final int ProfitAskDeviationSwitch = 6;
    private static final int LossAskDeviationSwitch = 61;
    private static final int ProfitBidDeviationSwitch = 7;
    private static final int LossBidDeviationSwitch = 71;
    private static final int TraderFire1LotSwitch = 96;
    private static final int BothSideNoAmount = 97;
    private static final int noCp = 98;
    private static final int NONE = 99;
    
    /**
     * The order of these declarations, not the order of the values, fixes the order of getEnumList
     * and iterator. LossOverSwitch1 (20) comes first and TraderFire1LotSwitch (96) last, while
     * comparing instances ranks them by value, so StopTimeBeforeEodSwitch (0) sorts lowest.
     */
    public static final AutoHedgeTriggerCauseEnum LossOverSwitch1_ENUM = new AutoHedgeTriggerCauseEnum("LossOverSwitch1", LossOverSwitch1);
    public static final AutoHedgeTriggerCauseEnum LossOverSwitch2_ENUM = new AutoHedgeTriggerCauseEnum("LossOverSwitch2", LossOverSwitch2);
    public static final AutoHedgeTriggerCauseEnum ProfitOverSwitch1_ENUM = new AutoHedgeTriggerCauseEnum("ProfitOverSwitch1", ProfitOverSwitch1);
    public static final AutoHedgeTriggerCauseEnum ProfitOverSwitch2_ENUM = new AutoHedgeTriggerCauseEnum("ProfitOverSwitch2", ProfitOverSwitch2);
    public static final AutoHedgeTriggerCauseEnum StopTimeBeforeEodSwitch_ENUM = new AutoHedgeTriggerCauseEnum("StopTimeBeforeEodSwitch", StopTimeBeforeEodSwitch);
    public static final AutoHedgeTriggerCauseEnum TimeOverSwitch_ENUM = new AutoHedgeTriggerCauseEnum("TimeOverSwitch", TimeOverSwitch);
    public static final AutoHedgeTriggerCauseEnum LongOverSwitch_ENUM = new AutoHedgeTriggerCauseEnum("LongOverSwitch", LongOverSwitch);
    public static final AutoHedgeTriggerCauseEnum ShortOverSwitch_ENUM = new AutoHedgeTriggerCauseEnum("ShortOverSwitch", ShortOverSwitch);
    public static final AutoHedgeTriggerCauseEnum ProfitAskDeviationSwitch_ENUM = new AutoHedgeTriggerCauseEnum("ProfitAskDeviationSwitch", ProfitAskDeviationSwitch);
    public static final AutoHedgeTriggerCauseEnum LossAskDeviationSwitch_ENUM = new AutoHedgeTriggerCauseEnum("LossAskDeviationSwitch", LossAskDeviationSwitch);
    public static final AutoHedgeTriggerCauseEnum ProfitBidDeviationSwitch_ENUM = new AutoHedgeTriggerCauseEnum("ProfitBidDeviationSwitch", ProfitBidDeviationSwitch);
    public static final AutoHedgeTriggerCauseEnum LossBidDeviationSwitch_ENUM = new AutoHedgeTriggerCauseEnum("LossBidDeviationSwitch", LossBidDeviationSwitch);
    public static final AutoHedgeTriggerCauseEnum BothSideNoAmount_ENUM = new AutoHedgeTriggerCauseEnum("BothSideNoAmount", BothSideNoAmount);
    public static final AutoHedgeTriggerCauseEnum noCp_ENUM = new AutoHedgeTriggerCauseEnum("noCp", noCp);
    public static final AutoHedgeTriggerCauseEnum NONE_ENUM = new AutoHedgeTriggerCauseEnum("NONE", NONE);
    public static final AutoHedgeTriggerCauseEnum TraderFire1LotSwitch_ENUM = new AutoHedgeTriggerCauseEnum("TraderFire1LotSwitch", TraderFire1LotSwitch);

    /**
     * Private, so the set of codes is fixed at class load; every name passed here must be distinct
     * within the class, because the commons-lang registry rejects a repeated name with
     * IllegalArgumentException during class initialisation.
     */
    private AutoHedgeTriggerCauseEnum(String name, int value) {
        super(name, value);
    }

    public static AutoHedgeTriggerCauseEnum getEnum(String side) {
        return (AutoHedgeTriggerCauseEnum) getEnum(AutoHedgeTriggerCauseEnum.class, side);
    }

    /**
     * Scans the registered instances for a matching value; no two constants here share a value, so
     * at most one can match, and an unknown code such as 50 yields null.
     */
    public static AutoHedgeTriggerCauseEnum getEnum(int side) {
        return (AutoHedgeTriggerCauseEnum) getEnum(AutoHedgeTriggerCauseEnum.class, side);
    }

    public static Map getEnumMap() {
        return getEnumMap(AutoHedgeTriggerCauseEnum.class);
    }

    public static List getEnumList() {
        return getEnumList(AutoHedgeTriggerCauseEnum.class);
    }

    public static Iterator iterator() {
        return iterator(AutoHedgeTriggerCauseEnum.class);
    }
}
