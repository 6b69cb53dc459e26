/*
 * Background thread that marks a pool bad, then calls verify every 30 seconds until it succeeds.
 * On success it clears the flag and, for slaves, puts the pool back into rotation.
 */
package cn.mitavo.jhf.core.formula.dbpool;

import cn.mitavo.jhf.core.util.LogUtil;

import org.apache.commons.logging.Log;

/**
 * 每隔30秒验证一次连接池，直到恢复正常
 */
public class VerifyConnectPool extends Thread
{
    private  static Log log=LogUtil.getLog(VerifyConnectPool.class);
    private ConnectionPool pool;
    /**
     * The master is not added to any list; clearing its bad flag is what lets getMasterConnection
     * use it again.
     */
    private boolean isSlave;
    
    public VerifyConnectPool(ConnectionPool pool,boolean isSlave)
    {
        log.warn(" VerifyConnectPool:"+pool.getPoolName());
        this.pool=pool;
        this.isSlave=isSlave;
    }
    
    @Override
    public void run()
    {
        boolean res=false;
        pool.setBad(true);
        while(true)
        {
            res=pool.verify();
            if(res)
            {
                pool.setBad(false);
                if(isSlave)
                FormulaConnectPool.getInstance().addNewPool(pool);
                log.info("VerifyConnectPool:"+pool.getPoolName()+" is OK!");
                return;
            }else
            {
                log.warn("VerifyConnectPool:"+pool.getPoolName()+" is Bad! Please check database!");
                log.warn(pool.toString());
            }
            try
            {
                // An interrupted sleep is ignored, so the loop ends only when verification
                // succeeds.
                sleep(30000L);
            }catch(Exception dx)
            {}
        }
    }
}
