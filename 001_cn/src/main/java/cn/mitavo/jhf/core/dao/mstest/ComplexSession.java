/*
 * Manual check on domain 100 that opens a read-only transaction inside a normal one, reads the
 * row, commits the read-only one, then updates the row and commits the normal one.
 */
package cn.mitavo.jhf.core.dao.mstest;

import cn.mitavo.jhf.core.dao.bean.main.JhfAppHa;

public class ComplexSession extends TestReadOnlyUtil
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

            // The HQL update leaves this object as it was, so the next print shows the end time
            // read before the update.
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
