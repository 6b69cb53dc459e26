/*
 * Binds DAOs to DbSessionFactory.uniqueSession(): it is stored through setSession at construction
 * and fetched again on each getSession call.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import org.hibernate.Session;

public class BaseUniqueDao extends BaseDao {
    
    public BaseUniqueDao() {
        this.setSession(DbSessionFactory.uniqueSession());
    }
    
    public Session getSession() {
        return DbSessionFactory.uniqueSession();
    }
}
