package cn.mitavo.jhf.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads a properties file from the folder given by -DconfigPath, else from the classpath folder
 * /cn/mitavo/jhf/core/resources/, as the other config readers do.
 */
public class PropertiesLoader {

	public static Properties getProperties(String fileName) throws IOException {
		String configPath = System.getProperty(SystemConstants.CONFIG_PATH_KEY);
		InputStream is;
		if (configPath == null || configPath.trim().length() == 0) {
			is = PropertiesLoader.class.getResourceAsStream("/cn/mitavo/jhf/core/resources/" + fileName);
			if (is == null) {
				throw new FileNotFoundException(fileName);
			}
		} else {
			is = new FileInputStream(new File(configPath + File.separator + fileName));
		}
		try {
			Properties props = new Properties();
			props.load(is);
			return props;
		} finally {
			is.close();
		}
	}

	public static String getStringProperty(Properties props, String key, String defaultValue) {
		String value = props.getProperty(key);
		return value == null || value.trim().length() == 0 ? defaultValue : value.trim();
	}

	public static int getIntegerProperty(Properties props, String key, int defaultValue) {
		String value = getStringProperty(props, key, null);
		return value == null ? defaultValue : Integer.parseInt(value);
	}
}
