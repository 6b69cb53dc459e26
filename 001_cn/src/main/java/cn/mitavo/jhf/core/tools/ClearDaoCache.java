/*
 * Command-line dispatcher onto ShellControl, chosen by argument count: one argument "mm" or "ms"
 * (any case) sends a hiber message, two go to sendChangeFormulaDbMsg, and any other count clears
 * the DAO cache.
 */
package cn.mitavo.jhf.core.tools;

import cn.mitavo.jhf.core.control.ShellControl;

public class ClearDaoCache {
	
	public static void main(String[] argv) {
		try {
			if(argv.length == 1) {
				if(argv[0].equalsIgnoreCase("mm")) {
					ShellControl.sendHiberMsgForSlaveToMaster();	
				} else if(argv[0].equalsIgnoreCase("ms")){
					
					ShellControl.sendHiberMsgForMasterToSlave();
				} else {
					// The catch below handles this, so an unknown command prints the failure text.
					throw new IllegalArgumentException(argv[0]+" is not a valid command!!");
				}
			} else if(2 == argv.length) {
				ShellControl.sendChangeFormulaDbMsg(argv[0], argv[1]);
			} else {
				ShellControl.clearDaoCache();
				System.out.print("clear dao cache succeed !");
			}
			
		} catch(Exception ex) {
			System.out.print("clear dao cache failed !");
			ex.printStackTrace();
		}
	}
}
