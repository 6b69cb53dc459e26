package cn.mitavo.jhf.trader.ros;

import static cn.mitavo.jhf.trader.TraderTestData.await;
import static cn.mitavo.jhf.trader.TraderTestData.customer;
import static cn.mitavo.jhf.trader.TraderTestData.deleteCustomer;
import static cn.mitavo.jhf.trader.TraderTestData.feedRateCache;
import static cn.mitavo.jhf.trader.TraderTestData.list;
import static cn.mitavo.jhf.trader.TraderTestData.order;
import static cn.mitavo.jhf.trader.TraderTestData.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;

import org.junit.After;
import org.junit.Test;

/**
 * The repair server (RepairOrderService, as RepairOrderServerStartup starts it on the master) on
 * MariaDB, with ros.properties of the config folder (60 s, every 10 s).
 */
public class RepairOrderServerTest {

	private static final String CUSTOMER = "TRT_ROS1";

	@After
	public void clear() throws Exception {
		RepairOrderService.getInstance().stop();
		deleteCustomer(CUSTOMER);
	}

	/**
	 * An instant order left filling, with no hedge or net bind, last updated five minutes ago (past
	 * ros.updateDate.validate): the repair fails it.
	 */
	@Test
	public void stuckInstantOrderFailed() throws Exception {
		customer(CUSTOMER, 0, "10000000");
		FxSpotRateInfo rate = feedRateCache("110.000", "110.030");
		OrderInfo buy = order(CUSTOMER, ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue(), SideEnum.SIDE_BUY.getValue(),
				"10000", rate.getAskRate());
		buy.setPriceId(rate.getPriceId());
		assertTrue(TradeServiceFactory.DEFAULT.getWriteOrderService().buildOrder(list(buy)));
		run("UPDATE JHF_ALIVE_ORDER SET UPDATE_DATE = NOW() - INTERVAL 5 MINUTE WHERE ORDER_ID = ?", buy.getOrderId());

		RepairOrderService.getInstance().start();

		String failed = String.valueOf(OrderStatusEnum.ORDER_FAILED_FILLING_ENUM.getValue());
		assertEquals(failed, await(failed, 15, "SELECT ORDER_STATUS FROM JHF_ALIVE_ORDER WHERE ORDER_ID = ?",
				buy.getOrderId()));
	}
}
