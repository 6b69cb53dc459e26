/*
 * Publishes dealer messages: manual rates go to queue/DlManualRateQueue, and daily-rate and
 * feed-change messages go to topic/AdminTopic. Each method logs any failure and wraps it in the
 * project's JMSException, so callers handle one exception type.
 */
package cn.mitavo.jhf.core.control;

import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.admin.bean.DailyRateChangeMessage;
import cn.mitavo.jhf.core.jms.admin.bean.FeedChangeManualMessage;
import cn.mitavo.jhf.core.jms.bean.DlManualRateInfo;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.util.LogUtil;

import org.apache.commons.logging.Log;

public class DealerControl extends BaseControl {

    private static Log m_log = LogUtil.getLog(DealerControl.class);

    public static final void sendManualRate(DlManualRateInfo rate) throws JMSException {
        try {
            SimpleSender sender = null;
            // A queue rather than a topic: under JMS point-to-point delivery, each manual rate
            // reaches one consumer, unlike the topic sends below.
            sender = SimpleSender.getInstance("queue/DlManualRateQueue");
            sender.sendMessage(rate);
        }
        catch (Exception e) {
            m_log.error("sendManualRate failed: " + e, e);
            throw new JMSException(e);
        }

    }

    /**
     * Same steps as sendManualRate, but sent on the admin topic, so every subscriber receives the
     * message.
     */
    public static final void sendDailyRateChangeMessage(DailyRateChangeMessage message)
            throws JMSException {
        try {
            SimpleSender sender = null;
            sender = SimpleSender.getInstance("topic/AdminTopic");
            sender.sendMessage(message);
        }
        catch (Exception e) {
            m_log.error("sendManualRate failed: " + e, e);
            throw new JMSException(e);
        }
    }

    public static final void sendFeedChangeManualMessage(FeedChangeManualMessage message)
            throws JMSException {
        try {
            SimpleSender sender = null;
            sender = SimpleSender.getInstance("topic/AdminTopic");
            sender.sendMessage(message);
        }
        catch (Exception e) {
            m_log.error("sendManualRate failed: " + e, e);
            throw new JMSException(e);
        }
    }
}
