/*
 * Builds real-time order bind messages from a stored order and sends one to the order request
 * queue, the same queue OrderRequest reads from. setUp gets the rate cache, a sender and the
 * read-order service, loads the order, and then fills both binds from it. The order of these steps
 * matters because each bind reads the loaded order and the rate cache. tearDown closes the rate
 * cache factory and the sender.
 */
package cn.mitavo.jhf.trader.trader;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.exceptions.ServiceException;
import cn.mitavo.jhf.core.custtrade.ReadOrderService;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.OrderBindInfo;
import cn.mitavo.jhf.core.ratecache.RateCache;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;

import java.util.List;

import junit.framework.TestCase;

public class RealTimeOrderTest extends TestCase {
	/**
	 * Holds the first order row loaded in setUp; until then it is an empty OrderInfo.
	 */
	private OrderInfo m_realTimeOrderInfo = new OrderInfo();
	private OrderBindInfo m_realTimeorderBindInfo = new OrderBindInfo();
	private OrderBindInfo m_realTimeSettleBind = new OrderBindInfo();
	private TradeServiceFactory m_tradeServiceFactory = TradeServiceFactory.DEFAULT;
	private ReadOrderService m_readOrderService = null;

	private SimpleSender sender = null;

	private RateCache m_rateCache = null;

	public void setUp() throws Exception {
		RateCacheFactory.getRatecache();
		// The rate cache is requested, then requested again after a 700 ms pause, and only the
		// second result is kept.
		Thread.sleep(700);
		m_rateCache = RateCacheFactory.getRatecache();
		sender = SimpleSender.getInstance("queue/OrderRequestQueue");
		m_readOrderService = m_tradeServiceFactory.getReadOrderService();
		getRealTimeOrder();
		createRealTimeOrderBind();
		createSettleRTOrderBind();

	}

	public void tearDown() throws Exception {
		RateCacheFactory.close();
		sender.close();
	}

	/**
	 * Only the real-time bind is sent; a failed send is printed and does not fail the test.
	 */
	public void testRealTimeOrder() {
		try {
			sender.sendMessage(m_realTimeorderBindInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void getRealTimeOrder() {
		try
		{
			
			// Only ServiceException is caught; an empty result makes rows.get(0) throw
			// IndexOutOfBoundsException, which fails setUp directly, and any rows after the first
			// are ignored.
			List rows = m_readOrderService.obtainCompositOrders("20061009ORD00000445");
			this.assertNotNull(rows);
			this.m_realTimeOrderInfo = (OrderInfo) rows.get(0);
		} catch (ServiceException e) {
			throw new RuntimeException(e);

		}
	}

	private void createRealTimeOrderBind() throws Exception {
		try {
			// The bid rate is discarded. An exception from this lookup is rethrown and fails
			// setUp, so no empty bind is sent.
			m_rateCache.getFxSpotRate(m_realTimeOrderInfo.getCurrencyPair()).getBidRate();
			this.m_realTimeorderBindInfo.setAmount(this.m_realTimeOrderInfo
					.getOrderAmount());

			this.m_realTimeorderBindInfo
					.setCurrencyPair(this.m_realTimeOrderInfo
							.getCurrencyPair());

			this.m_realTimeorderBindInfo.setCustomerId(this.m_realTimeOrderInfo
					.getCustomerId());

			// The mobile flag is true only when the order route is exactly 1; any other route
			// gives false.
			this.m_realTimeorderBindInfo
					.setMobileFlag((1 == this.m_realTimeOrderInfo
							.getOrderRoute()) ? true : false);

			this.m_realTimeorderBindInfo.setPriceId(this.m_realTimeOrderInfo.getPriceId());

			this.m_realTimeorderBindInfo.setSide(this.m_realTimeOrderInfo
					.getSide());

			this.m_realTimeorderBindInfo
					.setTimequoteId(this.m_realTimeOrderInfo.getTimequoteId());

			this.m_realTimeorderBindInfo.setProductId(this.m_realTimeOrderInfo
					.getProductId());

			// The bind id is a fixed value, while the order and trade ids below come from the
			// loaded order.
			this.m_realTimeorderBindInfo
					.setOrderBindId("2006100900000276");

			// Both binds are typed as real-time executions.
			this.m_realTimeorderBindInfo
					.setType(ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue());

			this.m_realTimeorderBindInfo
					.setOrderId(this.m_realTimeOrderInfo.getOrderId());

			this.m_realTimeorderBindInfo
					.setTradeId(this.m_realTimeOrderInfo.getTradeID());

			this.m_realTimeorderBindInfo
					.setSlippage(this.m_realTimeOrderInfo.getSlippage());
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Builds a second bind from the same order but always with the buy side and no price id;
	 * unlike createRealTimeOrderBind, any exception is only printed, so setUp goes on with a
	 * partly filled bind.
	 */
	private void createSettleRTOrderBind() throws Exception {

		try {
			m_rateCache.getFxSpotRate(m_realTimeOrderInfo.getCurrencyPair()).getBidRate();
			this.m_realTimeSettleBind.setAmount(this.m_realTimeOrderInfo
					.getOrderAmount());

			this.m_realTimeSettleBind.setCurrencyPair(this.m_realTimeOrderInfo
					.getCurrencyPair());

			this.m_realTimeSettleBind.setCustomerId(this.m_realTimeOrderInfo
					.getCustomerId());

			this.m_realTimeSettleBind
					.setMobileFlag((1 == this.m_realTimeOrderInfo
							.getOrderRoute()) ? true : false);

			this.m_realTimeSettleBind.setSide(SideEnum.SIDE_BUY.getValue());

			this.m_realTimeSettleBind.setTimequoteId(this.m_realTimeOrderInfo
					.getTimequoteId());

			this.m_realTimeSettleBind.setProductId(this.m_realTimeOrderInfo
					.getProductId());

			this.m_realTimeSettleBind
					.setOrderBindId("2006100900000068");

			this.m_realTimeSettleBind
					.setType(ExecutionTypeEnum.EXEC_REALTIME_ENUM.getValue());

			this.m_realTimeSettleBind.setOrderId(this.m_realTimeOrderInfo
					.getOrderId());

			this.m_realTimeSettleBind.setTradeId(this.m_realTimeOrderInfo
					.getTradeID());

			this.m_realTimeSettleBind.setSlippage(this.m_realTimeOrderInfo
					.getSlippage());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
