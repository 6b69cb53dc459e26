/*
 * Narrows SimpleCallback delivery to AdminMessage payloads. The final onMessage drops null and any
 * other type, and casts and forwards the rest to onAdminMessage.
 */
package cn.mitavo.jhf.core.jms;

import cn.mitavo.jhf.core.jms.admin.bean.AdminMessage;

import java.io.Serializable;

public abstract class AdminMessageCallback implements SimpleCallback {

	@Override
	public final void onMessage(Serializable message) {
		if(message == null || !(message instanceof AdminMessage)) return;
		onAdminMessage((AdminMessage) message);
	}

	public abstract void onAdminMessage(AdminMessage message);
}
