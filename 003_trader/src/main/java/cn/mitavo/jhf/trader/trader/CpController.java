/*
 * Admin-topic callback registered by DefaultOrderService. Both methods are empty, so admin
 * messages are received and ignored, and close does nothing.
 */
package cn.mitavo.jhf.trader.trader;

import cn.mitavo.jhf.core.jms.AdminMessageCallback;
import cn.mitavo.jhf.core.jms.admin.bean.AdminMessage;

public class CpController extends AdminMessageCallback {

    /*
     * (non-Javadoc)
     *
     * @see cn.mitavo.jhf.core.jms.AdminMessageCallback#onAdminMessage(cn.mitavo.jhf.core.jms.admin.bean.AdminMessage)
     */
    public void onAdminMessage(AdminMessage admin) {
    }

    public void close() {

    }
}
