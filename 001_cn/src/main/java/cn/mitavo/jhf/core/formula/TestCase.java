/*
 * A thread that builds trader test data 50 times for one customer id; the first exception is
 * printed and ends the loop.
 */
package cn.mitavo.jhf.core.formula;

class TestCase extends Thread {
	String cid;

	public TestCase(String cid) {
		this.cid = cid;
	}

	@Override
	public void run() {
		BuildDataForTraderTest build = new BuildDataForTraderTest();
		try {
			for (int i = 0; i < 50; i++) {
				build.startBuildData(cid, 100, 0, 1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
