package cn.mitavo.jhf.core.dltrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import cn.mitavo.jhf.core.bo.bean.CpExecutionInfo;
import cn.mitavo.jhf.core.bo.bean.DlOrderBind;
import cn.mitavo.jhf.core.bo.bean.DlOrderInfo;
import cn.mitavo.jhf.core.bo.enums.CpExecutionStatusEnum;
import cn.mitavo.jhf.core.bo.enums.DealerExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.DealerExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.DealerOrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.DealerOrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.cpratecache.CpRateCache;
import cn.mitavo.jhf.core.cpratecache.CpRateCacheFactory;
import cn.mitavo.jhf.core.cptrade.CpTradeFacade;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpExecution;
import cn.mitavo.jhf.core.dao.bean.main.JhfDealerOrder;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.dltrade.exception.DlTraderException;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.CpSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.DlQuoteRequestInfo;
import cn.mitavo.jhf.core.jms.bean.DlQuoteResponseInfo;
import cn.mitavo.jhf.core.jms.bean.GwCpTradeResponseInfo;
import cn.mitavo.jhf.core.jms.bean.RateBandInfo;
import cn.mitavo.jhf.core.jms.bean.TradeResultInfo;
import stubs.peers.GatewayResponder;

/**
 * Dealer price orders and quotes through DlTradeFacade, answered by the gateway stand-in: it fills
 * an order at its price and quotes the last counterparty rate; the MOCK rate of USD/JPY is bid
 * 110.00, ask 110.03. Executions of dealer orders settled and cancelled through CpTradeFacade.
 */
public class DlTradeFacadeTest {

	private static Thread publisher;

	/** Stops the publishing thread: SimpleSender retries a send that an interrupt breaks, which clears the interrupt. */
	private static final AtomicBoolean stopped = new AtomicBoolean();

	@BeforeClass
	public static void startGatewayAndRates() throws Exception {
		GatewayResponder.start();
		publisher = new Thread() {
			public void run() {
				try {
					while (!stopped.get()) {
						SimpleSender.getInstance("topic/CpMOCKRate4RateCacheTopic").sendMessage(mockRate());
						Thread.sleep(200);
					}
				} catch (Exception e) {
					// interrupted
				}
			}
		};
		publisher.setDaemon(true);
		publisher.start();
		CpRateCache cache = CpRateCacheFactory.getCpRatecacheForDealer();
		for (int wait = 0; wait < 50 && cache.getRatebyCpWithParityCheck("MOCK", "USD/JPY") == null; wait++) {
			Thread.sleep(100);
		}
	}

	@AfterClass
	public static void stopRates() {
		stopped.set(true);
	}

	@Test
	public void priceOrderIsWrittenDispatchedAndFilled() throws Exception {
		DlOrderInfo order = order("110.03");

		TradeResultInfo result = DlTradeFacade.createPriceOrder(order, SimpleSender.getInstance("queue/DealRequestQueue"),
				new SimpleReceiver("topic/TradeResultTopic", true));

		assertEquals(1, result.getSuccessflag());
		assertEquals(order.getDealerBindId(), result.getDealerBindId());
		assertEquals(0, new BigDecimal("100000").compareTo(result.getAmount()));
		assertEquals(0, new BigDecimal("110.03").compareTo(result.getCpExecutionAskPrice()));
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		JhfDealerOrder written = DAOFactory.getDlOrderDao().getDealerOrder(order.getOrderId());
		JhfCpExecution filled = (JhfCpExecution) DbSessionFactory.mainSession().get(JhfCpExecution.class,
				result.getExecutionId().get(0));
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		assertEquals("DL0001", written.getDealerCode());
		assertEquals(0, new BigDecimal("110.03").compareTo(written.getOrderPrice()));
		assertEquals(DealerOrderStatusEnum.DEALERORDER_FILLED_ENUM.getValue(), statusOnceFilling(order.getOrderId()));
		assertEquals("DL0001", filled.getDealerCode());
		assertEquals("MOCK", filled.getCounterpartyId());
		assertEquals(0, new BigDecimal("100000").compareTo(filled.getContractAmount()));
	}

	@Test
	public void priceMoreThanTenPercentFromTheMarketIsRefusedAndNotWritten() throws Exception {
		DlOrderInfo order = order("98.00");
		try {
			DlTradeFacade.createPriceOrder(order, SimpleSender.getInstance("queue/DealRequestQueue"), new SimpleReceiver(
					"topic/TradeResultTopic", true));
			fail("order accepted");
		} catch (DlTraderException e) {
			assertEquals(3215, e.getErrorCode());
		}
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		JhfDealerOrder written = (JhfDealerOrder) DbSessionFactory.mainSession().get(JhfDealerOrder.class,
				order.getOrderId());
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		assertNull(written);
	}

	/** The ask 110.03 is 10.25% off 99.80: over the 10% limit, whatever the scale of the prices. */
	@Test
	public void priceJustOverTenPercentFromTheMarketIsRefused() throws Exception {
		try {
			DlTradeFacade.createPriceOrder(order("99.80"), SimpleSender.getInstance("queue/DealRequestQueue"),
					new SimpleReceiver("topic/TradeResultTopic", true));
			fail("order accepted");
		} catch (DlTraderException e) {
			assertEquals(3215, e.getErrorCode());
		}
	}

	@Test
	public void timeQuoteIsTheLastRateOfTheCounterparty() throws Exception {
		DlQuoteRequestInfo request = new DlQuoteRequestInfo();
		request.setTimequoteId("TQ" + System.currentTimeMillis());
		request.setCurrencyPair("USD/JPY");
		request.setCounterpartyId("MOCK");
		request.setSide(SideEnum.SIDE_BUY.getValue());
		request.setAmount(new BigDecimal("100000"));

		DlQuoteResponseInfo quote = DlTradeFacade.getTimeQuote(request, SimpleSender
				.getInstance("queue/DealQuoteRequestQueue"), new SimpleReceiver("topic/DealQuoteResponseTopic", true));

		assertEquals(request.getTimequoteId(), quote.getTimequoteId());
		assertEquals(0, new BigDecimal("110.00").compareTo(quote.getBidrate()));
		assertEquals(0, new BigDecimal("110.03").compareTo(quote.getAskrate()));
		assertEquals(0, new BigDecimal("11003000").compareTo(quote.getCounterAmountAsk()));
	}

	/**
	 * An unknown execution of a dealer order (one whose answer the outside gateway did not get)
	 * settled by CpTradeFacade: as a success the order becomes FILLED, as a failure FAILED_FILLING.
	 */
	@Test
	public void unknownExecutionSettledMovesItsDealerOrder() throws Exception {
		assertEquals(DealerOrderStatusEnum.DEALERORDER_FILLED_ENUM.getValue(), settledUnknown(true));
		assertEquals(DealerOrderStatusEnum.DEALERORDER_FAILED_FILLING_ENUM.getValue(), settledUnknown(false));
	}

	/**
	 * A booked execution of a dealer order cancelled through CpTradeFacade: the order is bound also to
	 * the cancelling execution, which reverses the amount.
	 */
	@Test
	public void cancelledExecutionBindsItsDealerOrderToTheCancel() throws Exception {
		DlOrderInfo order = order("110.03");
		CpExecutionInfo info = boundExecution(order, CpExecutionStatusEnum.TRADED_ENUM.getValue());

		CpTradeFacade.cancelCpTrade(new String[] {info.getCpExecutionId()}, new String[] {"DL0001"});

		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		String cancelBindId = (String) DbSessionFactory.mainSession().createQuery("select id.dlOrderBindId from"
				+ " JhfDealerOrderBind where id.dealerOrderId = ? and id.dlOrderBindId <> ?").setString(0,
				order.getOrderId()).setString(1, order.getDealerBindId()).uniqueResult();
		JhfCpExecution cancel = DAOFactory.getDlOrderDao().getJhfCpExecution(cancelBindId);
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		assertEquals(0, new BigDecimal("-100000").compareTo(cancel.getContractAmount()));
	}

	private static int settledUnknown(boolean success) throws Exception {
		DlOrderInfo order = order("110.03");
		CpExecutionInfo info = boundExecution(order, CpExecutionStatusEnum.UNKNOW_ENUM.getValue());

		if (success) {
			CpTradeFacade.unknownSuccess(info);
		} else {
			CpTradeFacade.unknownFailed(info.getCpExecutionId(), "DL0001");
		}
		return statusOnceFilling(order.getOrderId());
	}

	/**
	 * The order written FILLING with its bind, and a booked execution of its fill in the given status
	 * bound to it, as the outside gateway books it; returns the execution with its id.
	 */
	private static CpExecutionInfo boundExecution(DlOrderInfo order, int status) throws Exception {
		order.setOrderId(IdGenerateFacade.getDealerOrderId());
		DlOrderBind bind = new DlOrderBind();
		bind.setOrderBandId(order.getDealerBindId());
		bind.setOrderId(order.getOrderId());
		DlTradeServiceFactory.getDlWriteOrderService().buildOrders(new Vector<Object>(Arrays.asList(order)),
				new Vector<Object>(Arrays.asList(bind)));
		GwCpTradeResponseInfo fill = new GwCpTradeResponseInfo();
		fill.setCurrencyPair("USD/JPY");
		fill.setCounterpartyId("MOCK");
		fill.setSide(SideEnum.SIDE_BUY.getValue());
		fill.setAmount(new BigDecimal("100000"));
		fill.setRate(new BigDecimal("110.03"));
		fill.setCounterAmount(new BigDecimal("11003000"));
		fill.setResponseTime(new Date());
		CpExecutionInfo info = GatewayResponder.toCpExecutionInfo(fill, "DL0001", order.getDealerBindId());
		info.setStatus(BigDecimal.valueOf(status));
		info.setCpExecutionId(CpTradeFacade.createCpTrade(new CpExecutionInfo[] {info})[0]);
		// createCpTrade books without the bind id
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		((JhfCpExecution) DbSessionFactory.mainSession().get(JhfCpExecution.class, info.getCpExecutionId()))
				.setDlOrderBindId(order.getDealerBindId());
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		return info;
	}

	/** The status of the dealer order once it is no longer FILLING, or after 5 s. */
	private static int statusOnceFilling(String orderId) throws Exception {
		int status = DealerOrderStatusEnum.DEALERORDER_FILLING_ENUM.getValue();
		for (int i = 0; i < 50 && status == DealerOrderStatusEnum.DEALERORDER_FILLING_ENUM.getValue(); i++) {
			Thread.sleep(100);
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			status = DAOFactory.getDlOrderDao().getDealerOrder(orderId).getOrderStatus().intValue();
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		}
		return status;
	}

	private static DlOrderInfo order(String price) throws Exception {
		DlOrderInfo order = new DlOrderInfo();
		order.setDealerBindId(IdGenerateFacade.getDlOrderBindId());
		order.setDealerCode("DL0001");
		order.setCounterpartyId("MOCK");
		order.setCurrencyPair("USD/JPY");
		order.setPriceId("MOCK110.03");
		order.setSide(BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue()));
		order.setOrderAmount(new BigDecimal("100000"));
		order.setOrderPrice(new BigDecimal(price));
		order.setOrderType(BigDecimal.valueOf(DealerOrderTypeEnum.ORDER_SINGLE_ENUM.getValue()));
		order.setExecutionType(BigDecimal.valueOf(DealerExecutionTypeEnum.EXEC_PRICEORDER_ENUM.getValue()));
		order.setExpirationType(BigDecimal.valueOf(DealerExpirationTypeEnum.ORDER_GTC_ENUM.getValue()));
		order.setExpirationDate(new Date());
		order.setPurpose(BigDecimal.ZERO);
		order.setInputStaffId("DL0001");
		order.setUpdateStaffId("DL0001");
		return order;
	}

	private static CpSpotRateInfo mockRate() {
		CpSpotRateInfo info = new CpSpotRateInfo();
		info.setCounterPartyId("MOCK");
		info.setCurrencyPair("USD/JPY");
		info.setFxPriceId("MOCK110.03");
		info.setUsualable(true);
		info.setMessageTime(new Date());
		info.setReceiveTime(new Date());
		info.setBidBandInfoList(band("110.00"));
		info.setAskBandInfoList(band("110.03"));
		return info;
	}

	private static List<RateBandInfo> band(String rate) {
		RateBandInfo band = new RateBandInfo();
		band.setPriceId("MOCK" + rate);
		band.setRate(new BigDecimal(rate));
		band.setTradable(true);
		List<RateBandInfo> list = new ArrayList<RateBandInfo>();
		list.add(band);
		return list;
	}
}
