/*
 * Serializable admin message naming which entity classes' cached data should be cleared. A static
 * whitelist bounds which classes may be named. A per-message list holds the chosen classes and is
 * filled either wholesale by setClearAllCache or through the filtering putRegionClass(List). The
 * type field selects Hibernate or formula use, changeFlag holds one of five change modes, and
 * dbName names a database.
 */
package cn.mitavo.jhf.core.jms.admin.bean;

import cn.mitavo.jhf.core.dao.bean.main.JhfAccountStatusMail;
import cn.mitavo.jhf.core.dao.bean.main.JhfAppProperty;
import cn.mitavo.jhf.core.dao.bean.main.JhfApplicationDate;
import cn.mitavo.jhf.core.dao.bean.main.JhfCounterparty;
import cn.mitavo.jhf.core.dao.bean.main.JhfCounterpartyCurrencypair;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrency;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyHoliday;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyHolidayMaster;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyPair;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerBlacklist;
import cn.mitavo.jhf.core.dao.bean.main.JhfCustomerBlacklistConfig;
import cn.mitavo.jhf.core.dao.bean.main.JhfDlPositionRateConfig;
import cn.mitavo.jhf.core.dao.bean.main.JhfDlProperty;
import cn.mitavo.jhf.core.dao.bean.main.JhfGroup;
import cn.mitavo.jhf.core.dao.bean.main.JhfGroupProductBand;
import cn.mitavo.jhf.core.dao.bean.main.JhfHedgerMode;
import cn.mitavo.jhf.core.dao.bean.main.JhfHoliday;
import cn.mitavo.jhf.core.dao.bean.main.JhfLevel;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAction;
import cn.mitavo.jhf.core.dao.bean.main.JhfProduct;
import cn.mitavo.jhf.core.dao.bean.main.JhfSpotRateConfig;
import cn.mitavo.jhf.core.dao.bean.main.JhfSpread;
import cn.mitavo.jhf.core.dao.bean.main.JhfStatusContrl;
import cn.mitavo.jhf.core.dao.bean.main.JhfSwapPoint;
import cn.mitavo.jhf.core.dao.bean.main.JhfSysMailAction;
import cn.mitavo.jhf.core.dao.bean.main.JhfTradeConstraint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ClearDaoCacheMessage implements AdminMessage {
    private static final long serialVersionUID = -1368319317762839794L;
    /**
     * Whitelist of allowed entity classes, filled once by the static block. Being static, it is
     * shared by every instance and is not part of the serialized message.
     */
    private static List<Class> m_checkClass = Collections
            .synchronizedList(new ArrayList<Class>());
    static {
        // The order of these 26 adds is the order setClearAllCache copies into the region list.
        m_checkClass.add(JhfLevel.class);
        m_checkClass.add(JhfApplicationDate.class);
        m_checkClass.add(JhfAppProperty.class);
        m_checkClass.add(JhfCounterparty.class);
        m_checkClass.add(JhfCounterpartyCurrencypair.class);
        m_checkClass.add(JhfCurrency.class);
        m_checkClass.add(JhfCurrencyHoliday.class);
        m_checkClass.add(JhfCurrencyHolidayMaster.class);
        m_checkClass.add(JhfCurrencyPair.class);
        m_checkClass.add(JhfDlPositionRateConfig.class);
        m_checkClass.add(JhfDlProperty.class);
        m_checkClass.add(JhfGroup.class);
        m_checkClass.add(JhfGroupProductBand.class);
        m_checkClass.add(JhfHedgerMode.class);
        m_checkClass.add(JhfHoliday.class);
        m_checkClass.add(JhfMailAction.class);
        m_checkClass.add(JhfProduct.class);
        m_checkClass.add(JhfSpotRateConfig.class);
        m_checkClass.add(JhfSpread.class);
        m_checkClass.add(JhfStatusContrl.class);
        m_checkClass.add(JhfSwapPoint.class);
        m_checkClass.add(JhfSysMailAction.class);
        m_checkClass.add(JhfTradeConstraint.class);
        m_checkClass.add(JhfCustomerBlacklist.class);
        m_checkClass.add(JhfAccountStatusMail.class);
        m_checkClass.add(JhfCustomerBlacklistConfig.class);
    }

    /**
     * Values for type; any other value, including the default 0, makes both isForHibernate and
     * isForFormula return false.
     */
    public static final int TYPE_HIBERNATE_USE = 1;
    public static final int TYPE_FORMULA_USE = 2;
    /**
     * Values for changeFlag, which setChangeFlag stores as given without a range check.
     */
    public static final int CHANGE_FLAG_NORMAL = 0;
    public static final int CHANGE_FLAG_REMOVE_SLAVE = 1;
    public static final int CHANGE_FLAG_REVERSE_SLAVE = 2;
    public static final int CHANGE_FLAG_REMOVE_ALL_SLAVE = 3;
    public static final int CHANGE_FLAG_REVERSE_ALL_SLAVE = 4;

    /**
     * Classes selected for this message. It stays a duplicate-free subset of the whitelist when
     * filled through putRegionClass, and it travels with the message when serialized.
     */
    private List<Class> m_regionClass = Collections
            .synchronizedList(new ArrayList<Class>());
    private int type;
    private int changeFlag;
    private String dbName;

    public boolean isForHibernate() {
        if (type == TYPE_HIBERNATE_USE) {
            return true;
        }
        return false;
    }

    public boolean isForFormula() {
        if (type == TYPE_FORMULA_USE) {
            return true;
        }
        return false;
    }

    public int getChangeFlag() {
        return changeFlag;
    }

    public void setChangeFlag(int changeFlag) {
        this.changeFlag = changeFlag;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 清空所有缓存
     */
    public void setClearAllCache() {
        // Clearing first keeps repeated calls from duplicating entries, so the list always ends
        // with exactly the 26 whitelisted classes.
        m_regionClass.clear();

        m_regionClass.addAll(m_checkClass);
    }

    /**
     * Adds c only if it is non-null, whitelisted and not yet present. For example, the input
     * [JhfCurrency, JhfCurrency, null, String.class] leaves just [JhfCurrency].
     */
    private void putRegionClass(Class c) {
        if (c != null && m_checkClass.contains(c) && !m_regionClass.contains(c)) {
            m_regionClass.add(c);
        }
    }

    /**
     * Replaces the selection rather than merging into it. An empty list leaves nothing selected,
     * and a null list throws NullPointerException after the old selection is already cleared.
     */
    public void putRegionClass(List<Class> persistClassList) {

        // 首先清空
        m_regionClass.clear();

        Iterator iter = persistClassList.iterator();
        Class clazz;
        while (iter.hasNext()) {
            // The raw iterator means a non-Class element throws ClassCastException partway
            // through, leaving any earlier matches in the list.
            clazz = (Class) iter.next();
            putRegionClass(clazz);
        }
    }

    /**
     * Returns the live list itself, so a caller's changes alter this message's selection.
     */
    public List<Class> getRegionClasses() {
        return m_regionClass;
    }
}
