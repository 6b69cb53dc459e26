/*
 * Starts the RpmMailService singleton from a plain main method, outside JUnit.
 */
package cn.mitavo.jhf.trader.rpmmail.business;

import cn.mitavo.jhf.trader.rpmmail.RpmMailService;

public class RpmMailSeviceTest {
	public static void main(String[] args) {
		RpmMailService r = RpmMailService.getInstance();
		r.start();
	}
}
