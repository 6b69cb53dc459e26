/*
 * Draws 100 minutely rate ids in a Runnable and prints each; a failed draw is printed and the loop
 * goes on.
 */
package cn.mitavo.jhf.core.idgenerate;

import java.math.BigDecimal;

public class Runner implements Runnable{
	public void run() {
        for ( int i=0; i<100;i++){
            try {
            	long id =	IdGenerateFacade.getMinutelyRateId();
            	System.out.println("id "+new BigDecimal(id));
            } catch (Exception e) {
                e.printStackTrace();
            }
            
    	}
    }
}
