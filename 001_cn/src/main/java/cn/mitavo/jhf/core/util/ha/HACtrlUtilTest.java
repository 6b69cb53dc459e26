/*
 * Manual harness, not run as a JUnit test, that builds an HACtrlUtil for process "opm", starts it
 * on a new thread, then spins on its status from the calling thread.
 */
package cn.mitavo.jhf.core.util.ha;

import cn.mitavo.jhf.core.util.LogUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.commons.logging.Log;

public class HACtrlUtilTest {
	
	private final static Log m_log = LogUtil.getLog(HACtrlUtilTest.class);
	
	public void testMaster() {
    	String localIp = null;
		try {
			localIp = InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		
    	HACtrlUtil haCtrl = null;
		try {
			// Construction failure exits the JVM with status 1, so the code below never sees a
			// null haCtrl.
			haCtrl = new HACtrlUtil("opm");
		} catch (HAException e) {
		    m_log.error(e.getMessage(), e);
			System.exit(1);
		}
		if (haCtrl.getStatus()== HACtrlUtil.STATUS_MASTER) {
			System.err.println("工作于 MASTER模式");
			// In master mode a checker that always reports alive is installed before the thread
			// starts.
			haCtrl.setHAChecker(new HAChecker() {
				public boolean isAlive() {
					return true;
				}
			});
		} else if (haCtrl.getStatus()== HACtrlUtil.STATUS_SLAVE) {
			System.err.println("工作于 SLAVE模式");			
		} else {
			System.err.println("no ---------");
		}
		new Thread(haCtrl).start();
    	// Busy-waits without sleeping until the HA thread leaves master mode, for example after
    	// close() or an accept error.
    	while(haCtrl.getStatus()== HACtrlUtil.STATUS_MASTER) {
    		
    	}
    }

	
    
    public void testSlave() {
    	String localIp = "";
		try {
			localIp = InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		
    	HACtrlUtil haCtrl = null;
		try {
			haCtrl = new HACtrlUtil("opm");
		} catch (HAException e) {
		    m_log.error(e.getMessage(), e);
			System.exit(1);
		}
		if (haCtrl.getStatus()==HACtrlUtil.STATUS_MASTER) {
			System.err.println("工作于 MASTER模式");
			haCtrl.setHAChecker(new HAChecker() {
				public boolean isAlive() {
					return true;
				}
			});
		} else if (haCtrl.getStatus()==HACtrlUtil.STATUS_SLAVE) {
			System.err.println("工作于 SLAVE模式");			
		}
		new Thread(haCtrl).start();
    	// Returns only after this instance promotes itself, through a dead reply or exhausted
    	// retries.
    	while(haCtrl.getStatus()!=HACtrlUtil.STATUS_MASTER) {

    	}
    	System.err.println("我是mster了................");
    }
    
    public static void main(String[] args) throws UnknownHostException {
    	HACtrlUtilTest test = new HACtrlUtilTest();
    	// Only the slave scenario runs from main.
    	test.testSlave();
    }
}
