/*
 * Listens on a JMS topic for cache-clear messages; for each one it evicts the listed classes from
 * the Hibernate second-level cache and the tree cache, switches the master flag when told to, and
 * records the event in the INFO database. A caller sets the HibernateUtil and file name, runs this
 * on a thread and then calls start(); run() waits for that flag before it subscribes. stop()
 * clears the flag and closes the receiver.
 */
package cn.mitavo.jhf.core.dao.util;

import cn.mitavo.jhf.core.bo.enums.SysMailActionIdEnum;
import cn.mitavo.jhf.core.dao.bean.info.JhfClearCacheManage;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.admin.bean.ClearDaoCacheMessage;
import cn.mitavo.jhf.core.mail.SysMailService;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.hibernate.MappingException;
import org.hibernate.SessionFactory;

class ClearCacheRunner implements Runnable
{
    private static Log m_log = LogUtil.getLog(ClearCacheRunner.class);

    private static SysMailService sysMailService = null;

    /**
     * Provides the SessionFactory and forceToMasterFlag; if it is still null when a message
     * arrives, the callback throws.
     */
    HibernateUtil util = null;
    private String fileName = null;

    /**
     * Written by start() and stop() from other threads and polled by run(), hence volatile.
     */
    private volatile boolean running = false;

    private SimpleReceiver receiver = null;

    /**
     * Subscribes once and then returns; later messages are handled in the callback. A failure
     * while waiting or subscribing is logged and leaves no receiver.
     */
    public void run()
    {
        try
        {
            // Polls once a second until start() is called; an interrupt goes to the catch below,
            // and no subscription is made.
            while (!running)
            {
                Thread.sleep(1000);
            }
            receiver = new SimpleReceiver("topic/ClearDaoCacheTopic", true);
            receiver.addCallback(new SimpleCallback()
            {
                public void onMessage(Serializable message)
                {
                    if (message instanceof ClearDaoCacheMessage)
                    {
                        m_log.info("ClearDaoCacheMessage Recieved!!!");
                        ClearDaoCacheMessage cdcm = (ClearDaoCacheMessage) message;
                        SessionFactory sf = getUtil().getSessionFactory();
                        List<Class> lstRegion = cdcm.getRegionClasses();
                        List<Class> realClearedClass = new ArrayList<Class>();
                        // Each class is tried on its own, so one failure does not stop the rest; a
                        // class is added to realClearedClass only when all three evictions
                        // succeed.
                        for (int i = 0; i < lstRegion.size(); i++)
                        {
                            Class regionClass = lstRegion.get(i);
                            try
                            {
                                // The query region name is CacheRegion. followed by the full class
                                // name, such as CacheRegion.a.b.Foo for class a.b.Foo.
                                sf.evictQueries("CacheRegion." + regionClass.getName());
                                sf.evict(regionClass);
                                // The tree cache is cleared by simple class name, not by the full
                                // name used above.
                                SimpleTreeCache.getInstance().clear(regionClass.getSimpleName());
                                realClearedClass.add(regionClass);
                            }
                            catch (MappingException e)
                            {
                                // A MappingException is logged only at info level, and the class
                                // is left out of the record.
                                m_log.info("Evicting 2nd level cache  for " + fileName + " " + e.getMessage());
                            }
                            catch (Exception e)
                            {
                                m_log.error("Evicting 2nd level cache Failed for " + fileName, e);
                            }
                        }

                        // Runs after the loop whatever its outcome, even for an empty class list.
                        mysqlMasterSlaveHandler(cdcm);
                        // Records the classes that were actually cleared, not the ones requested.
                        insertDBmsg(realClearedClass);
                    }
                }
            });
            m_log.info("ClearCache for " + fileName + " has been started!!!!!!!!!");
            System.out.println("ClearCache has been started for " + getFileName());
        }
        catch (Exception e)
        {
            m_log.error(" ClearCacheRunner Exception!!! ", e);
            e.printStackTrace();
        }
    }

    /**
     * master slave flag change handler
     * @param cdcm
     */
    private void mysqlMasterSlaveHandler(ClearDaoCacheMessage cdcm)
    {
        // Only messages marked for Hibernate can change the flag; any other change-flag value
        // leaves it as it is.
        if (cdcm.isForHibernate())
        {
            if (cdcm.getChangeFlag() == ClearDaoCacheMessage.CHANGE_FLAG_REMOVE_SLAVE)
            {
                m_log.info("==ClearDaoCache== Change To Master Forced Mode!!");
                getUtil().forceToMasterFlag = true;
            }
            else
            if (cdcm.getChangeFlag() == ClearDaoCacheMessage.CHANGE_FLAG_REVERSE_SLAVE)
            {
                m_log.info("==ClearDaoCache== Change To Master/Slave Mode!!");
                getUtil().forceToMasterFlag = false;
            }
        }
        else
        {
            m_log.info("==ClearDaoCache== Message is Not For Master Slave Change!");
        }
    }

    /**
     * Saves one JhfClearCacheManage row in a separate INFO transaction; any failure is rolled back
     * and logged but not thrown, so message handling goes on.
     */
    private void insertDBmsg(List<Class> realClearedClass)
    {
        String notice = null;
        // The text names a class only when exactly one was cleared; zero or two cleared classes
        // both give the generic notice.
        if (realClearedClass.size() == 1)
        {
            notice = "clear dao cache for " + realClearedClass.get(0).getName();
        }
        else
        {
            notice = "clear all dao cache!!!";
        }
        try
        {
            // Begin, commit and rollback here must all use the same type, INFO.
            DbSessionFactory.beginTransaction(DbSessionFactory.INFO);
            JhfClearCacheManage manage = new JhfClearCacheManage();
            manage.setProcessId(IdGenerateFacade.getClearDaoManageId());
            manage.setInsertTime(DateHelper.getTodaysTimestamp());
            manage.setIpAddess(InetAddress.getLocalHost().getHostAddress());
            manage.setProcessName(System.getProperty("PROCESS_NAME"));
            manage.setNotice(notice);
            DbSessionFactory.infoSession().save(manage);
            DbSessionFactory.commitTransaction(DbSessionFactory.INFO);
        }
        catch (Exception e)
        {
            DbSessionFactory.rollbackTransaction(DbSessionFactory.INFO);
            m_log.error("insertDBmsg Failed!!", e);
            e.printStackTrace();
        }
    }

    /**
     * Fills the parameter map for the clear-cache mail action and sends it; errors are logged and
     * not thrown.
     */
    private void sendClearCacheMail(List<Class> realClearedClass)
    {
        try
        {
            Map<String, String> mapParamters = new HashMap<String, String>();
            mapParamters.put("processName", System.getProperty("PROCESS_NAME"));
            mapParamters.put("IpAddress", InetAddress.getLocalHost().getHostAddress());
            mapParamters.put("refreshTime", DateHelper.formatYmdHms(new Date()));
            mapParamters.put("configFile", getFileName());
            mapParamters.put("content", getContent(realClearedClass));
            mapParamters.put("notice", "");
            new SysMailService().sendMail(SysMailActionIdEnum.CLEAR_DAO_CACHE_ENUM.getName(), mapParamters);
        }
        catch (Exception e)
        {
            m_log.error("sendClearCacheMail error", e);
            e.printStackTrace();
        }
    }

    /**
     * A header line followed by one full class name per line; an empty list gives the header
     * alone.
     */
    private String getContent(List<Class> realClearedClass)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("Cleared Classes:").append("\n");
        for (Class clazz : realClearedClass)
        {
            sb.append(clazz.getName()).append("\n");
        }
        return sb.toString();
    }

    public HibernateUtil getUtil()
    {
        return util;
    }

    public void setUtil(HibernateUtil util)
    {
        this.util = util;
    }

    public String getFileName()
    {
        return fileName;
    }

    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    /**
     * Releases run() from its wait loop; calling it again changes nothing.
     */
    void start()
    {
        running = true;
    }

    /**
     * Does nothing unless start() was called; if run() has not subscribed yet, receiver is null
     * and only the flag is reset, so run() goes on polling.
     */
    void stop()
    {
        if (running)
        {
            running = false;
            if (receiver != null)
            {
                receiver.close();
            }
        }
    }
}
