/*
 * Lists the application process names as a name-only commons-lang Enum, with no numeric value.
 * Each constant is built from a private string that becomes its registered name. Callers resolve a
 * process from text through getEnum. They can also list all processes through the map, list or
 * iterator views. Two constants in one class cannot share a name, because the base class refuses a
 * duplicate when the class loads.
 */
package cn.mitavo.jhf.core.bo.enums;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppProcNameEnum extends org.apache.commons.lang.enums.Enum {
    private static final long serialVersionUID = -5388092954872725208L;

    private AppProcNameEnum(String name) {
        super(name);
    }

    /**
     * These strings are the exact, case-sensitive names that getEnum matches; changing one changes
     * which text resolves to which constant.
     */
    private static final String OPM_SERVER = "OPM";
    private static final String HEDGER_SERVER = "Hedger";
    private static final String MARGINCUT = "Margincut";
    private static final String LOSSCUT = "Losscut";
    private static final String DLROS_SERVER = "DLROS";
    private static final String RPM_SERVER = "RpmMail";
    private static final String DLOPM_SERVER = "DLOPM";
    private static final String ROS_SERVER = "ROS";
    private static final String TRADER_SERVER = "TraderServer";
    private static final String RATEMANAGER = "RateManager";
    private static final String TRADERATEAGENT = "TradeRateAgent";
    private static final String EWP = "EWP";
    private static final String CpRateWriter = "CpRateWriter";
    private static final String ChartGenerator = "ChartGenerator";
    private static final String TsServer = "TsServer";
    private static final String DLEWP = "DLEWP";

    /**
     * Declaration order here, starting with EWP, sets the order of getEnumList and iterator, not
     * the order of the string constants above.
     */
    public static final AppProcNameEnum EWP_ENUM = new AppProcNameEnum(
            EWP);
    public static final AppProcNameEnum CpRateWriter_ENUM = new AppProcNameEnum(CpRateWriter);
    public static final AppProcNameEnum ChartGenerator_ENUM = new AppProcNameEnum(ChartGenerator);


    public static final AppProcNameEnum DLEWP_ENUM = new AppProcNameEnum(
            DLEWP);
    public static final AppProcNameEnum DLOPM_SERVER_ENUM = new AppProcNameEnum(
            DLOPM_SERVER);

    public static final AppProcNameEnum OPM_SERVER_ENUM = new AppProcNameEnum(
            OPM_SERVER);
    /**
     * Field names and registered names differ here: MARGINCUT_SERVER_ENUM is found by "Margincut"
     * and LOSSCUT_SERVER_ENUM by "Losscut", with no "SERVER" part.
     */
    public static final AppProcNameEnum MARGINCUT_SERVER_ENUM = new AppProcNameEnum(
            MARGINCUT);
    public static final AppProcNameEnum LOSSCUT_SERVER_ENUM = new AppProcNameEnum(
            LOSSCUT);
    public static final AppProcNameEnum ROS_SERVER_ENUM = new AppProcNameEnum(
            ROS_SERVER);
    public static final AppProcNameEnum HEDGER_SERVER_ENUM = new AppProcNameEnum(
            HEDGER_SERVER);
    public static final AppProcNameEnum DLROS_SERVER_ENUM = new AppProcNameEnum(
            DLROS_SERVER);
    /**
     * RPM_SERVER_ENUM registers as "RpmMail", so a lookup by "RPM" or "RpmServer" returns null.
     */
    public static final AppProcNameEnum RPM_SERVER_ENUM = new AppProcNameEnum(
            RPM_SERVER);
    public static final AppProcNameEnum TRADER_SERVER_ENUM = new AppProcNameEnum(
            TRADER_SERVER);
    public static final AppProcNameEnum RATEMANAGER_ENUM = new AppProcNameEnum(
            RATEMANAGER);
    public static final AppProcNameEnum TRADERATEAGENT_ENUM = new AppProcNameEnum(
            TRADERATEAGENT);

    public static final AppProcNameEnum TsServer_ENUM = new AppProcNameEnum(TsServer);


    /**
     * Returns the constant whose name equals the argument exactly, e.g. "Hedger" gives
     * HEDGER_SERVER_ENUM, while "hedger" or an unknown name gives null.
     */
    public static AppProcNameEnum getEnum(final String type) {
        return (AppProcNameEnum) getEnum(AppProcNameEnum.class, type);
    }

    public static Map getEnumMap() {
        return getEnumMap(AppProcNameEnum.class);
    }

    public static List getEnumList() {
        return getEnumList(AppProcNameEnum.class);
    }

    public static Iterator iterator() {
        return iterator(AppProcNameEnum.class);
    }
}
