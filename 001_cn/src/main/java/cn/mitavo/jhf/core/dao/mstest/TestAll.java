/*
 * Runs the nested scenario first, then the read-only, normal, read-only one.
 */
package cn.mitavo.jhf.core.dao.mstest;

public class TestAll
{
    public static void main(String[] args)
    {
        OutNormalInReadOnlySession.main(args);
        ReadOnlyThenNormalThenReadOnlySession.main(args);
    }
}
