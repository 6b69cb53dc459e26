/*
 * Builds OrderInfo objects from four sources: a position to be closed, a query row read by column
 * position, an alive-order record and a finished-order record. It also stamps update details back
 * onto JhfAliveOrder beans. One eagerly created instance is shared. It keeps no per-call state
 * besides a logger, so each method works only on its arguments plus lookups through
 * ServiceFactory, IdGenerateFacade and CoreService. Dates become strings precise to the minute
 * through one shared formatter, and the leverage level comes from the product configuration by
 * product ID rather than from the order record.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.OrderInfo;
import cn.mitavo.jhf.core.bo.bean.PositionInfo;
import cn.mitavo.jhf.core.bo.enums.BoolEnum;
import cn.mitavo.jhf.core.bo.enums.ChannelTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExecutionTypeEnum;
import cn.mitavo.jhf.core.bo.enums.ExpirationTypeEnum;
import cn.mitavo.jhf.core.bo.enums.OrderStatusEnum;
import cn.mitavo.jhf.core.bo.enums.OrderTypeEnum;
import cn.mitavo.jhf.core.bo.enums.SideEnum;
import cn.mitavo.jhf.core.bo.enums.TradeTypeEnum;
import cn.mitavo.jhf.core.bo.exceptions.DaoException;
import cn.mitavo.jhf.core.dao.bean.main.JhfAliveOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfFinishedOrder;
import cn.mitavo.jhf.core.dao.bean.main.JhfProduct;
import cn.mitavo.jhf.core.idgenerate.IdGenerateFacade;
import cn.mitavo.jhf.core.idgenerate.exception.IdGenerateException;
import cn.mitavo.jhf.core.service.CoreService;
import cn.mitavo.jhf.core.service.ServiceFactory;
import cn.mitavo.jhf.core.service.exception.CoreException;
import cn.mitavo.jhf.core.util.DateHelper;
import cn.mitavo.jhf.core.util.LogUtil;
import cn.mitavo.jhf.core.util.TypeConverter;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import org.apache.commons.logging.Log;

public class OrderInfoFactory {
	/**
	 * Instance logger, used only when the product lookup for the leverage level fails.
	 */
	private Log m_log = LogUtil.getLog(OrderInfoFactory.class);
	/**
	 * This formatter is static and so shared by all threads, but SimpleDateFormat is not
	 * thread-safe, so every use goes through formatMinutes, which locks on it.
	 */
	private static final SimpleDateFormat yyyymmddHHMMFormat = new SimpleDateFormat(
			"yyyy/MM/dd HH:mm");
	/**
	 * Eagerly created singleton; with the constructor private, getInstance is the only way to
	 * reach it.
	 */
	private static OrderInfoFactory instance = new OrderInfoFactory();

	private OrderInfoFactory() {

	}

	public static OrderInfoFactory getInstance() {
		return instance;
	}

	/**
	 * Formats a date-like value down to the minute and drops the seconds. The argument must be
	 * something DateFormat.format accepts, such as a Date or Timestamp; anything else throws
	 * IllegalArgumentException.
	 */
	private static String formatMinutes(Object date) {
		synchronized (yyyymmddHHMMFormat) {
			return yyyymmddHHMMFormat.format(date);
		}
	}

	/**
	 * Builds a settlement order that closes the given position. Fresh order and trade IDs are
	 * generated, the position's order ID becomes the top order ID and the amount is the position's
	 * not-yet-settled amount. The order is a single, working, loss-cut, web-channel, settle-type,
	 * active order, and a failure to generate an ID propagates as IdGenerateException.
	 */
	public OrderInfo createInfo(PositionInfo pst) throws IdGenerateException,
			CoreException {
		OrderInfo info = new OrderInfo();
		info.setOrderId(IdGenerateFacade.getOrderId());
		info.setTopOrderId(pst.getOrderId());
		info.setTradeID(IdGenerateFacade.getTradeId());
		info.setCustomerId(pst.getCustomerId());
		info.setOrderAmount(pst.getAmountNoSettledForTradeService());
		info.setOrderType(OrderTypeEnum.ORDER_SINGLE_ENUM.getValue());
		// The side is the opposite of the position's: a buy position gives a sell order, and any
		// other side value gives a buy order.
		info.setSide((pst.getSide() == SideEnum.SIDE_BUY.getValue()) ? SideEnum.SIDE_SELL
				.getValue()
				: SideEnum.SIDE_BUY.getValue());
		info.setProductId(pst.getProductId());
		info.setCurrencyPair(pst.getCurrencyPair());
		info.setContractId(pst.getContractId());
		info.setChannelId(ChannelTypeEnum.CHANNEL_WEB_EUNM.getName());
		info.setExecutionType(ExecutionTypeEnum.EXEC_LOSS_CUT_ENUM.getValue());
		info
				.setExpirationType(ExpirationTypeEnum.ORDER_REAL_ENUM
						.getValue());
		info.setLeverageLevelId(pst.getLeverageLevelId());
		info.setOrderStatus(OrderStatusEnum.ORDER_WORKING_ENUM.getValue());
		info.setTradeType(TradeTypeEnum.TRADE_SETTLE_ENUM.getValue());
		info.setActiveFlag(BoolEnum.BOOL_YES_ENUM.getValue());
		info.setCustomerOrderNumber(pst.getCustomerOrderNumber());
		// One system staff ID fills the agent, input and update staff fields alike.
		String StaffId = new CoreService().getSystemStaffId();
		info.setAgentStaffId(StaffId);
		info.setInputStaffId(StaffId);
		info.setUpdateStaffId(StaffId);

		return info;
	}

	/**
	 * Maps a result row by position: 0 order ID, 1 trade ID, 2 execution type, 3 currency pair, 4
	 * side, 5 customer ID, 6 amount, 7 price, 8 order type, 9 OCO order ID, 10 revision number.
	 * The row needs at least 11 elements, and only column 9 may be null; a null elsewhere throws
	 * NullPointerException. Text that is not an integer or decimal in a numeric column throws
	 * NumberFormatException.
	 */
	public OrderInfo createInfo(Object[] row) {
		OrderInfo info = new OrderInfo();

		info.setOrderId(row[0].toString());
		info.setTradeID(row[1].toString());
		info.setExecutionType(Integer.parseInt(row[2].toString()));
		info.setCurrencyPair(row[3].toString());
		info.setSide(Integer.parseInt(row[4].toString()));
		info.setCustomerId(row[5].toString());
		info.setOrderAmount(new BigDecimal(row[6].toString()));
		info.setOrderPrice(new BigDecimal(row[7].toString()));
		info.setOrderType(Integer.parseInt(row[8].toString()));
		info.setOcoOrderId(row[9] == null ? null : row[9].toString());
		info.setRevisionNumber(Integer.parseInt(row[10].toString()));

		return info;
	}

	/**
	 * Copies an alive-order record field by field into a new OrderInfo. Date columns that may be
	 * null become minute-precision strings and are left unset when null. The order status is set
	 * only when present, so in those cases OrderInfo keeps its own default. The leverage level is
	 * not read from the row but looked up by product ID.
	 */
	public OrderInfo createInfo(JhfAliveOrder row) {
		OrderInfo info = new OrderInfo();
		info.setCustomerId(row.getCustomerId());
		info.setOrderAmount(row.getOrderAmount());
		info.setOrderType(TypeConverter.toInt(row.getOrderType()));
		info.setSide(TypeConverter.toInt(row.getSide()));
		info.setProductId(row.getProductId());
		info.setCurrencyPair(row.getCurrencyPair());
		if (row.getOrderStatus() != null)
			info.setOrderStatus(row.getOrderStatus().intValue());
		if (row.getActivationDate() != null)
			info.setDateFrom(formatMinutes(row.getActivationDate()));
		if (row.getExpirationDate() != null)
			info.setDateTo(formatMinutes(row.getExpirationDate()));
		if (row.getUpdateDate() != null)
			info.setUpdateDateTime(formatMinutes(row
					.getUpdateDate()));
		info.setExecutionType(TypeConverter.toInt(row.getExecutionType()));
		info.setExpirationType(TypeConverter.toInt(row.getExpirationType()));
		info.setParentOrderId(row.getParentOrderId());
		info.setOcoOrderId(row.getOcoOrderId());
		info.setOrderTime(row.getOrderTime());
		info.setOrderDatetime(row.getOrderDatetime());
		info.setSlippage(row.getSlippage());
		info.setContractId(row.getSettleContractId());
		if (row.getOrderStatus() != null)
			info.setOrderStatus(row.getOrderStatus().intValue());
		info.setOrderPrice(row.getOrderPrice());
		info.setOrderId(row.getId().getOrderId());
		info.setTradeType(TypeConverter.toInt(row.getTradeType()));
		info.setTradeID(row.getId().getTradeId());
		info.setContractId(row.getSettleContractId());
		info.setNegoId(row.getNegoId());
		info.setChannelId(row.getChannelId());
		if (row.getStPriceId() != null)
			info.setStPriceId(new BigDecimal(row.getStPriceId().toString()));
		info.setTqTradeId(row.getTqTradeId());
		info.setPriceId(row.getPriceId());
		info.setAgentStaffId(row.getAgentStaffId());
		info.setInputStaffId(row.getInputStaffId());
		info.setUpdateStaffId(row.getUpdateStaffId());
		info.setCancelRejectFlag(TypeConverter
				.toInt(row.getCancelRejectFlag()));
		info.setMarketAtClosingFlag(TypeConverter.toInt(row
				.getMarketAtClosingFlag()));
		info.setOrderRoute(TypeConverter.toInt(row.getOrderRoute()));
		// This must run after setProductId above, because it reads the product ID back from info.
		// It sets null when the product cannot be found or the lookup fails.
		info.setLeverageLevelId(getLeverageFromFxCache(info.getProductId()));
		info.setActivationType(TypeConverter.toInt(row.getActivationType()));
		info.setActiveFlag(TypeConverter.toInt(row
				.getActiveFlag()));
		info.setBoardRate(row.getBoardRate());
		info.setExecutionPrice(row.getExecutionPrice());
		info.setLayerId(TypeConverter.toInt(row.getLayerId()));
		info.setLosscutOrderFlag(TypeConverter.toInt(row
				.getLosscutOrderFlag()));
		info.setOrderDate(row.getOrderDate());
		info.setRevisionNumber(TypeConverter.toInt(row.getRevisionNumber()));
		info.setRouteChannelId(row.getRouteChannelId());
		info.setTopOrderId(row.getTopOrderId());
		info.setTradePrice(row.getTradePrice());
		info.setCapRelationId(row.getCapRelationId());
		info.setForceRelationId(row.getForceRelationId());
		info.setForceRelationFlag(row.getForceRelationFlag());
		info.setTrailingStep(row.getTrailingStep());
		// A null customer execution date is stored as null rather than skipped, unlike the date
		// columns above.
		info
				.setCustExecutionDate((row.getCustExecutionDate() == null) ? null
						: formatMinutes(row.getCustExecutionDate()));
		info.setCustExecutionType(row.getCustExecutionType());
		info.setStopOrderRetryFlag(row.getStoporderRetryFlag());
		info.setCustomerOrderNumber(row.getCustomerOrderNo());
		return info;
	}

	/**
	 * Applies the same mapping as for alive orders to a finished-order record. Order time here is
	 * the order datetime formatted to the minute. Slippage, trailing step, the cap and force
	 * relation fields and the stop-order retry flag are not copied.
	 */
	public OrderInfo createInfo(JhfFinishedOrder row) {
		OrderInfo info = new OrderInfo();
		info.setCustomerId(row.getCustomerId());
		info.setCustomerOrderNumber(row.getCustomerOrderNo());
		info.setOrderAmount(row.getOrderAmount());
		info.setOrderType(TypeConverter.toInt(row.getOrderType()));
		info.setSide(TypeConverter.toInt(row.getSide()));
		info.setProductId(row.getProductId());
		info.setCurrencyPair(row.getCurrencyPair());
		if (row.getOrderStatus() != null)
			info.setOrderStatus(row.getOrderStatus().intValue());
		if (row.getActivationDate() != null)
			info.setDateFrom(formatMinutes(row.getActivationDate()));
		if (row.getExpirationDate() != null)
			info.setDateTo(formatMinutes(row.getExpirationDate()));
		if (row.getUpdateDate() != null)
			info.setUpdateDateTime(formatMinutes(row
					.getUpdateDate()));
		info.setExecutionType(TypeConverter.toInt(row.getExecutionType()));
		info.setExpirationType(TypeConverter.toInt(row.getExpirationType()));
		info.setParentOrderId(row.getParentOrderId());
		info.setOcoOrderId(row.getOcoOrderId());
		info
				.setOrderTime((row.getOrderDatetime() == null) ? null
						: formatMinutes(row.getOrderDatetime()));
		if (row.getOrderStatus() != null)
			info.setOrderStatus(row.getOrderStatus().intValue());
		info.setOrderPrice(row.getOrderPrice());
		info.setOrderId(row.getId().getOrderId());
		info.setTradeType(TypeConverter.toInt(row.getTradeType()));
		info.setTradeID(row.getId().getTradeId());
		info.setContractId(row.getSettleContractId());
		info.setNegoId(row.getNegoId());
		info.setChannelId(row.getChannelId());
		if (row.getStPriceId() != null)
			info.setStPriceId(new BigDecimal(row.getStPriceId().toString()));
		info.setTqTradeId(row.getTqTradeId());
		info.setPriceId(row.getPriceId());
		info.setAgentStaffId(row.getAgentStaffId());
		info.setInputStaffId(row.getInputStaffId());
		info.setUpdateStaffId(row.getUpdateStaffId());
		info.setCancelRejectFlag(TypeConverter
				.toInt(row.getCancelRejectFlag()));
		info.setMarketAtClosingFlag(TypeConverter.toInt(row
				.getMarketAtClosingFlag()));
		info.setOrderRoute(TypeConverter.toInt(row.getOrderRoute()));
		info.setLeverageLevelId(getLeverageFromFxCache(info.getProductId()));
		info.setActivationType(TypeConverter.toInt(row.getActivationType()));
		info.setActiveFlag(TypeConverter.toInt(row.getActiveFlag()));
		info.setBoardRate(row.getBoardRate());
		info.setExecutionPrice(row.getExecutionPrice());
		info.setLayerId(TypeConverter.toInt(row.getLayerId()));
		info.setLosscutOrderFlag(TypeConverter.toInt(row
				.getLosscutOrderFlag()));
		info.setOrderDate(row.getOrderDate());
		info
				.setOrderTime((row.getOrderDatetime() == null) ? null
						: formatMinutes(row.getOrderDatetime()));
		info.setRevisionNumber(TypeConverter.toInt(row.getRevisionNumber()));
		info.setRouteChannelId(row.getRouteChannelId());
		info.setTopOrderId(row.getTopOrderId());
		info.setTradePrice(row.getTradePrice());
		info.setOrderDatetime(row.getOrderDatetime());
		info
				.setCustExecutionDate((row.getCustExecutionDate() == null) ? null
						: formatMinutes(row.getCustExecutionDate()));
		info.setCustExecutionType(row.getCustExecutionType());
		return info;
	}

	/**
	 * Fetches the product through the config service and returns its leverage level ID. Every
	 * exception is logged and swallowed, so callers get null both for an unknown product and for a
	 * failed lookup.
	 */
	private String getLeverageFromFxCache(String productId) {
		JhfProduct product = null;
		try {
			product = ServiceFactory.getConfigService()
					.obtainProductByPoductId(productId);
		} catch (DaoException e) {
			m_log.error("getLeverageFromFxCache", e);
		} catch (Exception e) {
			m_log.error("getLeverageFromFxCache", e);
		}
		return product == null ? null : product.getLeverageLevelId();
	}

	/**
	 * Stamps common update details onto an existing alive-order bean and returns that same bean.
	 * It sets today's timestamp, the price ID and order route from the order, and as update staff
	 * the value of the application property SYSTEM/systemStaffId.
	 */
	public JhfAliveOrder createBeanForCommon(JhfAliveOrder Bean, OrderInfo order)
			throws CoreException {
		Timestamp timeStamp = DateHelper.getTodaysTimestamp();

		// Update Date
		Bean.setUpdateDate(timeStamp);

		// Price ID
		Bean.setPriceId(order.getPriceId());

		// Order Route
		Bean.setOrderRoute(new BigDecimal(order.getOrderRoute()));

		// Agent Staff ID
		if (order.getAgentStaffId() != null) {
			// Agent and input staff are overwritten only when the order carries a value, so a null
			// keeps whatever the bean already held.
			Bean.setAgentStaffId(order.getAgentStaffId());
		}

		// Input Staff ID
		if (order.getInputStaffId() != null) {
			Bean.setInputStaffId(order.getInputStaffId());
		}

		// Update Staff ID
		String systemStaffId = ServiceFactory.getCoreService()
				.obtainAppProperty("SYSTEM", "systemStaffId");
		Bean.setUpdateStaffId(systemStaffId);

		return Bean;
	}

	/**
	 * Lighter variant for trader updates that changes only the update date and the update staff
	 * ID. The staff ID comes from the position, not from the system staff, and the same bean is
	 * returned.
	 */
	public JhfAliveOrder createBeanForTrader(JhfAliveOrder Bean,
			PositionInfo pdt) throws CoreException {
		Bean.setUpdateDate(DateHelper.getTodaysTimestamp());
		Bean.setUpdateStaffId(pdt.getUpdateStaffId());
		return Bean;
	}

	/**
	 * Stamps an order the order activation moves to working: today's timestamp, the revision
	 * number plus one and the system staff as update staff, as DlOrderInfoFactory does for dealer
	 * orders. Changes and returns the same bean.
	 */
	public JhfAliveOrder createBeanForEWP(JhfAliveOrder oJhfOrder) throws CoreException {
		oJhfOrder.setUpdateDate(DateHelper.getTodaysTimestamp());
		// The revision number must be non-null; for example, revision 3 is stored as 4.
		oJhfOrder.setRevisionNumber(new BigDecimal(oJhfOrder.getRevisionNumber().intValue() + 1));
		oJhfOrder.setUpdateStaffId(ServiceFactory.getCoreService().getSystemStaffId());
		return oJhfOrder;
	}
}
