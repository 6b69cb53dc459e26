/*
 * JUnit 3 tests that create, write to and clear the "CpRate" logger; none asserts, so each passes
 * unless an exception escapes.
 */
package cn.mitavo.jhf.core.util;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class DataLoggerTest extends TestCase {

	public void testGetInstance() {
		DataLogger.getInstance("CpRate");
	}

	public void testWrite() {
		DataLogger logger= DataLogger.getInstance("CpRate");
		logger.write("hello!");
	}
	
	public void testClear(){
		DataLogger.clear();		
	}

	public static void main(String[] args) {
		TestRunner.run(DataLoggerTest.class);
	}
}
