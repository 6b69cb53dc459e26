/*
 * Seeds the main database with one test customer for margin-cut checks and removes it again. init
 * inserts, in one transaction, a group row, one open USD/JPY contract, a JPY cash balance, the
 * customer, its status, a mail address and a mail action mapping. All rows are keyed by the
 * customer id given to the constructor and the fixed group id. clear deletes the same rows table
 * by table. Both methods take a connection from JdbcConnectionPool.mainConnection and close it
 * before returning.
 */
package cn.mitavo.jhf.trader.mcut;

import cn.mitavo.jhf.core.dao.util.JdbcConnectionPool;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;

class MCTDataInit {
    private String        customerId;
    /**
     * Fixed group id shared by every instance: init inserts a JHF_GROUP row with it, and clear
     * deletes that row by id whichever customer created it.
     */
    private String        groupId    = "MCT";

    
    public MCTDataInit(String customerId){
        this.customerId=customerId;
    }
    
    /**
     * marginRate only drives the contract's swap interest, and accountStatus is written as
     * ACCOUNT_STATUS of the status row. Either all seven inserts commit, or on any exception the
     * transaction is rolled back and the exception rethrown.
     */
    public void init(BigDecimal marginRate,int accountStatus) throws Exception{
        // The group's ratios are literals: notice 0.8, alert 0.6, loss-cut warning 0.4 and
        // loss-cut 0.2; only GROUP_ID is bound.
        String gruopSql ="Insert into JHF_GROUP" +
        		"(GROUP_ID,GROUP_NAME,START_DATE,END_DATE  ,OPEN_COMMISSION,SETTLE_COMMISSION,DAY_TRADE_SETTLE_COMMISSION,NOTICE_RATIO,ALERT_RATIO,LOSSCUT_WARN_RATIO,LOSSCUT_RATIO,INPUT_STAFF_ID,UPDATE_STAFF_ID,ACTIVE_FLAG,INPUT_DATE,UPDATE_DATE)" +
        		" values " +
        		" (         ?,'testuser' ,'200-6-11','200-6-11',0              ,0                ,0                          ,0.8         ,0.6        ,0.4               ,0.2            ,'0'           ,'0'            ,1        ,now()     ,now())";
        
        // Three placeholders are bound: contract id, customer id and swap interest. Amounts,
        // prices and the currency pair are literals.
        String contractSql = "INSERT INTO JHF_ALIVE_CONTRACT " +
        		"(CONTRACT_ID,TRADE_TYPE,SIDE,CONTRACT_CURRENCY_CODE,COUNTER_CURRENCY_CODE,PRODUCT_ID ,TRADE_ID,ORDER_ID,REVISION_NUMBER,CURRENCY_PAIR,CP_PRICE,CUSTOMER_ID ,SWAP_INTEREST,SETTLEMENT_COMMISSION,PREVIOUS_SWAP_INTEREST,PRE_PREVIOUS_SWAP_INTEREST,ORIGINAL_SETTLE_DATE,SETTLE_DATE,AMOUNT_NO_SETTLED,EXECUTION_DATETIME ,ORDER_PRICE,TRADE_PRICE,EXECUTION_PRICE,AMOUNT,ORDER_DATETIME ,AMOUNT_SETTLED,OPEN_COMMISSION,AMOUNT_SETTLING,UPDATE_STAFF_ID,INPUT_STAFF_ID,STATUS,ACTIVE_FLAG,UPDATE_DATE) " +
        		"VALUES " +
        		"(                        ?          ,0         ,1   ,'USD'                 ,'JPY'                ,'A001'     ,'0'     ,'0'     ,1              ,'USD/JPY'    ,100     ,?           ,?            ,0                    ,25                    ,10                        ,'0'                 ,'0'        ,10000            ,now()              ,100        ,100        ,100            ,10000 ,now()          ,20000         ,0              ,0              ,'0'            ,'0'           ,1     ,1          ,now())";
        
        String blanceSql ="insert into JHF_CASH_BALANCE" +
        		"(CUSTOMER_ID , CURRENCY_CODE,  PREVIOUS_BALANCE, CASH_BALANCE,PRE_PRE_BALANCE,UPDATE_STAFF_ID, INPUT_STAFF_ID, ACTIVE_FLAG, INPUT_DATE , UPDATE_DATE)" +
        		" Values               " +
        		"(?\t\t\t, 'JPY'        ,  0               , 100000         , 0             ,'0'            , '0'           , 1          , now()   , now()    )";

        String customerSql ="Insert into JHF_CUSTOMER" +
        		"(CUSTOMER_ID,CORPORATION_TYPE,ZIP_CODE_1,CITY_1,SECTION_1,SECTION_KANA_1,TEL_1 ,FIRST_TRANSFER_AMOUNT,CONTRACT_PURPOSE , FINANCIAL_INSTITUTION_NAME , BRANCH_NAME , ACCOUNT_CLASSIFICATION , ACCOUNT_NUMBER , ACCOUNT_NAME_NAME , APPLICATION_DATE , ACCOUNT_OPEN_STATUS,UPDATE_STAFF_ID,INPUT_STAFF_ID,ACTIVE_FLAG,INPUT_DATE,UPDATE_DATE)" +
        		" values " +
        		"(?          ,0               ,'12345678','city','addr'   ,'addr_kana'   ,'1234',1000000              ,10               , 'name'                     , 'name'      , 0                      , 0              , 'name'            , 'date'           , 3                  ,'staff'       ,'staff'        ,1          ,now()     ,now())";
        
        // The placeholders are customer id, group id and account status, in that order, matching
        // the bind calls below.
        String statusSql ="Insert into JHF_CUSTOMER_STATUS" +
        		"(CUSTOMER_ID,GROUP_ID,WITHDRAWAL_CONSTRAINT,ACCOUNT_STATUS,LOGIN_CONSTRAINT,OPEN_BUY_CONSTRAINT,OPEN_SELL_CONSTRAINT,CLOSE_BUY_CONSTRAINT,CLOSE_SELL_CONSTRAINT,STRADDLE_OPTION_FLAG,LOGIN_ID,LOGIN_PASSWORD,OLD_LOGIN_PASSWORD,PASSWORD_UPDATE_DATE,UPPER_AMOUNT,NOTICE_RATIO,ALERT_RATIO,LOSSCUT_RATIO,WITHDRAWAL_COUNT,TOTAL_CREDIT,LAST_LOGIN_TIME,PASSWORD_FAIL_COUNT,CLOSE_REQUEST_FLAG,COMMISSION_FREE_FLAG,DELIVERY_RECIEPT_CONSTRAINT,DELIVERY_DELIVERY_CONSTRAINT,CONVERSION_IN_CONSTRAINT,CONVERSION_OUT_CONSTRAINT,AFFINITY_KEY,SERVICE_POINT,UPDATE_STAFF_ID,INPUT_STAFF_ID,ACTIVE_FLAG,INPUT_DATE,UPDATE_DATE)" +
        		"values " +
        		"(?          ,?       ,0                    ,?             ,0               ,0                  ,0                   ,0                   ,0                    ,0                   ,'mcttst','testuser_test',null              ,null                ,0           ,0           ,0          ,0            ,0               ,0           ,now()          ,0                  ,0                 ,0                   ,0                          ,0                           ,0                       ,0                        ,null        ,0            ,null           ,null          ,1          ,now()     ,now())";
        
        String mailaddSql="Insert into JHF_MAIL_ADDRESS (CUSTOMER_ID,MAIL_ADDRESS_TYPE,MAIL_ADDRESS_PRIORITY,MAIL_ADDRESS        ,INPUT_STAFF_ID,UPDATE_STAFF_ID,ACTIVE_FLAG,INPUT_DATE,UPDATE_DATE)" +
        		"values " +
        		"(?          ,0                ,2                    ,'testuser@mail.example','0'           ,'0'            ,1          ,now()     ,now()    )";
        
        String mailactionmapSql="Insert into JHF_MAIL_ACTION_MAP (CUSTOMER_ID,MAIL_ADDRESS_TYPE,MAIL_ADDRESS_PRIORITY,MAIL_ACTION_ID,UPDATE_STAFF_ID,INPUT_STAFF_ID,ACTIVE_FLAG,UPDATE_DATE,INPUT_DATE) " +
        		"values " +
        		"(?          ,0                ,1                    ,'2003'        ,null           ,null          ,1          ,now()      ,now())";
        
        Connection conn =JdbcConnectionPool.mainConnection();
        // With auto-commit off, the seven inserts form one unit that ends either in the commit or
        // in the rollback in the catch.
        conn.setAutoCommit(false);
        PreparedStatement stat=null;
        try {
        
        stat = conn.prepareStatement(gruopSql);
        stat.setString(1, groupId);
        stat.execute();
        stat.close();
        
        // Swap is marginRate × 40000 − 60000, passed through its decimal string to a float. For
        // marginRate 2 that is 80000 − 60000 = 20000; for 1.5 it is 0, and below 1.5 it turns
        // negative.
        float swap = Float.parseFloat(marginRate.multiply(new BigDecimal("40000")).subtract(new BigDecimal("60000")).toString());
        stat = conn.prepareStatement(contractSql);
        // The contract id is a constant, so every call inserts a contract with the same id.
        stat.setString(1, "MCTCont1");
        stat.setString(2, customerId);
        stat.setFloat(3, swap);
        stat.execute();
        stat.close();
        
        stat = conn.prepareStatement(blanceSql);
        stat.setString(1, customerId);
        stat.execute();
        stat.close();
        
        // The status row links the customer to the group inserted first.
        stat = conn.prepareStatement(statusSql);
        stat.setString(1, customerId);
        stat.setString(2, groupId);
        stat.setInt(3, accountStatus);
        stat.execute();
        stat.close();
        
        stat = conn.prepareStatement(customerSql);
        stat.setString(1, customerId);
        stat.execute();
        stat.close();
        
        stat = conn.prepareStatement(mailaddSql);
        stat.setString(1, customerId);
        stat.execute();
        stat.close();
        
        stat = conn.prepareStatement(mailactionmapSql);
        stat.setString(1, customerId);
        stat.execute();
        stat.close();
        
        // Nulling conn after closing it tells the finally block the connection is already closed,
        // so it is not closed a second time.
        conn.commit();
        conn.close();
        conn=null;
        } catch (Exception e) {
            // conn is still non-null here whenever the failure happened before the success path
            // nulled it.
            if (conn != null) conn.rollback();
            throw e;
        } finally {
            // Runs on both paths. On success, stat was already closed by the last step; on
            // failure, it may be the statement the failing step left open.
            if (stat != null) stat.close();
            if (conn != null) conn.close();
        }
    }
    
    /**
     * Unlike init, this method leaves auto-commit as the pool hands it over and has no catch
     * block, so any SQLException propagates after finally closes the statement and the connection.
     */
    public void clear() throws Exception{
        Connection conn =JdbcConnectionPool.mainConnection();
        PreparedStatement stat=null;
        try {
        // Removes the shared MCT group row first, then the customer's rows in the other six
        // tables.
        stat = conn.prepareStatement("delete from JHF_GROUP where GROUP_ID=?");
        stat.setString(1, groupId);
        stat.execute();
        stat.close();
        
        stat = conn.prepareStatement("delete from JHF_ALIVE_CONTRACT where CUSTOMER_ID=?");
        stat.setString(1, customerId);
        stat.execute();
        stat.close();
        
        stat = conn.prepareStatement("delete from JHF_CASH_BALANCE where CUSTOMER_ID=?");
        stat.setString(1, customerId);
        stat.execute();
        stat.close();
        
        stat = conn.prepareStatement("delete from JHF_CUSTOMER where CUSTOMER_ID=?");
        stat.setString(1, customerId);
        stat.execute();
        stat.close();
        
        stat = conn.prepareStatement("delete from JHF_CUSTOMER_STATUS where CUSTOMER_ID=?");
        stat.setString(1, customerId);
        stat.execute();
        stat.close();
        
        stat = conn.prepareStatement("delete from JHF_MAIL_ADDRESS where CUSTOMER_ID=?");
        stat.setString(1, customerId);
        stat.execute();
        stat.close();
        
        stat = conn.prepareStatement("delete from JHF_MAIL_ACTION_MAP where CUSTOMER_ID=?");
        stat.setString(1, customerId);
        stat.execute();
        stat.close();
        
        conn.close();
        conn=null;
        } finally {
            if (stat != null) stat.close();
            if (conn != null) conn.close();
        }
    }
}
