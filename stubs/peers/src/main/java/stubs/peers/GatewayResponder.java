package stubs.peers;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.logging.Log;

import cn.mitavo.jhf.core.bo.bean.CpExecutionInfo;
import cn.mitavo.jhf.core.bo.enums.AutoTypeEnum;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.CpBookingTypeEnum;
import cn.mitavo.jhf.core.bo.enums.CpExecutionStatusEnum;
import cn.mitavo.jhf.core.bo.enums.CpTradeRouteEnum;
import cn.mitavo.jhf.core.bo.enums.CpTradeTypeEnum;
import cn.mitavo.jhf.core.bo.enums.DealerOrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.TradeResultInfoDestFlagEnum;
import cn.mitavo.jhf.core.cptrade.CpTradeFacade;
import cn.mitavo.jhf.core.dao.DAOFactory;
import cn.mitavo.jhf.core.dao.bean.main.JhfOrderBind;
import cn.mitavo.jhf.core.dao.util.DbSessionFactory;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.jms.SimpleCallback;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.CoverRequestInfo;
import cn.mitavo.jhf.core.jms.bean.CpSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.DlOrderBindInfo;
import cn.mitavo.jhf.core.jms.bean.DlQuoteRequestInfo;
import cn.mitavo.jhf.core.jms.bean.DlQuoteResponseInfo;
import cn.mitavo.jhf.core.jms.bean.GwCpTradeRequestInfo;
import cn.mitavo.jhf.core.jms.bean.GwCpTradeResponseInfo;
import cn.mitavo.jhf.core.jms.bean.GwQuoteRequestInfo;
import cn.mitavo.jhf.core.jms.bean.GwQuoteResponseInfo;
import cn.mitavo.jhf.core.jms.bean.ResendCpSpotRateMessage;
import cn.mitavo.jhf.core.jms.bean.TradeResultInfo;
import cn.mitavo.jhf.core.jms.exception.JMSException;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.CurrencyHelper;
import cn.mitavo.jhf.core.util.LogUtil;

/**
 * Stands in for the counterparty gateway (the hedger's line to the banks, an outside server that is
 * not in the repository). It answers each request from its own content:
 * <ul>
 * <li>queue/GwCpTradeRequestQueue: a cover trade request GwCpTradeRequestInfo is filled in full at
 * the requested rate; the GwCpTradeResponseInfo goes to topic/GwCpTradeResponseTopic.</li>
 * <li>queue/GwQuoteRequestQueue: a quote request GwQuoteRequestInfo is answered on
 * topic/GwQuoteResponseTopic with the top band of the last CpSpotRateInfo it was given for that
 * counterparty and pair (it listens to topic/Cp{DB,BC,GS,LB,MOCK,CT,SA}Rate4RateCacheTopic); with
 * none, the answer has its success flag off.</li>
 * <li>queue/DealQuoteRequestQueue: a dealer quote request DlQuoteRequestInfo (sent by
 * dltrade.DlTimeQuote) is answered the same way with a DlQuoteResponseInfo on
 * topic/DealQuoteResponseTopic; without a counterparty it quotes the last rate of the pair.</li>
 * <li>queue/DealRequestQueue: a dealer order DlOrderBindInfo (sent by dltrade.DlDispatchServce) is
 * filled in full at its price and booked through CpTradeFacade.createCpTrade, which reports it to the
 * dealer on topic/TradeResultTopic with the order's dealerBindId; the dealer order then becomes
 * FILLED (DlOrderDao.updateFillingDlOrderToFilled).</li>
 * <li>queue/coverRequestQueue: a cover request CoverRequestInfo of the trader (an order in the normal
 * mode) is filled in full at the last counterparty rate of its pair (the ask for a buy, the bid for a
 * sell), booked through CpTradeFacade.createCpTrade as a cover of the dealer code AUTO, and answered
 * on queue/TradeResultQueue with a TradeResultInfo for the trader carrying the request's ids, the
 * orders of its bind (JHF_ORDER_BIND), the rate as trade and execution price and the booked
 * execution's id; with no rate of the pair held, or a booking that fails, the answer has its success
 * flag off.</li>
 * </ul>
 * At start it asks the rate feed for its last counterparty rates (queue/ResendCpSpotRateQueue).
 * Runs until the process is stopped.
 */
public class GatewayResponder {

	private static final Log m_log = LogUtil.getLog(GatewayResponder.class);

	private static final String[] CP_RATE_TOPICS = {"topic/CpDBRate4RateCacheTopic", "topic/CpBCRate4RateCacheTopic",
			"topic/CpGSRate4RateCacheTopic", "topic/CpLBRate4RateCacheTopic", "topic/CpMOCKRate4RateCacheTopic",
			"topic/CpCTRate4RateCacheTopic", "topic/CpSARate4RateCacheTopic"};

	/** last counterparty rate, by counterparty id + "|" + currency pair, and by currency pair */
	private static final Map<String, CpSpotRateInfo> lastRates = new ConcurrentHashMap<String, CpSpotRateInfo>();

	private static final AtomicLong confirmSeq = new AtomicLong(System.currentTimeMillis());

	public static void main(String[] args) throws Exception {
		start();
		// the rate feed's last counterparty rates, as the counterparty rate caches ask at start
		reply("queue/ResendCpSpotRateQueue", new ResendCpSpotRateMessage());
		System.out.println("gateway responder started");
	}

	/**
	 * Subscribes to the request queues and the counterparty rate topics.
	 */
	public static void start() throws JMSException {
		for (String topic : CP_RATE_TOPICS) {
			new SimpleReceiver(topic).addCallback(new SimpleCallback() {
				public void onMessage(Serializable message) {
					if (message instanceof CpSpotRateInfo) {
						CpSpotRateInfo rate = (CpSpotRateInfo) message;
						lastRates.put(rate.getCounterPartyId() + "|" + rate.getCurrencyPair(), rate);
						lastRates.put(rate.getCurrencyPair(), rate);
					}
				}
			});
		}
		new SimpleReceiver("queue/GwCpTradeRequestQueue").addCallback(new SimpleCallback() {
			public void onMessage(Serializable message) {
				if (message instanceof GwCpTradeRequestInfo) {
					reply("topic/GwCpTradeResponseTopic", fill((GwCpTradeRequestInfo) message));
				}
			}
		});
		new SimpleReceiver("queue/GwQuoteRequestQueue").addCallback(new SimpleCallback() {
			public void onMessage(Serializable message) {
				if (message instanceof GwQuoteRequestInfo) {
					reply("topic/GwQuoteResponseTopic", quote((GwQuoteRequestInfo) message));
				}
			}
		});
		new SimpleReceiver("queue/DealQuoteRequestQueue").addCallback(new SimpleCallback() {
			public void onMessage(Serializable message) {
				if (message instanceof DlQuoteRequestInfo) {
					reply("topic/DealQuoteResponseTopic", dealerQuote((DlQuoteRequestInfo) message));
				}
			}
		});
		new SimpleReceiver("queue/DealRequestQueue").addCallback(new SimpleCallback() {
			public void onMessage(Serializable message) {
				if (message instanceof DlOrderBindInfo) {
					book((DlOrderBindInfo) message);
				}
			}
		});
		new SimpleReceiver("queue/coverRequestQueue").addCallback(new SimpleCallback() {
			public void onMessage(Serializable message) {
				if (message instanceof CoverRequestInfo) {
					reply("queue/TradeResultQueue", cover((CoverRequestInfo) message));
				}
			}
		});
	}

	private static void reply(String dest, Serializable answer) {
		try {
			SimpleSender.getInstance(dest).sendMessage(answer);
		} catch (JMSException e) {
			m_log.error("answer to " + dest + " failed", e);
		}
	}

	/**
	 * The requested amount filled at the requested rate.
	 */
	static GwCpTradeResponseInfo fill(GwCpTradeRequestInfo request) {
		GwCpTradeResponseInfo response = new GwCpTradeResponseInfo();
		response.setCpCoverId(request.getCpCoverId());
		response.setPriceId(request.getPriceId());
		response.setCpConfirmId("GW" + confirmSeq.incrementAndGet());
		response.setCurrencyPair(request.getCurrencyPair());
		response.setCounterpartyId(request.getCounterpartyId());
		response.setSide(request.getSide());
		response.setAmount(request.getAmount());
		response.setRate(request.getRate());
		response.setCounterAmount(request.getAmount().multiply(request.getRate()));
		response.setTradeDate(new SimpleDateFormat("yyyyMMdd").format(new Date()));
		response.setValueDate(request.getValueDate());
		response.setSuccessFlag(true);
		response.setResponseTime(new Date());
		response.setLayerId(request.getLayerId());
		return response;
	}

	/**
	 * A quote from the top band of the last rate of the counterparty for the pair.
	 */
	static GwQuoteResponseInfo quote(GwQuoteRequestInfo request) {
		GwQuoteResponseInfo response = new GwQuoteResponseInfo();
		response.setTimeQuoteId(request.getTimeQuoteId());
		response.setCurrencyPair(request.getCurrencyPair());
		response.setCounterpartyId(request.getCounterpartyId());
		response.setSide(request.getSide());
		response.setAmount(request.getAmount());
		response.setMessageTime(new Date());
		CpSpotRateInfo rate = lastRates.get(request.getCounterpartyId() == null ? request.getCurrencyPair() : request
				.getCounterpartyId() + "|" + request.getCurrencyPair());
		if (rate == null) {
			response.setSuccessFlag(false);
			response.setErrorMsg("no rate of " + request.getCounterpartyId() + " for " + request.getCurrencyPair());
			return response;
		}
		response.setCounterpartyId(rate.getCounterPartyId());
		response.setBidPriceId(rate.getBidBandInfo(0).getPriceId());
		response.setAskPriceId(rate.getAskBandInfo(0).getPriceId());
		response.setBidRate(rate.getBidBandInfo(0).getRate());
		response.setAskRate(rate.getAskBandInfo(0).getRate());
		response.setBidTradable(rate.getBidBandInfo(0).isTradable());
		response.setAskTradable(rate.getAskBandInfo(0).isTradable());
		response.setCounterAmountBid(request.getAmount().multiply(rate.getBidBandInfo(0).getRate()));
		response.setCounterAmountAsk(request.getAmount().multiply(rate.getAskBandInfo(0).getRate()));
		response.setSuccessFlag(true);
		return response;
	}

	/**
	 * The quote of a dealer quote request.
	 */
	static DlQuoteResponseInfo dealerQuote(DlQuoteRequestInfo request) {
		GwQuoteRequestInfo gwRequest = new GwQuoteRequestInfo();
		gwRequest.setTimeQuoteId(request.getTimequoteId());
		gwRequest.setCurrencyPair(request.getCurrencyPair());
		gwRequest.setCounterpartyId(request.getCounterpartyId());
		gwRequest.setSide(request.getSide());
		gwRequest.setAmount(request.getAmount());
		GwQuoteResponseInfo quote = quote(gwRequest);
		DlQuoteResponseInfo response = new DlQuoteResponseInfo();
		response.setTimequoteId(quote.getTimeQuoteId());
		response.setCurrencyPair(quote.getCurrencyPair());
		response.setCounterpartyId(quote.getCounterpartyId());
		response.setSide(quote.getSide());
		response.setAmount(quote.getAmount());
		response.setBidPriceId(quote.getBidPriceId());
		response.setAskPriceId(quote.getAskPriceId());
		response.setBidrate(quote.getBidRate());
		response.setAskrate(quote.getAskRate());
		response.setBidTradable(quote.isBidTradable());
		response.setAskTradable(quote.isAskTradable());
		response.setCounterAmountBid(quote.getCounterAmountBid());
		response.setCounterAmountAsk(quote.getCounterAmountAsk());
		response.setMessageTime(quote.getMessageTime());
		response.setSuccessflag(quote.getSuccessFlag());
		response.setErrormsg(quote.getErrorMsg());
		return response;
	}

	/**
	 * Fills a dealer order at its price and books the fill as a counterparty execution.
	 */
	static void book(DlOrderBindInfo order) {
		GwCpTradeRequestInfo request = new GwCpTradeRequestInfo();
		request.setPriceId(order.getPriceId());
		request.setCurrencyPair(order.getCurrcncyPair());
		request.setCounterpartyId(order.getCounterpartyId());
		request.setSide(order.getSide());
		request.setAmount(order.getAmount());
		request.setRate(order.getPrice());
		request.setValueDate(order.getValueDate());
		try {
			CpExecutionInfo info = toCpExecutionInfo(fill(request), order.getDealerCode(), order.getDealerBindId());
			CpTradeFacade.createCpTrade(new CpExecutionInfo[] {info});
		} catch (Exception e) {
			m_log.error("booking of dealer order " + order.getOrderId() + " failed", e);
			return;
		}
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			DAOFactory.getDlOrderDao().updateFillingDlOrderToFilled(order.getOrderId(),
					DealerOrderStatusEnum.DEALERORDER_FILLED_ENUM);
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("dealer order " + order.getOrderId() + " not set filled", e);
		}
	}

	/**
	 * The trade result of a cover request: filled at the last counterparty rate of the pair and
	 * booked as a counterparty execution, or not filled.
	 */
	static TradeResultInfo cover(CoverRequestInfo request) {
		TradeResultInfo result = new TradeResultInfo();
		result.setDestFlag(TradeResultInfoDestFlagEnum.CUST_TRADE_ENUM.getValue());
		result.setOrderBindId(request.getOrderBindId());
		result.setOrderId(request.getOrderId());
		result.setExectionType(request.getExectionType());
		result.setPriceId(request.getPriceId());
		result.setMode(request.getMode());
		result.setLimitOrderMap(request.getLimitOrderMap());
		result.setStopOrderFlag(request.getStopOrderFlag());
		result.setMarketOpenPrice(request.isMarketOpenPrice());
		result.setCurrencyPair(request.getCurrencyPair());
		result.setSide(request.getSide());
		result.setAmount(request.getAmount());
		result.setSuccessflag(BoolEnum.BOOL_NO_ENUM.getValue());
		CpSpotRateInfo rate = lastRates.get(request.getCurrencyPair());
		if (rate == null) {
			result.setErrormsg("no rate for " + request.getCurrencyPair());
			return result;
		}
		List<String> orderIds = new ArrayList<String>();
		try {
			DbSessionFactory.beginTransaction(DbSessionFactory.MAIN);
			for (JhfOrderBind bind : DAOFactory.getOrderDao().getOrderBind(request.getOrderBindId())) {
				orderIds.add(bind.getId().getOrderId());
			}
			DbSessionFactory.commitTransaction(DbSessionFactory.MAIN);
		} catch (Exception e) {
			DbSessionFactory.rollbackTransaction(DbSessionFactory.MAIN);
			m_log.error("orders of bind " + request.getOrderBindId() + " not read", e);
			return result;
		}
		result.setOrderIdList(orderIds);
		boolean buy = request.getSide() == SideEnum.SIDE_BUY.getValue();
		GwCpTradeRequestInfo trade = new GwCpTradeRequestInfo();
		trade.setPriceId((buy ? rate.getAskBandInfo(0) : rate.getBidBandInfo(0)).getPriceId());
		trade.setCurrencyPair(request.getCurrencyPair());
		trade.setCounterpartyId(rate.getCounterPartyId());
		trade.setSide(request.getSide());
		trade.setAmount(request.getAmount());
		trade.setRate((buy ? rate.getAskBandInfo(0) : rate.getBidBandInfo(0)).getRate());
		try {
			trade.setCpCoverId(IdGenerateFacade.getCpCoverId());
			String[] ids = CpTradeFacade.createCpTrade(new CpExecutionInfo[] {toCpExecutionInfo(fill(trade),
					AutoTypeEnum.AUTO_TYPE_ENUM.getName(), null)});
			result.setExecutionId(Arrays.asList(ids));
		} catch (Exception e) {
			m_log.error("cover of order bind " + request.getOrderBindId() + " failed", e);
			result.setErrormsg(String.valueOf(e.getMessage()));
			return result;
		}
		result.setTradeAskPrice(rate.getAskBandInfo(0).getRate());
		result.setTradeBidPrice(rate.getBidBandInfo(0).getRate());
		if (buy) {
			result.setCpExecutionAskPrice(trade.getRate());
		} else {
			result.setCpExecutionBidPrice(trade.getRate());
		}
		result.setSuccessflag(BoolEnum.BOOL_YES_ENUM.getValue());
		return result;
	}

	/**
	 * The counterparty execution of a filled cover trade, executed on the front date.
	 */
	public static CpExecutionInfo toCpExecutionInfo(GwCpTradeResponseInfo fill, String dealerCode, String dealerBindId)
			throws CoreException {
		CoreService coreService = ServiceFactory.getCoreService();
		CpExecutionInfo info = new CpExecutionInfo();
		info.setSide(BigDecimal.valueOf(fill.getSide()));
		info.setStatus(BigDecimal.valueOf(CpExecutionStatusEnum.TRADED_ENUM.getValue()));
		info.setRoute(BigDecimal.valueOf(CpTradeRouteEnum.SYSTEM_CREATION_ENUM.getValue()));
		info.setCpTradeType(BigDecimal.valueOf(CpTradeTypeEnum.COVER_ENUM.getValue()));
		info.setBookingType(BigDecimal.valueOf(CpBookingTypeEnum.SPOT_ENUM.getValue()));
		info.setCounterpartyId(fill.getCounterpartyId());
		info.setCurrencyPair(fill.getCurrencyPair());
		info.setContractCurrencyCode(CurrencyHelper.getPositionCurrencyCode(fill.getCurrencyPair()));
		info.setCounterCurrencyCode(CurrencyHelper.getCounterCurrencyCode(fill.getCurrencyPair()));
		info.setContractAmount(fill.getAmount());
		info.setCounterAmount(fill.getCounterAmount());
		info.setTradePrice(fill.getRate());
		info.setExecutionPrice(fill.getRate());
		info.setSpotRate(fill.getRate());
		info.setSwapPoint(BigDecimal.ZERO);
		info.setSwapNfFlag(BigDecimal.ZERO);
		info.setExecutionDatetime(fill.getResponseTime());
		info.setExecutionDate(coreService.getFrontDate());
		info.setSettleDate(fill.getValueDate() != null ? fill.getValueDate() : coreService.getSettleDate(fill
				.getCurrencyPair()));
		info.setCpConfirmId(fill.getCpConfirmId());
		info.setCpCoverId(fill.getCpCoverId());
		info.setDealerCode(dealerCode);
		info.setDealerBindId(dealerBindId);
		info.setInputStaffId(dealerCode);
		info.setUpdateStaffId(dealerCode);
		return info;
	}
}
