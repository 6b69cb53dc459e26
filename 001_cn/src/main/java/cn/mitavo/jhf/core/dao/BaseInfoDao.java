/*
 * Binds BaseDao subclasses to DbSessionFactory.infoSession() and gives each instance a logger
 * named after its runtime class.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Session;

public class BaseInfoDao extends BaseDao {
    protected final transient Log log = LogFactory.getLog(getClass());
    
    public Session getSession() {
        return DbSessionFactory.infoSession();
    }
}
