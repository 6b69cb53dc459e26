package cn.mitavo.jhf.core.cptrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import cn.mitavo.jhf.core.bo.bean.CpExecutionInfo;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpCashflow;
import cn.mitavo.jhf.core.dao.bean.main.JhfCpExecution;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.GwCpTradeRequestInfo;
import cn.mitavo.jhf.core.jms.bean.GwCpTradeResponseInfo;
import cn.mitavo.jhf.core.jms.bean.TradeResultInfo;
import stubs.peers.GatewayResponder;

/**
 * Cover trades filled by the gateway stand-in (queue/GwCpTradeRequestQueue) and booked through
 * CpTradeFacade.
 */
public class CoverTradeTest {

	@BeforeClass
	public static void startGateway() throws Exception {
		GatewayResponder.start();
	}

	@Test
	public void filledCoverTradeIsBookedAsCounterpartyExecution() throws Exception {
		GwCpTradeResponseInfo fill = coverTrade("50000", "110.00");
		assertTrue(fill.getSuccessFlag());
		assertEquals(0, new BigDecimal("5500000").compareTo(fill.getCounterAmount()));
		SimpleReceiver results = new SimpleReceiver("topic/TradeResultTopic", 10000L);

		String[] ids = CpTradeFacade.createCpTrade(new CpExecutionInfo[] {GatewayResponder.toCpExecutionInfo(fill,
				"DL0001", null)});

		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		JhfCpExecution booked = (JhfCpExecution) DbSessionFactory.mainSession().get(JhfCpExecution.class, ids[0]);
		List<?> flows = DbSessionFactory.mainSession().createQuery(
				"from JhfCpCashflow where cashflowSourceId = ? order by cashflowAmount").setString(0, ids[0]).list();
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		assertEquals(fill.getCpConfirmId(), booked.getCpConfirmId());
		assertEquals(fill.getCpCoverId(), booked.getCpCoverId());
		assertEquals(SideEnum.SIDE_SELL.getValue(), booked.getSide().intValue());
		assertEquals(0, new BigDecimal("110.00").compareTo(booked.getExecutionPrice()));
		assertEquals(2, flows.size());
		// a sale: the contract currency goes out, the counter currency comes in
		assertEquals(0, new BigDecimal("-50000").compareTo(((JhfCpCashflow) flows.get(0)).getCashflowAmount()));
		assertEquals("USD", ((JhfCpCashflow) flows.get(0)).getCurrencyCode());
		assertEquals(0, new BigDecimal("5500000").compareTo(((JhfCpCashflow) flows.get(1)).getCashflowAmount()));
		assertEquals("JPY", ((JhfCpCashflow) flows.get(1)).getCurrencyCode());

		TradeResultInfo result = (TradeResultInfo) results.getMsg();
		while (result != null && !ids[0].equals(result.getExecutionId().get(0))) {
			result = (TradeResultInfo) results.getMsg();
		}
		results.close();
		assertNotNull(result);
		assertEquals(1, result.getSuccessflag());
		assertEquals(0, new BigDecimal("110.00").compareTo(result.getCpExecutionBidPrice()));
	}

	@Test
	public void executionOutsideTheFrontAndPreviousBusinessDateIsRefused() throws Exception {
		CpExecutionInfo info = GatewayResponder.toCpExecutionInfo(coverTrade("10000", "110.00"), "DL0001", null);
		info.setExecutionDate("20000103");
		try {
			CpTradeFacade.createCpTrade(new CpExecutionInfo[] {info});
			fail("booked");
		} catch (CpTradeException e) {
			assertEquals(3001, e.getErrorCode());
		}
		DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
		List<?> booked = DbSessionFactory.mainSession().createQuery("from JhfCpExecution where cpConfirmId = ?")
				.setString(0, info.getCpConfirmId()).list();
		DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		assertEquals(0, booked.size());
	}

	/** a USD/JPY sale to MOCK, answered by the gateway stand-in */
	private static GwCpTradeResponseInfo coverTrade(String amount, String rate) throws Exception {
		SimpleReceiver responses = new SimpleReceiver("topic/GwCpTradeResponseTopic", 10000L);
		GwCpTradeRequestInfo request = new GwCpTradeRequestInfo();
		request.setCpCoverId(IdGenerateFacade.getCpCoverId());
		request.setPriceId("MOCK" + rate);
		request.setCurrencyPair("USD/JPY");
		request.setCounterpartyId("MOCK");
		request.setSide(SideEnum.SIDE_SELL.getValue());
		request.setAmount(new BigDecimal(amount));
		request.setRate(new BigDecimal(rate));
		request.setRequestTime(new Date());
		SimpleSender.getInstance("queue/GwCpTradeRequestQueue").sendMessage(request);
		GwCpTradeResponseInfo fill = (GwCpTradeResponseInfo) responses.getMsg();
		while (fill != null && !request.getCpCoverId().equals(fill.getCpCoverId())) {
			fill = (GwCpTradeResponseInfo) responses.getMsg();
		}
		responses.close();
		assertNotNull(fill);
		return fill;
	}
}
