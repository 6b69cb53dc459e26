/*
 * Boots the RPM mail service with stop control and high-availability role checks. main builds an
 * HACtrlUtil and a StopControl whose callback stops the service, closes the HA helper and exits.
 * It then starts both on their own threads. Only on becoming master does it build the
 * RpmParameter, initialise the send-mail pool with it and start the service. A slave checks each
 * second until it is promoted or stopped.
 */
package cn.mitavo.jhf.trader.main;

import cn.mitavo.jhf.core.bo.enums.AppProcNameEnum;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.ha.HACtrlUtil;
import cn.mitavo.jhf.core.util.stop.StopCallback;
import cn.mitavo.jhf.core.util.stop.StopControl;
import cn.mitavo.jhf.trader.rpmmail.RpmMailService;
import cn.mitavo.jhf.trader.rpmmail.RpmParameter;
import cn.mitavo.jhf.trader.rpmmail.business.RpmSendMailPool;

import java.util.Date;

import org.apache.commons.logging.Log;

public class RpmMailServerStartup {
	
	/**
	 * Eager singleton. getInstance and the static close expose it, and close stops the mail
	 * service the same way the stop callback does.
	 */
	private static final RpmMailServerStartup INSTANCE = new RpmMailServerStartup();
	
	private static Log m_log = LogUtil.getLog(RpmMailServerStartup.class);
	
	public static RpmMailServerStartup getInstance(){
		return INSTANCE;
	}
	
	public static void close(){
		RpmMailService.getInstance().stop();
	}
	
	public static void main(String[] args) {
        StopControl stopControl = null;
        Thread stopCtlThread = null;
        try{

            // Declared final so that the anonymous stop callback can capture it.
            final HACtrlUtil haUtil = new HACtrlUtil(AppProcNameEnum.RPM_SERVER_ENUM.getName());

            stopControl = new StopControl(RpmMailServerStartup.class.getName(), new StopCallback() {
                @Override
                public void stop() {
                    RpmMailService.getInstance().stop();
                    haUtil.close();
                    System.exit(0);
                }
            });

            stopCtlThread = new Thread(stopControl);

            Thread utilThread = new Thread(haUtil);

            stopCtlThread.start();

            utilThread.start();

            if(haUtil.getStatus() != HACtrlUtil.STATUS_MASTER){
                while(true){
                    try{
                        Thread.sleep(1000);
                        m_log.info("I am in slave " + new Date());
                    }catch (InterruptedException e){
                        m_log.error("sleep for ask master error!",e);
                    }
                    if(haUtil.getStatus() == HACtrlUtil.STATUS_MASTER){
                        RpmParameter parameter = RpmParameter.create();
                        m_log.info("[RpmMailServerStartup#main]RpmParameter:"+parameter.toString());
                        // The pool is initialised with the parameters before the service is
                        // started.
                        RpmSendMailPool.getInstance().init(parameter);
                        RpmMailService.getInstance().start();
                        break;
                    }else if(haUtil.getStatus() == HACtrlUtil.STATUS_STOP){
                        break;
                    }
                }
            }else{
                RpmParameter parameter = RpmParameter.create();
                m_log.info("[RpmMailServerStartup#main]RpmParameter:"+parameter.toString());
                RpmSendMailPool.getInstance().init(parameter);
                RpmMailService.getInstance().start();
            }
        } catch (Exception e) {
            m_log.error("rpm server can't started",e);
            System.exit(0);
        }
    }
}
