/*
 * Pushes admin notifications over JMS. changecp first asks listeners to drop cached
 * JhfCurrencyPair data, then publishes a ChangeCustTradableMessage and a FireToCoverMessage on
 * topic/AdminTopic. Each method logs failures and turns them into false, so callers check the
 * boolean instead of catching.
 */
package cn.mitavo.jhf.core.control;

import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyPair;
import cn.mitavo.jhf.core.dao.bean.main.JhfSpotRateConfig;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.admin.bean.ChangeCustTradableMessage;
import cn.mitavo.jhf.core.jms.admin.bean.FireToCoverMessage;
import cn.mitavo.jhf.core.util.LogUtil;

import org.apache.commons.logging.Log;

public class AdminControl extends BaseControl {

    private static Log m_log = LogUtil.getLog(AdminControl.class);

    public static boolean changecp() {
        try {
            clearDaoCache(JhfCurrencyPair.class);

            // Because || short-circuits, a false from changeJhfCustomerTradable skips
            // fireTargetPostionChange. An exception from clearDaoCache skips both calls and lands
            // in the catch.
            if (!changeJhfCustomerTradable() || !fireTargetPostionChange(null)) {
                return false;
            }
        }
        catch (Exception e) {
            m_log.error("changecp failed: " + e, e);
            return false;
        }
        return true;
    }

    public static boolean changeJhfCustomerTradable() {
        try {
            // clear cached jhf_spot_rate_config
            clearDaoCache(JhfSpotRateConfig.class);
            // Pauses one second after the spot-rate cache-clear message and before the
            // tradable-change message. An interrupt during the sleep goes to the catch and yields
            // false.
            Thread.sleep(1000);
            SimpleSender adminSender = SimpleSender.getInstance("topic/AdminTopic");
            ChangeCustTradableMessage adminMessage = new ChangeCustTradableMessage();
            adminSender.sendMessage(adminMessage);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            m_log.error("changeLdfCustomerTradable execute failed. ", ex);
            return false;
        }
        return true;
    }

    /**
     * currencyPair is copied into the message unchanged; changecp passes null.
     */
    public static boolean fireTargetPostionChange(String currencyPair) {
        try {
            SimpleSender adminSender = SimpleSender.getInstance("topic/AdminTopic");
            FireToCoverMessage adminMessage = new FireToCoverMessage();
            adminMessage.setCurrencyPair(currencyPair);
            adminSender.sendMessage(adminMessage);
        }
        catch (Exception e) {
            m_log.error("fireTargetPostionChange failed: " + e, e);
            return false;
        }
        return true;
    }
}
