/*
 * Singleton startup controller that connects a JMS receiver on the customer-rate topic to a
 * TrailingStopListener. The AppProcessor hooks startUp and shutDown simply delegate to start and
 * stop. start creates the receiver and listener only when the matching field is null, so calling
 * it again does not register a second callback. stop closes the listener before the receiver,
 * clears both fields, and then ends the JVM.
 */
package cn.mitavo.jhf.trader.tso;

import cn.mitavo.jhf.core.app.AppProcessor;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.tso.business.TrailingStopLogicService;
import cn.mitavo.jhf.trader.tso.listener.TrailingStopListener;

import org.apache.commons.logging.Log;

/**
 * 向上追踪型逆指值（Trailing Stop）的controller，负责撑起Trailing Stop的框架
 */
public class TrailingStopService implements AppProcessor {
	/**
	 * The logger is looked up under TrailingStopLogicService, so this class's messages are logged
	 * in that class's category.
	 */
	private static Log m_log=LogUtil.getLog(TrailingStopLogicService.class);
	

	/**
	 * 禁止对象的实例
	 * 对象实例化通过{{@link #getInstance getInstance}}方法来完成
	 */
	private TrailingStopService() {

	}

	
	private static TrailingStopService instance=new TrailingStopService();
	
	/**
	 * Singleton模式，此方法返回此类的实例
	 * @return TrailingStopService的实例
	 */
	public static TrailingStopService getInstance(){
		return instance;
	}
	private SimpleReceiver receiver = null;

	private TrailingStopListener listener = null;

	public void start() throws JMSException {
		if (null==receiver){
			try {
				
				// Same topic name that TsoTest publishes to.
				receiver = new SimpleReceiver("topic/CustomerRateTopic");
			} catch (JMSException e) {
				m_log.error("new  SimpleReceiver(DestinationConstant.CustomerRateTopic) error",e);
				e.printStackTrace();
				// The exception is rethrown so startUp fails. receiver stays null, so a later
				// start tries again.
				throw e;
			}
		}
		
		if (null == listener) {
			listener = new TrailingStopListener();
			// The listener is attached to whichever receiver exists at this point.
			receiver.addCallback(listener);
		}
		m_log.info("TrailingStopService Started!!!");
		System.out.println("TrailingStopService Started!!!");
		
	}
	public void stop(){
		if (null!=listener){
			listener.close();
			listener=null;
		}
		if (null!=receiver){
			receiver.close();
			receiver=null;
		}		
		m_log.info("TrailingStopService Stopped!!!");
		System.out.println("TrailingStopService Stopped!!!");
		// System.exit ends the whole process, so code after a stop or shutDown call never runs.
		System.exit(0);
	}
	/**
	 * {@link cn.mitavo.jhf.core.app.AppProcessor#
	 * shutDown shutDown}
	 */
	@Override
	public void shutDown() {
		stop();		
	}

	/**
	 * {@link cn.mitavo.jhf.core.app.AppProcessor#
	 * startUp startUp}
	 */
	@Override
	public void startUp() throws Exception {
		start();		
	}
		
}
