package stubs.peers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import cn.mitavo.jhf.core.bo.bean.CustomerInfo;
import cn.mitavo.jhf.core.bo.bean.MaxCount;
import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.bean.ProductInfo;
import cn.mitavo.jhf.core.bo.enums.CustExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.bo.params.GetOrdersParams;
import cn.mitavo.jhf.core.bo.params.GetPositionsParams;
import cn.mitavo.jhf.core.custtrade.ReadOrderService;
import cn.mitavo.jhf.core.custtrade.TradeServiceFactory;
import cn.mitavo.jhf.core.custtrade.WriteOrderService;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.jms.SimpleReceiver;
import cn.mitavo.jhf.core.jms.SimpleSender;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfo;
import cn.mitavo.jhf.core.jms.bean.FxSpotRateInfoMap;
import cn.mitavo.jhf.core.ratecache.RateCacheFactory;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.TradeException;

/**
 * Stands in for the web front end and the back office, the callers of the core library that are
 * not in the repository. On the seeded database (db/setup.sh) it reads the market status and the
 * products, reads a customer's account, issues a customer and a dealer order number, places a
 * limit order for the customer through TradeServiceFactory, places a second one, modifies and
 * cancels it, sends an instant buy at the ask to the trader server (TraderServerStartup, which
 * fills it and answers), and reads the orders and positions back, printing each answer.
 * <p>
 * Arguments (all optional): customer id (default 00000001), product id (P_USDJPY), currency pair
 * (USD/JPY), bid and ask of the pair (110.00 110.03), dealer order id to number (DLEXAMPLE01).
 * The broker must run (bin/services.sh start). While it runs, a thread in this program plays the
 * rate feed's part (as stubs.peers.RatePublisher does once) and publishes the given bid and ask
 * every half second on topic/CustomerRate4RateCacheTopic, where the library's rate cache reads
 * the rates the order checks price against.
 */
public class LibraryExample {

	public static void main(String[] args) {
		int status = 1;
		try {
			run(args);
			status = 0;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// the library's JMS receivers are not daemon threads
		System.exit(status);
	}

	private static void run(String[] args) throws Exception {
		String customerId = arg(args, 0, "00000001");
		String productId = arg(args, 1, "P_USDJPY");
		final String pair = arg(args, 2, "USD/JPY");
		final BigDecimal bid = new BigDecimal(arg(args, 3, "110.00"));
		final BigDecimal ask = new BigDecimal(arg(args, 4, "110.03"));
		String dealerOrderId = arg(args, 5, "DLEXAMPLE01");

		Thread feed = new Thread("rate feed") {
			public void run() {
				try {
					SimpleSender sender = SimpleSender.getInstance("topic/CustomerRate4RateCacheTopic");
					while (true) {
						FxSpotRateInfo rate = RatePublisher.rate(pair, bid, ask, null);
						FxSpotRateInfoMap map = new FxSpotRateInfoMap();
						map.put(pair, rate);
						sender.sendMessage(map);
						Thread.sleep(500);
					}
				} catch (Exception e) {
					System.err.println("rate feed stopped: " + e);
				}
			}
		};
		feed.setDaemon(true);
		feed.start();

		CoreService core = ServiceFactory.getCoreService();
		System.out.println("front date: " + core.getFrontDate());
		System.out.println("front market open: " + core.isFrontMarketOpen() + ", market open: " + core.isMarketOpen());

		List<ProductInfo> products = ServiceFactory.getProductService().obtainProducts();
		System.out.println("products: " + products.size());
		for (ProductInfo product : products) {
			System.out.println("  " + product.getProductId() + " " + product.getCurrencyPair() + " lot "
					+ product.getUnit() + " min " + product.getMinQuantity() + " max " + product.getMaxQuantity()
					+ " margin per lot " + product.getTradeDeposit());
		}

		CustomerInfo customer = ServiceFactory.getAccountService().obtainCustomerInfo(customerId);
		System.out.println("customer " + customer.getCustomerId() + ": group " + customer.getGroupId() + " ("
				+ customer.getGroupName() + "), account status " + customer.getAccountStatus() + ", mail "
				+ customer.getEmailPc() + " / " + customer.getEmailPcSecondary() + " / " + customer.getEmailMobile());

		System.out.println("customer order number: " + IdGenerateFacade.obtainCustomerOrderNo(customerId));
		System.out.println("dealer order number of " + dealerOrderId + ": "
				+ IdGenerateFacade.createDealerOrderNo(dealerOrderId));

		// the rate cache is filled from the feed before the first order is checked
		RateCacheFactory.getRatecache(true);
		WriteOrderService write = TradeServiceFactory.DEFAULT.getWriteOrderService();
		ReadOrderService read = TradeServiceFactory.DEFAULT.getReadOrderService();

		OrderInfo placed = limitBuy(customerId, productId, pair, bid.subtract(BigDecimal.ONE), new BigDecimal("10000"));
		System.out.println("place " + placed.getOrderId() + ": " + write.buildOrder(list(placed)));

		OrderInfo second = limitBuy(customerId, productId, pair, bid.subtract(new BigDecimal("2")),
				new BigDecimal("20000"));
		System.out.println("place " + second.getOrderId() + ": " + write.buildOrder(list(second)));
		OrderInfo change = read.obtainOrder(second.getOrderId());
		change.setOrderPrice(bid.subtract(new BigDecimal("1.5")));
		change.setOrderAmount(new BigDecimal("30000"));
		System.out.println("modify " + change.getOrderId() + " to 30000 at " + change.getOrderPrice() + ": "
				+ write.modifyOrder(list(change)));
		System.out.println("cancel " + change.getOrderId() + ": "
				+ write.abortOrder(list(read.obtainOrder(second.getOrderId()))));

		FxSpotRateInfo quote = RateCacheFactory.getRatecache(true).getFxSpotRate(pair);
		OrderInfo instant = limitBuy(customerId, productId, pair, quote.getAskRate(), new BigDecimal("10000"));
		instant.setExecutionType(ExecutionTypeEnum.EXEC_INSTANT_ENUM.getValue());
		instant.setPriceId(quote.getPriceId());
		instant.setSlippage(new BigDecimal("5"));
		System.out.println("place instant " + instant.getOrderId() + ": " + write.buildOrder(list(instant)));
		try {
			ServiceFactory.getDispatchService().orderCustomerTimeQuote(instant,
					SimpleSender.getInstance("queue/OrderRequestQueue"), new SimpleReceiver("topic/OrderResponseTopic"));
			System.out.println("instant " + instant.getOrderId() + " answered by the trader");
		} catch (TradeException e) {
			System.out.println("instant " + instant.getOrderId() + " refused: " + e.getErrorCode() + " " + e.getMessage());
		}

		for (String orderId : new String[] { placed.getOrderId(), second.getOrderId(), instant.getOrderId() }) {
			OrderInfo order = read.obtainOrder(orderId);
			System.out.println("order " + order.getOrderId() + ": no " + order.getCustomerOrderNumber() + ", "
					+ order.getCurrencyPair() + " side " + order.getSide() + " " + order.getOrderAmount() + " at "
					+ order.getOrderPrice() + ", status " + order.getOrderStatus());
		}
		GetOrdersParams orders = new GetOrdersParams();
		orders.setCustomerId(customerId);
		MaxCount count = new MaxCount();
		List<?> history = read.obtainOrderHistory(orders, count);
		System.out.println("order history of " + customerId + ": " + count.getCount() + " orders");
		for (Object row : history) {
			OrderInfo order = (OrderInfo) row;
			System.out.println("  " + order.getOrderId() + " " + order.getOrderAmount() + " at " + order.getOrderPrice()
					+ ", status " + order.getOrderStatus());
		}

		GetPositionsParams positions = new GetPositionsParams();
		positions.setCustomerId(customerId);
		PositionInfo[] held = TradeServiceFactory.DEFAULT.getReadPositionService().obtainContractionsQuick(positions);
		System.out.println("positions of " + customerId + ": " + (held == null ? 0 : held.length));
		for (int i = 0; held != null && i < held.length; i++) {
			System.out.println("  " + held[i]);
		}
	}

	private static OrderInfo limitBuy(String customerId, String productId, String pair, BigDecimal price,
			BigDecimal amount) throws Exception {
		OrderInfo order = new OrderInfo();
		order.setOrderId(IdGenerateFacade.getOrderId());
		order.setTradeID(IdGenerateFacade.getTradeId());
		order.setOrderBindId(IdGenerateFacade.getOrderBindId());
		order.setCustomerId(customerId);
		order.setProductId(productId);
		order.setCurrencyPair(pair);
		order.setSide(SideEnum.SIDE_BUY.getValue());
		order.setTradeType(TradeTypeEnum.TRADE_OPEN_ENUM.getValue());
		order.setOrderType(OrderTypeEnum.ORDER_SINGLE_ENUM.getValue());
		order.setExecutionType(ExecutionTypeEnum.EXEC_LIMIT_ENUM.getValue());
		order.setCustExecutionType(BigDecimal.valueOf(CustExecutionTypeEnum.NORMAL_ENUM.getValue()));
		order.setExpirationType(ExpirationTypeEnum.ORDER_DAY_ENUM.getValue());
		order.setOrderAmount(amount);
		order.setOrderPrice(price);
		order.setInputStaffId(customerId);
		return order;
	}

	private static List<OrderInfo> list(OrderInfo order) {
		List<OrderInfo> list = new ArrayList<OrderInfo>();
		list.add(order);
		return list;
	}

	private static String arg(String[] args, int i, String otherwise) {
		return args.length > i ? args[i] : otherwise;
	}
}
