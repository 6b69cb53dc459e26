/*
 * Test-data driver that writes alive-order rows straight into the database and, for each row,
 * sends a matching OrderBindInfo message to the order request queue. For every order,
 * startBuildData draws a fresh index from the static counter, builds the INSERT with
 * createOrderSql, commits it through runSQL, then posts the bind message. clearData removes a
 * customer's contracts and orders. main clears the two listed customers and then starts one
 * TestCase per customer. Order and trade ids share the Tst prefix and the index, so rows written
 * through one counter have distinct keys.
 */
package cn.mitavo.jhf.core.formula;

import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.formula.dbpool.FormulaConnectPool;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @findbugs.suppress category=Security
 */
public class BuildDataForTraderTest {

	/**
	 * Builds one INSERT for JHF_ALIVE_ORDER by appending each column name and its value to two
	 * parallel builders in the same step, so position n in the column list always matches position
	 * n in the values; the last pair omits the comma. Text arguments are wrapped in single quotes,
	 * while orderPrice and amount go in unquoted and must already be numeric literals. For
	 * customer 00000005 and index 0, the row gets ORDER_ID 'TstORD0', TRADE_ID 'TstTRA0' and
	 * CUSTOMER_ORDER_NO 'T0'.
	 */
	String createOrderSql(String customerId, String orderId, String tradeId, String orderPrice, String amount,
			String productId, String currencyPair, int side, String orderNo) {
		StringBuilder field = new StringBuilder();
		StringBuilder value = new StringBuilder();

		field.append("ORDER_ID").append(",");
		value.append("'" + orderId + "'").append(",");

		field.append("ACTIVATION_DATE").append(",");
		// Each date column formats its own new Date(), while the now() values below are evaluated
		// by the database rather than the JVM.
		value.append("'" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "'").append(",");

		field.append("ORDER_TIME").append(",");
		value.append("'" + new SimpleDateFormat("HHmmss").format(new Date()) + "'").append(",");

		field.append("ORDER_DATETIME").append(",");
		value.append("'" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "'").append(",");

		field.append("REVISION_NUMBER").append(",");
		value.append(1).append(",");

		field.append("ORDER_PRICE").append(",");
		value.append(orderPrice).append(",");

		field.append("ORDER_AMOUNT").append(",");
		value.append(amount).append(",");

		field.append("ORDER_DATE").append(",");
		value.append("'" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "'").append(",");

		field.append("EXECUTION_PRICE").append(",");
		// orderPrice fills ORDER_PRICE, EXECUTION_PRICE, BOARD_RATE and TRADE_PRICE alike.
		value.append(orderPrice).append(",");

		field.append("PRODUCT_ID").append(",");
		value.append("'" + productId + "'").append(",");

		field.append("BOARD_RATE").append(",");
		value.append(orderPrice).append(",");

		field.append("TRADE_PRICE").append(",");
		value.append(orderPrice).append(",");

		field.append("CURRENCY_PAIR").append(",");
		value.append("'" + currencyPair + "'").append(",");

		field.append("CUSTOMER_ID").append(",");
		value.append("'" + customerId + "'").append(",");

		field.append("TRADE_ID").append(",");
		value.append("'" + tradeId + "'").append(",");

		field.append("ST_PRICE_ID").append(",");
		value.append(0).append(",");

		field.append("PRICE_ID").append(",");
		value.append("'" + "tstId" + "'").append(",");

		field.append("ACTIVATION_TYPE").append(",");
		value.append(0).append(",");

		field.append("CHANNEL_ID").append(",");
		value.append("'" + "WEB" + "'").append(",");

		field.append("EXPIRATION_TYPE").append(",");
		value.append("-1").append(",");

		field.append("EXPIRATION_DATE").append(",");
		value.append("now()").append(",");

		field.append("CUST_EXECUTION_DATE").append(",");
		value.append("now()").append(",");

		field.append("SIDE").append(",");
		value.append(side).append(",");

		field.append("EXECUTION_TYPE").append(",");
		value.append(12).append(",");

		field.append("CUST_EXECUTION_TYPE").append(",");
		value.append(0).append(",");

		field.append("TRADE_TYPE").append(",");
		value.append(0).append(",");

		field.append("LOSSCUT_ORDER_FLAG").append(",");
		value.append(0).append(",");

		field.append("MARKET_AT_CLOSING_FLAG").append(",");
		value.append(0).append(",");

		field.append("CANCEL_REJECT_FLAG").append(",");
		value.append(0).append(",");

		field.append("ORDER_STATUS").append(",");
		value.append(7).append(",");

		field.append("ORDER_ROUTE").append(",");
		value.append(0).append(",");

		field.append("ORDER_TYPE").append(",");
		value.append(0).append(",");

		field.append("SLIPPAGE").append(",");
		value.append("0.99").append(",");

		field.append("FORCE_RELATION_FLAG").append(",");
		value.append(0).append(",");

		field.append("FORCE_RELATION_ID").append(",");
		value.append("'" + "tstId" + "'").append(",");

		field.append("AGENT_STAFF_ID").append(",");
		value.append("'" + "tst" + "'").append(",");

		field.append("INPUT_STAFF_ID").append(",");
		value.append("'" + "tst" + "'").append(",");

		field.append("UPDATE_STAFF_ID").append(",");
		value.append("'" + "tst" + "'").append(",");

		field.append("ACTIVE_FLAG").append(",");
		value.append(1).append(",");

		field.append("CUSTOMER_ORDER_NO").append(",");
		value.append("'" + orderNo + "'").append(",");

		field.append("INPUT_DATE").append(",");
		value.append("now()").append(",");

		field.append("UPDATE_DATE");
		value.append("now()");

		return "Insert into JHF_ALIVE_ORDER(" + field + ")values(" + value + ")";
	}

	/**
	 * Fills a bind message with the order's identifiers, side and mode. The execution type is
	 * always the instant value from ExecutionTypeEnum, and the trade ask and bid are fixed at 200
	 * and 100.
	 */
	private OrderBindInfo createOrderBindInfo(String orderBindId, String priceId, String currencyPair, String productid,
			String customerId, BigDecimal amt, int side, int mode) {
		OrderBindInfo orderBind = new OrderBindInfo();
		orderBind.setOrderBindId(orderBindId);
		orderBind.setPriceId(priceId);
		orderBind.setCurrencyPair(currencyPair);
		orderBind.setProductId(productid);
		orderBind.setCustomerId(customerId);
		orderBind.setAmount(amt);
		orderBind.setType(ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue());
		orderBind.setSide(side);
		orderBind.setMode(mode);
		orderBind.setTradeAskPrice(new BigDecimal(200));
		orderBind.setTradeBidPrice(new BigDecimal(100));
		return orderBind;
	}

	/**
	 * Shared by all instances and starting at 0 in each JVM. getIdx is synchronized, so concurrent
	 * callers never receive the same index.
	 */
	static int idxx = 0;

	static synchronized int getIdx() {
		return idxx++;
	}

	/**
	 * Runs one statement in its own transaction. Autocommit is switched off, the statement is
	 * closed before the commit, any SQLException rolls back and is rethrown, and the connection is
	 * closed on every path.
	 */
	private void runSQL(String sql) throws SQLException {
		Connection conn = FormulaConnectPool.getInstance().getConnection(true);
		try {
			conn.setAutoCommit(false);
			Statement stat = conn.createStatement();
			try {
				stat.execute(sql);
			} finally {
				stat.close();
			}
			conn.commit();
		} catch (SQLException e) {
			conn.rollback();
			throw e;
		} finally {
			conn.close();
		}
	}

	/**
	 * Each buy pass uses side 1 and each sell pass uses side -1, all with the fixed price, amount,
	 * product and pair below. Because runSQL commits before the message is sent, the order row
	 * already exists when the bind message goes out. With buy=2 and sell=1 on a fresh counter,
	 * indices 0 and 1 become buys and index 2 a sell.
	 */
	public void startBuildData(String cid, int buy, int sell, int mode) throws Exception {
		String price = "0.7";
		String amount = "30000";
		String productId = "A001";
		String currencyPair = "USD/JPY";

		for (int i = 0; i < buy; i++) {
			int side = 1;
			int idx = getIdx();
			String orderId = "TstORD" + idx;
			String tradeId = "TstTRA" + idx;
			String orderNo = "T" + idx;
			String orderBindId = "OBD" + idx;

			String orderSql = createOrderSql(cid, orderId, tradeId, price, amount, productId, currencyPair, side, orderNo);
			runSQL(orderSql);
			OrderBindInfo obi = createOrderBindInfo(orderBindId, "no", currencyPair, productId, cid, new BigDecimal(amount), side,
					mode);

			// The bind id uses the same index as the order, for example OBD0 with TstORD0.
			SimpleSender sender = SimpleSender.getInstance("queue/OrderRequestQueue");
			sender.sendMessage(obi);
		}

		for (int i = 0; i < sell; i++) {
			int side = -1;
			int idx = getIdx();
			String orderId = "TstORD" + idx;
			String tradeId = "TstTRA" + idx;
			String orderNo = "T" + idx;
			String orderBindId = "OBD" + idx;

			String orderSql = createOrderSql(cid, orderId, tradeId, price, amount, productId, currencyPair, side, orderNo);
			runSQL(orderSql);
			OrderBindInfo obi = createOrderBindInfo(orderBindId, "no", currencyPair, productId, cid, new BigDecimal(amount), side,
					mode);

			SimpleSender sender = SimpleSender.getInstance("queue/OrderRequestQueue");
			sender.sendMessage(obi);
		}
		System.out.println("B-->" + cid);
		System.out.println("Build Data OK!");
	}

	/**
	 * All deletes for every customer share one transaction, so any failure rolls back the whole
	 * clear. For each customer, contracts are deleted before orders.
	 */
	public void clearData(final List<String> customerIdLst) throws SQLException {
		Connection conn = FormulaConnectPool.getInstance().getConnection(true);
		try {
			conn.setAutoCommit(false);
			String sql1 = "delete from JHF_ALIVE_CONTRACT where customer_id  = ?";
			String sql2 = "delete from JHF_ALIVE_ORDER where customer_id = ?";
			for (String cid : customerIdLst) {
				PreparedStatement pstat = conn.prepareStatement(sql1);
				try {
					pstat.setString(1, cid);
					pstat.execute();
				} finally {
					pstat.close();
				}

				pstat = conn.prepareStatement(sql2);
				try {
					pstat.setString(1, cid);
					pstat.execute();
				} finally {
					pstat.close();
				}

				System.out.println("C-->" + cid);
			}
			conn.commit();
		} catch (SQLException e) {
			conn.rollback();
			throw e;
		} finally {
			conn.close();
		}
		System.out.println("clearData OK!");
	}

	public static void main(String[] args) throws Exception {

		List<String> customerId = new ArrayList<String>();
		customerId.add("00000005");
		customerId.add("00000006");

		BuildDataForTraderTest build = new BuildDataForTraderTest();
		build.clearData(customerId);
		System.out.println("\n");

		// Clearing finishes before any TestCase is created.
		for (String cid : customerId) {
			new TestCase(cid).start();
		}
	}

}
