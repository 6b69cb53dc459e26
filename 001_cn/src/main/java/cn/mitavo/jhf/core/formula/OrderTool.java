/*
 * Builds SQL text for test rows of one customer: an insert into JHF_ALIVE_ORDER, matching inserts
 * into JHF_EXECUTION and JHF_ALIVE_CONTRACT, and deletes that clear those tables for the customer.
 * Callers set the customer, product and currency pair with the setters, then call createOrderSql.
 * They pass the Result it returns to createJhfExecution or createJhfAliveContract, which copy its
 * order id, trade id and customer order number. The counter idx is shared by all three builders
 * and makes each order's ids unique within one OrderTool instance. Nothing is executed here; each
 * method only returns a Result holding the SQL string.
 */
package cn.mitavo.jhf.core.formula;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 工具主要是构造order,contract和execution
 */
public class OrderTool {
    /**
     * Required by createClearSql and createOrderSql, which throw a RuntimeException while it is
     * null; it is also written into the CUSTOMER_ID column of every insert.
     */
    private String customerId;
    /**
     * Appended to customerId to form the order and trade id, and to "T0" to form the customer
     * order number; only createOrderSql advances it.
     */
    private int idx = 0;
    /**
     * Written into ORDER_AMOUNT without quotes, so it must be numeric text; the execution and
     * contract builders wrap it in quotes.
     */
    private String amount = "10000";
    private int side = 1;
    /**
     * Pasted unquoted into several price columns of all three inserts, so it must be numeric text
     * such as the default "101".
     */
    private String price = "101";
    private String productId;
    private String currencyPair;
    /**
     * When true, createOrderSql sets EXECUTION_TYPE to 1 and adds a trailing_Step column of 1;
     * otherwise EXECUTION_TYPE is 0 and no trailing_Step column is written.
     */
    private boolean isStopOrder = false;

    /**
     * 是否是止损单
     *
     * @param isStopOrder 是否止损单
     */
    public void setStopOrder(boolean isStopOrder) {
        this.isStopOrder = isStopOrder;
    }

    /**
     * 清理创建测试数据生成的内容
     *
     * @param type    类型
     * @return 构造的sql
     */
    public Result createClearSql(ORDER_TYPE type) {
        // Checked before building anything, so a missing customer fails at once instead of
        // producing a delete that names no customer.
        if (customerId == null) throw new RuntimeException("please init customerId!");
        Result result = new Result();
        // All three enum values are handled; a null type makes the switch throw a
        // NullPointerException.
        switch (type) {
            case ORDER:
                result.sql = new StringBuilder("delete from JHF_ALIVE_ORDER where CUSTOMER_ID = '").append(customerId).append("'").toString();
                break;
            case CONTRACT:
                result.sql = new StringBuilder("delete from JHF_ALIVE_CONTRACT where CUSTOMER_ID = '").append(customerId).append("'").toString();
                break;
            case EXECUTION:
                result.sql = new StringBuilder("delete from JHF_EXECUTION where CUSTOMER_ID = '").append(customerId).append("'").toString();
                break;
        }
        return result;
    }

    /**
     * 构造insert 订单 sql
     * 只能使用与jhf_order (alive)
     *
     * @param orderStatus 订单状态，默认为1 委托
     * @return res对象
     */
    public Result createOrderSql(int ... orderStatus) {
        // Status is 1 unless exactly one value is passed: createOrderSql() gives 1,
        // createOrderSql(2) gives 2, and createOrderSql(2, 3) falls back to 1.
        int os = 1;
        if ((orderStatus != null) && (orderStatus.length == 1)) {
            os = orderStatus[0];
        }
        StringBuilder field = new StringBuilder();
        StringBuilder value = new StringBuilder();
        if (customerId == null) throw new RuntimeException("please init customerId!");
        // With customerId "C1" and idx 3 this is "C1_3", used for both ORDER_ID and TRADE_ID.
        String oidAndTid = new StringBuilder(customerId).append("_").append(idx).toString();
        field.append("ORDER_ID,");
        value.append(new StringBuilder("'").append(oidAndTid).append("'").toString()).append(",");
        field.append("ACTIVATION_DATE,");
        // Each timestamp column formats its own new Date(), so two columns built across a second
        // boundary can differ by one second.
        value.append(new StringBuilder("'").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).append("'").toString()).append(",");
        field.append("ORDER_TIME,");//下单时间"155637"
        value.append(new StringBuilder("'").append(new SimpleDateFormat("HHmmss").format(new Date())).append("'").toString()).append(",");
        field.append("ORDER_DATETIME,");//下单时间"2016-07-31 15:56:28"
        value.append(new StringBuilder("'").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).append("'").toString()).append(",");
        field.append("REVISION_NUMBER,");
        value.append(1).append(",");
        field.append("ORDER_PRICE,");
        value.append(price).append(",");
        field.append("ORDER_AMOUNT,");
        value.append(amount).append(",");
        field.append("ORDER_DATE,");
        value.append(new StringBuilder("'").append(new SimpleDateFormat("yyyyMMdd").format(new Date())).append("'").toString()).append(",");
        // productId and currencyPair are checked only here, part way through the build; on a throw
        // the partial builders are dropped and idx is not advanced.
        if (productId == null)
            throw new RuntimeException("please init productId!");
        field.append("PRODUCT_ID,");
        value.append(new StringBuilder("'").append(productId).append("'").toString()).append(",");
        if (currencyPair == null)
            throw new RuntimeException("please init currencyPair!");
        field.append("CURRENCY_PAIR,");
        value.append(new StringBuilder("'").append(currencyPair).append("'").toString()).append(",");
        field.append("CUSTOMER_ID,");
        value.append(new StringBuilder("'").append(customerId).append("'").toString()).append(",");
        field.append("TRADE_ID,");
        value.append(new StringBuilder("'").append(oidAndTid).append("'").toString()).append(",");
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
        field.append("SIDE,");
        value.append(side).append(",");
        // The stop-order branch adds one extra column, so both builders must keep the same number
        // of entries in each branch.
        if (isStopOrder) {
            field.append("EXECUTION_TYPE,");
            value.append(1).append(",");
            field.append("trailing_Step,");
            value.append(1).append(",");
        } else {
            field.append("EXECUTION_TYPE,");
            value.append(0).append(",");
        }
        field.append("CUST_EXECUTION_TYPE,");
        value.append(0).append(",");
        field.append("TRADE_TYPE,");//交易类型 0 常规交易 1自动展期挂单 9：展期下单
        value.append(0).append(",");
        field.append("LOSSCUT_ORDER_FLAG,");
        value.append(0).append(",");
        field.append("MARKET_AT_CLOSING_FLAG,");
        value.append(0).append(",");
        field.append("CANCEL_REJECT_FLAG,");
        value.append(0).append(",");
        field.append("ORDER_STATUS,");
        value.append(os).append(",");
        field.append("ORDER_ROUTE,");
        value.append(0).append(",");
        field.append("ORDER_TYPE,");
        value.append(0).append(",");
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
        // With idx 12 this gives "T012"; the "T0" prefix differs from the "T" plus idx used for
        // FORCE_RELATION_ID in the other two inserts.
        String customerOrderNo = new StringBuilder("T0").append(idx).toString();
        value.append(new StringBuilder("'").append(customerOrderNo).append("'").toString()).append(",");
        field.append("STOPORDER_RETRY_FLAG,");
        value.append("NULL").append(",");
        field.append("CHANGE_REASON,");
        value.append("1").append(",");
        field.append("INPUT_DATE,");
        // now() is written unquoted, so the database evaluates it, unlike the quoted date strings
        // formatted in Java above.
        value.append("now()").append(",");
        field.append("UPDATE_DATE");
        value.append("now()");
        // Incremented only after every value is built, so this row uses the old idx. Later
        // execution or contract SQL sees the new one: after order C1_0 with CUSTOMER_ORDER_NO
        // 'T00', their FORCE_RELATION_ID is 'T1'; their CUSTOMER_ORDER_NO is the order's 'T00'.
        idx++;
        Result result = new Result();
        // Column names and values were appended in matching pairs, and only the last pair has no
        // trailing comma, so the two lists line up position by position.
        result.sql = new StringBuilder("Insert into JHF_ALIVE_ORDER(").append(field).append(")values(").append(value).append(")").toString();
        // These ids and the order number are what createJhfExecution and createJhfAliveContract
        // read back.
        result.orderId = oidAndTid;
        result.tradeId = oidAndTid;
        result.customerOrderNo = customerOrderNo;
        return result;
    }

    /**
     * 创建jhf execution
     *
     * @param res 通过工具创建order返回的结果
     * @return 构造的sql
     */
    public Result createJhfExecution(Result res) {
        StringBuilder field = new StringBuilder();
        StringBuilder value = new StringBuilder();
        field.append("EXECUTION_ID,");
        // The execution id is "E_" plus the order id, for example "E_C1_0"; a Result not produced
        // by createOrderSql has a null orderId, and StringBuilder writes it as the text null.
        value.append(new StringBuilder("'E_").append(res.getOrderId()).append("'").toString()).append(",");
        field.append("TRADE_TYPE,");
        value.append("'0'").append(",");
        field.append("EXECUTION_TYPE,");
        value.append("'12'").append(",");
        field.append("SIDE,");
        value.append(new StringBuilder("'").append(side).append("'").toString()).append(",");
        field.append("BOARD_RATE,");
        value.append(price).append(",");
        field.append("CP_PRICE,");
        value.append("'0.000000'").append(",");
        field.append("REVISION_NUMBER,");
        value.append("'1'").append(",");
        field.append("CUSTOMER_ID,");
        value.append(new StringBuilder("'").append(customerId).append("'").toString()).append(",");
        field.append("CURRENCY_PAIR,");
        // currencyPair and productId are not checked in this method, so createOrderSql should have
        // run first, since it throws when they are unset.
        value.append(new StringBuilder("'").append(currencyPair).append("'").toString()).append(",");
        field.append("PRODUCT_ID,");
        value.append(new StringBuilder("'").append(productId).append("'").toString()).append(",");
        field.append("TRADE_ID,");
        value.append(new StringBuilder("'").append(res.getTradeId()).append("'").toString()).append(",");
        field.append("TRADE_PRICE,");
        value.append(price).append(",");
        field.append("COMMISSION,");
        value.append("'0'").append(",");
        field.append("LOSSCUT_ORDER_FLAG,");
        value.append("'0'").append(",");
        field.append("COMMISSION_TAX,");
        value.append("'0'").append(",");
        field.append("SETTLE_DATE,");
        value.append(new StringBuilder("'").append(new SimpleDateFormat("yyyyMMdd").format(new Date())).append("'").toString()).append(",");
        field.append("EXECUTION_PRICE,");
        value.append(price).append(",");
        field.append("EXECUTION_DATE,");
        value.append(new StringBuilder("'").append(new SimpleDateFormat("yyyyMMdd").format(new Date())).append("'").toString()).append(",");
        field.append("EXECUTION_DATETIME,");
        value.append(new StringBuilder("'").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).append("'").toString()).append(",");
        field.append("EXECUTION_TIME,");
        value.append(new StringBuilder("'").append(new SimpleDateFormat("HHmmss").format(new Date())).append("'").toString()).append(",");
        field.append("EXECUTION_AMOUNT,");
        value.append(new StringBuilder("'").append(amount).append("'").toString()).append(",");
        field.append("ORDER_PRICE,");
        value.append(price).append(",");
        field.append("ORDER_DATE,");
        value.append(new StringBuilder("'").append(new SimpleDateFormat("yyyyMMdd").format(new Date())).append("'").toString()).append(",");
        field.append("ORDER_DATETIME,");
        value.append(new StringBuilder("'").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).append("'").toString()).append(",");
        field.append("ORDER_TIME,");
        value.append(new StringBuilder("'").append(new SimpleDateFormat("HHmmss").format(new Date())).append("'").toString()).append(",");
        field.append("ORDER_ID,");
        value.append(new StringBuilder("'").append(res.getOrderId()).append("'").toString()).append(",");
        field.append("DEALER_CODE,");
        value.append("'AUTO'").append(",");
        field.append("GROUP_ID,");
        value.append("'G002'").append(",");
        field.append("FORCE_RELATION_FLAG,");
        value.append("'0'").append(",");
        field.append("FORCE_RELATION_ID,");
        value.append(new StringBuilder("'T").append(idx).append("'").toString()).append(",");
        field.append("AGENT_STAFF_ID,");
        value.append("'tst'").append(",");
        field.append("INPUT_STAFF_ID,");
        value.append("'tst'").append(",");
        field.append("UPDATE_STAFF_ID,");
        value.append("'tst'").append(",");
        field.append("ACTIVE_FLAG,");
        value.append(1).append(",");
        field.append("CUSTOMER_ORDER_NO,");
        value.append(new StringBuilder("'").append(res.customerOrderNo).append("'").toString()).append(",");
        field.append("EXECUTION_BIND_STATUS,");
        value.append("1").append(",");
        field.append("INPUT_DATE,");
        value.append("now()").append(",");
        field.append("UPDATE_DATE");
        value.append("now()");
        Result result = new Result();
        result.sql = new StringBuilder("Insert into JHF_EXECUTION(").append(field).append(")values(").append(value).append(")").toString();
        return result;
    }

    /**
     * 构造 contract
     *
     * @param res 通过工具创建order返回的结果
     * @return 构造的sql
     */
    public Result createJhfAliveContract(Result res) {
        StringBuilder field = new StringBuilder();
        StringBuilder value = new StringBuilder();
        field.append("CONTRACT_ID,");
        // The contract id reuses the order id, so each order from createOrderSql maps to one
        // contract row.
        value.append(new StringBuilder("'").append(res.getOrderId()).append("'").toString()).append(",");
        field.append("TRADE_TYPE,");
        value.append(new StringBuilder("'").append(side).append("'").toString()).append(",");
        field.append("SIDE,");
        value.append("'1'").append(",");
        field.append("CONTRACT_CURRENCY_CODE,");
        // Splits a pair such as "EUR/JPY" into "EUR" (chars 0 to 2) and "JPY" (chars 4 to 6); a
        // value shorter than seven characters throws StringIndexOutOfBoundsException, and a null
        // value throws a NullPointerException.
        value.append(new StringBuilder("'").append(currencyPair.substring(0, 3)).append("'").toString()).append(",");
        field.append("COUNTER_CURRENCY_CODE,");
        value.append(new StringBuilder("'").append(currencyPair.substring(4, 7)).append("'").toString()).append(",");
        field.append("PRODUCT_ID,");
        value.append(new StringBuilder("'").append(productId).append("'").toString()).append(",");
        field.append("TRADE_ID,");
        value.append(new StringBuilder("'").append(res.getTradeId()).append("'").toString()).append(",");
        field.append("ORDER_ID,");
        value.append(new StringBuilder("'").append(res.getOrderId()).append("'").toString()).append(",");
        field.append("REVISION_NUMBER,");
        value.append("'1'").append(",");
        field.append("CURRENCY_PAIR,");
        value.append(new StringBuilder("'").append(currencyPair).append("'").toString()).append(",");
        field.append("CP_PRICE,");
        value.append("'0.000000'").append(",");
        field.append("CUSTOMER_ID,");
        value.append(new StringBuilder("'").append(customerId).append("'").toString()).append(",");
        field.append("SWAP_INTEREST,");
        value.append("'0'").append(",");
        field.append("SETTLEMENT_COMMISSION,");
        value.append("'0'").append(",");
        field.append("PREVIOUS_SWAP_INTEREST,");
        value.append("'0'").append(",");
        field.append("PRE_PREVIOUS_SWAP_INTEREST,");
        value.append("'0'").append(",");
        field.append("ORIGINAL_SETTLE_DATE,");
        value.append(new StringBuilder("'").append(new SimpleDateFormat("yyyyMMdd").format(new Date())).append("'").toString()).append(",");
        field.append("SETTLE_DATE,");
        value.append(new StringBuilder("'").append(new SimpleDateFormat("yyyyMMdd").format(new Date())).append("'").toString()).append(",");
        field.append("AMOUNT_NO_SETTLED,");
        value.append(new StringBuilder("'").append(amount).append("'").toString()).append(",");
        field.append("CURRENT_UNREALIZED_PL,");
        value.append("'0'").append(",");
        field.append("PREVIOUS_UNREALIZED_PL,");
        value.append("'0'").append(",");
        field.append("EXECUTION_DATETIME,");
        value.append(new StringBuilder("'").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).append("'").toString()).append(",");
        field.append("ORDER_PRICE,");
        value.append(price).append(",");
        field.append("TRADE_PRICE,");
        value.append(price).append(",");
        field.append("EXECUTION_PRICE,");
        value.append(price).append(",");
        field.append("AMOUNT,");
        value.append(new StringBuilder("'").append(amount).append("'").toString()).append(",");
        field.append("ORDER_DATETIME,");
        value.append(new StringBuilder("'").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).append("'").toString()).append(",");
        field.append("AMOUNT_SETTLED,");
        value.append("'0'").append(",");
        field.append("OPEN_COMMISSION,");
        value.append("'0'").append(",");
        field.append("AMOUNT_SETTLING,");
        value.append("'0'").append(",");
        field.append("FORCE_RELATION_FLAG,");
        value.append("'0'").append(",");
        field.append("FORCE_RELATION_ID,");
        value.append(new StringBuilder("'T").append(idx).append("'").toString()).append(",");
        field.append("STATUS,");
        value.append("'1'").append(",");
        field.append("AGENT_STAFF_ID,");
        value.append("'tst'").append(",");
        field.append("INPUT_STAFF_ID,");
        value.append("'tst'").append(",");
        field.append("UPDATE_STAFF_ID,");
        value.append("'tst'").append(",");
        field.append("ACTIVE_FLAG,");
        value.append(1).append(",");
        field.append("CUSTOMER_ORDER_NO,");
        value.append(new StringBuilder("'").append(res.customerOrderNo).append("'").toString()).append(",");
        field.append("CHANGE_REASON,");
        value.append("0").append(",");
        field.append("INPUT_DATE,");
        value.append("now()").append(",");
        field.append("UPDATE_DATE");
        value.append("now()");
        Result result = new Result();
        result.sql = new StringBuilder("Insert into JHF_ALIVE_CONTRACT(").append(field).append(")values(").append(value).append(")").toString();
        return result;
    }

    /**
     * Must be set before createOrderSql, which throws while it is null.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Must be set before createOrderSql; createJhfAliveContract also expects the six-letter form
     * with a separator at index 3, such as "EUR/JPY".
     */
    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    /**
     * The text is inserted into the SQL as is, without quotes, in the order, execution and
     * contract inserts.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Written into SIDE of the order and the execution, and into TRADE_TYPE of the contract.
     */
    public void setSide(int side) {
        this.side = side;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Chooses which table createClearSql deletes the customer's rows from.
     */
    public static enum ORDER_TYPE {
        ORDER, CONTRACT, EXECUTION
    }
}
