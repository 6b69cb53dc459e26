/*
 * Opens a read-only transaction on domain 100 inside a normal one, commits it after reading the
 * row, then updates the row and commits the normal one, printing the end time after each stage.
 */
package cn.mitavo.jhf.core.dao.mstest;

import cn.mitavo.jhf.core.dao.bean.main.JhfAppHa;

public class OutNormalInReadOnlySession extends TestReadOnlyUtil
{
    public static void main(String[] args)
    {
        try
        {
            beginTransaction(DEFAULT_DOMAIN);
            beginReadOnlyTransaction(DEFAULT_DOMAIN);

            JhfAppHa app = get();

            commitReadOnlyTransaction(DEFAULT_DOMAIN);
            System.out.println("SELECT(EndTime): " + app.getEndTime());

            // The update only writes to the database, so the second print repeats the value from
            // the read.
            update(app, null);

            commitTransaction(DEFAULT_DOMAIN);
            System.out.println("UPDATE(EndTime): " + app.getEndTime());

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
