/*
 * Reads the row in a read-only transaction on domain 100, updates it in a separate normal one,
 * then reads it again in a new read-only transaction; each stage is closed before the next opens.
 */
package cn.mitavo.jhf.core.dao.mstest;

import cn.mitavo.jhf.core.dao.bean.main.JhfAppHa;

public class ReadOnlyThenNormalThenReadOnlySession extends TestReadOnlyUtil
{
    public static void main(String[] args)
    {
        try
        {
            beginReadOnlyTransaction(DEFAULT_DOMAIN);

            JhfAppHa app = get();

            commitReadOnlyTransaction(DEFAULT_DOMAIN);
            System.out.println("SELECT(EndTime): " + app.getEndTime());

            beginTransaction(DEFAULT_DOMAIN);

            update(app, null);

            commitTransaction(DEFAULT_DOMAIN);
            // Still the object fetched first, because the HQL update leaves it as it was.
            System.out.println("UPDATE(EndTime): " + app.getEndTime());

            beginReadOnlyTransaction(DEFAULT_DOMAIN);

            // A second lookup, made only after the update's commit, gives the last print its
            // value.
            app = get();
            commitReadOnlyTransaction(DEFAULT_DOMAIN);
            System.out.println("SELECT(EndTime): " + app.getEndTime());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
