/*
 * Starts order processing by calling startProcess on the DefaultOrderService singleton and echoes
 * progress to standard output and the log. Any exception is reported to the console and the log,
 * and the JVM then exits with status 1.
 */
package cn.mitavo.jhf.trader.main;

import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.trader.DefaultOrderService;
import cn.mitavo.jhf.trader.trader.exception.OrderServiceException;

import org.apache.commons.logging.Log;

/**
 * 交易执行器
 */
public class TraderServerStartup {

    private final static Log m_log = LogUtil.getLog(TraderServerStartup.class);

    public TraderServerStartup(){

    }

    public static void main(String[] args) {

        try {
            // print adds no newline, so the start and success messages run together on one console
            // line.
            System.out.print("===[TraderServerStartup]=== Start Process: ");
            m_log.info("===[TraderServerStartup]=== Start Process: ");
            DefaultOrderService.getInstance().startProcess();
            System.out.print("===[TraderServerStartup]=== Start Process Success: ");
            m_log.info("===[TraderServerStartup]=== Start Process Success: ");
        } catch (OrderServiceException ex) {
            System.out.print("==[TraderServerStartup]=== Start Process Errors: ");
            m_log.error("==[TraderServerStartup]=== Start Process Errors: ", ex);
            ex.printStackTrace();
            System.exit(1);
        } catch (Exception ex) {
            System.out.print("==[TraderServerStartup]=== Start Process Errors: ");
            ex.printStackTrace();
            m_log.error("==[TraderServerStartup]=== Start Process Errors: ", ex);
            System.exit(1);
        }
    }
}
