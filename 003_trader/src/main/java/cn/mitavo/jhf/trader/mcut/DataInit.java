/*
 * Seeds and removes test data for loss-cut runs on a caller-supplied connection. init inserts one
 * group with four ratios. Then, for each record, it inserts a customer id HCM_n with an alive
 * USD/JPY contract, an order-number row, a JPY cash balance, a status in that group, a mail
 * address and a mail action. clear deletes the rows whose ids start with HCM, along with the
 * group. Ids come from a counter on the instance, so repeated init calls on one instance continue
 * the numbering, while a new instance starts again at HCM_0.
 */
package cn.mitavo.jhf.trader.mcut;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

class DataInit
{

    /**
     * Owned by the caller; statements are run on it, but nothing here commits or closes it.
     */
    private Connection conn = null;
    private String PRODUCT_ID1 = "S001";
    private String Group_ID = "tester_test";

    public DataInit(Connection conn)
    {
        this.conn = conn;
    }

    /**
     * Parameters in order: group id, then the notice, alert, losscut-warn and losscut ratios.
     */
    String groupSql = "Insert into JHF_GROUP(GROUP_ID,GROUP_NAME,START_DATE,END_DATE  "
            + ",OPEN_COMMISSION,SETTLE_COMMISSION,DAY_TRADE_SETTLE_COMMISSION,NOTICE_RATIO,ALERT_RATIO,LOSSCUT_WARN_RATIO,LOSSCUT_RATIO,INPUT_STAFF_ID,UPDATE_STAFF_ID,ACTIVE_FLAG,INPUT_DATE,UPDATE_DATE) values" + " (         "
            + "?,'tester' ,'200-6-11','200-6-11',100            "
            + ",200              ,0                          ,?           ,?          ,?                 ,?            ,'0'           ,'0'            ,1          ,now() "
            + "    ,now()      )";

    /**
     * PRODUCT_ID1 is joined into the text when instance fields initialize; it is declared earlier,
     * so it already holds its value. Parameters: contract id, trade id, customer id, open
     * commission.
     */
    String contractSql = "INSERT INTO JHF_ALIVE_CONTRACT (CONTRACT_ID,TRADE_TYPE,SIDE,CONTRACT_CURRENCY_CODE,COUNTER_CURRENCY_CODE,PRODUCT_ID"
            + "           ,TRADE_ID,ORDER_ID,REVISION_NUMBER,CURRENCY_PAIR,CP_PRICE,CUSTOMER_ID          ,SWAP_INTEREST,SETTLEMENT_COMMISSION,PREVIOUS_SWAP_INTEREST,PRE_PREVIOUS_SWAP_INTEREST,ORIGINAL_SETTLE_DATE,SETTLE_DATE,AMOUNT_NO_SETTLED,"
            + "EXECUTION_DATETIME   ,ORDER_PRICE,TRADE_PRICE,EXECUTION_PRICE,AMOUNT,ORDER_DATETIME ,AMOUNT_SETTLED,OPEN_COMMISSION,AMOUNT_SETTLING,UPDATE_STAFF_ID,INPUT_STAFF_ID,ACTIVE_FLAG,UPDATE_DATE) VALUES (                        "
            + "?          ,0         ,1   ,'USD'                 ,'JPY'                ,'" + PRODUCT_ID1 + "'    ,?       ,'0'     ,"
            + "1              ,'USD/JPY'    ,100     ,?                    ,0            ,0                    ,25                    ,"
            + "10                        ,'0'                 ,'0'        ,10000            ,now()                ,100        ,100        ,100            ,10000"
            + " ,now()          ,20000         ,?              ,0              ,'0'            ,'0'           ,1          ,now()      )";

    /**
     * One parameter, the customer id; the balance is fixed at 100 JPY.
     */
    String blanceSql = "insert into JHF_CASH_BALANCE(CUSTOMER_ID , CURRENCY_CODE,  PREVIOUS_BALANCE, CASH_BALANCE,PRE_PRE_BALANCE,UPDATE_STAFF_ID, INPUT_STAFF_ID, ACTIVE_FLAG, INPUT_DATE , UPDATE_DATE)values"
            + "                      "
            + "(?           , 'JPY'        ,  0               , 100         , 0             ,'0'            , '0'           , 1          , now() "
            + "     , now()      )"
            + "";
    /**
     * Parameters: customer id and group id; ACCOUNT_STATUS is fixed at 3.
     */
    String statusSql = "Insert into JHF_CUSTOMER_STATUS(CUSTOMER_ID,GROUP_ID,WITHDRAWAL_CONSTRAINT,ACCOUNT_STATUS,LOGIN_CONSTRAINT,"
            + "OPEN_BUY_CONSTRAINT,OPEN_SELL_CONSTRAINT,CLOSE_BUY_CONSTRAINT,CLOSE_SELL_CONSTRAINT,STRADDLE_OPTION_FLAG,LOGIN_ID,"
            + "LOGIN_PASSWORD,OLD_LOGIN_PASSWORD,PASSWORD_UPDATE_DATE,UPPER_AMOUNT,NOTICE_RATIO,ALERT_RATIO,LOSSCUT_RATIO,"
            + "WITHDRAWAL_COUNT,TOTAL_CREDIT,LAST_LOGIN_TIME,PASSWORD_FAIL_COUNT,CLOSE_REQUEST_FLAG,COMMISSION_FREE_FLAG,DELIVERY_RECIEPT_CONSTRAINT,"
            + "DELIVERY_DELIVERY_CONSTRAINT,CONVERSION_IN_CONSTRAINT,CONVERSION_OUT_CONSTRAINT,AFFINITY_KEY,SERVICE_POINT,UPDATE_STAFF_ID,INPUT_STAFF_ID,"
            + "ACTIVE_FLAG,INPUT_DATE,UPDATE_DATE)values (?          ,?       ,0                    ,3             ,0"
            + "               ,0                  ,0                   ,0                   ,0                    ,0                   ,'mcttst','tester_test"
            + "',null              ,null                ,0           ,0           ,0          ,0            ,0"
            + "               ,0           ,now()          ,0                  ,0                 ,0                   ,0                          ,0                           ,0"
            + "                       ,0                        ,null        ,0            ,null           ,null"
            + "          ,1          ,now()     ,now()"
            + "      )";

    String mailaddSql = "Insert into JHF_MAIL_ADDRESS (CUSTOMER_ID,MAIL_ADDRESS_TYPE,MAIL_ADDRESS_PRIORITY,MAIL_ADDRESS"
            + "        ,INPUT_STAFF_ID,UPDATE_STAFF_ID,ACTIVE_FLAG,INPUT_DATE,UPDATE_DATE)values (?          ,0                ,2                    "
            + ",'tester@mail.example','0'           ,'0'            ,1          ,now()     ,now()      )"
            + "";

    String mailactionmapSql = "Insert into JHF_MAIL_ACTION_MAP (CUSTOMER_ID,MAIL_ADDRESS_TYPE,MAIL_ADDRESS_PRIORITY,"
            + "MAIL_ACTION_ID,UPDATE_STAFF_ID,INPUT_STAFF_ID,ACTIVE_FLAG,UPDATE_DATE,INPUT_DATE) values (?          ,0                ,1                    "
            + ",'2003'        ,null           ,null          ,1          ,now()      ,now()     )"
            + "";

    /**
     * Trade id, order id and customer id are all bound to the same generated id.
     */
    String custoemrONOSql = "Insert into JHF_CUSTOMER_ORDER_NO(TRADE_ID,ORDER_ID,SUB_NO,CUSTOMER_ID,CUSTOMER_ORDER_NO,ACTIVE_FLAG,INPUT_DATE,UPDATE_DATE) values"
            + "              (?       ,?       ,null  ,?          ,'1'              ,1          ,null      ,null)";

    /**
     * Post-increment: the first call gives HCM_0, the next HCM_1.
     */
    private String getId()
    {
        return "HCM_" + cid++;
    }

    /**
     * The group row is inserted first so that the status rows can name it; a record_size of 0
     * inserts only the group.
     */
    public void init(int record_size) throws Exception
    {
        PreparedStatement stat = conn.prepareStatement(groupSql);
        try
        {
            stat.setString(1, Group_ID);
            // Notice 0.5, alert 0.4, losscut warn 0.3, losscut 0.2, in the order of groupSql.
            stat.setFloat(2, 0.5f);
            stat.setFloat(3, 0.4f);
            stat.setFloat(4, 0.3f);
            stat.setFloat(5, 0.2f);
            stat.execute();
        }
        finally
        {
            stat.close();
        }
        // The same open commission, 96000, goes into every contract row.
        insertRecord(96000, record_size, conn);

    }

    /**
     * Does not reset cid, so a later init on this instance continues from the last id.
     */
    public void clear() throws Exception
    {
        // clear up test table
        PreparedStatement stat = conn
                .prepareStatement("delete from JHF_CUSTOMER_ORDER_NO where length(TRADE_ID)>=3 and substr(TRADE_ID,1,3)='HCM'");
        stat.execute();
        stat.close();

        stat = conn.prepareStatement("delete from JHF_CASH_BALANCE where length(CUSTOMER_ID)>=3 and substr(CUSTOMER_ID,1,3)='HCM'");
        stat.execute();
        stat.close();

        stat = conn.prepareStatement("delete from JHF_CUSTOMER_STATUS where length(CUSTOMER_ID)>=3 and substr(CUSTOMER_ID,1,3)='HCM'");
        stat.execute();
        stat.close();

        stat = conn.prepareStatement("delete from JHF_MAIL_ADDRESS where length(CUSTOMER_ID)>=3 and substr(CUSTOMER_ID,1,3)='HCM'");
        stat.execute();
        stat.close();

        stat = conn.prepareStatement("delete from JHF_MAIL_ACTION_MAP where length(CUSTOMER_ID)>=3 and substr(CUSTOMER_ID,1,3)='HCM'");
        stat.execute();
        stat.close();

        stat = conn.prepareStatement("delete from JHF_GROUP where GROUP_ID=?");
        stat.setString(1, Group_ID);
        stat.execute();
        stat.close();

        // A plain Statement is enough because this delete has no parameters.
        Statement stat1 = conn.createStatement();
        stat1.execute("delete from JHF_ALIVE_CONTRACT where length(CONTRACT_ID)>=3 and substr(CONTRACT_ID,1,3)='HCM'");
        stat1.close();

    }

    int cid = 0;

    /**
     * Per customer, rows are written in the order contract, order number, balance, status, mail
     * address, mail action. A failure stops the loop and leaves earlier rows in place unless the
     * caller rolls back.
     */
    private void insertRecord(int openComm, int recordSize, Connection conn) throws SQLException
    {
        for (int i = 0; i < recordSize; i++)
        {
            // user
            String id = getId();
            // JHF_ALIVE_CONTRACT
            PreparedStatement stat = conn.prepareStatement(contractSql);
            // The contract id is the customer id with "1" appended, for example HCM_7 becomes
            // HCM_71.
            stat.setString(1, id + "1");
            stat.setString(2, id);
            stat.setString(3, id);
            stat.setInt(4, openComm);
            stat.execute();
            stat.close();
            // JHF_CUSTOMER_ORDER_NO
            stat = conn.prepareStatement(custoemrONOSql);
            stat.setString(1, id);
            stat.setString(2, id);
            stat.setString(3, id);
            stat.execute();
            stat.close();

            // JHF_CASH_BALANCE
            stat = conn.prepareStatement(blanceSql);
            stat.setString(1, id);
            stat.execute();
            stat.close();
            // JHF_CUSTOMER_STATUS

            stat = conn.prepareStatement(statusSql);
            stat.setString(1, id);
            stat.setString(2, Group_ID);
            stat.execute();
            stat.close();
            // JHF_MAIL_ADDRESS

            stat = conn.prepareStatement(mailaddSql);
            stat.setString(1, id);
            stat.execute();
            stat.close();
            // JHF_MAIL_ACTION_MAP
            stat = conn.prepareStatement(mailactionmapSql);
            stat.setString(1, id);
            stat.execute();
            stat.close();

        }

    }
}
