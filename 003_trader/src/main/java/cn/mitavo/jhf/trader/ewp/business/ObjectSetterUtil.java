/*
 * Calls a public one-argument setter chosen from an underscore-style key. The key is lower-cased,
 * its first letter and each letter after an underscore are upper-cased, and "set" is prepended, so
 * "CUSTOMER_ID" becomes setCustomerId. The method is found with getMethod, so paramClazz must
 * match the declared parameter type exactly, such as String.class, or int.class for a primitive.
 */
package cn.mitavo.jhf.trader.ewp.business;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ObjectSetterUtil {
	public void setProperty(String key , Object param , Class paramClazz , Object mappingObject) throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		String name = getSetterMethod(key);
		
		Method setter = mappingObject.getClass().getMethod(name, paramClazz);
		setter.invoke(mappingObject , param);
	}

	private String getSetterMethod(String key) {
		StringBuffer sb = new StringBuffer();
		sb.append("set");
		sb.append(formatTablePro2HiberPro(key,true));
		return sb.toString();
	}

	/**
	 * A trailing underscore is dropped, and an empty key throws at sources[0].
	 */
	private String formatTablePro2HiberPro(String source, boolean startUpper) {
		char[] sources = source.toLowerCase().toCharArray();
		StringBuffer sb = new StringBuffer();
		int j = 0;
		if(startUpper){
			j = 1;
			sb.append(Character.toUpperCase(sources[0]));
		}
		
		for(int i = j ; i < sources.length ; i++){
			char c = sources[i];
			if(c == '_'){
				if(i+1 < sources.length){
					sb.append(Character.toUpperCase(sources[i+1]));
					i++;
				}
				continue;
			}
			sb.append(c);
		}
		return sb.toString();
	}
}
