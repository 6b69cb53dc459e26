/*
 * Carries one pool's settings from FormulaDBParameter to ConnectionPool.init, which copies each
 * field onto a BasicDataSource. Its toString is what appears in the pool summary log, so it
 * replaces the password with a fixed mask.
 */
package cn.mitavo.jhf.core.formula.dbpool;

public class ParameterBean
{
    /**
     * Pool name read from MasterName or SlaveName; FormulaConnectPool uses it to find pools and to
     * tag connections.
     */
    private String connName;
    private String user;
    private String pass;
    private String url;
    private int maxActive;
    private int maxIdle;
    private int minIdle;
    /**
     * Used both as the data source's initial size and as the number of connections
     * ConnectionPool.init borrows to warm up the pool.
     */
    private int initSize;
    /**
     * Passed unchanged to setMaxWait, the limit DBCP applies, in milliseconds, when waiting for a
     * free connection.
     */
    private long maxWait;
    
    public int getInitsize()
    {
        return initSize;
    }
    public void setInitsize(int initsize)
    {
        this.initSize = initsize;
    }
    public int getMaxactive()
    {
        return maxActive;
    }
    public void setMaxactive(int maxactive)
    {
        this.maxActive = maxactive;
    }
    public int getMaxidle()
    {
        return maxIdle;
    }
    public void setMaxidle(int maxidle)
    {
        this.maxIdle = maxidle;
    }
    public long getMaxwait()
    {
        return maxWait;
    }
    public void setMaxwait(long maxwait)
    {
        this.maxWait = maxwait;
    }
    public int getMinidle()
    {
        return minIdle;
    }
    public void setMinidle(int minidle)
    {
        this.minIdle = minidle;
    }
    
    public String getPass()
    {
        return pass;
    }
    public void setPass(String pass)
    {
        this.pass = pass;
    }
    public String getUrl()
    {
        return url;
    }
    public void setUrl(String url)
    {
        this.url = url;
    }
    public String getUser()
    {
        return user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }
    public String getConnName()
    {
        return connName;
    }
    public void setConnName(String connName)
    {
        this.connName = connName;
    }
    
    @Override
    public String toString()
    {
        StringBuffer sb=new StringBuffer();
        sb.append("FormulaPoolName:").append(connName).append("\n");
        sb.append("FormulaPoolUser:").append(user).append("\n");
        // The password itself is never written out; only the mask appears.
        sb.append("FormulaPoolPass:").append("******").append("\n");
        sb.append("FormulaPoolUrl:").append(url).append("\n");
        sb.append("FormulaPoolMaxActive:").append(maxActive).append("\n");
        sb.append("FormulaPoolMaxIdle:").append(maxIdle).append("\n");
        sb.append("FormulaPoolMinIdle:").append(minIdle).append("\n");
        sb.append("FormulaPoolInitSize:").append(initSize).append("\n");
        sb.append("FormulaPoolMaxWait:").append(maxWait).append("\n");
        return sb.toString();
    }
    
}
