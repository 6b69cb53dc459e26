/*
 * Offers two operations that log and rethrow failures. The no-argument clearDaoCache clears every
 * DAO cache, and reinitlizeRateController publishes a ReinitlizeCustRateMessage on
 * topic/AdminTopic.
 */
package cn.mitavo.jhf.core.control;

import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.admin.bean.ReinitlizeCustRateMessage;
import cn.mitavo.jhf.core.util.LogUtil;

import java.util.ArrayList;

import org.apache.commons.logging.Log;

public class ShellControl extends BaseControl {
    
    private static Log m_log = LogUtil.getLog(ShellControl.class);

    public static void clearDaoCache() throws Exception {
        try {
            // clear dao cache
            clearDaoCache(new ArrayList<Class>(0));
        }
        catch (Exception e) {
            m_log.error("clearDaoCache() failed: " + e, e);
            throw e;
        }
    }

    public static void reinitlizeRateController() throws Exception {
        try {
            SimpleSender sender = SimpleSender.getInstance("topic/AdminTopic");
            ReinitlizeCustRateMessage msg = new ReinitlizeCustRateMessage();
            sender.sendMessage(msg);
        }
        catch (Exception e) {
            m_log.error("reinitlizeRateController failed: " + e, e);
            throw e;
        }
    }
}
