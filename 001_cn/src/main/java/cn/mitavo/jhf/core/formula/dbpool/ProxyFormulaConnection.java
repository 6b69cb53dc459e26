/*
 * Invocation handler behind FormulaConnection proxies: it answers getPoolName itself and forwards
 * every other call to the wrapped pooled connection.
 */
package cn.mitavo.jhf.core.formula.dbpool;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;

/** 
 * 使连接衍生出来名称属性
 *
 */
class ProxyFormulaConnection implements InvocationHandler {  
    
    
    protected ProxyFormulaConnection(Connection conn,String poolName){  
        this.conn=conn;
        this.poolName=poolName;
    } 
    private Connection conn;
    private String poolName;
    
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {   
        // Matched by name only, so any method called getPoolName returns the stored name whatever
        // its arguments.
        if(method.getName().equals("getPoolName"))
            return poolName;
        else
            try {
                return method.invoke(conn, args);
            } catch (InvocationTargetException e) {
                // Rethrows the underlying exception so callers see the original SQLException
                // rather than a reflection wrapper.
                throw e.getCause();
            }
    }  
    public String getPoolName(){  
        return poolName; 
    } 
    
  
  
}
