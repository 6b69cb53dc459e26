/*
 * Seeds and removes test rows in the JHF_ contract, order, cash balance, cashflow, withdrawal,
 * customer status and group tables through one JDBC connection supplied by the caller. Rows reach
 * the database by two routes. The init_PL_GetSpotTotal and initTestObtainTradeMarkup methods
 * append literal SQL to the shared sqls list and then run the whole list as one transaction. The
 * other insert and clear methods each send one parameterized statement at a time, and each
 * statement is committed on its own. A failed batch rolls back and rethrows, while a failed single
 * statement reaches the caller as no exception at all.
 */
package cn.mitavo.jhf.core.formula;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class FormulaDataCondition {
	/**
	 * The literal SQL strings below repeat the values 'formulaId', 'A001', 'A002' and 'F_G1'
	 * instead of reading these constants, so changing a constant alone does not change the rows
	 * written. Only CUSTTOMER_ID is read, by clear() and the cashflow insert.
	 */
	public final static String CUSTTOMER_ID = "formulaId";

	public final static String PRODUCT_ID1 = "A001";

	public final static String PRODUCT_ID2 = "A002";

	public final static String GROUP_ID = "F_G1";

	/**
	 * Queue for the no-argument executeSQLS. It is shared by both batch init methods and is not
	 * emptied after a run, so a later batch run executes the earlier entries again ahead of the
	 * new ones.
	 */
	private List<String> sqls = null;

	/**
	 * Supplied by the caller and never closed here. Both execute paths switch it to manual commit.
	 */
	private Connection conn;

	public FormulaDataCondition(Connection conn) {
		this.conn = conn;
		sqls = new ArrayList<String>();
	}

	/**
	 * Queues three open contracts for customer formulaId and commits them together. PL100 has side
	 * 1, USD/EUR, product A001 and 30000 unsettled. PL101 has side -1, USD/JPY, A002 and 50000.
	 * PL102 has side 1, AUD/JPY, A002 and 10000, at order price 50.50. If any insert fails, all
	 * queued inserts are rolled back and the exception reaches the caller.
	 */
	public void init_PL_GetSpotTotal() throws Exception {

		sqls
				.add("INSERT INTO JHF_ALIVE_CONTRACT (CONTRACT_ID,TRADE_TYPE,SIDE,CONTRACT_CURRENCY_CODE,COUNTER_CURRENCY_CODE,PRODUCT_ID           ,TRADE_ID,ORDER_ID,REVISION_NUMBER,CURRENCY_PAIR,CP_PRICE,CUSTOMER_ID       ,SWAP_INTEREST,SETTLEMENT_COMMISSION,PREVIOUS_SWAP_INTEREST,PRE_PREVIOUS_SWAP_INTEREST,ORIGINAL_SETTLE_DATE,SETTLE_DATE,AMOUNT_NO_SETTLED,EXECUTION_DATETIME                                     ,ORDER_PRICE,TRADE_PRICE,EXECUTION_PRICE,AMOUNT,ORDER_DATETIME                                         ,AMOUNT_SETTLED,OPEN_COMMISSION,AMOUNT_SETTLING,UPDATE_STAFF_ID,INPUT_STAFF_ID,ACTIVE_FLAG,UPDATE_DATE) VALUES (                        'PL100'    ,0         ,1   ,'USD'                 ,'EUR'                ,'A001'    ,'0'     ,'0'     ,1              ,'USD/EUR'    ,100     ,'formulaId',100          ,1000                 ,25                    ,10                        ,'0'                 ,'0'        ,30000            ,TO_DATE('10/09/2006 10:39:25', 'MM/DD/YYYY HH24:MI:SS'),100        ,120        ,120            ,10000 ,TO_DATE('10/09/2006 10:39:25', 'MM/DD/YYYY HH24:MI:SS'),20000         ,1000           ,0              ,'0'            ,'0'           ,1          ,TO_DATE('10/09/2006 10:39:25', 'MM/DD/YYYY HH24:MI:SS'))");

		sqls
				.add("INSERT INTO JHF_ALIVE_CONTRACT (CONTRACT_ID,TRADE_TYPE,SIDE,CONTRACT_CURRENCY_CODE,COUNTER_CURRENCY_CODE,PRODUCT_ID           ,TRADE_ID,ORDER_ID,REVISION_NUMBER,CURRENCY_PAIR,CP_PRICE,CUSTOMER_ID       ,SWAP_INTEREST,SETTLEMENT_COMMISSION,PREVIOUS_SWAP_INTEREST,PRE_PREVIOUS_SWAP_INTEREST,ORIGINAL_SETTLE_DATE,SETTLE_DATE,AMOUNT_NO_SETTLED,EXECUTION_DATETIME                                     ,ORDER_PRICE,TRADE_PRICE,EXECUTION_PRICE,AMOUNT,ORDER_DATETIME                                         ,AMOUNT_SETTLED,OPEN_COMMISSION,AMOUNT_SETTLING,UPDATE_STAFF_ID,INPUT_STAFF_ID,ACTIVE_FLAG,UPDATE_DATE) VALUES (                        'PL101'    ,0         ,-1   ,'USD'                 ,'JPY'                ,'A002'    ,'0'     ,'0'     ,1              ,'USD/JPY'    ,100     ,'formulaId',200          ,3000                 ,25                    ,10                        ,'0'                 ,'0'        ,50000            ,TO_DATE('10/09/2006 10:39:25', 'MM/DD/YYYY HH24:MI:SS'),150        ,120        ,120            ,10000 ,TO_DATE('10/09/2006 10:39:25', 'MM/DD/YYYY HH24:MI:SS'),20000         ,2000           ,0              ,'0'            ,'0'           ,1          ,TO_DATE('10/09/2006 10:39:25', 'MM/DD/YYYY HH24:MI:SS'))");

		sqls
				.add("INSERT INTO JHF_ALIVE_CONTRACT (CONTRACT_ID,TRADE_TYPE,SIDE,CONTRACT_CURRENCY_CODE,COUNTER_CURRENCY_CODE,PRODUCT_ID           ,TRADE_ID,ORDER_ID,REVISION_NUMBER,CURRENCY_PAIR,CP_PRICE,CUSTOMER_ID       ,SWAP_INTEREST,SETTLEMENT_COMMISSION,PREVIOUS_SWAP_INTEREST,PRE_PREVIOUS_SWAP_INTEREST,ORIGINAL_SETTLE_DATE,SETTLE_DATE,AMOUNT_NO_SETTLED,EXECUTION_DATETIME                                     ,ORDER_PRICE,TRADE_PRICE,EXECUTION_PRICE,AMOUNT,ORDER_DATETIME                                         ,AMOUNT_SETTLED,OPEN_COMMISSION,AMOUNT_SETTLING,UPDATE_STAFF_ID,INPUT_STAFF_ID,ACTIVE_FLAG,UPDATE_DATE) VALUES (                        'PL102'    ,0         ,1   ,'AUD'                 ,'JPY'                ,'A002'    ,'0'     ,'0'     ,1              ,'AUD/JPY'    ,100     ,'formulaId',200          ,3000                 ,25                    ,10                        ,'0'                 ,'0'        ,10000            ,TO_DATE('10/09/2006 10:39:25', 'MM/DD/YYYY HH24:MI:SS'),50.50        ,120        ,120            ,10000 ,TO_DATE('10/09/2006 10:39:25', 'MM/DD/YYYY HH24:MI:SS'),20000         ,2000           ,0              ,'0'            ,'0'           ,1          ,TO_DATE('10/09/2006 10:39:25', 'MM/DD/YYYY HH24:MI:SS'))");
		this.executeSQLS();
	}

	/**
	 * Writes one contract whose caller-chosen fields fill the 13 placeholders, while the rest are
	 * fixed: TRADE_TYPE 0, CP_PRICE 100, TRADE_PRICE 120, AMOUNT 10000, STATUS 1 and timestamps
	 * from now(). Every value, numeric ones included, is bound as a string.
	 */
	public void insertJHF_ALIVE_CONTRACT(String CONTRACT_ID,
			String SIDE, String CONTRACT_CURRENCY_CODE,
			String COUNTER_CURRENCY_CODE, String PRODUCT_ID,
			String CURRENCY_PAIR, String CUSTOMER_ID, String SWAP_INTEREST,
			String SETTLEMENT_COMMISSION, String AMOUNT_NO_SETTLED,
			String OPEN_COMMISSION, String ORDER_PRICE) throws Exception {
				
		// Deleting by contract id first lets a test call this repeatedly with the same id without
		// an older row staying behind.
		String delSql = "delete from JHF_ALIVE_CONTRACT where CONTRACT_ID=?";

		executeSQLS(delSql, new String[] { CONTRACT_ID});
		
		String sql = "INSERT INTO JHF_ALIVE_CONTRACT "
				+ "(CONTRACT_ID,"
				+ "TRADE_TYPE,"
				+ "SIDE,"
				+ "CONTRACT_CURRENCY_CODE,"
				+ "COUNTER_CURRENCY_CODE,"
				+ "PRODUCT_ID ,"
				+ "TRADE_ID,"
				+ "ORDER_ID,"
				+ "REVISION_NUMBER,"
				+ "CURRENCY_PAIR,"
				+ "CP_PRICE,"
				+ "CUSTOMER_ID,"
				+ "SWAP_INTEREST,"
				+ "SETTLEMENT_COMMISSION,"
				+ "PREVIOUS_SWAP_INTEREST,"
				+ "PRE_PREVIOUS_SWAP_INTEREST,"
				+ "ORIGINAL_SETTLE_DATE,"
				+ "SETTLE_DATE,"
				+ "AMOUNT_NO_SETTLED,"
				+ "EXECUTION_DATETIME ,"
				+ "ORDER_PRICE,"
				+ "TRADE_PRICE,"
				+ "EXECUTION_PRICE,"
				+ "AMOUNT,"
				+ "ORDER_DATETIME ,"
				+ "AMOUNT_SETTLED,"
				+ "OPEN_COMMISSION,"
				+ "AMOUNT_SETTLING,"
				+ "UPDATE_STAFF_ID,"
				+ "INPUT_STAFF_ID,"
				+ "ACTIVE_FLAG,"
				+ "UPDATE_DATE "
				+ ",STATUS"
				+ ") VALUES                        "
				+ "(?          ,0         ,?   ,?                     ,?                    ,?          ,'0'     ,'0'     ,1              ,?            ,100     ,?          ,?            ,?                    ,25                    ,10                        ,'0'                 ,'0'        ,?                ,now()              ,?          ,120        ,?              ,10000 ,now()          ,20000         ,?              ,0              ,'0'            ,'0'           ,1          ,now()       ,1     )";
		// Binding order follows the placeholders, not the parameter list. ORDER_PRICE is passed
		// twice so it fills both ORDER_PRICE and EXECUTION_PRICE, and OPEN_COMMISSION comes last.
		// For example, ORDER_PRICE "110" gives a row with order and execution price 110 but trade
		// price 120.
		executeSQLS(sql, new String[] { CONTRACT_ID,
			 SIDE, CONTRACT_CURRENCY_CODE,
			COUNTER_CURRENCY_CODE, PRODUCT_ID,
			CURRENCY_PAIR, CUSTOMER_ID, SWAP_INTEREST,
			SETTLEMENT_COMMISSION, AMOUNT_NO_SETTLED,
			ORDER_PRICE, ORDER_PRICE,
			OPEN_COMMISSION });
	}

	public static void main(String[] args) {

	}

	/**
	 * Links customer formulaId to group F_G1 and creates that group with open and settle
	 * commissions of 100 and the four ratios 0.1111 to 0.4444. Each insert commits separately, so
	 * if the group insert fails, the status row still stays.
	 */
	public void init_PL_GetRadioTest() throws Exception {

		String sql = "insert into JHF_CUSTOMER_STATUS(CUSTOMER_ID,GROUP_ID,ACTIVE_FLAG)values(?,?,1)";
		executeSQLS(sql, new String[] { "formulaId", "F_G1" });

		String groupSql = "insert into JHF_GROUP(GROUP_ID      ,GROUP_NAME   ,OPEN_COMMISSION, SETTLE_COMMISSION, DAY_TRADE_SETTLE_COMMISSION, NOTICE_RATIO, ALERT_RATIO, LOSSCUT_WARN_RATIO, LOSSCUT_RATIO, INPUT_STAFF_ID, UPDATE_STAFF_ID, ACTIVE_FLAG, INPUT_DATE, UPDATE_DATE) values               (?             ,'formulaTest','100'          , '100'            , '0'                        , '0.1111'     , '0.2222'    , '0.3333'           , '0.4444'      , ''            , ''             , 1        ,now()    , now())";

		executeSQLS(groupSql, new String[] { "F_G1" });
	}
	/**
	 * Unlike the fixture above, this also sets ACCOUNT_STATUS and accepts any customer and group.
	 * No delete runs first.
	 */
	public void insertJHF_CUSTOMER_STATUS(String customerId,String groupId,String accountStatus) throws Exception{
		String sql = "insert into JHF_CUSTOMER_STATUS(CUSTOMER_ID,GROUP_ID,ACCOUNT_STATUS,ACTIVE_FLAG)values(?,?,?,1)";
		executeSQLS(sql, new String[] { customerId, groupId ,accountStatus});
	}

	/**
	 * Leaves the customer with a single JPY balance row. The delete removes every existing row for
	 * that customer whatever its currency. The insert then sets CASH_BALANCE and zeroes
	 * PREVIOUS_BALANCE and PRE_PRE_BALANCE.
	 */
	public void insertJHF_CASH_BALANCE(String cid, String CASH_BALANCE)
			throws Exception {
		String sql = "delete from JHF_CASH_BALANCE where CUSTOMER_ID = ?";
		executeSQLS(sql, new String[] { cid });
		sql = "insert into JHF_CASH_BALANCE(CUSTOMER_ID , CURRENCY_CODE,  PREVIOUS_BALANCE, CASH_BALANCE,PRE_PRE_BALANCE,UPDATE_STAFF_ID, INPUT_STAFF_ID, ACTIVE_FLAG, INPUT_DATE , UPDATE_DATE) Values                     (?           , 'JPY'        ,  0               , ?           , 0             ,'0'            , '0'           , 1          , now()      , now()    )";
		executeSQLS(sql, new String[] { cid, CASH_BALANCE });
	}

	/**
	 * Inserts an order with fixed price 100, side 1, trade price 130 and execution price 120. The
	 * caller supplies the id, amount, product, pair, customer, order type and OCO link. No delete
	 * runs first, unlike the contract and cash balance inserts.
	 */
	public void insertJHF_ALIVE_ORDER(String orderId, String ORDER_AMOUNT,
			String ProductId, String CurrencyPair, String CUSTOMER_ID,
			String ORDER_TYPE, String OCO_ORDER_ID) throws Exception {
		String sql = "Insert into JHF_ALIVE_ORDER"
				+ "(ORDER_ID,"
				+ " ACTIVATION_DATE,"
				+ " ORDER_TIME,"
				+ " ORDER_DATETIME,"
				+ " REVISION_NUMBER,"
				+ " ORDER_PRICE,"
				+ " ORDER_AMOUNT,"
				+ " ORDER_DATE,"
				+ " EXECUTION_PRICE,"
				+ " PRODUCT_ID,"
				+ " TRADE_PRICE,"
				+ " CURRENCY_PAIR,"
				+ " CUSTOMER_ID,"
				+ " NEGO_ID,"
				+ " TRADE_ID,"
				+ " CHANNEL_ID,"
				+ " SIDE,"
				+ " EXECUTION_TYPE,"
				+ " TRADE_TYPE,"
				+ " ORDER_STATUS,"
				+ " ORDER_TYPE,"
				+ " INPUT_STAFF_ID,"
				+ " UPDATE_STAFF_ID,"
				+ " ACTIVE_FLAG,"
				+ " UPDATE_DATE"
				+ " , OCO_ORDER_ID"
				+ " , FORCE_RELATION_FLAG"
				+ ")"
				+ "Values"
				+ "                     (?       , now()          , '3:10'    , now()         , 1              , 100        , ?           , '2006'    , 120            , ?         , 130        , ?            , ?          , '0'    , '0'     , '0'       , 1   , 0             , 0         , 0           , ?         , '0'           , '0'            , 1          , now()       , ?            , 0)";

		executeSQLS(sql, new String[] { orderId, ORDER_AMOUNT, ProductId,
				CurrencyPair, CUSTOMER_ID, ORDER_TYPE, OCO_ORDER_ID });
	}

	/**
	 * Inserts a JPY withdrawal with INPUT_TYPE 0. The parameter CUSTTOMER_ID hides the class
	 * constant of the same name, so the row gets the caller's customer id.
	 */
	public void insertJHF_WITHDRAWAL(String WITHDRAWAL_ID, String STATUS,
			String CUSTTOMER_ID, String WITHDRAWAL_AMOUNT) throws Exception {
		String sql = "Insert into JHF_WITHDRAWAL"
				+ "(WITHDRAWAL_ID,"
				+ " INPUT_TYPE,"
				+ " STATUS,"
				+ " WITHDRAWAL_AMOUNT,"
				+ " CUSTOMER_ID,"
				+ " CURRENCY_CODE,"
				+ " ACTIVE_FLAG,"
				+ " UPDATE_DATE"
				+ ")"
				+ "Values"
				+ "(?            , 0         , ?     , ?                , ?          , 'JPY'        , 1          , now()      )";
		// The array moves WITHDRAWAL_AMOUNT ahead of the customer id to match the placeholder
		// order STATUS, WITHDRAWAL_AMOUNT, CUSTOMER_ID.
		executeSQLS(sql, new String[] { WITHDRAWAL_ID, STATUS,
				WITHDRAWAL_AMOUNT, CUSTTOMER_ID });
	}

	/**
	 * Per-instance counter for cashflow ids. Each insert uses the current value and then
	 * increments it, so ids run f0, f1, f2 and start over for a new instance.
	 */
	int cashFlowId = 0;

	/**
	 * Inserts an unrealized JPY cashflow, always for the constant customer formulaId, with product
	 * S001 and rate 21 fixed. For example, the first call on an instance with (valueDate, 5000, 1)
	 * binds id "f0", type "1", customer "formulaId" and amount "5000". The integer arguments
	 * become strings by concatenation with "".
	 */
	public void insertJHF_UNREALIZED_CASHFLOW(String valueDate,
			int CASHFLOW_AMOUNT, int CASHFLOW_TYPE) throws Exception {

		String sql = "Insert into JHF_UNREALIZED_CASHFLOW"
				+ "(CASHFLOW_ID , CASHFLOW_TYPE ,PROCESS_STATUS , TAX ,CASHFLOW_SOURCE_ID , CUSTOMER_ID ,CURRENCY_CODE ,CURRENCY_CODE_ORIGINAL ,EVENT_DATE ,RATE ,EVENT_DATE_AND_TIME ,CASH_BALANCE,PRODUCT_ID ,PURPOSE , CASHFLOW_AMOUNT_ORIGINAL ,CASHFLOW_AMOUNT ,VALUE_DATE,UPDATE_STAFF_ID,INPUT_STAFF_ID,ACTIVE_FLAG,UPDATE_DATE,INPUT_DATE)"
				+ "values "
				+ "(?           , ?             ,0              ,0    ,'0'                , ?           ,'JPY'         ,'JPY'                  ,'200606'   ,21   ,sysdate             ,0           ,'S001'     ,'0'     ,"
				+ " 0"
				+ "                        ,?               ,?         ,''             ,''            ,1          ,sysdate    ,sysdate)";
		executeSQLS(sql, new String[] { "f" + cashFlowId++, CASHFLOW_TYPE + "",
				CUSTTOMER_ID, CASHFLOW_AMOUNT + "", valueDate });
	}

	/**
	 * Deletes the customer's rows table by table, withdrawals first and contracts last, each as
	 * its own committed statement. A failing delete is printed and the remaining ones still run.
	 * Group F_G1 is deleted whatever customerId is passed, so clearing another customer also
	 * removes the group used by the formulaId fixtures.
	 */
	public void clear(String customerId) throws Exception {
		List<String> sqls = new ArrayList<String>();
		sqls.add("delete from JHF_WITHDRAWAL where CUSTOMER_ID=?");
		sqls.add("delete from JHF_CASH_BALANCE where CUSTOMER_ID=?");
		sqls.add("delete from JHF_UNREALIZED_CASHFLOW where CUSTOMER_ID=?");
		sqls.add("delete from JHF_CUSTOMER_STATUS where CUSTOMER_ID=?");
		sqls.add("delete from JHF_ALIVE_ORDER where CUSTOMER_ID=?");
		sqls.add("delete from JHF_ALIVE_CONTRACT where CUSTOMER_ID=?");
		for (String sql : sqls) {
			executeSQLS(sql, new String[] { customerId });
		}

		String sql = "delete from JHF_GROUP where GROUP_ID\t=?";
		executeSQLS(sql, new String[] { "F_G1" });
	}

	/**
	 * Clears the fixed fixture customer formulaId.
	 */
	public void clear() throws Exception {
		clear(CUSTTOMER_ID);
	}

	/**
	 * 执行sql语句; errors are printed and not rethrown
	 * 
	 * @throws Exception
	 */
	private void executeSQLS(String sql, String[] para) throws Exception {

		PreparedStatement stat = null;
		try {
			// Manual commit is set on every call so the commit below covers only this one
			// statement. No rollback is issued when it fails.
			conn.setAutoCommit(false);

			stat = conn.prepareStatement(sql);

			// JDBC parameters are 1-based, so para[0] fills the first placeholder. para needs one
			// value per placeholder. A null para throws inside the try and is only printed.
			for (int i = 0; i < para.length; i++) {
				stat.setString(i + 1, para[i]);
			}

			stat.executeUpdate();

			stat.close();

			conn.commit();

		} catch (Exception dx) {
			dx.printStackTrace();
			System.out.println("err sql:" + sql);
		} finally {
			// Closing a Statement that is already closed has no effect. This close matters when an
			// exception skipped the close inside the try.
			if (stat != null) {
				stat.close();
			}
		}
	}

	/**
	 * Runs every queued statement in order on one Statement inside one transaction. The sql
	 * variable tracks the statement being executed, so the log names the one that failed. On
	 * failure, everything from this run is rolled back before the exception is rethrown.
	 */
	private void executeSQLS() throws Exception {

		String sql = null;
		Statement stat = null;
		try {
			conn.setAutoCommit(false);

			stat = conn.createStatement();

			for (String sqlx : sqls) {
				sql = sqlx;
				stat.execute(sqlx);
			}

			stat.close();

			conn.commit();

		} catch (Exception dx) {
			System.out.println("err sql:" + sql);
			conn.rollback();
			throw dx;

		} finally {
			if (stat != null) {
				stat.close();
			}
		}
	}

	/**
	 * Queues customer formulaId in group F_G1 and the group itself, then runs the queue as one
	 * transaction. Here the group's settle commission is 200 instead of the 100 used by
	 * init_PL_GetRadioTest.
	 */
	public void initTestObtainTradeMarkup() throws Exception {

		this.sqls
				.add("insert into JHF_CUSTOMER_STATUS(CUSTOMER_ID       ,GROUP_ID      ,ACTIVE_FLAG)values                         ('formulaId','F_G1', 1)");

		this.sqls
				.add("insert into JHF_GROUP(GROUP_ID      ,GROUP_NAME   ,OPEN_COMMISSION, SETTLE_COMMISSION, DAY_TRADE_SETTLE_COMMISSION, NOTICE_RATIO, ALERT_RATIO, LOSSCUT_WARN_RATIO, LOSSCUT_RATIO, INPUT_STAFF_ID, UPDATE_STAFF_ID, ACTIVE_FLAG, INPUT_DATE              , UPDATE_DATE) values               ('F_G1','formulaTest','100'          , '200'            , '0'                        , '0.1111'     , '0.2222'    , '0.3333'           , '0.4444'      , ''            , ''             , 1          , TO_DATE('', 'DD-MON-RR'), TO_DATE('', 'DD-MON-RR'))");

		this.executeSQLS();

	}
}
