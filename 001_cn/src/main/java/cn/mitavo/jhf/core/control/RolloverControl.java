/*
 * Announces market close, open and simple close by publishing a message on topic/AdminTopic. It
 * also clears every DAO cache by handing an empty class list to BaseControl. The order differs:
 * both close variants publish first and clear afterwards, while afterBatchOpen clears before
 * announcing the open. Each method logs failures and returns false; NamingException and other
 * exceptions are handled alike.
 */
package cn.mitavo.jhf.core.control;

import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.admin.bean.MarketClosedMessage;
import cn.mitavo.jhf.core.jms.admin.bean.MarketOpenedMessage;
import cn.mitavo.jhf.core.jms.admin.bean.MarketSimpleClosedMessage;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.ArrayList;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;

public class RolloverControl extends BaseControl {

    private static Log m_log = LogUtil.getLog(RolloverControl.class);

    public static boolean afterBatchClose() {
        try {
            SimpleSender adminSender = SimpleSender.getInstance("topic/AdminTopic");
            MarketClosedMessage adminMessage = new MarketClosedMessage();
            adminSender.sendMessage(adminMessage);

            // clear dao cache
            clearDaoCache(new ArrayList<Class>(0));
        }
        catch (NamingException e) {
            m_log.error("afterBatchClose failed: " + e, e);
            return false;
        }
        catch (Exception e) {
            m_log.error("afterBatchClose failed: " + e, e);
            return false;
        }
        return true;
    }

    public static boolean afterBatchOpen() {
        try {
            // clear dao cache
            clearDaoCache(new ArrayList<Class>(0));

            SimpleSender adminSender = SimpleSender.getInstance("topic/AdminTopic");
            MarketOpenedMessage adminMessage = new MarketOpenedMessage();
            adminSender.sendMessage(adminMessage);
        }
        catch (NamingException e) {
            m_log.error("afterBatchOpen failed: " + e, e);
            return false;
        }
        catch (Exception e) {
            m_log.error("afterBatchOpen failed: " + e, e);
            return false;
        }
        return true;
    }

    /**
     * Same order as afterBatchClose, but sends a MarketSimpleClosedMessage instead.
     */
    public static boolean afterSimpleBatchClose() {
        try {
            SimpleSender adminSender = SimpleSender.getInstance("topic/AdminTopic");
            MarketSimpleClosedMessage adminMessage = new MarketSimpleClosedMessage();
            adminSender.sendMessage(adminMessage);
            // clear dao cache
            clearDaoCache(new ArrayList<Class>(0));
        }
        catch (NamingException e) {
            m_log.error("afterSimpleBatchClose failed: " + e, e);
            return false;
        }
        catch (Exception e) {
            m_log.error("afterSimpleBatchClose failed: " + e, e);
            return false;
        }
        return true;
    }

}
