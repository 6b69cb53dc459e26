/*
 * Reads the row in one read-only transaction on domain 100, then runs the HQL update inside a
 * second read-only transaction and commits it; any exception raised is printed.
 */
package cn.mitavo.jhf.core.dao.mstest;

import cn.mitavo.jhf.core.dao.bean.main.JhfAppHa;

public class UpdateInReadOnlySession extends TestReadOnlyUtil
{
    public static void main(String[] args)
    {
        try
        {
            beginReadOnlyTransaction(DEFAULT_DOMAIN);

            JhfAppHa app = get();

            commitReadOnlyTransaction(DEFAULT_DOMAIN);
            System.out.println("SELECT(EndTime): " + app.getEndTime());

            beginReadOnlyTransaction(DEFAULT_DOMAIN);

            // Same write as in the other scenarios, but issued while only a read-only transaction
            // is open.
            update(app, "1");

            commitReadOnlyTransaction(DEFAULT_DOMAIN);
            System.out.println("UPDATE(EndTime): " + app.getEndTime());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
