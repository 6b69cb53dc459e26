/*
 * Builds test data of paired OCO orders in JHF_ALIVE_ORDER and alerts the front end over a JMS
 * topic after each pair. main first deletes earlier test rows, then calls startBuildData for each
 * customer id. For each product taken from the factory and each repetition, startBuildData draws
 * two indexes from the shared static counter and builds two INSERT statements whose OCO_ORDER_ID
 * columns point at each other. It runs both statements in one transaction and then sends a message
 * through the shared static sender.
 */
package cn.mitavo.jhf.core.formula;

import cn.mitavo.jhf.core.bo.enums.AlertFrontReasonEnum;
import cn.mitavo.jhf.core.formula.dbpool.FormulaConnectPool;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.AlertFrontInfo;
import cn.mitavo.jhf.core.jms.exception.JMSException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BuildDataForOpmTest_OCO_ORDER {
    /**
     * Shared by all instances. It stays null if the lookup in the static block throws, because the
     * exception is only printed and class loading still completes.
     */
    static SimpleSender sender = null;
    static {
        try {
            sender = SimpleSender
                .getInstance("topic/AlertFrontTopic");
        } catch (JMSException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one INSERT by appending each column name to one builder and its literal to the other
     * in the same order, so the two lists must stay aligned. String arguments are wrapped in
     * single quotes exactly as given, while orderPrice and amount go in unquoted as numeric
     * literals. ocoOrderId is the order id of the partner leg.
     */
    String createOcoOrderSql(String customerId, String orderId,
            String tradeId, String orderPrice, String amount,
            String productId, String currencyPair, String orderNo,
            String ocoOrderId, boolean isOco1) {
        StringBuilder field = new StringBuilder();
        StringBuilder value = new StringBuilder();

        field.append("ORDER_ID,");
        value.append("'" + orderId + "'").append(",");
        field.append("ACTIVATION_DATE,");
        value.append(
            "'" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "'")
            .append(",");
        field.append("ORDER_TIME,");
        // Each date column formats its own new Date. ORDER_TIME has six digits (HHmmss) and
        // ORDER_DATE has eight (yyyyMMdd), both without separators.
        value.append("'" + new SimpleDateFormat("HHmmss").format(new Date()) + "'")
            .append(",");
        field.append("ORDER_DATETIME,");
        value.append(
            "'" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "'")
            .append(",");
        field.append("REVISION_NUMBER,");
        value.append(1).append(",");
        field.append("ORDER_PRICE,");
        value.append(orderPrice).append(",");
        field.append("ORDER_AMOUNT,");
        value.append(amount).append(",");
        field.append("ORDER_DATE,");
        value.append("'" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "'")
            .append(",");

        field.append("PRODUCT_ID,");
        value.append("'" + productId + "'").append(",");
        field.append("OCO_ORDER_ID,");
        value.append("'" + ocoOrderId + "'").append(",");
        field.append("CURRENCY_PAIR,");
        value.append("'" + currencyPair + "'").append(",");
        field.append("CUSTOMER_ID,");
        value.append("'" + customerId + "'").append(",");
        field.append("TRADE_ID,");
        value.append("'" + tradeId + "'").append(",");
        field.append("ST_PRICE_ID,");
        value.append(0).append(",");
        field.append("ACTIVATION_TYPE,");
        value.append(0).append(",");
        field.append("CHANNEL_ID,");
        value.append("'WEB'").append(",");
        field.append("EXPIRATION_TYPE,");
        value.append("3").append(",");
        field.append("EXPIRATION_DATE,");
        value.append("NULL").append(",");
        field.append("CUST_EXECUTION_DATE,");
        value.append("NULL").append(",");
        // isOco1 selects the leg. The first leg gets SIDE 1 and ORDER_TYPE 3, and the second gets
        // SIDE -1 and ORDER_TYPE 4.
        if (isOco1) {
            field.append("SIDE,");
            value.append(1).append(",");
        } else {
            field.append("SIDE,");
            value.append(-1).append(",");
        }
        field.append("EXECUTION_TYPE,");
        value.append(0).append(",");
        field.append("CUST_EXECUTION_TYPE,");
        value.append(0).append(",");
        field.append("TRADE_TYPE,");
        value.append(0).append(",");
        field.append("LOSSCUT_ORDER_FLAG,");
        value.append(0).append(",");
        field.append("MARKET_AT_CLOSING_FLAG,");
        value.append(0).append(",");
        field.append("CANCEL_REJECT_FLAG,");
        value.append(0).append(",");
        field.append("ORDER_STATUS,");
        value.append(1).append(",");
        field.append("ORDER_ROUTE,");
        value.append(0).append(",");
        if (isOco1) {
            field.append("ORDER_TYPE,");
            value.append(3).append(",");
        } else {
            field.append("ORDER_TYPE,");
            value.append(4).append(",");
        }
        field.append("FORCE_RELATION_FLAG,");
        value.append(0).append(",");
        field.append("FORCE_RELATION_ID,");
        value.append("'tstId'").append(",");
        field.append("AGENT_STAFF_ID,");
        value.append("'tst'").append(",");
        field.append("INPUT_STAFF_ID,");
        value.append("'tst'").append(",");
        field.append("UPDATE_STAFF_ID,");
        value.append("'tst'").append(",");
        field.append("ACTIVE_FLAG,");
        value.append(1).append(",");
        field.append("CUSTOMER_ORDER_NO,");
        value.append("'" + orderNo + "'").append(",");
        field.append("STOPORDER_RETRY_FLAG,");
        value.append("NULL").append(",");
        field.append("CHANGE_REASON,");
        value.append("1").append(",");
        field.append("INPUT_DATE,");
        // now() is left unquoted so the database evaluates it, unlike the Java-formatted dates
        // above.
        value.append("now()").append(",");
        // As the last column, UPDATE_DATE has no trailing comma. This keeps both lists valid
        // inside the parentheses.
        field.append("UPDATE_DATE");
        value.append("now()");
        System.out.println(
            "Insert into JHF_ALIVE_ORDER(" + field + ")values(" + value + ")");
        return "Insert into JHF_ALIVE_ORDER(" + field + ")values(" + value + ")";
    }

    /**
     * Uses the static sender, so a failed topic lookup at class load affects every call. The
     * message carries the customer id and the value of ABORT_ORDRE_ENUM as the change reason.
     */
    public void noticeFront(String customerid) throws JMSException {
        AlertFrontInfo jms = new AlertFrontInfo();
        jms.setCustomerId(customerid);
        jms.setChangeReason(AlertFrontReasonEnum.ABORT_ORDRE_ENUM.getValue());
        sender.sendMessage(jms);
    }

    /**
     * Starts at 0 for each JVM run and is shared across instances. It is read only through getIdx.
     */
    static int idxx = 0;

    /**
     * A static synchronized method locks on the class, so concurrent callers get distinct values.
     * The post-increment returns the value before the increment, so the first call returns 0.
     */
    synchronized static int getIdx() {
        return idxx++;
    }

    /**
     * All statements passed in one call share a single transaction. A null or empty argument
     * returns before any connection is opened. Exceptions are printed and rethrown unchecked, so
     * the caller stops when the call fails.
     */
    private void runSQL(String... sql) {
        if (null == sql || sql.length == 0) {
            return;
        }
        Connection conn = null;
        Statement stat = null;
        try {
            conn = FormulaConnectPool.getInstance()
                .getConnection(true);
            // With auto-commit off, every statement in this call takes effect only at the commit
            // below.
            conn.setAutoCommit(false);
            stat = conn.createStatement();
            for (String s : sql) {
                stat.execute(s);
            }
            stat.close();
            // Setting the handles to null after a successful close tells the finally block that
            // nothing is left to clean up.
            stat = null;
            conn.commit();
            conn.close();
            conn = null;
        } catch (Exception dx) {
            dx.printStackTrace();
            throw new RuntimeException(dx);
        } finally {
            if (stat != null) {
                try {
                    stat.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            // conn is non-null here only when a failure happened before the commit and close
            // completed. Rolling back first discards any statements already executed.
            if (conn != null) {
                try {
                    conn.rollback();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                try {
                    conn.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each builder has its own factory, and each outer iteration of startBuildData asks it for one
     * product.
     */
    ProductInfoFactory f = new ProductInfoFactory();

    /**
     * Inserts buy × buyNum OCO pairs, one product per outer iteration. For example, buy=2 and
     * buyNum=1 on a fresh run give four rows, TstORD0 through TstORD3.
     */
    public void startBuildData(String cid, int buy, int buyNum, int sell,
            int sellNum, int mode) throws Exception {

        // These price strings are inserted unquoted into ORDER_PRICE.
        String o1Price = "110";// for buy >>>
        String o2Price = "90";// for sell <<<
        String amount = "10000";

        for (int i = 0; i < buy; i++) {
            ProductInfo info = f.getProductInfo();
            String productId = info.getProductId();
            String currencyPair = info.getCurrencyPair();
            for (int j = 0; j < buyNum; j++) {
                {
                    // Two consecutive indexes, for example 0 and 1, yield TstORD0/TstTRA0/T0 and
                    // TstORD1/TstTRA1/T1. Each leg is then built with the other's order id as its
                    // OCO_ORDER_ID.
                    int idx = getIdx();
                    String orderId1 = "TstORD" + idx;
                    String tradeId1 = "TstTRA" + idx;
                    String orderNo1 = "T" + idx;

                    idx = getIdx();
                    String orderId2 = "TstORD" + idx;
                    String tradeId2 = "TstTRA" + idx;
                    String orderNo2 = "T" + idx;

                    String orderSql1 = createOcoOrderSql(cid, orderId1, tradeId1,
                        o1Price, amount, productId, currencyPair, orderNo1, orderId2,
                        true);
                    String orderSql2 = createOcoOrderSql(cid, orderId2, tradeId2,
                        o2Price, amount, productId, currencyPair, orderNo2, orderId1,
                        false);

                    // Both legs commit together or not at all. The alert is sent only after runSQL
                    // returns, because a failure there throws before noticeFront.
                    runSQL(orderSql1, orderSql2);
                    noticeFront(cid);
                    // Pauses 100 ms between pairs, so each pair adds at least that much to the run
                    // time.
                    Thread.sleep(100);
                }
            }
        }

        System.out.println("B-->" + cid);
        System.out.println("Build Data OK!");
    }

    /**
     * Deletes the test orders by their TstORD prefix, hedge trade rows by the Tst prefix, and
     * contract, execution and history rows for one fixed customer id.
     */
    public void clearData(List<String> customerIdLst) throws SQLException {

        List<String> sqls = new ArrayList<String>();
        // aliveOrder
        sqls.add("delete from JHF_ALIVE_ORDER"
            + " where order_id like 'TstORD%'");

        // aliveContract
        sqls.add("delete from JHF_ALIVE_CONTRACT"
            + " where customer_id = '00001731'");
        sqls.add("delete from JHF_EXECUTION where CUSTOMER_ID='00001731'");
        sqls.add("delete from JHF_ORDER_STATUS_HISTORY where CUSTOMER_ID='00001731'");
        sqls.add("delete from JHF_CONTRACT_STATUS_HISTORY where CUSTOMER_ID='00001731'");
        sqls.add("delete from  JHF_HEDGE_CUSTTRADE where id like 'Tst%'");
        sqls.add("delete from  JHF_HEDGE_CUSTTRADE_HISTORY where id like 'Tst%'");

        // Each delete runs in its own transaction. If a later statement throws, the earlier
        // deletes stay committed.
        for (String sql : sqls) {
            runSQL(sql);
        }

        System.out.println("clearData OK!");
    }

    public static void main(String[] args) throws Exception {
        List<String> customerId = new ArrayList<String>();
        customerId.add("00001731");

        BuildDataForOpmTest_OCO_ORDER build = new BuildDataForOpmTest_OCO_ORDER();
        build.clearData(customerId);

        System.out.println("\n");

        // Each customer gets buy=2 and buyNum=1, which is two OCO pairs.
        for (String cid : customerId) {
            long st = System.currentTimeMillis();
            build.startBuildData(cid, 2, 1, 0, 0, 1);

            // Polls every 10 ms until at least 200 ms have passed since this customer's start. Two
            // pairs already sleep 100 ms each, so the loop usually exits at once.
            while (System.currentTimeMillis() - st < 100 * 2) {
                Thread.sleep(10);
            }
            System.out.println(cid + " ============= OK!");
        }

    }

}
