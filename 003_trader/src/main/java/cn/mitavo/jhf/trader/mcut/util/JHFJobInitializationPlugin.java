/*
 * Job initialization plugin that opens the given job file name when it exists, and otherwise looks
 * for it inside the directory named by the configPath system property, passing the absolute path
 * on to the base plugin.
 */
package cn.mitavo.jhf.trader.mcut.util;

import java.io.File;

import org.quartz.plugins.xml.JobInitializationPlugin;

public class JHFJobInitializationPlugin extends JobInitializationPlugin {

	public JHFJobInitializationPlugin(){
		super();
	}
	
	@Override
	public void setFileName(String fileName) {
		File configFile = new File(fileName);
		if( !configFile.exists() ){
			// it is resource file in path ${configPath}
			String confPath = System.getProperty("configPath");
			configFile = new File(confPath+File.separator+fileName);
		}
		super.setFileName(configFile.getAbsolutePath());
	}

	
}
