/*
 * Launches the repair-order service under high-availability control. A StopControl thread is
 * started first, so a stop request can halt the service, close the HA helper and exit. An
 * HACtrlUtil thread then reports this node's role. A master starts the service at once, while a
 * slave polls every second until it becomes master or is told to stop.
 */
package cn.mitavo.jhf.trader.main;

import cn.mitavo.jhf.core.bo.enums.AppProcNameEnum;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.ha.HACtrlUtil;
import cn.mitavo.jhf.core.util.ha.HAException;
import cn.mitavo.jhf.core.util.stop.StopCallback;
import cn.mitavo.jhf.core.util.stop.StopControl;
import cn.mitavo.jhf.trader.ros.RepairOrderService;

import java.util.Date;

import org.apache.commons.logging.Log;

/**
 * 错误订单修复服务
 */
public class RepairOrderServerStartup {
	private final static Log m_log = LogUtil.getLog(RepairOrderServerStartup.class);

    /**
     * Static so the stop callback, which is created before HA setup, can reach it; it is still
     * null if a stop arrives before the assignment.
     */
    private static HACtrlUtil haUtil = null;

	public static void main(String[] args) {
        final RepairOrderService rs = RepairOrderService.getInstance();
		Thread stopCtlThread = null;
		try {
			//关闭处理线程
			StopControl stopCtl = new StopControl(RepairOrderServerStartup.class.getName(), new StopCallback() {
				@Override
				public void stop() {
					try {
						m_log.info("===[RepairOrderServerStartup]=== Stop mainProcess: ");
                        rs.stop();
						m_log.info("===[RepairOrderServerStartup]=== Stop mainProcess Success: ");
					} catch (Exception ex) {
						m_log.error("===[RepairOrderServerStartup]=== Stop!  Errors: ", ex);
						// A failure while stopping exits immediately, so the HA close is skipped.
						System.exit(0);
					}
                    if(haUtil != null)
                        haUtil.close();
					System.exit(0);
				}
			});
			
			stopCtlThread = new Thread(stopCtl);
			m_log.info("starting StopControl...");
			stopCtlThread.start();
			m_log.info("StopControl started");
		} catch (Exception e) {
			m_log.error("===[RepairOrderServerStartup]=== new StopControl Errors: ", e);
			System.exit(0);
		}

        try{
            haUtil = new HACtrlUtil(AppProcNameEnum.ROS_SERVER_ENUM.getName());
            Thread utilThread = new Thread(haUtil);

            utilThread.start();

            // The status is read right after the HA thread starts, so a node not yet confirmed as
            // master goes into the polling loop.
            if(haUtil.getStatus() != HACtrlUtil.STATUS_MASTER){
                while(true){
                    try{
                        Thread.sleep(1000);
                        m_log.info("I am in slave " + new Date());
                    }catch (InterruptedException e){
                        m_log.error("sleep for ask master error!",e);
                    }
                    if(haUtil.getStatus() == HACtrlUtil.STATUS_MASTER){
                        m_log.info("starting ros server...");
                        rs.start();
                        m_log.info("ros server started");
                        break;
                    }else if(haUtil.getStatus() == HACtrlUtil.STATUS_STOP){
                        break;
                    }
                }
            }else{
                m_log.info("starting ros server...");
                rs.start();
                m_log.info("ros server started");
            }
        }catch (HAException e){
            m_log.error("[rosServerStartUp ha start error!]",e);
            System.exit(0);
        }
	}
}
