package stubs.peers;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import cn.mitavo.jhf.core.bo.bean.CpExecutionInfo;
import cn.mitavo.jhf.core.bo.bean.DlOrderInfo;
import cn.mitavo.jhf.core.bo.enums.AutoHedgeEnum;
import cn.mitavo.jhf.core.bo.enums.DealerExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.DealerExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.DealerOrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.cpratecache.BestHedge;
import cn.mitavo.jhf.core.cpratecache.Hedge;
import cn.mitavo.jhf.core.cptrade.CpTradeFacade;
import cn.mitavo.jhf.core.dltrade.DlTradeFacade;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.AutoHedgeTriggerInfo;
import cn.mitavo.jhf.core.jms.bean.GwCpTradeRequestInfo;
import cn.mitavo.jhf.core.jms.bean.GwCpTradeResponseInfo;
import cn.mitavo.jhf.core.jms.bean.TradeResultInfo;
import cn.mitavo.jhf.core.service.AutoHedgeService;

/**
 * Stands in for the dealer desk and the hedger, callers of the core library that are not in the
 * repository. For one currency pair (first argument, default USD/JPY) and dealer (second argument,
 * default DL0001) it prints the best counterparty ask and bid from BestHedge, places a dealer price
 * order at the best ask through DlTradeFacade (the gateway stand-in fills it), has the gateway
 * stand-in fill a cover trade at the best bid and books it through CpTradeFacade, and checks the
 * auto-hedge trigger of the pair, sending the trigger when one fires. Needs the broker, MariaDB, the
 * gateway stand-in (stubs.peers.GatewayResponder) and counterparty rates of the pair on the
 * topic/Cp*Rate4RateCacheTopic topics.
 */
public class DealerExample {

	public static void main(String[] args) throws Exception {
		String currencyPair = args.length > 0 ? args[0] : "USD/JPY";
		String dealerCode = args.length > 1 ? args[1] : "DL0001";

		// best counterparty rates
		List<Hedge> asks = BestHedge.getBestHedge(currencyPair, SideEnum.SIDE_BUY.getValue());
		List<Hedge> bids = BestHedge.getBestHedge(currencyPair, SideEnum.SIDE_SELL.getValue());
		Hedge bestAsk = asks.get(0);
		Hedge bestBid = bids.get(0);
		System.out.println("best ask: " + bestAsk.getCpName() + " " + bestAsk.getPrice());
		System.out.println("best bid: " + bestBid.getCpName() + " " + bestBid.getPrice());

		// dealer order, dispatched to the gateway
		DlOrderInfo order = new DlOrderInfo();
		order.setDealerBindId(IdGenerateFacade.getDlOrderBindId());
		order.setDealerCode(dealerCode);
		order.setCounterpartyId(bestAsk.getCpName());
		order.setCurrencyPair(currencyPair);
		order.setPriceId(bestAsk.getFxPriceId());
		order.setSide(BigDecimal.valueOf(SideEnum.SIDE_BUY.getValue()));
		order.setOrderAmount(BigDecimal.valueOf(100000));
		order.setOrderPrice(bestAsk.getPrice());
		order.setOrderType(BigDecimal.valueOf(DealerOrderTypeEnum.ORDER_SINGLE_ENUM.getValue()));
		order.setExecutionType(BigDecimal.valueOf(DealerExecutionTypeEnum.EXEC_PRICEORDER_ENUM.getValue()));
		order.setExpirationType(BigDecimal.valueOf(DealerExpirationTypeEnum.ORDER_GTC_ENUM.getValue()));
		order.setExpirationDate(new Date());
		order.setPurpose(BigDecimal.ZERO);
		order.setInputStaffId(dealerCode);
		order.setUpdateStaffId(dealerCode);
		TradeResultInfo result = DlTradeFacade.createPriceOrder(order, SimpleSender.getInstance("queue/DealRequestQueue"),
				new SimpleReceiver("topic/TradeResultTopic", true));
		System.out.println("dealer order " + order.getOrderId() + ": success=" + result.getSuccessflag() + " executions="
				+ result.getExecutionId() + " amount=" + result.getAmount() + " ask=" + result.getCpExecutionAskPrice());

		// cover trade, filled by the gateway and booked
		SimpleReceiver responses = new SimpleReceiver("topic/GwCpTradeResponseTopic", 10000L);
		GwCpTradeRequestInfo request = new GwCpTradeRequestInfo();
		request.setCpCoverId(IdGenerateFacade.getCpCoverId());
		request.setPriceId(bestBid.getFxPriceId());
		request.setCurrencyPair(currencyPair);
		request.setCounterpartyId(bestBid.getCpName());
		request.setSide(SideEnum.SIDE_SELL.getValue());
		request.setAmount(BigDecimal.valueOf(100000));
		request.setRate(bestBid.getPrice());
		request.setRequestTime(new Date());
		SimpleSender.getInstance("queue/GwCpTradeRequestQueue").sendMessage(request);
		GwCpTradeResponseInfo fill = (GwCpTradeResponseInfo) responses.getMsg();
		responses.close();
		String[] executionIds = CpTradeFacade.createCpTrade(new CpExecutionInfo[] {GatewayResponder
				.toCpExecutionInfo(fill, dealerCode, null)});
		System.out.println("cover trade " + fill.getCpCoverId() + ": filled " + fill.getAmount() + " at " + fill.getRate()
				+ " with " + fill.getCounterpartyId() + ", booked as " + executionIds[0]);

		// auto-hedge trigger
		AutoHedgeService trigger = new AutoHedgeService(currencyPair);
		AutoHedgeTriggerInfo triggerInfo = trigger.getAutoHedgeTypes();
		System.out.println("auto hedge: cause=" + triggerInfo.getCause().getName() + " type=" + triggerInfo.getEnumm().getName());
		if (!AutoHedgeEnum.NOT_HEDGE_ENUM.equals(triggerInfo.getEnumm())) {
			System.out.println("trigger " + (trigger.saveAndSend(triggerInfo) ? triggerInfo.getTriggerID() + " sent" : "not sent"));
		}
		System.exit(0);
	}
}
