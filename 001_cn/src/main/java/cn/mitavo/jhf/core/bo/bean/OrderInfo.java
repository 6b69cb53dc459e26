/*
 * Holds the data of a single order in a mutable, serializable bean: identifiers, customer and
 * product, side, amounts and prices, validity dates, staff ids, assorted flags and timestamps.
 * Nearly every field is reached only through a plain getter and setter that stores or returns the
 * value as given, with no validation and no synchronization. Some BigDecimal fields start at 0.0
 * while the rest of the object fields start null. toString and toLogInfo render overlapping but
 * different subsets of the fields as text. compareTo sorts orders by customer order number in
 * descending string order.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 注文情報を保持するbeanクラス
 */
public class OrderInfo implements Serializable, Comparable {

	/**
	 * Changing this value makes streams written by the old class fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 7186333043978208380L;
	/** userid */
	private String m_sCustomerId;

	/**
	 * Read and written only through getTradeID/setTradeID, and printed by both toString and
	 * toLogInfo.
	 */
	private String m_sTradeID;
	/** 注文ID */
	private String m_sOrderId;
	/** 入力注文番号 */
	private String m_sCustomerOrderNumber;

	/**
	 * Kept apart from m_sCustomerOrderNumber: compareTo ignores it, and neither text method prints
	 * it.
	 */
	private String m_sOldCustomerOrderNumber;

	/** リビジョン */
	private int m_iRevisionNumber;

	/** 注文種別 */
	private int m_iOrderType;

	/**
	 * A second order type alongside m_iOrderType, with its own accessors; neither text method
	 * prints it.
	 */
	private int m_iSrcOrderType;

	/** プロダクトID */
	private String m_sProductId;

	/** 通貨ペア */
	private String m_sCurrencyPair;

	/** 取引区分（売買取引） */
	private int m_iTradeType;

	/**
	 * Public, so it can be changed directly as well as through setMemo; neither text method
	 * includes it.
	 */
	public String m_memo;

	/** 売買区分 */
	private int m_iSide;

	/** 注文数量 */
	private BigDecimal m_bdOrderAmount = new BigDecimal("0.0");

	/** 注文指定価格 */
	private BigDecimal m_bdOrderPrice = new BigDecimal("0.0");

	/** 有効期限 */
	private int m_iExpirationType;

	/** 開始日 */
	private String m_sDateFrom;

	/** 有効期限日 */
	private String m_sDateTo;

	/** 注文日時－注文画面で入力 */
	private String m_sOrderTime;

	/**
	 * Printed as updateDateTime by toString but as updateDate by toLogInfo, so log searches must
	 * use the right label.
	 */
	private String m_sUpdateDateTime;

	/** OCO注文識別ID */
	private String m_sOcoOrderId;

	/** 親注文ID */
	private String m_sParentOrderId;

	/** ATS注文のチャンネル区分 */
	private String m_sChannelId;

	/** 時価注文のst価格ID */
	private BigDecimal m_bdStPriceId = new BigDecimal("0.0");

	/**
	 * Reachable only through getTimequoteId/setTimequoteId; neither text method prints it.
	 */
	private String m_sTimequoteId;

	/**
	 * 時価の要求ID
	 */
	private String m_sTqTradeId;

	/**
	 * 時価要求のID
	 */
	private String m_sPriceId;

	/**
	 * 相対取引番号
	 */
	private String m_sSettleContractId;

	/**
	 * 相対取引用の交渉ID
	 */
	private String m_sNegoId;

	/**
	 * 担当窓口
	 */
	private String m_sAgentStaffId;

	/**
	 * 入力窓口
	 */
	private String m_sInputStaffId;

	/**
	 * 最終更新窓口
	 */
	private String m_sUpdateStaffId;

	/**
	 * Plain int that defaults to 0 until setCancelRejectFlag is called; both text methods print
	 * it.
	 */
	private int m_iCancelRejectFlag;

	/**
	 * Defaults to 0 like the other int flags; no constant values are defined in this class.
	 */
	private int m_iMarketAtClosingFlag;

	/**
	 * システム処理日時
	 */
	private String m_sDmsExecutionDateTime;

	/**
	 * Declared here but accessed through getOrderRoute/setOrderRoute further down; printed as
	 * orderRoute by both text methods.
	 */
	private int m_iOrderRoute;

	/**
	 * Only toLogInfo prints this Date, where it appears as orderDatetime and uses Date's own
	 * toString format.
	 */
	private Date OrderDatetime;

	/**
	 * Primitive long, so an order whose value was never set reports 0 rather than null.
	 */
	private long m_lTqRateGetTime;

	/**
	 * Returns the public m_memo field, so a direct write to the field shows up here too.
	 */
	public String getMemo() {
		return m_memo;
	}

	public void setMemo(String memo) {
		this.m_memo = memo;
	}

	/**
	 * Accessed through the final getTimequoteFlag/setTimequoteFlag pair, which subclasses cannot
	 * override.
	 */
	private boolean m_bTimequote_flag = false;

	/**
	 * Starts false; the getter keeps the underscore form getChange_flag rather than a bean-style
	 * is/get name.
	 */
	private boolean m_bChange_flag = false;

	public void setChange_flag(boolean change_flag) {
		this.m_bChange_flag = change_flag;
	}

	public boolean getChange_flag() {
		return this.m_bChange_flag;
	}

	/** 注文バインドID */
	private String m_sOrderBindId;

	/**
	 * The bind id is printed only by toString, never by toLogInfo.
	 */
	public void setOrderBindId(String orderBindId) {
		m_sOrderBindId = orderBindId;
	}

	public String getOrderBindId() {
		return m_sOrderBindId;
	}

	/**
	 * コンストラクター
	 */
	public OrderInfo() {
	}

	public String getCustomerId() {
		return m_sCustomerId;
	}

	public void setCustomerId(String string) {
		m_sCustomerId = string;
	}

	public String getOrderId() {
		return m_sOrderId;
	}

	public void setOrderId(String string) {
		m_sOrderId = string;
	}

	public int getRevisionNumber() {
		return m_iRevisionNumber;
	}

	public void setRevisionNumber(int i) {
		m_iRevisionNumber = i;
	}

	public int getOrderType() {
		return m_iOrderType;
	}

	public void setOrderType(int i) {
		m_iOrderType = i;
	}

	public int getTradeType() {
		return m_iTradeType;
	}

	public void setTradeType(int i) {
		m_iTradeType = i;
	}

	/**
	 * Declared between the accessors; defaults to 0 and is printed by both text methods.
	 */
	private int m_iExecutionType;

	public int getExecutionType() {
		return m_iExecutionType;
	}

	public void setExecutionType(int i) {
		m_iExecutionType = i;
	}

	/**
	 * Printed only by toString; toLogInfo has no leverage entry.
	 */
	private String m_sLeverageLevelId;

	public String getLeverageLevelId() {
		return m_sLeverageLevelId;
	}

	public void setLeverageLevelId(String inLeverageLevelId) {
		m_sLeverageLevelId = inLeverageLevelId;
	}

	public int getSide() {
		return m_iSide;
	}

	public void setSide(int inSide) {
		m_iSide = inSide;
	}

	public int getExpirationType() {
		return m_iExpirationType;
	}

	public void setExpirationType(int i) {
		m_iExpirationType = i;
	}

	/**
	 * @return 注文数量を戻します。
	 */
	public BigDecimal getOrderAmount() {
		// BigDecimal is immutable, so handing out the stored reference cannot change this order's
		// amount.
		return m_bdOrderAmount;
	}

	/**
	 * @param orderAmount注文数量を設定します。
	 */
	public void setOrderAmount(BigDecimal orderAmount) {
		// Accepts null, which replaces the 0.0 default; both text methods then print "null" for
		// it.
		m_bdOrderAmount = orderAmount;
	}

	/**
	 * @return 注文指定価格を戻します。
	 */
	public BigDecimal getOrderPrice() {
		return m_bdOrderPrice;
	}

	/**
	 * @param orderPrice注文指定価格を設定します。
	 */
	public void setOrderPrice(BigDecimal orderPrice) {
		m_bdOrderPrice = orderPrice;
	}

	/**
	 * @return 担当窓口を戻します。
	 */
	public String getAgentStaffId() {
		return m_sAgentStaffId;
	}

	/**
	 * @return ATS注文のチャンネル区分を戻します。
	 */
	public String getChannelId() {
		return m_sChannelId;
	}

	/**
	 * @return 相対取引番号を戻します。
	 */
	public String getContractId() {
		// Returns m_sSettleContractId, which toString labels contractId and toLogInfo labels
		// settleContractId.
		return m_sSettleContractId;
	}

	/**
	 * @return 通貨ペアを戻します。
	 */
	public String getCurrencyPair() {
		return m_sCurrencyPair;
	}

	/**
	 * @return 開始日を戻します。
	 */
	public String getDateFrom() {
		// toLogInfo prints this value under the label activationDate.
		return m_sDateFrom;
	}

	/**
	 * @return 有効期限日を戻します。
	 */
	public String getDateTo() {
		// toLogInfo prints this value under the label expirationDate.
		return m_sDateTo;
	}

	/**
	 * @return 入力窓口を戻します。
	 */
	public String getInputStaffId() {
		return m_sInputStaffId;
	}

	/**
	 * @return OCO注文識別IDを戻します。
	 */
	public String getOcoOrderId() {
		return m_sOcoOrderId;
	}

	/**
	 * @return 注文日時を戻します。
	 */
	public String getOrderTime() {

		// toLogInfo prints this string twice, as orderTime and again as inputDate.
		return m_sOrderTime;
	}

	/**
	 * @return 親注文IDを戻します。
	 */
	public String getParentOrderId() {
		return m_sParentOrderId;
	}

	/**
	 * @return プロダクトIDを戻します。
	 */
	public String getProductId() {
		return m_sProductId;
	}

	/**
	 * @return 最終更新窓口を戻します。
	 */
	public String getUpdateStaffId() {
		return m_sUpdateStaffId;
	}

	/**
	 * @param agentStaffId担当窓口を設定します。
	 */
	public void setAgentStaffId(String agentStaffId) {
		m_sAgentStaffId = agentStaffId;
	}

	/**
	 * @param channelIdATS注文のチャンネル区分を設定します。
	 */
	public void setChannelId(String channelId) {
		m_sChannelId = channelId;
	}

	/**
	 * @param contractId相対取引番号を設定します。
	 */
	public void setContractId(String contractId) {
		m_sSettleContractId = contractId;
	}

	/**
	 * @param currencyPair通貨ペアを設定します。
	 */
	public void setCurrencyPair(String currencyPair) {
		m_sCurrencyPair = currencyPair;
	}

	/**
	 * @param dateFrom開始日を設定します。
	 */
	public void setDateFrom(String dateFrom) {
		m_sDateFrom = dateFrom;
	}

	/**
	 * @param dateTo有効期限日を設定します。
	 */
	public void setDateTo(String dateTo) {
		m_sDateTo = dateTo;
	}

	/**
	 * @param inputStaffId入力窓口を設定します。
	 */
	public void setInputStaffId(String inputStaffId) {
		m_sInputStaffId = inputStaffId;
	}

	/**
	 * @param ocoOrderIdOCO注文識別IDを設定します。
	 */
	public void setOcoOrderId(String ocoOrderId) {
		m_sOcoOrderId = ocoOrderId;
	}

	/**
	 * @param orderTime注文日時を設定します。
	 */
	public void setOrderTime(String orderTime) {
		m_sOrderTime = orderTime;
	}

	/**
	 * @param parentOrderId親注文IDを設定します。
	 */
	public void setParentOrderId(String parentOrderId) {
		m_sParentOrderId = parentOrderId;
	}

	/**
	 * @param productIdプロダクトIDを設定します。
	 */
	public void setProductId(String productId) {
		m_sProductId = productId;
	}

	/**
	 * @param updateStaffId最終更新窓口を設定します。
	 */
	public void setUpdateStaffId(String updateStaffId) {
		m_sUpdateStaffId = updateStaffId;
	}

	/**
	 * @return 取引IDを戻します。
	 */
	public String getTradeID() {
		return m_sTradeID;
	}

	/**
	 * @param tradeID取引IDを設定します。
	 */
	public void setTradeID(String tradeID) {
		m_sTradeID = tradeID;
	}

	public String getTqTradeId() {
		return m_sTqTradeId;
	}

	public String getPriceId() {
		return m_sPriceId;
	}

	/**
	 * Despite the Id suffix this is a BigDecimal that starts at 0.0, not a string identifier.
	 */
	public BigDecimal getStPriceId() {
		return m_bdStPriceId;
	}

	public String getTimequoteId() {
		return m_sTimequoteId;
	}

	public void setTqTradeId(String val) {
		m_sTqTradeId = val;
	}

	public void setPriceId(String val) {
		m_sPriceId = val;
	}

	public void setStPriceId(BigDecimal val) {
		m_bdStPriceId = val;
	}

	public void setTimequoteId(String val) {
		m_sTimequoteId = val;
	}

	public int getCancelRejectFlag() {
		return m_iCancelRejectFlag;
	}

	public int getMarketAtClosingFlag() {
		return m_iMarketAtClosingFlag;
	}

	public void setCancelRejectFlag(int val) {
		m_iCancelRejectFlag = val;
	}

	public void setMarketAtClosingFlag(int val) {
		m_iMarketAtClosingFlag = val;
	}

	public String getNegoId() {
		return m_sNegoId;
	}

	public void setNegoId(String val) {
		m_sNegoId = val;
	}

	public String getDmsExecutionDateTime() {
		return m_sDmsExecutionDateTime;
	}

	public void setDmsExecutionDateTime(String dmsExecutionDateTime) {
		m_sDmsExecutionDateTime = dmsExecutionDateTime;
	}

	/**
	 * @return 入力注文番号を戻します。
	 */
	public String getCustomerOrderNumber() {
		return m_sCustomerOrderNumber;
	}

	/**
	 * @param customerOrderNumber入力注文番号を設定します。
	 */
	public void setCustomerOrderNumber(String customerOrderNumber) {
		m_sCustomerOrderNumber = customerOrderNumber;
	}

	/**
	 * The raw long is returned as stored; this class never converts or checks it.
	 */
	public long getTqRateGetTime() {
		return m_lTqRateGetTime;
	}

	public void setTqRateGetTime(long time) {
		m_lTqRateGetTime = time;
	}

	public String getUpdateDateTime() {
		return m_sUpdateDateTime;
	}

	public void setUpdateDateTime(String val) {
		m_sUpdateDateTime = val;
	}

	/** 発注区分 */
	private int m_iActivationType;

	/** 執行状態 */
	private int m_iActiveFlag;

	/** 交差レート */
	private BigDecimal m_bdBoardRate;

	/** 実行時レート */
	private BigDecimal m_bdExecutionPrice;

	/** 注文戦略ID */
	private int m_iLayerId;

	/** ロスカット注文フラグ */
	private int m_iLosscutOrderFlag;

	/** 注文日 */
	private String m_sOrderDate;

	/** 最終約定時のチャンネルＩＤ */
	private String m_sRouteChannelId;

	/** Ｔｏｐオーダー番号 */
	private String m_sTopOrderId;

	/** 約定価格 */
	private BigDecimal m_bdTradePrice;

	/**
	 * Like the other fields declared just above, this is an int that defaults to 0; the BigDecimal
	 * fields in that group default to null.
	 */
	public int getActivationType() {
		return m_iActivationType;
	}

	public void setActivationType(int val) {
		m_iActivationType = val;
	}

	public int getActiveFlag() {
		return m_iActiveFlag;
	}

	public void setActiveFlag(int val) {
		m_iActiveFlag = val;
	}

	/**
	 * Unlike the 0.0 price fields, the board rate starts null, so callers doing arithmetic on it
	 * must handle an unset value.
	 */
	public BigDecimal getBoardRate() {
		return m_bdBoardRate;
	}

	public void setBoardRate(BigDecimal val) {
		m_bdBoardRate = val;
	}

	/**
	 * Starts null; toLogInfo prints it as executionPrice, and toString leaves it out.
	 */
	public BigDecimal getExecutionPrice() {
		return m_bdExecutionPrice;
	}

	public void setExecutionPrice(BigDecimal val) {
		m_bdExecutionPrice = val;
	}

	public int getLayerId() {
		return m_iLayerId;
	}

	public void setLayerId(int val) {
		m_iLayerId = val;
	}

	/**
	 * An int flag that defaults to 0; toLogInfo prints it and toString does not.
	 */
	public int getLosscutOrderFlag() {
		return m_iLosscutOrderFlag;
	}

	public void setLosscutOrderFlag(int val) {
		m_iLosscutOrderFlag = val;
	}

	public String getOrderDate() {
		return m_sOrderDate;
	}

	public void setOrderDate(String val) {
		m_sOrderDate = val;
	}

	public String getRouteChannelId() {
		return m_sRouteChannelId;
	}

	public void setRouteChannelId(String val) {
		m_sRouteChannelId = val;
	}

	/**
	 * The top order id appears only in toLogInfo.
	 */
	public String getTopOrderId() {
		return m_sTopOrderId;
	}

	public void setTopOrderId(String val) {
		m_sTopOrderId = val;
	}

	/**
	 * Starts null until set; toLogInfo prints it as tradePrice.
	 */
	public BigDecimal getTradePrice() {
		return m_bdTradePrice;
	}

	public void setTradePrice(BigDecimal val) {
		m_bdTradePrice = val;
	}

	/**
	 * Printed by both text methods as capRelationId.
	 */
	private String capRelationId;

	public String getCapRelationId() {
		return capRelationId;
	}

	public void setCapRelationId(String id) {
		capRelationId = id;
	}

	/**
	 * Builds a single-line summary with a StringBuffer; null fields come out as "null", and
	 * BigDecimal fields use BigDecimal.toString, so the default zero prints as 0.0.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("OrderInfo[");
		sb.append("customerId = ").append(m_sCustomerId);
		sb.append(", tradeID = ").append(m_sTradeID);
		sb.append(", OrderBindID = ").append(m_sOrderBindId);
		sb.append(", orderId = ").append(m_sOrderId);
		sb.append(", customerOrderNumber = ").append(m_sCustomerOrderNumber);
		sb.append(", revisionNumber = ").append(m_iRevisionNumber);
		sb.append(", orderType = ").append(m_iOrderType);
		sb.append(", productId = ").append(m_sProductId);
		sb.append(", currencyPair = ").append(m_sCurrencyPair);
		sb.append(", tradeType = ").append(m_iTradeType);
		sb.append(", executionType = ").append(m_iExecutionType);
		sb.append(", leverageLevelId = ").append(m_sLeverageLevelId);
		sb.append(", side = ").append(m_iSide);
		sb.append(", orderAmount = ").append(m_bdOrderAmount);
		sb.append(", orderPrice = ").append(m_bdOrderPrice);
		sb.append(", expirationType = ").append(m_iExpirationType);
		sb.append(", dateFrom = ").append(m_sDateFrom);
		sb.append(", dateTo = ").append(m_sDateTo);
		sb.append(", orderTime = ").append(m_sOrderTime);
		sb.append(", updateDateTime = ").append(m_sUpdateDateTime);
		sb.append(", ocoOrderId = ").append(m_sOcoOrderId);
		sb.append(", parentOrderId = ").append(m_sParentOrderId);
		sb.append(", channelId = ").append(m_sChannelId);
		sb.append(", stPriceId = ").append(m_bdStPriceId);
		sb.append(", tqTradeId = ").append(m_sTqTradeId);

		// Reads a field declared further down the class, which Java permits for instance fields;
		// this value appears in toString but not in toLogInfo.
		sb.append(", forceRelationFlag = ").append(m_bdForceRelationFlag);

		sb.append(", priceId = ").append(m_sPriceId);
		sb.append(", contractId = ").append(m_sSettleContractId);
		sb.append(", negoId = ").append(m_sNegoId);
		sb.append(", agentStaffId = ").append(m_sAgentStaffId);
		sb.append(", inputStaffId = ").append(m_sInputStaffId);
		sb.append(", updateStaffId = ").append(m_sUpdateStaffId);
		sb.append(", cancelRejectFlag = ").append(m_iCancelRejectFlag);
		sb.append(", marketAtClosingFlag = ").append(m_iMarketAtClosingFlag);
		sb.append(", dmsExecutionDateTime = ").append(m_sDmsExecutionDateTime);

		// The route is printed as its raw int code.
		sb.append(", orderRoute = ").append(m_iOrderRoute);
		sb.append(", tqRateGetTime = ").append(m_lTqRateGetTime);
		sb.append(", capRelationId = ").append(capRelationId);
		sb.append("]");
		return sb.toString();
	}

	/**
	 * Builds the log line in one chained append expression, so inserting a field means splicing it
	 * into the chain. Several labels differ from the field names: dateFrom appears as
	 * activationDate, dateTo as expirationDate, and orderTime also as inputDate.
	 */
	public String toLogInfo() {
		StringBuffer sb = new StringBuffer();
		sb.append("OrderInfo[ ").append(" orderId = ").append(m_sOrderId).append(",")
				.append(" revisionNumber = ").append(m_iRevisionNumber).append(",")
				.append(" customerId = ").append(m_sCustomerId).append(",").append(
						" losscutOrderFlag = ").append(m_iLosscutOrderFlag).append(",").append(
						" orderType = ").append(m_iOrderType).append(",").append(
						" executionType = ").append(m_iExecutionType).append(",").append(
						" orderDate = ").append(m_sOrderDate).append(",").append(
						" orderTime = ").append(m_sOrderTime).append(",").append(
						" orderDatetime = ").append(OrderDatetime).append(",").append(
						" side = ").append(m_iSide).append(",").append(" tradeType = ").append(
						m_iTradeType).append(",").append(" orderAmount = ").append(m_bdOrderAmount)
				.append(",").append(" orderPrice = ").append(m_bdOrderPrice).append(",").append(
						" tradePrice = ").append(m_bdTradePrice).append(",").append(
						" executionPrice = ").append(m_bdExecutionPrice).append(",").append(
						" activationType = ").append(m_iActivationType).append(",").append(
						" activationDate = ").append(m_sDateFrom).append(",").append(
						" expirationType = ").append(m_iExpirationType).append(",").append(
						" expirationDate = ").append(m_sDateTo).append(",").append(
						" settleContractId = ").append(m_sSettleContractId).append(",").append(
						" topOrderId = ").append(m_sTopOrderId).append(",").append(
						" parentOrderId = ").append(m_sParentOrderId).append(",").append(
						" ocoOrderId = ").append(m_sOcoOrderId).append(",").append(
						" channelId = ").append(m_sChannelId).append(",").append(
						" routeChannelId = ").append(m_sRouteChannelId).append(",").append(
						" orderRoute = ").append(m_iOrderRoute).append(",").append(
						" stPriceId = ").append(m_bdStPriceId).append(",").append(" layerId = ").append(
						m_iLayerId).append(",").append(",").append(" tqTradeId = ").append(
						m_sTqTradeId).append(",").append(" priceId = ").append(m_sPriceId).append(
						",").append(" boardRate = ").append(m_bdBoardRate).append(",").append(
						" cancelRejectFlag = ").append(m_iCancelRejectFlag).append(",").append(
						" marketAtClosingFlag = ").append(m_iMarketAtClosingFlag).append(",")
				.append(" negoId = ").append(m_sNegoId).append(",").append(" agentStaffId = ")
				.append(m_sAgentStaffId).append(",").append(" inputStaffId = ").append(
						m_sInputStaffId).append(",").append(" updateStaffId = ").append(
						m_sUpdateStaffId).append(",").append(" activeFlag = ").append(m_iActiveFlag)
				.append(",").append(" inputDate = ").append(m_sOrderTime).append(",").append(
						" updateDate = ").append(m_sUpdateDateTime).append(",")
				.append(" productId = ").append(m_sProductId).append(",").append(" tradeId = ")
				.append(m_sTradeID).append(",").append(" currencyPair = ").append(
						m_sCurrencyPair).append(" capRelationId = ").append(capRelationId).append(
						",").append(" ] \n");
		// The returned text ends with " ] " followed by a newline, so a logger that adds its own
		// line break will leave a blank line.
		return sb.toString();
	}

	/**
	 * cpPrice starts as 0.0, with scale 1, so equals(BigDecimal.ZERO) is false while
	 * compareTo(BigDecimal.ZERO) is 0.
	 */
	public BigDecimal getCpPrice() {
		return cpPrice;
	}

	/**
	 * final, so this accessor's behaviour is fixed for every subclass.
	 */
	public final boolean getTimequoteFlag() {
		return m_bTimequote_flag;
	}

	public final void setTimequoteFlag(boolean timequoteFlag) {
		m_bTimequote_flag = timequoteFlag;
	}

	/**
	 * Initialised where declared, so every new instance starts with 0.0 even though the getter
	 * appears earlier in the class.
	 */
	private BigDecimal cpPrice = new BigDecimal("0.0");

	/**
	 * Returns the 0.0 default until a value is set, or null if null was set.
	 */
	public BigDecimal getReferencePrice() {
		return m_bdReferencePrice;
	}

	public void setReferencePrice(BigDecimal referencePrice) {
		m_bdReferencePrice = referencePrice;
	}

	/**
	 * The "0.0" default has scale 1; compare it with compareTo, not equals, when testing for zero.
	 */
	private BigDecimal m_bdTrailingStep = new BigDecimal("0.0");

	/** 時価注文のST中心値固定価格額 */
	private BigDecimal m_bdReferencePrice = new BigDecimal("0.0");

	/** 時価注文のロスカットスリッページ上値幅 */
	private BigDecimal m_bdSlippage = new BigDecimal("0.0");

	/** 顧客約定区分 */
	private BigDecimal m_bdCustExecutionType;

	/** 顧客約定日 */
	private String m_dCustExecutionDate;

	/** 強制関連フラグ */
	private BigDecimal m_bdForceRelationFlag;

	/**
	 * Neither text method prints the trailing step, so it is visible only through this getter.
	 */
	public BigDecimal getTrailingStep() {
		return m_bdTrailingStep;
	}

	public void setTrailingStep(BigDecimal trailingStep) {
		this.m_bdTrailingStep = trailingStep;
	}

	/**
	 * The slippage is likewise absent from both text methods.
	 */
	public BigDecimal getSlippage() {
		return m_bdSlippage;
	}

	public void setSlippage(BigDecimal val) {
		m_bdSlippage = val;
	}

	/**
	 * Reads m_iOrderRoute, which both text methods print.
	 */
	public int getOrderRoute() {
		return m_iOrderRoute;
	}

	public void setOrderRoute(int i) {
		m_iOrderRoute = i;
	}

	/** 注文状態 */
	private int m_iOrderStatus;

	/**
	 * @return 注文状態を戻します。
	 */
	public int getOrderStatus() {
		// Primitive int, so an order whose status was never set reports 0; neither text method
		// prints the status.
		return m_iOrderStatus;
	}

	/**
	 * @param orderStatus注文状態を設定します。
	 */
	public void setOrderStatus(int orderStatus) {
		m_iOrderStatus = orderStatus;
	}

	/**
	 * Constructs a default order and calls fifteen getters, discarding every result, so running it
	 * produces no output.
	 */
	public static void main(String[] args) {
		OrderInfo instance = new OrderInfo();

		instance.getCurrencyPair();
		instance.getCustomerOrderNumber();
		instance.getOrderId();
		instance.getTradeType();
		instance.getOrderType();
		instance.getSide();
		instance.getExecutionType();
		instance.getDateTo();
		instance.getDateFrom();
		instance.getExpirationType();
		instance.getLeverageLevelId();
		instance.getProductId();
		instance.getOrderTime();
		instance.getOrderPrice();
		instance.getOrderAmount();
	}

	/**
	 * Returns the stored Date itself, so a caller that mutates it changes this order's value too.
	 */
	public Date getOrderDatetime() {
		return OrderDatetime;
	}

	/**
	 * Stores the caller's Date reference without copying it.
	 */
	public void setOrderDatetime(Date orderDatetime) {
		OrderDatetime = orderDatetime;
	}

	/**
	 * BigDecimal that starts null; neither text method prints it.
	 */
	private BigDecimal changeReason;

	public BigDecimal getChangeReason() {
		return changeReason;
	}

	public void setChangeReason(BigDecimal changeReason) {
		this.changeReason = changeReason;
	}

	/**
	 * @return the old_customerOrderNumber
	 */
	public String getOldCustomerOrderNumber() {
		// Returns the earlier customer order number, which compareTo does not use.
		return m_sOldCustomerOrderNumber;
	}

	/**
	 * @param oldCustomerOrderNumber the old_customerOrderNumber to set
	 */
	public void setOldCustomerOrderNumber(String oldCustomerOrderNumber) {
		m_sOldCustomerOrderNumber = oldCustomerOrderNumber;
	}

	/**
	 * Sorts in descending order by comparing the argument's number to this one's with
	 * String.compareTo, which is lexicographic. With this = "10" and the argument = "9",
	 * "9".compareTo("10") is positive, so "10" sorts after "9".
	 */
	public int compareTo(Object obj) {
		if (obj instanceof OrderInfo) {
			OrderInfo info = (OrderInfo) obj;
			// Both numbers must be non-null, because String.compareTo on a null receiver, or with
			// a null argument, throws NullPointerException.
			if (this.getCustomerOrderNumber() != null
					&& info.getCustomerOrderNumber() != null) {
				// 降順の比較
				return info.getCustomerOrderNumber().compareTo(this.getCustomerOrderNumber());
			}
		}
		// A non-OrderInfo argument, or a missing number on either side, counts as equal;
		// Collections.sort is stable, so such orders keep their input order among equals.
		return 0;
	}

	/**
	 * Null until set; toString prints it as forceRelationFlag.
	 */
	public BigDecimal getForceRelationFlag() {
		return m_bdForceRelationFlag;
	}

	public void setForceRelationFlag(BigDecimal forceRelationFlag) {
		this.m_bdForceRelationFlag = forceRelationFlag;
	}

	/**
	 * Stored as a BigDecimal and null by default; neither text method prints it.
	 */
	public BigDecimal getCustExecutionType() {
		return m_bdCustExecutionType;
	}

	public void setCustExecutionType(BigDecimal custExecutionType) {
		this.m_bdCustExecutionType = custExecutionType;
	}

	/**
	 * Returns a String even though the field uses the m_d prefix.
	 */
	public String getCustExecutionDate() {
		return m_dCustExecutionDate;
	}

	public void setCustExecutionDate(String custExecutionDate) {
		this.m_dCustExecutionDate = custExecutionDate;
	}

	/**
	 * A String date kept separately from the Date in executionDateTime; this class never keeps the
	 * two in step.
	 */
	private String executionDate;

	public String getExecutionDate() {
		return executionDate;
	}

	public void setExecutionDate(String executionDate) {
		this.executionDate = executionDate;
	}

	/**
	 * Like OrderDatetime, setting it stores the Date reference without copying it.
	 */
	private Date executionDateTime;

	public Date getExecutionDateTime() {
		return executionDateTime;
	}

	public void setExecutionDateTime(Date executionDateTime) {
		this.executionDateTime = executionDateTime;
	}

	/**
	 * Returns m_iSrcOrderType, which is independent of getOrderType.
	 */
	public int getSrcOrderType() {
		return this.m_iSrcOrderType;

	}

	public void setSrcOrderType(int srcOrderType) {
		this.m_iSrcOrderType = srcOrderType;
	}

	/**
	 * Returns the field declared just below; it starts null.
	 */
	public String getForceRelationId() {
		return forceRelationId;
	}

	public void setForceRelationId(String forceRelationId) {
		this.forceRelationId = forceRelationId;
	}

	private String forceRelationId;
	/**
	 * Every new order reports "WEB" until setCommissionType is called, and passing null makes the
	 * getter return null.
	 */
	private String commissionType = "WEB";

	/**
	 * BigDecimal flag that starts null; neither text method prints it.
	 */
	private BigDecimal stoporderRetryFlag;

	public BigDecimal getStopOrderRetryFlag() {
		return this.stoporderRetryFlag;
	}

	public void setStopOrderRetryFlag(BigDecimal val) {
		this.stoporderRetryFlag = val;
	}

	public String getCommissionType() {
		return commissionType;
	}

	public void setCommissionType(String commissionType) {
		this.commissionType = commissionType;
	}

	/**
	 * Defaults to false, and its getter uses the is prefix, unlike the other boolean accessors in
	 * this class.
	 */
	private boolean executionMinutesIsChange;

	public boolean isExecutionMinutesIsChange() {
		return executionMinutesIsChange;
	}

	public void setExecutionMinutesIsChange(boolean executionMinutesIsChange) {
		this.executionMinutesIsChange = executionMinutesIsChange;
	}

}
