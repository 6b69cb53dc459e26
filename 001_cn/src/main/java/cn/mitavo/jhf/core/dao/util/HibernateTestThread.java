package cn.mitavo.jhf.core.dao.util;

class HibernateTestThread extends Thread {

    /**
     * This value is shared by all instances; each run passes the current value to its service as
     * the test number.
     */
    private static int c = 1;

	/**
	 * Constructor to create a thread instance.
	 */
	public HibernateTestThread() {

	}
		
    @Override
	public void run() {
    	HibernateTestService s = new HibernateTestService(c);
    	++c;
    	s.testService();
    }

}
