/*
 * Runs RolloverControl.afterBatchClose once and prints true or false; a false result does not fail
 * the test.
 */
package cn.mitavo.jhf.core.control;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class RolloverControlTest extends TestCase {

    public void testAfterBatchClose() {
        System.out.println(RolloverControl.afterBatchClose());
    }

    public static void main(String[] args) {
        TestRunner.run(RolloverControlTest.class);
    }
}
