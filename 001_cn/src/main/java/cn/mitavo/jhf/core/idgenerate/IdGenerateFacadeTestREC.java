/*
 * Prints one hourly rate id; the static block runs before main and sets the configPath system
 * property only when it is absent.
 */
package cn.mitavo.jhf.core.idgenerate;

import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;

public class IdGenerateFacadeTestREC {

	static {
		String s = System.getProperty("configPath");
		if (s == null) {
			s = "D:\\Project\\panta\\05_imp\\src\\jhf_panta_core\\conf";
			System.setProperty("configPath", s);
		}
	}
	
    public static void main(String[] args) throws IdGenerateException {
    	System.out.println(IdGenerateFacade.getHourlyRateId());
  }

}
