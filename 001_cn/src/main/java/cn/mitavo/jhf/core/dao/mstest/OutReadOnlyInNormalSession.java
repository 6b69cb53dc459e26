/*
 * Opens a normal transaction on domain 100 while a read-only one is still open, updates the row
 * there, and commits the normal one before the read-only one.
 */
package cn.mitavo.jhf.core.dao.mstest;

import cn.mitavo.jhf.core.dao.bean.main.JhfAppHa;

public class OutReadOnlyInNormalSession extends TestReadOnlyUtil
{
    public static void main(String[] args)
    {
        try
        {
            beginReadOnlyTransaction(DEFAULT_DOMAIN);

            JhfAppHa app = get();

            System.out.println("SELECT(EndTime): " + app.getEndTime());

            beginTransaction(DEFAULT_DOMAIN);

            update(app, null);

            commitTransaction(DEFAULT_DOMAIN);
            commitReadOnlyTransaction(DEFAULT_DOMAIN);
            // The HQL update does not change app, so this prints the end time read at the start.
            System.out.println("UPDATE(EndTime): " + app.getEndTime());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
