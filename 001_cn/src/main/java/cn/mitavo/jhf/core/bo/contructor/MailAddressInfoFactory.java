/*
 * Offers one shared instance through getInstance, whose createInfo returns a newly constructed
 * MailAddressInfo on each call.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.MailAddressInfo;
import cn.mitavo.jhf.core.dao.bean.main.JhfMailAddress;

public class MailAddressInfoFactory {
	private static MailAddressInfoFactory instance = new MailAddressInfoFactory();

	private MailAddressInfoFactory() {
	}

	public static MailAddressInfoFactory getInstance() {
		return instance;
	}

	public MailAddressInfo createInfo(JhfMailAddress row) {
		MailAddressInfo info = new MailAddressInfo();
		return info;
	}
}
