/*
 * Wraps one DBCP BasicDataSource built from a ParameterBean and adds a bad flag that callers and
 * verifier threads switch on and off. init(ParameterBean) must run before getConnection or verify,
 * because both use the data source and the parameters it stores. init builds a fresh source, warms
 * it by borrowing and returning initialSize connections, and only then publishes it. verify closes
 * the current source, rebuilds it through the same init and then proves it works with a trivial
 * query.
 */
package cn.mitavo.jhf.core.formula.dbpool;

import cn.mitavo.jhf.core.util.LogUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.commons.logging.Log;

public class ConnectionPool
{
    /**
     * Set and cleared from outside; inside this class only isBad and toString read it.
     */
    private boolean isBad=false;
    private static Log log=LogUtil.getLog(ConnectionPool.class);
    private final static String driverString="com.mysql.jdbc.Driver";
    private ParameterBean parameter;
    private BasicDataSource ds=null;
    /**
     * 根据参数进行初始化
     * @throws SQLException
     */
    
    public void init() throws SQLException
    {
        // Built in a local and copied into the field only after warm-up succeeds, so a failed init
        // leaves the previously published source in place.
        BasicDataSource ds=new BasicDataSource();
        ds.setDriverClassName(driverString);
        ds.setUsername(parameter.getUser());
        ds.setPassword(parameter.getPass());
        ds.setUrl(parameter.getUrl());
        ds.setMaxActive(parameter.getMaxactive());
        ds.setMaxIdle(parameter.getMaxidle());
        ds.setMinIdle(parameter.getMinidle());
        ds.setInitialSize(parameter.getInitsize());
        ds.setMaxWait(parameter.getMaxwait());
        
        /*********预热**********/
        Connection[]conns=new Connection[parameter.getInitsize()];
        try{
        for(int i=0;i<parameter.getInitsize();i++)
            conns[i]=ds.getConnection();
        }catch(SQLException dx){
            // On the first failure, connections already borrowed are released and the half-built
            // source is closed before the original exception is rethrown; slots never filled are
            // null and skipped.
            for(Connection c:conns)
                if(c!=null)
                    try{c.close();}catch(SQLException e){}
            try{ds.close();}catch(SQLException e){}
            throw dx;
        }
        // Closing a pooled connection returns it to the pool rather than ending it, so these
        // connections stay idle and ready.
        for(int i=0;i<parameter.getInitsize();i++)
            conns[i].close();
        this.ds=ds;
    }
    
    public void init(ParameterBean parameter) throws SQLException
    {
        this.parameter=parameter;
        init();
    }
    
   
    public boolean verify()
    {
        try{
        log.info("Close old DataSource!");
        ds.close();
        }catch(SQLException dx){ log.warn(dx.getMessage());}
        try {
            init();} catch (SQLException dx) {
                log.error(new StringBuilder().append("init new DataSource ERR!").append(dx.getMessage()).toString());
                return false;
            }
        // A rebuilt source counts as healthy only if it can also run a query.
        return verifySelectData();
    }

    
    private boolean verifySelectData() 
    {
        Connection conn=null;
        Statement stat=null;
        try {
            conn=getConnection();
            stat=conn.createStatement();
            // Success only means the query ran without SQLException; the result of next() is
            // ignored.
            stat.executeQuery("Select 1").next();
            conn.close();
        } catch (SQLException dx) {
            log.warn(new StringBuilder().append("verifySelectData ERR!").append(dx.getMessage()).toString());
            return false;
        }finally{
        if(stat!=null)
            try {
                stat.close();
            } catch (SQLException e) {
            }    
        if(conn!=null)
            try {
                conn.close();
            } catch (Exception e) {
            }
        }
        
       return true; 
    }


    public  Connection getConnection() throws SQLException
    {
        return ds.getConnection();
    }
    @Override
    public String toString()
    {
        StringBuffer sb=new StringBuffer();
        sb.append(parameter.toString());
        sb.append("FormulaPoolIsBad:").append(isBad).append("\n\n");
        return sb.toString();
    }
    public boolean isBad()
    {
        return isBad;
    }

    public void setBad(boolean isBad)
    {
        this.isBad = isBad;
    }

    /**
     * The name comes from the MasterName or SlaveName attribute and is the key FormulaConnectPool
     * uses to match connections back to pools.
     */
    public String getPoolName()
    {
        return parameter.getConnName();
    }
    
}
