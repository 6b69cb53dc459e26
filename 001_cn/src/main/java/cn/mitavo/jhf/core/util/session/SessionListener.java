/*
 * Saves the whole session through the JDBCStore singleton each time an attribute is added, removed
 * or replaced, then logs the session id to standard output.
 */
package cn.mitavo.jhf.core.util.session;

import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionEvent;

public class SessionListener implements HttpSessionAttributeListener{

	@Override
	public void attributeAdded(HttpSessionBindingEvent event) {
		// A failed save is only printed as a stack trace, so the attribute change still completes
		// and the log line below still runs.
		try{
			JDBCStore.getInstance().save(event.getSession());
		}catch(SessionException e){
			e.printStackTrace();
		}
		System.out.println("session attributeAdded:"+event.getSession().getId());
	}

	@Override
	public void attributeRemoved(HttpSessionBindingEvent event) {
		try{
			JDBCStore.getInstance().save(event.getSession());
		}catch(SessionException e){
			e.printStackTrace();
		}
		System.out.println("session attributeRemoved:"+event.getSession().getId());
	}

	@Override
	public void attributeReplaced(HttpSessionBindingEvent event) {
		try{
			JDBCStore.getInstance().save(event.getSession());
		}catch(SessionException e){
			e.printStackTrace();
		}
		System.out.println("session attributeReplaced:"+event.getSession().getId());
	}

	/**
	 * The activation and passivation methods only log the session id and do not touch the store.
	 */
	public void sessionDidActivate(HttpSessionEvent event) {
		System.out.println("session sessionDidActivate:"+event.getSession().getId());
	}

	public void sessionWillPassivate(HttpSessionEvent event) {
		System.out.println("session sessionWillPassivate:"+event.getSession().getId());
	}

}
