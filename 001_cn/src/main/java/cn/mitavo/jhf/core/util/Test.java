/*
 * Holds a name and two ints; toString shows only the name.
 */
package cn.mitavo.jhf.core.util;

class Test {
    String name;

    int pri;

    int sec;

    @Override
    public String toString() {
        return name;
    }
}
