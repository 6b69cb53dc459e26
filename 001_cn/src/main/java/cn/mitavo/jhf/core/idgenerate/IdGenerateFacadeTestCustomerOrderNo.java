/*
 * Manual probe that copies an order under a newly drawn order id, plus a stringFiller helper that
 * pads a string to a fixed length on either side. main reads the order in one MAIN transaction and
 * writes the copy in a second one. The LEFT and RIGHT constants are the side values stringFiller
 * accepts.
 */
package cn.mitavo.jhf.core.idgenerate;

import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.OrderDao;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import java.math.BigDecimal;

public class IdGenerateFacadeTestCustomerOrderNo {

    /**
     * Loads an existing order, gives it a freshly generated order id and saves it as a new row. It
     * then keeps transaction MAIN open for 15 seconds before committing.
     */
    public static void main(String[] args) {
    	OrderDao dao = DAOFactory.getOrderDao();
    	
    	
    	JhfAliveOrder  fa = null;
        try {
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            fa = dao.getJhfOrder("20070320ORD00001946");
	        
	        DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

        } catch (Exception ex) {
        	DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            ex.printStackTrace();
        }
		
		// If the first lookup failed, fa is still null, so fa.getId() below throws and this block
		// rolls back instead of saving.
		try {
		    DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);

			System.err.println("locking~~~~~~~~~~~~~~~~~~~~~ JhfCurrencyPair");
			
			
			System.err.println("i got lock JhfCurrencyPair");
			
			// The id is drawn while transaction MAIN is open.
			String orderId = IdGenerateFacade.getOrderId();
			fa.getId().setOrderId(orderId);
			fa.setSide(new BigDecimal(3));
			fa.getCustomerId();
			
			
			System.err.println("locking~~~~~~~~~~~~~~~~~~~~~");
			System.err.println("i got lock");
			System.err.println(orderId);
			DbSessionFactory.mainSession().save(fa);

                   Thread.sleep(15000);
		    DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		    
		} catch (Exception ex) {
		    DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
		    ex.printStackTrace();
		}
		
		
    }
    
    
    public static int LEFT = -1;
    public static int RIGHT = 1; 
    
    /**
     * Pads source with filler up to totalLength: stringFiller("42", '0', 5, LEFT) gives "00042"
     * and with RIGHT gives "42000". A source longer than totalLength, or a side other than -1 or
     * 1, throws IllegalArgumentException; a source of exactly totalLength comes back unchanged.
     */
    public static String stringFiller(String source, char filler, int totalLength, int side) {
	    StringBuffer sb = new StringBuffer();
	    int noOfSpace = totalLength - source.length();
	    if(noOfSpace < 0) throw new IllegalArgumentException("source String length is longer than param length.");
	    switch(side) {
	    case 1: //1 for right
	        sb.append(source);
	        for(int i=0;i<noOfSpace;i++) sb.append(filler);
	        break;
	    case -1: //-1 for left
	        for(int i=0;i<noOfSpace;i++) sb.append(filler);
	        sb.append(source);
	        break;
	    default:
	        throw new IllegalArgumentException("input param 'side' is not valid!");
	        
	    }
	    return sb.toString();
	}  
    
    public static void main1(String[] args) {
        // Side 0 matches neither case, so this call throws IllegalArgumentException instead of
        // printing.
        System.out.println(stringFiller("12455",'0',7,0));
    }
   

}
