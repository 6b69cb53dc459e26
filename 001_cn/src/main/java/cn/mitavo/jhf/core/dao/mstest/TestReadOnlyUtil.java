/*
 * Helpers shared by the transaction scenarios: the static block sets defaults for configPath and
 * PROCESS_NAME, get() loads one row by a fixed key, and update() sets its end time with an HQL
 * update. The begin and commit wrappers pass the domain straight to DbSessionFactory and print a
 * marker after each begin and before each commit.
 */
package cn.mitavo.jhf.core.dao.mstest;

import cn.mitavo.jhf.core.dao.bean.main.JhfAppHa;
import cn.mitavo.jhf.core.dao.bean.main.JhfAppHaId;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.util.DateHelper;

import java.math.BigDecimal;

import org.hibernate.Query;
import org.hibernate.Session;

public class TestReadOnlyUtil
{
    public static final int DEFAULT_DOMAIN = 100;
    
    /**
     * Runs when a subclass's main first loads the class, before any DbSessionFactory call; values
     * already given with -D are kept.
     */
    static
    {
        String configPath = System.getProperty("configPath");
        if (null == configPath)
        {
            System.setProperty("configPath", "D:\\Project\\jhf\\source\\jhf_mj_core\\localconf");
        }
        
        String PROCESS_NAME = System.getProperty("PROCESS_NAME");
        if (null == PROCESS_NAME)
        {
            System.setProperty("PROCESS_NAME", "MSTester");
        }
    }
    public static JhfAppHa get()
    {
    	JhfAppHa app = null;
        JhfAppHaId id = new JhfAppHaId();
        id.setIpAddr("10.15.2.237");
        id.setPort(BigDecimal.valueOf(8010));
        id.setProcName("EWP");

        // Session.get returns null when no row has this key, and the callers would then fail on
        // getEndTime().
        app = (JhfAppHa)DbSessionFactory.mainSession().get(JhfAppHa.class, id);
        return app;
    }
    
    /**
     * Each update flips its sign: from -1 the first call gives 1, the second -1 again.
     */
    static int temp = -1;

    /**
     * num is passed on but never read.
     */
    public static void update(JhfAppHa app, String num)
    {
        updateWithHqlUpdate(app, num);
    }
    
    private static void updateWithHibernateUpdate(JhfAppHa app, String num)
    {
        temp = -temp;
        app.setEndTime(DateHelper.getSystemTimestamp());
        DbSessionFactory.mainSession().update(app);
    }
    
    /**
     * Matches the row by all three key parts and sets its end time to the current system time; the
     * passed object is left unchanged.
     */
    private static void updateWithHqlUpdate(JhfAppHa app, String num)
    {
        temp = -temp;
        StringBuffer hql = new StringBuffer();

        hql.append(" Update JhfAppHa Jhf ");
        hql.append(" Set Jhf.endTime=? ");
        hql.append(" Where ");
        hql.append(" Jhf.id.procName=? ");
        hql.append(" And Jhf.id.ipAddr=? ");
        hql.append(" And Jhf.id.port=? ");

        Session sess = DbSessionFactory.mainSession();
        Query qu = sess.createQuery(hql.toString());

        // Indexes 0 to 3 follow the order of the ? marks: time, process name, address, port.
        qu.setTimestamp(0, DateHelper.getSystemTimestamp());
        qu.setString(1, app.getId().getProcName());
        qu.setString(2, app.getId().getIpAddr());
        qu.setBigDecimal(3, app.getId().getPort());
        qu.executeUpdate();
    }
    
    public static void output(Object o)
    {
        System.out.println(o);
    }

    /**
     * If the begin throws, the marker is not printed.
     */
    public static void beginReadOnlyTransaction(int type)
    throws Exception
    {
        DbSessionFactory.beginReadOnlyTransaction(type);
        output("After: beginReadOnlyTransaction");
    }

    /**
     * The marker is printed first, so it appears even when the commit throws.
     */
    public static void commitReadOnlyTransaction(int type)
    throws Exception
    {
        output("Before: commitReadOnlyTransaction");
        DbSessionFactory.commitReadOnlyTransaction(type);
    }

    public static void beginTransaction(int type)
    throws Exception
    {
        DbSessionFactory.beginTransaction(type);

        output("After: beginTransaction");
    }
    
    public static void commitTransaction(int type)
    throws Exception
    {
        output("Before: commitTransaction");
        DbSessionFactory.commitTransaction(type);
    }
    
    /**
     * Any exception ends the sequence and is only printed; no rollback is issued.
     */
    public static void main(String[] args)
    {
        try
        {
            beginReadOnlyTransaction(DEFAULT_DOMAIN);

            JhfAppHa app = get();

            commitReadOnlyTransaction(DEFAULT_DOMAIN);

            beginTransaction(DEFAULT_DOMAIN);

            update(app, "1");
            commitTransaction(DEFAULT_DOMAIN);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
