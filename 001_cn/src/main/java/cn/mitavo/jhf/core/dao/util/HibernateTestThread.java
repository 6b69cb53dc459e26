/*
 * Gives each run a distinct sequence number and hands it to a new HibernateTestService.
 */
package cn.mitavo.jhf.core.dao.util;

class HibernateTestThread extends Thread {

    private static int c = 1;

	/**
	 * Constructor to create a thread instance.
	 */
	public HibernateTestThread() {

	}
		
    @Override
	public void run() {
    	int n;
    	// Locking on the class makes the read and increment of the shared counter atomic, so three
    	// threads get 1, 2 and 3 in some order.
    	synchronized (HibernateTestThread.class) {
    		n = c++;
    	}
    	HibernateTestService s = new HibernateTestService(n);
    	s.testService();
    }

}
