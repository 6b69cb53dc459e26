/*
 * Base of the control classes, which publish administrative JMS messages through SimpleSender.
 * Alerts go to topic/AlertFrontTopic, and ClearDaoCacheMessage variants go to
 * topic/ClearDaoCacheTopic. Every sender logs a failure and rethrows it, so, unlike AdminControl's
 * boolean methods, errors reach the caller. The single-Class clearDaoCache wraps the class in a
 * one-element list and delegates to the list version.
 */
package cn.mitavo.jhf.core.control;

import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.admin.bean.ClearDaoCacheMessage;
import cn.mitavo.jhf.core.jms.bean.AlertFrontInfo;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;

public class BaseControl {

    private static Log m_log = LogUtil.getLog(BaseControl.class);

    public static final void sendAlertFrontInfo(AlertFrontInfo msg) throws Exception {
        try {
            SimpleSender sender = SimpleSender.getInstance("topic/AlertFrontTopic");
            sender.sendMessage(msg);
        }
        catch (Exception e) {
            m_log.error("sendAlertFrontInfo failed: " + e, e);
            throw e;
        }
    }

    /**
     * Picks the change flag by comparing upper-cased arguments, so case does not matter. For
     * example, ("slave", "off") gives CHANGE_FLAG_REMOVE_ALL_SLAVE, ("master", "On") gives
     * CHANGE_FLAG_REVERSE_SLAVE, and an oper of "pause" throws IllegalArgumentException. A null
     * dbName or oper fails in toUpperCase with NullPointerException, which is logged and rethrown.
     */
    public static final void sendChangeFormulaDbMsg(String dbName, String oper) throws Exception {
        try {
            SimpleSender sender = SimpleSender.getInstance("topic/ClearDaoCacheTopic");
            ClearDaoCacheMessage msg = new ClearDaoCacheMessage();
            msg.setType(ClearDaoCacheMessage.TYPE_FORMULA_USE);
            msg.setDbName(dbName);
            // Only a starting value: every branch below either assigns a flag or throws.
            int changeFlag = 0;
            // The SLAVE checks come first, so the non-SLAVE branches apply only when dbName is
            // anything other than SLAVE.
            if (dbName.toUpperCase().equals("SLAVE") && oper.toUpperCase().equals("OFF")) {
                changeFlag = ClearDaoCacheMessage.CHANGE_FLAG_REMOVE_ALL_SLAVE;
            }
            else if (dbName.toUpperCase().equals("SLAVE") && oper.toUpperCase().equals("ON")) {
                changeFlag = ClearDaoCacheMessage.CHANGE_FLAG_REVERSE_ALL_SLAVE;
            }
            else if (oper.toUpperCase().equals("OFF")) {
                changeFlag = ClearDaoCacheMessage.CHANGE_FLAG_REMOVE_SLAVE;
            }
            else if (oper.toUpperCase().equals("ON")) {
                changeFlag = ClearDaoCacheMessage.CHANGE_FLAG_REVERSE_SLAVE;
            }
            else {
                m_log.error("Parameter error!");
                throw new IllegalArgumentException("Parameter error!");
            }
            msg.setChangeFlag(changeFlag);
            sender.sendMessage(msg);
        }
        catch (Exception e) {
            m_log.error("sendHiberMsgForSlaveToMaster failed: " + e, e);
            throw e;
        }
    }

    /**
     * Sends the hibernate-type message with CHANGE_FLAG_REMOVE_SLAVE and no dbName;
     * sendHiberMsgForMasterToSlave differs only in using CHANGE_FLAG_REVERSE_SLAVE.
     */
    public static final void sendHiberMsgForSlaveToMaster() throws Exception {
        try {
            SimpleSender sender = SimpleSender.getInstance("topic/ClearDaoCacheTopic");
            ClearDaoCacheMessage msg = new ClearDaoCacheMessage();
            msg.setType(ClearDaoCacheMessage.TYPE_HIBERNATE_USE);
            msg.setChangeFlag(ClearDaoCacheMessage.CHANGE_FLAG_REMOVE_SLAVE);
            sender.sendMessage(msg);
        }
        catch (Exception e) {
            m_log.error("sendHiberMsgForSlaveToMaster failed: " + e, e);
            throw e;
        }
    }

    public static final void sendHiberMsgForMasterToSlave() throws Exception {
        try {
            SimpleSender sender = SimpleSender.getInstance("topic/ClearDaoCacheTopic");
            ClearDaoCacheMessage msg = new ClearDaoCacheMessage();
            msg.setType(ClearDaoCacheMessage.TYPE_HIBERNATE_USE);
            msg.setChangeFlag(ClearDaoCacheMessage.CHANGE_FLAG_REVERSE_SLAVE);
            sender.sendMessage(msg);
        }
        catch (Exception e) {
            m_log.error("sendHiberMsgForMasterToSlave failed: " + e, e);
            throw e;
        }
    }

    public static final void clearDaoCache(List<Class> persistClassList) throws Exception {
        try {
            SimpleSender sender = SimpleSender.getInstance("topic/ClearDaoCacheTopic");

            ClearDaoCacheMessage msg = new ClearDaoCacheMessage();
            // A null or empty list selects setClearAllCache. For example, RolloverControl passes
            // new ArrayList<Class>(0) to clear every cache, while a one-class list clears only
            // that class's region.
            if (persistClassList != null && persistClassList.size() > 0) {
                msg.putRegionClass(persistClassList);
            }
            else {
                msg.setClearAllCache();
            }

            sender.sendMessage(msg);
        }
        catch (Exception e) {
            m_log.error("clearDaoCache failed: " + e, e);
            throw e;
        }
    }

    public static final void clearDaoCache(Class clazz) throws Exception {
        List<Class> persistClassList = new ArrayList<Class>(1);
        persistClassList.add(clazz);
        clearDaoCache(persistClassList);
    }

    /**
     * Passes null, which takes the clear-all branch.
     */
    public static void main(String[] args) {
        try {
            List<Class> persistClassList = null;
            BaseControl.clearDaoCache(persistClassList);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
