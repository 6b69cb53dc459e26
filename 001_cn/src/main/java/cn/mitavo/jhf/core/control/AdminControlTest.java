/*
 * Calls AdminControl.changecp once and prints the result; with no assertion, a false result still
 * passes.
 */
package cn.mitavo.jhf.core.control;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class AdminControlTest extends TestCase {

    public void testChangecp() {
        System.out.println(AdminControl.changecp());
    }

    public static void main(String[] args) {
        TestRunner.run(AdminControlTest.class);
    }
}
