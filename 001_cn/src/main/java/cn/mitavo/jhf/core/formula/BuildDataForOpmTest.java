/*
 * Standalone loader that deletes test data for a fixed list of customers, then repeatedly inserts
 * order rows for them using SQL produced by OrderTool. main clears first and then runs 40 rounds;
 * each round calls startBuildData once per customer and then pauses three seconds. All database
 * work goes through the one SQLTool instance held by the object.
 */
package cn.mitavo.jhf.core.formula;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * @findbugs.suppress category=Security
 */
public class BuildDataForOpmTest {
	static int idxx = 0;
	static synchronized int getIdx() {
		return idxx++;
	}

	SQLTool sqltool = new SQLTool();

	ProductInfoFactory f = new ProductInfoFactory();
	
	public void startBuildData(String cid,int buy,int buyNum,int sell,int sellNum,int mode)throws Exception {
		OrderTool tool = new OrderTool();
		tool.setAmount("10000");
		tool.setPrice("350");
		tool.setCustomerId(cid);
		
		// The outer loop picks a product for each of the buy passes, and the inner loop inserts
		// buyNum orders for it. With buy=1 and buyNum=10, as main passes, each call runs ten
		// inserts and sleeps 30 ms after each, about 300 ms in all.
		for(int i =0;i<buy;i++){
			tool.setSide(1);

			ProductInfo info = f.getProductInfo();
			String productId = info.getProductId();
			String currencyPair = info.getCurrencyPair();
			tool.setProductId(productId);
			tool.setCurrencyPair(currencyPair);
			
			for(int j = 0; j < buyNum; j++){
				Result result = tool.createOrderSql();
				sqltool.runSQL(result.getSql());
				
				Thread.sleep(30);
			}
		}
		
		System.out.println("B-->"+cid);
		System.out.println("Build Data OK!");
	}

	public void clearData(final List<String> customerIdLst) throws SQLException {
		List<String> sqls = new ArrayList<String>();
		sqls.add("delete from JHF_ALIVE_ORDER where customer_id = ?");
		sqls.add("delete from JHF_ALIVE_CONTRACT where customer_id = ?");
		sqls.add("delete from JHF_EXECUTION where CUSTOMER_ID=?");
		sqls.add("delete from JHF_ORDER_STATUS_HISTORY where CUSTOMER_ID=?");
		sqls.add("delete from JHF_CONTRACT_STATUS_HISTORY where CUSTOMER_ID=?");
		
		// Each of the five deletes runs once per customer, in list order, with the customer id
		// passed for the ? placeholder. The hedge tables are then cleared once by the Tst id
		// prefix, not by customer.
		for(String cid:customerIdLst){
			for(String sql:sqls){
				sqltool.runSQL(sql, cid);
			}
		}
		sqltool.runSQL("delete from  JHF_HEDGE_CUSTTRADE where id like 'Tst%'");
		sqltool.runSQL("delete from  JHF_HEDGE_CUSTTRADE_HISTORY where id like 'Tst%'");
		System.out.println("clearData OK!");
	}

	public static void main(String[] args) throws Exception{

		List<String> customerId = new ArrayList<String>();
		customerId.add("00009001");
		customerId.add("00000052");
		customerId.add("00000054");
		customerId.add("00000055");
		customerId.add("00000056");
		customerId.add("00000057");
		customerId.add("00000058");
		customerId.add("00000060");
		customerId.add("00000063");
		customerId.add("00000064");
		customerId.add("00000065");
		customerId.add("00000067");
		customerId.add("00000068");
		customerId.add("00000069");
		customerId.add("00000070");
		customerId.add("00000071");
		customerId.add("00000072");
		customerId.add("00000073");
		customerId.add("00000074");
		customerId.add("00000075");
		customerId.add("00000077");
		customerId.add("00000078");
		customerId.add("00000079");
		customerId.add("00000080");
		customerId.add("00000081");

		BuildDataForOpmTest build = new BuildDataForOpmTest();
		build.clearData(customerId);
		System.out.println("\n");

		// 40 rounds over 25 customers at 10 orders each gives 10,000 inserts.
		for(int i =0;i<40;i++) {
			for(String cid:customerId) {
				build.startBuildData(cid, 1,10, 0,0, 1);
			}
			Thread.sleep(3000);
		}
	}

}
