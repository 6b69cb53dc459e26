/*
 * Subscribes to topic/ClearDaoCacheTopic and prints each message it receives to standard error,
 * prefixed with a short US-format time. This shows the cache-clear messages that BaseControl
 * publishes.
 */
package cn.mitavo.jhf.core.control;

import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.SimpleReceiver;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class TestJMSConnectionReceiver {

    public static void main(String[] args) {
        try {
            SimpleReceiver receiver = new SimpleReceiver("topic/ClearDaoCacheTopic");
            SimpleCallback clearDaoCacheCallback = new SimpleCallback() {

                public void onMessage(Serializable message) {
                    // Each output line is the short time, a colon, then the message's toString;
                    // for example, "3:05 PM:" followed by the message text.
                    System.err.println(DateFormat.getTimeInstance(DateFormat.SHORT, Locale.US).format(new Date()) + ":" + message.toString());
            
                }
                
            };
            receiver.addCallback(clearDaoCacheCallback);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}
