/*
 * Exercises CoreService against the main database through Hibernate sessions and JDBC connections
 * from DbSessionFactory and JdbcConnectionPool. The two holiday tests follow the same sequence:
 * argument checks that must throw CoreException, then a known dated holiday, an emptied table, a
 * month-day master entry, and a Saturday and a Sunday. Each write runs inside transaction MAIN and
 * is discarded by the rollback in finally. The settle-date test prints results for fifteen
 * currency pairs and asserts nothing. The last two tests only open and release each configured
 * database connection, so they pass when no exception is thrown.
 */
package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.bo.enums.CurrencyHolidayMasterTypeEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyHoliday;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyHolidayId;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyHolidayMaster;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;
import cn.mitavo.jhf.core.service.exception.CoreException;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;

import junit.framework.TestCase;

import org.hibernate.Query;

/**
 * JUnit 3 tests for CoreService. The holiday tests change the main database inside transaction MAIN
 * and roll it back in finally, so table contents end up unchanged.
 */
public class CoreServiceTest extends TestCase {
	public CoreServiceTest(String arg) {super(arg);}
	protected void setUp() throws Exception {super.setUp();}
	protected void tearDown() throws Exception {super.tearDown();}

	/**
	 * Prints the previous business date for 20040102 with 368 as the second argument. A
	 * CoreException is printed rather than failed, so this test asserts nothing.
	 */
	public void testGetPreBussinessDate(){
		try{
			String date = ServiceFactory.getCoreService().getPrevBussinessDate("20040102", 368);
			System.out.println(date);
		} catch (CoreException ce){
			ce.printStackTrace();
		}
	}
	
	/**
	 * The four opening blocks pass a null date and currency, a null date, a null currency, and the
	 * unparseable date AAAAA. Each must throw CoreException, and fail is reached only if the call
	 * returns normally.
	 */
	@SuppressWarnings("deprecation")
	public void testIsCurrencyHolidayStringString() throws Exception {
    CoreService service = ServiceFactory.getCoreService();
    String sDate = null;
    String currency = null;
    StringBuffer sql = null;
    try {
      service.isCurrencyHoliday(sDate, currency);
      fail("No exception.");
    } catch(CoreException expected){;}

    try {
      currency = "JPY";
      service.isCurrencyHoliday(sDate, currency);
      fail("No exception.");
    } catch(CoreException expected){;}

    try {
      currency = null;
      sDate = "20070101";
      service.isCurrencyHoliday(sDate, currency);
      fail("No exception.");
    } catch(CoreException expected){;}

    try {
      currency = "JPY";
      sDate = "AAAAA";
      service.isCurrencyHoliday(sDate, currency);
      fail("No exception.");
    } catch(CoreException expected){;}

    boolean returnValue = false;
    boolean inserted = false;
    JhfCurrencyHoliday bean = null;
    JhfCurrencyHolidayMaster master = null;
    // The id MAIN must match the rollbackTransaction in finally, which discards every delete and
    // insert made below.
    DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
    try {
      // test 1 正常：存在するホリデーの確認
      sql = new StringBuffer();
      sql.append("from JhfCurrencyHoliday where activeFlag = 1");
      // Every holiday row is bulk-deleted before the query for active rows. If that query returns
      // rows, the first row supplies the date and currency. Otherwise the else branch saves a row
      // for 30000101 and KFC.
      DbSessionFactory.mainSession().createQuery("delete from JhfCurrencyHoliday").executeUpdate();
      Query query = DbSessionFactory.mainSession().createQuery(sql.toString());
      List list = query.list();
      if(list != null && !list.isEmpty()){
        JhfCurrencyHoliday temp = (JhfCurrencyHoliday) list.get(0);
        sDate = temp.getId().getHoliday();
        currency = temp.getId().getCurrency();
      }else{
        // テスト用のデータを登録
        inserted = true;
        sDate = "30000101";
        currency = "KFC";
        bean = new JhfCurrencyHoliday();
        bean.setActiveFlag(new java.math.BigDecimal(1));
        bean.setId(new JhfCurrencyHolidayId(currency, sDate));
        bean.setInputStaffId("TEST");
        bean.setUpdateStaffId("TEST");
        DbSessionFactory.mainSession().save(bean);
      }
      returnValue = service.isCurrencyHoliday(sDate, currency);
      assertTrue(returnValue);
      // DB を元の状態に戻す
      if(inserted){
        // The row saved above is removed here. Test 2 then also empties the whole table, so the
        // same date and currency no longer have a dated row.
        DbSessionFactory.mainSession().delete(bean);
      }
      // test 2 正常：存在しないホリデーの確認。ホリデー扱いにならないことを確認
      DbSessionFactory.mainSession().createQuery("delete from JhfCurrencyHoliday").executeUpdate();
      DbSessionFactory.mainSession().createQuery("delete from JhfCurrencyHolidayMaster").executeUpdate();
      returnValue = service.isCurrencyHoliday(sDate, currency);
      assertFalse(returnValue);
      // test 3 正常：マスタのホリデーの確認
      sDate = "30990101";
      currency = "KFC";
      // No dated row exists for 30990101, so the true result must come from this master entry. Its
      // month-day type with holiday 0101 for KFC matches 1 January of any year.
      master = new JhfCurrencyHolidayMaster();
      master.setId("9999999999");
      master.setType(new java.math.BigDecimal(CurrencyHolidayMasterTypeEnum.MONTH_DAY_ENUM.getValue()));
      master.setHoliday("0101");
      master.setCurrency(currency);
      master.setInputStaffId("TEST");
      master.setUpdateStaffId("TEST");
      DbSessionFactory.mainSession().save(master);
      returnValue = service.isCurrencyHoliday(sDate, currency);
      assertTrue(returnValue);
      // JPY is used for the weekend checks because a weekend must count as a holiday whatever rows
      // the currency has.
      currency = "JPY";
      // test 4 正常：土曜日の確認
      Calendar cal = Calendar.getInstance();
      cal.clear();
      cal.set(Calendar.YEAR, 2007);
      cal.set(Calendar.MONTH, Calendar.JANUARY);
      while(true){
        if(cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY){
          sDate = new SimpleDateFormat("yyyyMMdd").format(cal.getTime());
          break;
        }
        cal.add(Calendar.DAY_OF_MONTH, 1);
      }
      assertTrue(service.isCurrencyHoliday(sDate, currency));
      // test 5 正常：日曜日の確認
      cal.clear();
      cal.set(Calendar.YEAR, 2007);
      cal.set(Calendar.MONTH, Calendar.JANUARY);
      while(true){
        if(cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
          sDate = new SimpleDateFormat("yyyyMMdd").format(cal.getTime());
          break;        
        }
        cal.add(Calendar.DAY_OF_MONTH, 1);
      }
      assertTrue(service.isCurrencyHoliday(sDate, currency));
    } finally {
      // Rolling back MAIN discards the deletes, saves and master insert made above, leaving both
      // tables as they were.
      DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
    }
  }
  	
	/**
	 * Runs the same checks as the Hibernate variant through the overload that takes a JDBC
	 * Connection, writing with plain SQL instead of session saves.
	 */
	@SuppressWarnings("deprecation")
	public void testIsCurrencyHolidayConnectionStringString() throws Exception {
    CoreService service = ServiceFactory.getCoreService();
    String sDate = null;
    String currency = null;
    StringBuffer sql = null;
    java.sql.Connection conn = null;
    java.sql.PreparedStatement stmt = null;
    boolean returnValue = false;
    try {
      // A null connection with a null date and currency must also throw CoreException, before any
      // transaction is open.
      service.isCurrencyHoliday(null, sDate, currency);
      fail("No exception.");
    } catch(CoreException expected){;}
    try {
      DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
      // This connection belongs to the main session of transaction MAIN, so the JDBC writes below
      // are rolled back with it.
      conn = DbSessionFactory.mainSession().connection();
      try {
        service.isCurrencyHoliday(conn, sDate, currency);
        fail("No exception.");
      } catch(CoreException expected){;}
  
      try {
        currency = "JPY";
        service.isCurrencyHoliday(conn, sDate, currency);
        fail("No exception.");
      } catch(CoreException expected){;}
  
      try {
        currency = null;
        sDate = "20070101";
        service.isCurrencyHoliday(conn, sDate, currency);
        fail("No exception.");
      } catch(CoreException expected){;}
  
      try {
        currency = "JPY";
        sDate = "AAAAA";
        service.isCurrencyHoliday(conn, sDate, currency);
        fail("No exception.");
      } catch(CoreException expected){;}
  
      // test 1 正常：存在するホリデーの確認
      sql = new StringBuffer();
      sql.append("from JhfCurrencyHoliday where activeFlag = 1");
      Query query = DbSessionFactory.mainSession().createQuery(sql.toString());
      List list = query.list();
      if(list != null && !list.isEmpty()){
        JhfCurrencyHoliday bean = (JhfCurrencyHoliday) list.get(0);
        sDate = bean.getId().getHoliday();
        currency = bean.getId().getCurrency();
      }else{
        // テスト用のデータを登録
        sql = new StringBuffer();
        // When no active holiday exists, the same 30000101 and KFC row used by the Hibernate
        // variant is inserted through the shared connection.
        sql.append("INSERT INTO JHF_CURRENCY_HOLIDAY ");
        sql.append("(HOLIDAY, CURRENCY, INPUT_STAFF_ID, UPDATE_STAFF_ID, ACTIVE_FLAG) ");
        sql.append("VALUES('30000101', 'KFC', 'TEST', 'TEST', 1) ");
        sDate = "30000101";
        currency = "KFC";
        stmt = conn.prepareStatement(sql.toString());
        stmt.executeUpdate();
        stmt.close();
      }
      returnValue = service.isCurrencyHoliday(conn, sDate, currency);
      assertTrue(returnValue);
      // ホリデーとマスタを全件削除
      stmt = conn.prepareStatement("DELETE FROM JHF_CURRENCY_HOLIDAY ");
      stmt.executeUpdate();
      stmt.close();
      stmt = conn.prepareStatement("DELETE FROM JHF_CURRENCY_HOLIDAY_MASTER ");
      stmt.executeUpdate();
      stmt.close();
      // test 2 正常：存在しないホリデーの確認。ホリデー扱いにならないことを確認
      returnValue = service.isCurrencyHoliday(conn, sDate, currency);
      assertFalse(returnValue);
      // test 3 正常：マスタのホリデーの確認
      sql = new StringBuffer();
      sql.append("INSERT INTO JHF_CURRENCY_HOLIDAY_MASTER ");
      sql.append("(ID,TYPE,HOLIDAY,CURRENCY,INPUT_STAFF_ID,UPDATE_STAFF_ID,ACTIVE_FLAG) ");
      // The type is bound from the enum. The holiday here is the month-day value '0101', as in the
      // Hibernate variant.
      sql.append("VALUES('9999999999',?,'0101','KFC','TEST','TEST',1) ");
      // The master row for 0101 must make 30000101 a KFC holiday, because its month and day are 01
      // and 01.
      sDate = "30000101";
      currency = "KFC";
      stmt = conn.prepareStatement(sql.toString());
      stmt.setInt(1, CurrencyHolidayMasterTypeEnum.MONTH_DAY_ENUM.getValue());
      stmt.executeUpdate();
      stmt.close();
      returnValue = service.isCurrencyHoliday(conn, sDate, currency);
      assertTrue(returnValue);
      currency = "JPY";
      // test 4 正常：土曜日の確認
      Calendar cal = Calendar.getInstance();
      cal.clear();
      cal.set(Calendar.YEAR, 2007);
      cal.set(Calendar.MONTH, Calendar.JANUARY);
      // Unlike the validation blocks, a CoreException here fails the test and reports its cause.
      try{
        while(true){
          if(cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY){
            sDate = new SimpleDateFormat("yyyyMMdd").format(cal.getTime());
            break;
          }
          cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        assertTrue(service.isCurrencyHoliday(conn, sDate, currency));
      } catch(CoreException ce){
        ce.printStackTrace();
        fail(ce.getCause().toString());
      }
      // test 5 正常：日曜日の確認
      cal.clear();
      cal.set(Calendar.YEAR, 2007);
      cal.set(Calendar.MONTH, Calendar.JANUARY);
      try{
        while(true){
          if(cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
            sDate = new SimpleDateFormat("yyyyMMdd").format(cal.getTime());
            break;        
          }
          cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        assertTrue(service.isCurrencyHoliday(conn, sDate, currency));
      } catch(CoreException ce){
        ce.printStackTrace();
        fail(ce.getCause().toString());
      }
    } finally{
      DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
    }
  }
	
	/**
	 * For each of fifteen pairs and six trade dates, prints the settle date computed over the main
	 * session's connection. There are no assertions. On success the transaction is committed; on
	 * any exception it is rolled back and the exception rethrown.
	 */
	public void testGetSettleDate() throws Exception{
		CoreService service = new CoreService();
    final StringBuffer sb = new StringBuffer();
    sb.append("USD/JPY,EUR/JPY,GBP/JPY,AUD/JPY,NZD/JPY,CAD/JPY,CHF/JPY,");
    sb.append("EUR/USD,GBP/USD,AUD/USD,NZD/USD,USD/CAD,USD/CHF,EUR/GBP,EUR/CHF");
    StringTokenizer st = new StringTokenizer(sb.toString(), ",", false);
    // The size 15 must match the number of comma-separated pairs in the buffer. With fewer tokens,
    // nextToken throws NoSuchElementException.
    final String[] cpairs = new String[15];
    for(int i=0; i<15; i++){
      cpairs[i] = st.nextToken().trim();
    }
    DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
    try {
    final java.sql.Connection conn = DbSessionFactory.mainSession().connection();
    System.out.println("=====TEST 1 =====");
    for(int i=0; i<15; i++){
    	String cpair = cpairs[i];
    	System.out.println(cpair + "\t" + service.getSettleDate(conn,cpair, "20060427"));
    }
    System.out.println("=====TEST 2 =====");
    for(int i=0; i<15; i++){
    	String cpair = cpairs[i];
    	System.out.println(cpair + "\t" + service.getSettleDate(conn, cpair, "20060428"));
    }
    System.out.println("=====TEST 3 =====");
    for(int i=0; i<15; i++){
    	String cpair = cpairs[i];
    	System.out.println(cpair + "\t" + service.getSettleDate(conn, cpair, "20060525"));
    }
    System.out.println("=====TEST 4 =====");
    for(int i=0; i<15; i++){
    	String cpair = cpairs[i];
    	System.out.println(cpair + "\t" + service.getSettleDate(conn, cpair, "20060526"));
    }
    System.out.println("=====TEST 5 =====");
    for(int i=0; i<15; i++){
    	String cpair = cpairs[i];
    	System.out.println(cpair + "\t" + service.getSettleDate(conn, cpair, "20060518"));
    }
    System.out.println("=====TEST 6 =====");
    for(int i=0; i<15; i++){
    	String cpair = cpairs[i];
    	System.out.println(cpair + "\t" + service.getSettleDate(conn, cpair, "20060519"));
    }
    } catch(Exception e){
      DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
      throw e;
    }
    DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
	}
	
	/**
	 * Begins and commits a transaction on INFO, MAIN and UNIQUE in turn, fetching a session
	 * connection each time. The test passes as long as none of these calls throws.
	 */
	@SuppressWarnings("deprecation")
	public void testHibernateDB() throws Exception{
    DbSessionFactory.beginTransaction(DbSessionFactory.INFO);
    java.sql.Connection conn = DbSessionFactory.infoSession().connection();
    DbSessionFactory.commitTransaction(DbSessionFactory.INFO);
    DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
    conn = DbSessionFactory.mainSession().connection();
    DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
    conn = DbSessionFactory.mainSession().connection();
    DbSessionFactory.beginTransaction(DbSessionFactory.UNIQUE);
    conn = DbSessionFactory.mainSession().connection();
    DbSessionFactory.commitTransaction(DbSessionFactory.UNIQUE);
  }
	
	/**
	 * Takes an info, main and unique connection from JdbcConnectionPool and closes each. Any
	 * failure is printed and rethrown, so it fails the test.
	 */
	public void testJdbcDB() throws Exception{
    java.sql.Connection conn1 = null;
    java.sql.Connection conn2 = null;
    java.sql.Connection conn3 = null;
    java.sql.Connection conn4 = null;
    try{
      // This block only prints a label and opens no connection.
      System.out.println("dblink");
    }catch(Exception dx){
      dx.printStackTrace();
      throw dx;
    }
    try{
      conn2 = JdbcConnectionPool.infoConnection();
      System.out.println("info");
      conn2.close();
    }catch(Exception dx){
      dx.printStackTrace();
      throw dx;
    }
    try{
      conn3 = JdbcConnectionPool.mainConnection();
      System.out.println("main");
      conn3.close();
    }catch(Exception dx){
      dx.printStackTrace();
      throw dx;
    }
    try{
      conn4 = JdbcConnectionPool.uniqueConnection();
      System.out.println("unique");
      conn4.close();
    }catch(Exception dx){
      dx.printStackTrace();
      throw dx;
    }
  }
	
}
