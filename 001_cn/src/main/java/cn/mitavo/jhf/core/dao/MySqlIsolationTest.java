/*
 * Opens and commits a read-only transaction, then a normal one, then a read-only one again on the
 * MAIN session factory, pausing 30 seconds between steps, then loops forever printing "1" so the
 * process never exits.
 */
package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

public class MySqlIsolationTest {

    public static void main(String[] args) throws Exception {

        DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
        DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);

        Thread.sleep(30000);

        DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
        DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);

        Thread.sleep(30000);

        DbSessionFactory.beginReadOnlyTransaction(DbSessionFactory.MAIN);
        DbSessionFactory.commitReadOnlyTransaction(DbSessionFactory.MAIN);

        while (true) {
            System.out.println("1");
        }

    }

}
