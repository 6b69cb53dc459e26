/*
 * Creates and removes a fixed set of database rows for one customer id, used as fixture data by
 * the loss-cut test. init inserts a customer status row, two open contracts, three orders with
 * their customer order numbers, and a mail address; clear deletes every row for the customer from
 * those tables plus the order status history. Both build a list of SQL strings and pass it to
 * execute, which runs them in order inside one MAIN transaction with the customer id bound to each
 * statement.
 */
package cn.mitavo.jhf.core.custtrade;

import cn.mitavo.jhf.core.dao.util.DbSessionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;

/**
 * 初使化测试数据
 */
class DataInit {
    
    /**
     * The only value that varies between fixture sets; every statement binds it as its single
     * parameter.
     */
    private String customerId;
    
    public DataInit(String customerId){
        this.customerId = customerId;
    }
    
    /**
     * The status row is inserted first and the mail address last; every row except the status and
     * mail rows uses literal keys such as PL100 and TST100, so fixtures built for two customers
     * share the same contract and order ids.
     */
    public void init() throws Exception{
        List<String> sqls = new ArrayList<String>();
        sqls.add("insert into JHF_CUSTOMER_STATUS(CUSTOMER_ID ,GROUP_ID   ,ACCOUNT_STATUS,ACTIVE_FLAG)values "
                +"                        (?           ,'DEFAULT'  ,3             ,1)");
        // The two contracts differ only in id, swap interest, settlement commission, unsettled
        // amount and open commission.
        sqls.add("INSERT INTO JHF_ALIVE_CONTRACT (CONTRACT_ID,TRADE_TYPE,SIDE,CONTRACT_CURRENCY_CODE,COUNTER_CURRENCY_CODE,PRODUCT_ID ,TRADE_ID,ORDER_ID,REVISION_NUMBER,CURRENCY_PAIR,CP_PRICE,CUSTOMER_ID ,SWAP_INTEREST,SETTLEMENT_COMMISSION,PREVIOUS_SWAP_INTEREST,PRE_PREVIOUS_SWAP_INTEREST,ORIGINAL_SETTLE_DATE,SETTLE_DATE,AMOUNT_NO_SETTLED,EXECUTION_DATETIME,ORDER_PRICE,TRADE_PRICE,EXECUTION_PRICE,AMOUNT,ORDER_DATETIME ,AMOUNT_SETTLED,OPEN_COMMISSION,AMOUNT_SETTLING,UPDATE_STAFF_ID,INPUT_STAFF_ID,ACTIVE_FLAG,UPDATE_DATE) "
                +"VALUES (                        'PL100'    ,0         ,1   ,'USD'                 ,'JPY'                ,'S032'     ,'0'     ,'0'     ,1              ,'USD/JPY'    ,100     ,?\t\t\t,100          ,1000                 ,25                    ,10                        ,'0'                 ,'0'        ,30000            ,sysdate           ,100        ,120        ,120            ,10000 ,sysdate        ,20000         ,1000           ,0              ,'0'            ,'0'           ,1          ,sysdate)    ");
        sqls.add("INSERT INTO JHF_ALIVE_CONTRACT (CONTRACT_ID,TRADE_TYPE,SIDE,CONTRACT_CURRENCY_CODE,COUNTER_CURRENCY_CODE,PRODUCT_ID ,TRADE_ID,ORDER_ID,REVISION_NUMBER,CURRENCY_PAIR,CP_PRICE,CUSTOMER_ID ,SWAP_INTEREST,SETTLEMENT_COMMISSION,PREVIOUS_SWAP_INTEREST,PRE_PREVIOUS_SWAP_INTEREST,ORIGINAL_SETTLE_DATE,SETTLE_DATE,AMOUNT_NO_SETTLED,EXECUTION_DATETIME ,ORDER_PRICE,TRADE_PRICE,EXECUTION_PRICE,AMOUNT,ORDER_DATETIME ,AMOUNT_SETTLED,OPEN_COMMISSION,AMOUNT_SETTLING,UPDATE_STAFF_ID,INPUT_STAFF_ID,ACTIVE_FLAG,UPDATE_DATE) "
                +"VALUES (                        'PL101'    ,0         ,1   ,'USD'                 ,'JPY'                ,'S032'     ,'0'     ,'0'     ,1              ,'USD/JPY'    ,100     ,?\t\t\t,200          ,3000                 ,25                    ,10                        ,'0'                 ,'0'        ,50000            ,sysdate            ,100        ,120        ,120            ,10000 ,sysdate        ,20000         ,2000           ,0              ,'0'            ,'0'           ,1          ,sysdate)    ");
        sqls.add("INSERT INTO JHF_ALIVE_ORDER(ORDER_ID, ACTIVATION_DATE , ORDER_TIME, ORDER_DATETIME , REVISION_NUMBER, ORDER_PRICE, ORDER_AMOUNT, ORDER_DATE, EXECUTION_PRICE, PRODUCT_ID, TRADE_PRICE, CURRENCY_PAIR, CUSTOMER_ID , NEGO_ID, TRADE_ID, CHANNEL_ID, SIDE, EXECUTION_TYPE, TRADE_TYPE, ORDER_STATUS, ORDER_TYPE, INPUT_STAFF_ID, UPDATE_STAFF_ID, ACTIVE_FLAG, UPDATE_DATE , CANCEL_REJECT_FLAG)"
                +"Values(                     'TST100', sysdate         , '3:10'    , sysdate        , 1              , 100        , 10000       , '2006'    , 120            , 'S032'    , 130        , 'USD/JPY'    , ?           , '0'    , '0'     , '0'       , 1   , 0             , 0         , 0           , 0         , '0'           , '0'            , 1          , sysdate     , 0)");
        sqls.add("Insert into JHF_CUSTOMER_ORDER_NO(TRADE_ID,ORDER_ID,SUB_NO,CUSTOMER_ID,CUSTOMER_ORDER_NO,ACTIVE_FLAG,INPUT_DATE,UPDATE_DATE) "
                +"values                            ('0'     ,'TST100','00'  ,?          ,'000010006'      ,1          ,sysdate   ,sysdate)     ");
        // TST101 and TST102 differ from TST100 in ORDER_TYPE, and TST102 names TST101 in
        // OCO_ORDER_ID, so the fixture holds a linked pair of orders alongside a single one.
        sqls.add("INSERT INTO JHF_ALIVE_ORDER(ORDER_ID, ACTIVATION_DATE , ORDER_TIME, ORDER_DATETIME  , REVISION_NUMBER, ORDER_PRICE, ORDER_AMOUNT, ORDER_DATE, EXECUTION_PRICE, PRODUCT_ID , TRADE_PRICE, CURRENCY_PAIR, CUSTOMER_ID , NEGO_ID, TRADE_ID, CHANNEL_ID, SIDE, EXECUTION_TYPE, TRADE_TYPE, ORDER_STATUS, ORDER_TYPE, INPUT_STAFF_ID, UPDATE_STAFF_ID, ACTIVE_FLAG, UPDATE_DATE , CANCEL_REJECT_FLAG)"
                +"Values(                     'TST101', sysdate         , '3:10'    , sysdate         , 1              , 100        , 50000       , '2006'    , 120            , 'S032'     , 130        , 'USD/JPY'    , ?           , '0'    , '0'     , '0'       , 1   , 0             , 0         , 0           , 3         , '0'           , '0'            , 1          , sysdate     , 0)");
        sqls.add("INSERT INTO JHF_ALIVE_ORDER(ORDER_ID, ACTIVATION_DATE , ORDER_TIME, ORDER_DATETIME  , REVISION_NUMBER, ORDER_PRICE, ORDER_AMOUNT, ORDER_DATE, EXECUTION_PRICE, PRODUCT_ID , TRADE_PRICE, CURRENCY_PAIR, CUSTOMER_ID , NEGO_ID, TRADE_ID, CHANNEL_ID, SIDE, EXECUTION_TYPE, TRADE_TYPE, ORDER_STATUS, ORDER_TYPE, INPUT_STAFF_ID, UPDATE_STAFF_ID, ACTIVE_FLAG, UPDATE_DATE,OCO_ORDER_ID , CANCEL_REJECT_FLAG)"
                +"Values(                     'TST102', sysdate         , '3:10'    , sysdate         , 1              , 100        , 30000       , '2006'    , 120            , 'S032'     , 130        , 'USD/JPY'    , ?           , '0'    , '0'     , '0'       , 1   , 0             , 0         , 0           , 4         , '0'           , '0'            , 1          , sysdate    ,'TST101'     , 0)");
        // Each order gets its own JHF_CUSTOMER_ORDER_NO row with sub number 00; all three carry
        // the same customer order number.
        sqls.add("Insert into JHF_CUSTOMER_ORDER_NO(TRADE_ID,ORDER_ID,SUB_NO,CUSTOMER_ID,CUSTOMER_ORDER_NO,ACTIVE_FLAG,INPUT_DATE,UPDATE_DATE) "
                +"values                           ('0'     ,'TST101','00'  ,?          ,'000010006'      ,1          ,sysdate   ,sysdate)     ");
        sqls.add("Insert into JHF_CUSTOMER_ORDER_NO(TRADE_ID,ORDER_ID,SUB_NO,CUSTOMER_ID,CUSTOMER_ORDER_NO,ACTIVE_FLAG,INPUT_DATE,UPDATE_DATE) "
                +"values                           ('0'     ,'TST102','00'  ,?          ,'000010006'      ,1          ,sysdate   ,sysdate)     ");
        sqls.add("Insert into JHF_MAIL_ADDRESS (CUSTOMER_ID,MAIL_ADDRESS_TYPE,MAIL_ADDRESS_PRIORITY,MAIL_ADDRESS        ,INPUT_STAFF_ID,UPDATE_STAFF_ID,ACTIVE_FLAG,INPUT_DATE,UPDATE_DATE)"
                +"values (?          ,0                ,2                    ,'testuser@mail.example','0'           ,'0'            ,1          ,sysdate   ,sysdate    )");
        this.execute(sqls);
    }
    
    /**
     * Deletes by customer id only, so it is harmless when the rows are absent and can run before
     * init; the order status history table is included although init writes nothing to it, so
     * history rows created for the customer after init are removed too.
     */
    public void clear() throws Exception {
        List<String> sqls = new ArrayList<String>();
        sqls.add("delete from JHF_ALIVE_CONTRACT where CUSTOMER_ID=?");
        sqls.add("delete from JHF_ALIVE_ORDER where CUSTOMER_ID=?");
        sqls.add("delete from JHF_CUSTOMER_ORDER_NO where CUSTOMER_ID=?");
        sqls.add("delete from JHF_MAIL_ADDRESS where CUSTOMER_ID=?");
        sqls.add("delete from JHF_CUSTOMER_STATUS where CUSTOMER_ID=?");
        sqls.add("delete from JHF_ORDER_STATUS_HISTORY where CUSTOMER_ID=?");
        this.execute(sqls);
    }
    
    /**
     * Every statement must contain exactly one placeholder: setString(1, ...) fails on a statement
     * with none, and the whole batch then rolls back.
     */
    private void execute(List<String> sqls) throws Exception {
        try{
            DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
            // Statements run directly on the JDBC connection of the main Hibernate session rather
            // than through mapped entities.
            Session session = DbSessionFactory.mainSession();
            Connection conn = session.connection();
            try {
                for (String sql : sqls) {
                    PreparedStatement stat = conn.prepareStatement(sql);
                    try {
                        stat.setString(1, customerId);
                        stat.execute();
                    } finally {
                        // Closed in finally so a failing statement is not left open when the
                        // exception travels to the rollback below.
                        stat.close();
                    }
                }
            } finally {
                // The connection is closed before commitTransaction is called; the commit goes
                // through DbSessionFactory, not through this connection.
                conn.close();
            }
            DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
        }catch(Exception dx) {
            // On any failure the MAIN transaction is rolled back through DbSessionFactory and the
            // same exception is rethrown, so init or clear fails as a whole.
            DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
            dx.printStackTrace();
            throw dx;
        }
    }
    
}
