/*
 * Writes debug log lines about the session that BaseMainDao supplies: its hash code, its
 * transaction's hash code, whether that transaction is active and whether the session is open, all
 * framed by entry and exit messages.
 */
package cn.mitavo.jhf.core.dao;

import org.hibernate.Session;
import org.hibernate.Transaction;

public class UtilDao extends BaseMainDao {
	public void testUtil(){
		log.debug("[devuser] entering UtilDao.testUtil()");
		Session session = getSession();
		// Logging hash codes lets separate calls be matched to the same session or transaction
		// object.
		log.debug(session.hashCode());
		Transaction ts = session.getTransaction();
		log.debug("transaction hascode:"+ts.hashCode());
		if(ts.isActive()){
			log.debug("[devuser] transaction is active");
		}else{
			log.debug("[devuser] transaction is inactive");
		}
		
		if(session.isOpen()){
			log.debug("[devuser] session is opened");
		}
		else{
			log.debug("[devuser] session is closed");
		}
		
		log.debug("[devuser] quit UtilDao.testUtil()");
	}
}
