/*
 * Deploys a fixed set of stored-procedure scripts to one or more MySQL databases by running the
 * mysql command-line client once per script per database. main splits the first four arguments on
 * commas, so the i-th host pairs with the i-th username, password and schema. deploy builds the
 * client command line and starts a WriteStream thread on the process's stdin, given the file name,
 * plus two PrintStream threads on its stdout and stderr. It waits for all three threads before
 * reading the exit value.
 */
package cn.mitavo.jhf.core.procedure;

import cn.mitavo.jhf.core.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;

public class DeployMysqlStoredProcedure {

	private static final Log log = LogUtil.getLog(DeployMysqlStoredProcedure.class);

	public static void main(String[] args) throws Exception {

		// Exactly five arguments are required. Any other count logs the usage line and ends the
		// JVM with status 1.
		if (args.length != 5) {
			log.fatal("Parameter Err! eg. java DeployMysqlStoredProcedure ipadder1[,ipadder2,...] username1[,username2,...] password1[,password2,...] schema1[,schema2,...] charSet");
			System.exit(1);
			return;
		}				
		// The regex "[,]" matches a single comma, so "h1,h2" gives two hosts. The username,
		// password and schema lists need at least as many entries as the host list, or indexing by
		// i fails.
		String[] ip = args[0].split("[,]");
		String[] username = args[1].split("[,]");
		String[] password = args[2].split("[,]");	
		String[] schema = args[3].split("[,]");
		String charSet = args[4];
		
		// Scripts run in list order. Each host gets every script before the loop moves on to the
		// next host.
		List<String> files = new ArrayList<>();
		files.add("GetBalanceTotal.SQL");
		files.add("GetInfoPackage.SQL");
		files.add("GetOrderMarginTotal.SQL");
		files.add("GetSpotTotal.SQL");
		files.add("GetWithdrawAmountTotal.SQL");
		files.add("JHFFX_CalcInfo.SQL");
		files.add("GetRatio.SQL");
		files.add("GetCRMargin.SQL");
		files.add("GetMarginInfo.SQL");
		files.add("GetBalanceInfo.SQL");
		files.add("GetAvailableAmount.SQL");
		files.add("FXTool.SQL");
		files.add("GetFormulaCache.SQL");
		files.add("GetBalanceTotalBk.SQL");
		files.add("GetInfoPackageBk.SQL");
		files.add("GetOrderMarginTotalBk.SQL");
		files.add("GetSpotTotalBk.SQL");
		files.add("GetWithdrawAmountTotalBk.SQL");
		files.add("GetRatioBk.SQL");
		files.add("GetCRMarginBk.SQL");
		files.add("GetAvailableAmountBk.SQL");
		files.add("GetBalanceTotalBkHis.SQL");
		files.add("GetCRMarginBkHis.SQL");
		files.add("GetInfoPackageBkHis.SQL");
		files.add("GetOrderMarginTotalBkHis.SQL");
		files.add("GetRatioBkHis.SQL");
		files.add("GetSpotTotalBkHis.SQL");
		files.add("GetWithdrawAmountTotalBkHis.SQL");

		DeployMysqlStoredProcedure deployer = new DeployMysqlStoredProcedure();
		
		for (int i = 0; i < ip.length; i++) {
			for (String name : files) {
				deployer.deploy(name, ip[i], username[i], password[i], schema[i],charSet);
			}
		}
		
	}

	public void deploy(String filename,String ip,String username, String password, String scchema,String charSet)
	  throws Exception
	{
	    // With host H, user U, password P, charset utf8 and schema S, this builds "mysql -hH -uU
	    // -pP --default-character-set=utf8 S". Runtime.exec(String) splits on whitespace, so none
	    // of these values may contain spaces.
	    String command = new StringBuilder("mysql -h").append(ip).append(" -u").append(username).append(" -p").append(password).append(" --default-character-set=").append(charSet).append(" ").append(scchema).toString();
	    Runtime runtime = Runtime.getRuntime();
	    Process process = runtime.exec(command);
	
	    WriteStream ws = new WriteStream(process.getOutputStream(), filename);
	    PrintStream ps1 = new PrintStream(process.getInputStream());
	    PrintStream ps2 = new PrintStream(process.getErrorStream());
	
	    ws.start();
	    ps1.start();
	    ps2.start();
	
	    // Joining all three stream threads before waitFor keeps the pipes drained, so the client
	    // cannot block on a full output buffer.
	    ws.join();
	    ps1.join();
	    ps2.join();
	
	    // The success message prints whatever exit value waitFor returns.
	    System.out.println(new StringBuilder().append("\n").append(filename).append(" install success! ExitValue:").append(process.waitFor()).append("\n\n").toString());
	}
}
