/*
 * Central registry for the formula database: one master pool plus a rotating list of slave pools,
 * handed out as proxies that carry their pool name. The eager singleton builds everything from
 * FormulaDBParameter in its constructor and ends the process if any pool or the message listener
 * fails to start. Slave requests rotate round-robin over the active pools and fall back to the
 * master; a failing slave is pulled from the list, and a VerifyConnectPool thread re-adds it once
 * it works. Message-driven calls move slaves between pools and keepPools to take them out of
 * service or return them.
 */
package cn.mitavo.jhf.core.formula.dbpool;

import cn.mitavo.jhf.core.util.LogUtil;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;

/**
 * 数据库连接池总目录 所有操作此目录执行
 */
public class FormulaConnectPool
{
    private static Log log=LogUtil.getLog(FormulaConnectPool.class);
    /**
     * Created during class initialization, so the first use of the class triggers the whole pool
     * setup and, on failure, System.exit.
     */
    private static FormulaConnectPool instance=new FormulaConnectPool();
    /**
     * Active slave pools, the only ones chosen from; verifier threads and the message listener
     * share it, so changes synchronize on the list itself.
     */
    private List<ConnectionPool> pools;
    /**
     * Slaves taken out of service by name, kept here so they can be restored without being
     * rebuilt.
     */
    private Map<String,ConnectionPool> keepPools;
    private ConnectionPool masterPool=null;
    private FormulaConnectPool()
    {
        pools = new ArrayList<ConnectionPool>();
        keepPools=new HashMap<String,ConnectionPool>();
        // init returns false for any failure, even a single slave, so one bad pool stops the whole
        // process here.
        if (!init())
        {
            log.error("init FormulaConnectPool Err! ");
            System.exit(1);
        }
    }

    public static FormulaConnectPool getInstance()
    {
        return instance;
    }

    private boolean init()
    {
        log.info("Initializing formula db pool.");
        FormulaDBParameter parameter = null;
        try
        {
            parameter = FormulaDBParameter.create();
        }
        catch (Exception dx)
        {
            log.error(dx);
            dx.printStackTrace();
            return false;
        }
        
        StringBuffer sb=new StringBuffer();
        sb.append("\n==FormulaConnectionList======\n\n");
        ConnectionPool pool = null;
        boolean res = true;

        // The master object exists before its init runs, so a failure still leaves an object whose
        // bad flag makes getMasterConnection refuse requests.
        masterPool=new ConnectionPool();
        try
        {
            masterPool.init(parameter.getMasterParameter());
        }
        catch (Exception dx)
        {
            dx.printStackTrace();
            masterPool.setBad(true);
            log.error("FormulaConnection Pool["+masterPool.getPoolName()+"] is Bad!");
            log.error(dx);
            res = false;
        }
        
        sb.append(masterPool.toString());
        
        for (int i = 0; i < parameter.getSlaveSize(); i++)
        {
            pool = new ConnectionPool();
            try
            {
                pool.init(parameter.getSlaveParameter(i));
            }
            catch (Exception dx)
            {
                dx.printStackTrace();
                pool.setBad(true);
                log.error("FormulaConnection Pool["+pool.getPoolName()+"] is Bad!");
                log.error(dx);
                res = false;
                // A slave that fails to start is neither added to pools nor included in the
                // summary log.
                continue;
            }
            pools.add(pool);
            sb.append(pool.toString());
        }
        sb.append("========================\n");
        log.info(sb.toString());
        try
        {
            // Starts listening for pool-change messages, which are routed back into this singleton
            // through getInstance.
            FormulaConnectionPoolControl.getInstance().init();
        }
        catch (Exception dx)
        {
            dx.printStackTrace();
            log.error(dx);
            res = false;
        }
        return res;
    }
    
    /**
     * Proxies expose only FormulaConnection, which extends Connection, so callers use them as
     * ordinary connections and can also ask for the pool name.
     */
    private Class<?>[]implInterface={FormulaConnection.class};
    
    private synchronized FormulaConnection getMasterConnection() throws SQLException
    {
        // Null, not an exception, signals an unusable master, so callers must check the result.
        if(masterPool.isBad())
        {
            log.error("The Formula Master DB Connection is bad !! Please Check !!! ");
            return null;
        }else
        {
            Connection conn=null;
            try
            {
                conn=masterPool.getConnection();
            }
            catch (Exception dx)
            {
               // The verifier thread marks the master bad when it starts, so once it runs, later
               // calls return null until a test query succeeds again.
               new VerifyConnectPool(masterPool,false).start();
               return null;
            }

            ProxyFormulaConnection proxyconn=new ProxyFormulaConnection(conn,masterPool.getPoolName());
            FormulaConnection fconn=(FormulaConnection) Proxy.newProxyInstance(
                    proxyconn.getClass().getClassLoader(), implInterface, proxyconn);
            return fconn;
        }
    }
    
    /**
     * Returns null when the master is needed, whether requested or as the fallback, and is
     * unavailable.
     */
    public  FormulaConnection getConnection(boolean isMasterConn) throws SQLException
    {
        FormulaConnection conn = null;
        if (isMasterConn)
            conn=getMasterConnection();
        else
            conn = getSlaveConnection();
        return conn;
    }
    
    /**
     * Starts at -1 so that the first increment picks index 0.
     */
    private int db_idx = -1;

    private FormulaConnection getSlaveConnection() throws SQLException
    {
        // Holding the list lock across the choice and the borrow keeps the index valid while other
        // threads remove pools; getMasterConnection then also takes this object's monitor, always
        // in that order.
        synchronized (pools)
        {
            // With no active slaves, every slave request is served by the master.
            if(pools.size()==0)
            {
                log.info("FormulaDBPool size of slave pool is 0 ,now. Use MasterDB!");
                return getMasterConnection();
            }
            // The index is reduced modulo the current size, so it follows a shrinking list: with
            // three pools the picks are 0, 1, 2, 0, and if one is removed after index 2, the next
            // pick is 3 % 2 = 1.
            db_idx = ++db_idx % pools.size();
            Connection conn = null;
            try
            {
                conn = pools.get(db_idx).getConnection();
            }
            catch (Exception dx)
            {
                // Takes this slave out of rotation and starts its verifier before falling back to
                // the master.
                setBadConnection(pools.get(db_idx));
                log.warn("connect to slave err! this use master!");
                return getMasterConnection();
            }
            ProxyFormulaConnection proxyconn = new ProxyFormulaConnection(conn,pools.get(db_idx).getPoolName());
            FormulaConnection fconn = (FormulaConnection) Proxy.newProxyInstance(proxyconn.getClass()
                    .getClassLoader(), implInterface, proxyconn);
            return fconn;
        }
    }
    
    /**
     * 当连接是错误后需要调用
     * @param pool
     */
    public void setBadConnection(ConnectionPool pool)
    {
        synchronized (pools)
        {
            // remove returns false when the pool is already out of the list, so each removal
            // starts at most one verifier.
            if(pools.remove(pool))
                new VerifyConnectPool(pool,true).start();
        }
    }
    
    /**
     * 
     * 当通过getConnection()
     * 得到的Connection出错时调用
     * 
     *
     * @param conn
     */
    public void setBadConnection(Connection conn)
    {
        // Only proxies created here carry a pool name; any other connection cannot be mapped back
        // to a pool.
        if (conn instanceof FormulaConnection)
        {
            synchronized (pools)
            {
                FormulaConnection fconn=(FormulaConnection)conn;
                String poolName=fconn.getPoolName();
               
                // Pools are matched by name, so the first active slave with that name is the one
                // removed.
                for(int i=0;i<pools.size();i++)
                {
                    if(pools.get(i).getPoolName().equals(poolName))
                    {   
                        ConnectionPool pool=pools.remove(i);
                        if(pool==null)
                            return ;
                        new VerifyConnectPool(pool,true).start();
                        return ;
                    }      
                }
                
                // Only a connection that came from the master leads to re-verifying the master.
                if(poolName.equals(masterPool.getPoolName()))
                    new VerifyConnectPool(masterPool,false).start();
            }
           
        }
        else
        {
            log.warn(" Not is FormulaConnection instance!");
        }
    }
/**
 *  成功运行的pool添加
 * @param pool
 */
    public void addNewPool(ConnectionPool pool)
    {
        synchronized(pools)
        {
            pools.add(pool);
        }
    }
    
    /**
     * Moves a slave set aside by removeSlavePool back into rotation; an unknown name is only
     * logged.
     */
    public void reverseSlavePool(String poolName)
    {
        ConnectionPool  pool=keepPools.remove(poolName);
        if(pool==null)
        {
            log.warn("Not found dbpool with "+poolName);
            return;
        }
        synchronized(pools)
        {
            pools.add(pool);
            log.info("The dbpool added success with "+poolName);
        }
    }
    
    public boolean removeSlavePool(String poolName)
    {
        synchronized(pools)
        {
            for(int i=0;i<pools.size();i++)
            {
                if(pools.get(i).getPoolName().equals(poolName))
                {
                    // Parked rather than closed, so its data source stays open and
                    // reverseSlavePool can return it directly.
                    ConnectionPool  pool=pools.remove(i);
                    keepPools.put(pool.getPoolName(), pool);
                    log.info("The dbpool removed success with "+poolName);
                    return true;
                }
            }
            log.warn("Not found dbpool with "+poolName);
            return false;
        }
    }
    
    public void removeAllSlavePool()
    {
        synchronized(pools)
        {
            ConnectionPool pool;
            // Always removing index 0 means no entry is skipped as the indexes shift down.
            while(pools.size()!=0)
            {
                pool=pools.remove(0);
                keepPools.put(pool.getPoolName(), pool);
                log.info("The dbpool removed success with "+pool.getPoolName());
            }
        }
    }
    
    public void reverseAllSlavePool()
    {
        synchronized(pools)
        {
            // The keys are copied first because removing from keepPools while iterating its key
            // set would throw ConcurrentModificationException.
            String[] keys=keepPools.keySet().toArray(new String[keepPools.size()]);
            for(String name:keys)
            {
                pools.add(keepPools.remove(name));
                log.info("The dbpool reversed success with "+name);
            }
        }
    }
    
    public static void main(String[]args)
    {
        
    }
}
