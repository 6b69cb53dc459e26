/*
 * Declares a JUnit 3 TestCase with no test methods.
 */
package cn.mitavo.jhf.core.custtrade;

import junit.framework.TestCase;

public class ReadPositionServiceImplTest extends TestCase {
}
