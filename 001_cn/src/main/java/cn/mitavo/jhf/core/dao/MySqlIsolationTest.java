package cn.mitavo.jhf.core.dao;

import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

public class MySqlIsolationTest {

    /**
     * Manual probe that opens and commits read-only and read-write transactions with 30-second
     * pauses, then prints forever, so the process never exits on its own.
     */
    public static void main(String[] args) throws Exception {

        DbSessionFactory.beginReadOnlyTransaction(100);
        DbSessionFactory.commitReadOnlyTransaction(100);

        Thread.sleep(30000);

        DbSessionFactory.beginTransaction(100);
        DbSessionFactory.commitTransaction(100);

        Thread.sleep(30000);

        DbSessionFactory.beginReadOnlyTransaction(100);
        DbSessionFactory.commitReadOnlyTransaction(100);

        while (true) {
            System.out.println("1");
        }

    }

}
