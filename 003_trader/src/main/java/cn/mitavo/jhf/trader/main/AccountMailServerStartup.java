/*
 * Runs the AccountMailService singleton on a new thread; main simply calls startup.
 */
package cn.mitavo.jhf.trader.main;

import cn.mitavo.jhf.trader.accountmail.AccountMailService;

public class AccountMailServerStartup {

	public void startup() {
		new Thread(AccountMailService.getInstance()).start();
	}

	public static void main(String[] args) {
		new AccountMailServerStartup().startup();
	}
}
