/*
 * Runs a background loop that, once a minute, works through waiting orders and then expiring
 * orders through EwLogicService. Each pass starts the TosProcessor, sends each waiting order to
 * workingOrder and then each working order to expireOrder. A failure on one order is logged and
 * the loop carries on with the next. stop sets a volatile flag that is read before each pass, and
 * an interrupted sleep also ends the loop. After the loop the TosProcessor is shut down and the
 * JVM exits.
 */
package cn.mitavo.jhf.trader.ewp;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.ewp.business.EwLogicService;
import cn.mitavo.jhf.trader.ewp.to.business.TosProcessor;

import java.util.List;

import org.apache.commons.logging.Log;

public class EwProcessor implements Runnable
{
    private static Log m_log = LogUtil.getLog(EwProcessor.class);
	
	private EwLogicService ews = EwLogicService.getInstance();

	/**
	 * 1000 * 60 * 1 = 60,000 ms, so one minute passes between the end of one pass and the start of
	 * the next.
	 */
	private final int READ_INTERBAL = 1000 * 60 * 1;

	/**
	 * It is volatile so that a stop() call from another thread is seen here. The flag is only read
	 * before a pass, so after stop() the current pass and its one-minute sleep still finish first.
	 */
	protected volatile boolean stopFlag = false;
    
    private TosProcessor tos = TosProcessor.getInstance();
    
    private static EwProcessor ewp = new EwProcessor();
	
    private EwProcessor()
    {
        
    }
    
	public static EwProcessor getInstance()
	{
		return ewp;
	}
    
	public void run()
	{
		while (!stopFlag)
		{
            System.out.println("EwP Started");
            m_log.info("EwP Started");
            // tos.start() is called at the start of every pass, not only once.
            tos.start();
            
			// get waiting  lstJhfOrder
			watchWaitingOrders();

			// get working  lstJhfOrder
			watchExpiringOrders();
            
            m_log.info("EwP Finished");
            System.out.println("EwP Finished");
			
			try
			{
				Thread.sleep(READ_INTERBAL);
			} catch (InterruptedException e)
			{				
				break;
			}
		}
        
		System.out.println("---------SHUT DOWN EWP SUCCESSFULLY!!!!!-----------");
		m_log.info("---------SHUT DOWN EWP SUCCESSFULLY!!!!!-----------");
        tos.shutdown();
		// System.exit(1) ends the whole JVM, including any other threads, with status 1.
		System.exit(1);
	}

	public void stop()
	{
        System.out.println("---------STOP EWP!!!!!-----------");
		m_log.info("---------STOP EWP!!!!!-----------");
		this.stopFlag = true;
	}
	
	public void watchWaitingOrders ()
	{		
		List orderList = ews.getEwpWaitingOrders();

		if (orderList != null && orderList.size() >0)
		{
			for (int i = 0; i< orderList.size(); i++)
			{
				OrderInfo order = (OrderInfo)orderList.get(i);
				// Each order has its own try block so that one failure does not skip the rest of
				// the list. Only the order id is logged, not the exception.
				try{
					ews.workingOrder(order);
				}catch(Exception e){
					m_log.error("workingOrder Error : orderid = " + order.getOrderId());
				}
			}
		}
	}
	

	public void watchExpiringOrders ()
	{
		List orderList = ews.getEwpWorkingOrders();

		if (orderList != null && orderList.size() >0)
		{	
			for (int i = 0; i< orderList.size(); i++)
			{
				OrderInfo order = (OrderInfo)orderList.get(i);
				try{
					ews.expireOrder(order);
				}catch(Exception e){
					
					m_log.error("expireOrder Error : orderid = " + order.getOrderId());
				}
			}
		}
	}
	
}
