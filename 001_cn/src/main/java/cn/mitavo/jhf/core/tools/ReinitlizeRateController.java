/*
 * Command-line entry that calls ShellControl.reinitlizeRateController once and prints success, or
 * the failure text and a stack trace.
 */
package cn.mitavo.jhf.core.tools;

import cn.mitavo.jhf.core.control.ShellControl;

public class ReinitlizeRateController {
	public static void main(String[] argv) {
		try {
			ShellControl.reinitlizeRateController();
			System.out.print("ReinitlizeRateController succeed !");
		} catch(Exception ex) {
			System.out.print("ReinitlizeRateController failed !");
			ex.printStackTrace();
		}		
	}
}
