/*
 * Entry point for the loss-cut process. It builds a LosscutParameter, logs it, and passes it to
 * the LCutCheckProcesser singleton, which starts rate-driven checking and then returns. Any
 * startup exception is logged and ends the JVM with status 1.
 */
package cn.mitavo.jhf.trader.main;

import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.trader.mcut.LCutCheckProcesser;
import cn.mitavo.jhf.trader.mcut.LosscutParameter;

import org.apache.commons.logging.Log;

public class LossCutServerStartup
{
    private static final Log log = LogUtil.getLog(LossCutServerStartup.class);

    public static void main(String[] args) throws Exception
    {
        try
        {
            LosscutParameter parameter = LosscutParameter.create();
            log.info(parameter.toString());
            LCutCheckProcesser.getInstance().startCheck(parameter);
            log.info("======LossCutServerStartup start success! ======");
        }
        catch (Exception e)
        {
            e.printStackTrace();
            log.error("[LossCutServer start error!]", e);
            System.exit(1);
        }
    }
}
