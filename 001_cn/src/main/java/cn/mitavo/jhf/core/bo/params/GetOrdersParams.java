/*
 * Holds the filters and sort keys for an order search, on top of the paging and descending flag
 * inherited from Params. Plain filters are nullable fields with getters and setters. Order type,
 * order status and trade type are lists. A setter fills each list from one value or an array, and
 * getters read it back as its first element or as a whole Object[]. The addOrderBy methods share
 * orderByList and orderByMap: each appends one upper-case key once, and orderBy() returns the keys
 * in the order they were first added.
 */
package cn.mitavo.jhf.core.bo.params;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetOrdersParams extends Params {
    private static final long serialVersionUID = 5298955518722606254L;
    private String customerId_ = null;//getter/setter
    private Date orderDateFrom_ = null;//getter/setter
    private Date orderDateTo_ = null;//getter/setter
    private String productId_ = null;//getter/setter
    /**
     * Built only by the two setOrderType overloads, each of which replaces the whole list. It
     * stays null until one of them gets a non-null argument.
     */
    private List<BigDecimal> orderType_ = null;//getter/setter all
    private Integer executionType_ = null;//getter/setter
    private Integer buySell_ = null;//getter/setter
    /**
     * Filled like orderType_. An empty array passed to setOrderStatus leaves an empty list here
     * rather than null, and the two status getters treat that case differently.
     */
    private List<BigDecimal> orderStatus_ = null;
    private String settleContractId_ = null;
    private String tradeId_ = null;//getter/setter
    private String parentOrderId_ = null;//getter/setter
    
	/**
	 * A primitive, so it defaults to false and, unlike the other filters, can never be null.
	 */
	private boolean allSelect;

    private String currencyPair;

    /**
     * 交易类型
     */
    private List<BigDecimal>  tradeType;

    /**
     * 杠杆等级
     */
    private String leverageLevelId;

    /**
     * 开平仓时间-起始
     */
    private Date lastUpdateTimeFrom;
    /**
     * 开平仓时间-终止
     */
    private Date lastUpdateTimeTo;
    /**
     * 有效标识
     */
    private Integer activeFlag;
    /**
     * 取消失败标识
     */
    private Integer cancelRejectFlag;
    
	public Integer getBuySell(){
		return buySell_;
	}
	
	public Integer getExecutionType(){
		return executionType_;
	}
	
	public Date getOrderDateFrom(){
		return orderDateFrom_;
	}
	
	public Date getOrderDateTo(){
		return orderDateTo_;
	}
	
	/**
	 * Gives only the first stored status. It is null when no list was set or the list is empty.
	 * After setOrderStatus(new BigDecimal[]{a, b}), it returns a. A null element in first place is
	 * also returned as null.
	 */
	public BigDecimal getOrderStatus(){
		if(orderStatus_ == null || orderStatus_.size() == 0){
			return null;
		}
		return orderStatus_.get(0);
	}
	
	/**
	 * Only a null list gives null here. An empty list, left by setOrderStatus with a zero-length
	 * array, gives a zero-length array, unlike getOrderTypeAll. ArrayList.toArray returns a new
	 * array, so writing into it does not change the stored list.
	 */
	public Object[] getOrderStatusAll(){
		if(orderStatus_ == null){
			return null;
		}
		return orderStatus_.toArray();
	}
	
	public BigDecimal getOrderType(){
		if(orderType_ == null || orderType_.size() == 0){
			return null;
		}
		return orderType_.get(0);
	}
	
	/**
	 * Returns null for both a missing and an empty list. Elements come back typed as Object, so
	 * callers cast them to BigDecimal.
	 */
	public Object[] getOrderTypeAll(){
		if(orderType_ == null || orderType_.size() == 0){
			return null;
		}
		return orderType_.toArray();
	}
	
	public String getProductId(){
		return productId_;
	}
	
	public void setBuySell(Integer buySell){
		buySell_ = buySell;
	}
	
	public void setExecutionType(Integer executionType){
		executionType_ = executionType;
	}
	
	public void setOrderDateFrom(Date orderDateFrom){
		orderDateFrom_ = orderDateFrom;
	}
	
	public void setOrderDateTo(Date orderDateTo){
		orderDateTo_ = orderDateTo;
	}
	
	/**
	 * A null argument returns early and keeps whatever list was there, so this cannot clear the
	 * filter. A non-null value replaces any earlier list, including one built by the array
	 * overload, with a one-element list.
	 */
	public void setOrderStatus(BigDecimal orderStatus){
		if(orderStatus == null ){
			return;
		}
		orderStatus_ = new ArrayList<BigDecimal>(1);
		orderStatus_.add(orderStatus);
	}
	
	/**
	 * Copies the array's elements in order into a new list, so later changes to the caller's array
	 * do not reach this object. Null elements are copied as they are.
	 */
	public void setOrderStatus(BigDecimal[] orderStatus){
		if(orderStatus == null){
			return;
		}
		orderStatus_ = new ArrayList<BigDecimal>(orderStatus.length);
		for(int i = 0; i < orderStatus.length; ++i){
			orderStatus_.add(orderStatus[i]);
		}
	}
	
	public void setOrderType(BigDecimal orderType){
		if(orderType == null){
			return;
		}
		orderType_ = new ArrayList<BigDecimal>(1);
		orderType_.add(orderType);
	}
	
	/**
	 * Follows the same pattern as setOrderStatus(BigDecimal[]). Here, though, an empty array makes
	 * both getOrderType and getOrderTypeAll return null.
	 */
	public void setOrderType(BigDecimal[] orderType){
		if(orderType  == null){
			return;
		}
		orderType_ = new ArrayList<BigDecimal>(orderType.length);
		for(int i = 0; i < orderType.length; ++i){
			orderType_.add(orderType[i]);
		}
	}
	
	public void setProductId(String productId){
		productId_ = productId;	
	}

	public String getCustomerId(){
		return customerId_;
	}
	
	public void setCustomerId(String customerId){
		customerId_ = customerId;
	}

	public String getSettleContractId() {
		return settleContractId_;
	}

	public void setSettleContractId(String settleContractId) {
		settleContractId_ = settleContractId;
	}

	public boolean isAllSelect() {
		return allSelect;
	}

	public void setAllSelect(boolean selectAll) {
		allSelect = selectAll;
	}

	public String getTradeId() {
		return tradeId_;
	}

	public void setTradeId(String tradeId) {
		tradeId_ = tradeId;
	}

	public String getCurrencyPair() {
		return currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	/**
	 * Reads the first element in the same way as getOrderType, returning null when the list is
	 * null or empty.
	 */
	public BigDecimal getTradeType() {
		if(tradeType == null || tradeType.size() == 0){
			return null;
		}
		return tradeType.get(0);
	}

	public Object[] getTradeTypeAll(){
		if(tradeType == null || tradeType.size() == 0){
			return null;
		}
		return tradeType.toArray();
	}

	public Date getLastUpdateTimeFrom() {
		return lastUpdateTimeFrom;
	}

	public Date getLastUpdateTimeTo() {
		return lastUpdateTimeTo;
	}

	public String getLeverageLevelId() {
		return leverageLevelId;
	}

	public void setLastUpdateTimeFrom(Date lastUpdateTimeFrom) {
		this.lastUpdateTimeFrom = lastUpdateTimeFrom;
	}

	public void setLastUpdateTimeTo(Date lastUpdateTimeTo) {
		this.lastUpdateTimeTo = lastUpdateTimeTo;
	}

	public void setLeverageLevelId(String leverageLevelId) {
		this.leverageLevelId = leverageLevelId;
	}

	/**
	 * A null value returns early and keeps any earlier trade-type list. Otherwise the list is
	 * replaced by one holding just this value.
	 */
	public void setTradeType(BigDecimal tradeTypeValue){
		if(tradeTypeValue == null){
			return;
		}
		tradeType = new ArrayList<BigDecimal>(1);
		tradeType.add(tradeTypeValue);
	}

	/**
	 * Copies the array in order into a fresh list. An empty array leaves an empty list, for which
	 * both trade-type getters return null.
	 */
	public void setTradeType(BigDecimal[] tradeTypeValues){
		if(tradeTypeValues == null){
			return;
		}
		tradeType = new ArrayList<BigDecimal>(tradeTypeValues.length);
		for(int i = 0; i < tradeTypeValues.length; ++i){
			tradeType.add(tradeTypeValues[i]);
		}
	}

	public String getParentOrderId() {
		return parentOrderId_;
	}

	public void setParentOrderId(String parentOrderId) {
		parentOrderId_ = parentOrderId;
	}

	public Integer getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(Integer activeFlag) {
		this.activeFlag = activeFlag;
	}

	public Integer getCancelRejectFlag() {
		return cancelRejectFlag;
	}

	public void setCancelRejectFlag(Integer cancelRejectFlag) {
		this.cancelRejectFlag = cancelRejectFlag;
	}

	
	//以下是控制排序用的值
    private List<String> orderByList = new ArrayList<String>(100);
    /**
     * Used only as a set of keys already added. Each value equals its non-null key, so get() !=
     * null means "already added". The list keeps the order of the keys.
     */
    private Map<String, String> orderByMap = new HashMap<String, String>(100);
	/**
	 * Each addOrderBy method works like this one: the first call records its camelCase key in the
	 * map and appends its upper-case key to the list, and later calls return at once. For example,
	 * calling addOrderByOrderDate(), addOrderByOrderId() and then addOrderByOrderDate() again
	 * leaves [ORDER_DATE, ORDER_ID].
	 */
	public void addOrderByOrderId(){
		if(orderByMap.get("orderId") != null){
			return;
		}
		orderByMap.put("orderId", "orderId");
    	orderByList.add("ORDER_ID");
	}
	
	public void addOrderByTradeId(){
		if(orderByMap.get("tradeId") != null){
			return;
		}
		orderByMap.put("tradeId", "tradeId");
    	orderByList.add("TRADE_ID");
	}
	
	public void addOrderByRevisionNumber(){
		if(orderByMap.get("revisionNumber") != null){
			return;
		}
		orderByMap.put("revisionNumber", "revisionNumber");
    	orderByList.add("REVISION_NUMBER");
	}
	
	public void addOrderByCustomerId(){
		if(orderByMap.get("customerId") != null){
			return;
		}
		orderByMap.put("customerId", "customerId");
    	orderByList.add("CUSTOMER_ID");
	}
	
	public void addOrderByProductId(){
		if(orderByMap.get("productId") != null){
			return;
		}
		orderByMap.put("productId", "productId");
    	orderByList.add("PRODUCT_ID");
	}
	
	public void addOrderByLosscutOrderFlag(){
		if(orderByMap.get("losscutOrderFlag") != null){
			return;
		}
		orderByMap.put("losscutOrderFlag", "losscutOrderFlag");
    	orderByList.add("LOSSCUT_ORDER_FLAG");
	}
	
	public void addOrderByOrderType(){
		if(orderByMap.get("orderType") != null){
			return;
		}
		orderByMap.put("orderType", "orderType");
    	orderByList.add("ORDER_TYPE");
	}
	
	public void addOrderByExecutionType(){
		if(orderByMap.get("executionType") != null){
			return;
		}
		orderByMap.put("executionType", "executionType");
    	orderByList.add("EXECUTION_TYPE");
	}
	
	public void addOrderByOrderDate(){
		if(orderByMap.get("orderDate") != null){
			return;
		}
		orderByMap.put("orderDate", "orderDate");
    	orderByList.add("ORDER_DATE");
	}
	
	public void addOrderByOrderTime(){
		if(orderByMap.get("orderTime") != null){
			return;
		}
		orderByMap.put("orderTime", "orderTime");
    	orderByList.add("ORDER_TIME");
	}
	
	/**
	 * Uses a key of its own, separate from orderDate and orderTime, so all three can appear in the
	 * list together.
	 */
	public void addOrderByOrderDatetime(){
		if(orderByMap.get("orderDatetime") != null){
			return;
		}
		orderByMap.put("orderDatetime", "orderDatetime");
    	orderByList.add("ORDER_DATETIME");
	}
	
	public void addOrderByCurrencyPair(){
		if(orderByMap.get("currencyPair") != null){
			return;
		}
		orderByMap.put("currencyPair", "currencyPair");
    	orderByList.add("CURRENCY_PAIR");
	}
	
	public void addOrderBySide(){
		if(orderByMap.get("side") != null){
			return;
		}
		orderByMap.put("side", "side");
    	orderByList.add("SIDE");
	}
	
	public void addOrderByTradeType(){
		if(orderByMap.get("tradeType") != null){
			return;
		}
		orderByMap.put("tradeType", "tradeType");
    	orderByList.add("TRADE_TYPE");
	}
	
	public void addOrderByOrderAmount(){
		if(orderByMap.get("orderAmount") != null){
			return;
		}
		orderByMap.put("orderAmount", "orderAmount");
    	orderByList.add("ORDER_AMOUNT");
	}
	
	public void addOrderByOrderPrice(){
		if(orderByMap.get("orderPrice") != null){
			return;
		}
		orderByMap.put("orderPrice", "orderPrice");
    	orderByList.add("ORDER_PRICE");
	}
	
	public void addOrderByTradePrice(){
		if(orderByMap.get("tradePrice") != null){
			return;
		}
		orderByMap.put("tradePrice", "tradePrice");
    	orderByList.add("TRADE_PRICE");
	}
	
	public void addOrderByExecutionPrice(){
		if(orderByMap.get("executionPrice") != null){
			return;
		}
		orderByMap.put("executionPrice", "executionPrice");
    	orderByList.add("EXECUTION_PRICE");
	}
	
	public void addOrderByOrderStatus(){
		if(orderByMap.get("orderStatus") != null){
			return;
		}
		orderByMap.put("orderStatus", "orderStatus");
    	orderByList.add("ORDER_STATUS");
	}
	
	public void addOrderByActivationType(){
		if(orderByMap.get("activationType") != null){
			return;
		}
		orderByMap.put("activationType", "activationType");
    	orderByList.add("ACTIVATION_TYPE");
	}
	
	public void addOrderByActivationDate(){
		if(orderByMap.get("activationDate") != null){
			return;
		}
		orderByMap.put("activationDate", "activationDate");
    	orderByList.add("ACTIVATION_DATE");
	}
	
	public void addOrderByExpirationType(){
		if(orderByMap.get("expirationType") != null){
			return;
		}
		orderByMap.put("expirationType", "expirationType");
    	orderByList.add("EXPIRATION_TYPE");
	}
	
	public void addOrderByExpirationDate(){
		if(orderByMap.get("expirationDate") != null){
			return;
		}
		orderByMap.put("expirationDate", "expirationDate");
    	orderByList.add("EXPIRATION_DATE");
	}
	
	public void addOrderBySettleContractId(){
		if(orderByMap.get("settleContractId") != null){
			return;
		}
		orderByMap.put("settleContractId", "settleContractId");
    	orderByList.add("SETTLE_CONTRACT_ID");
	}
	
	public void addOrderByTopOrderId(){
		if(orderByMap.get("topOrderId") != null){
			return;
		}
		orderByMap.put("topOrderId", "topOrderId");
    	orderByList.add("TOP_ORDER_ID");
	}
	
	public void addOrderByParentOrderId(){
		if(orderByMap.get("parentOrderId") != null){
			return;
		}
		orderByMap.put("parentOrderId", "parentOrderId");
    	orderByList.add("PARENT_ORDER_ID");
	}
	
	public void addOrderByOcoOrderId(){
		if(orderByMap.get("ocoOrderId") != null){
			return;
		}
		orderByMap.put("ocoOrderId", "ocoOrderId");
    	orderByList.add("OCO_ORDER_ID");
	}
	
	public void addOrderByChannelId(){
		if(orderByMap.get("channelId") != null){
			return;
		}
		orderByMap.put("channelId", "channelId");
    	orderByList.add("CHANNEL_ID");
	}
	
	public void addOrderByRouteChannelId(){
		if(orderByMap.get("routeChannelId") != null){
			return;
		}
		orderByMap.put("routeChannelId", "routeChannelId");
    	orderByList.add("ROUTE_CHANNEL_ID");
	}
	
	public void addOrderByOrderRoute(){
		if(orderByMap.get("orderRoute") != null){
			return;
		}
		orderByMap.put("orderRoute", "orderRoute");
    	orderByList.add("ORDER_ROUTE");
	}
	
	/**
	 * Every list entry is its map key written in upper snake case. Here stPriceId becomes
	 * ST_PRICE_ID, just as orderDatetime becomes ORDER_DATETIME.
	 */
	public void addOrderByStPriceId(){
		if(orderByMap.get("stPriceId") != null){
			return;
		}
		orderByMap.put("stPriceId", "stPriceId");
    	orderByList.add("ST_PRICE_ID");
	}
	
	public void addOrderByLayerId(){
		if(orderByMap.get("layerId") != null){
			return;
		}
		orderByMap.put("layerId", "layerId");
    	orderByList.add("LAYER_ID");
	}
	
	public void addOrderByTqTradeId(){
		if(orderByMap.get("tqTradeId") != null){
			return;
		}
		orderByMap.put("tqTradeId", "tqTradeId");
    	orderByList.add("TQ_TRADE_ID");
	}
	
	public void addOrderByCpTradeId(){
		if(orderByMap.get("cpTradeId") != null){
			return;
		}
		orderByMap.put("cpTradeId", "cpTradeId");
    	orderByList.add("CP_TRADE_ID");
	}
	
	public void addOrderByPriceId(){
		if(orderByMap.get("priceId") != null){
			return;
		}
		orderByMap.put("priceId", "priceId");
    	orderByList.add("PRICE_ID");
	}
	
	public void addOrderByBoardRate(){
		if(orderByMap.get("boardRate") != null){
			return;
		}
		orderByMap.put("boardRate", "boardRate");
    	orderByList.add("BOARD_RATE");
	}
	
	public void addOrderByCancelRejectFlag(){
		if(orderByMap.get("cancelRejectFlag") != null){
			return;
		}
		orderByMap.put("cancelRejectFlag", "cancelRejectFlag");
    	orderByList.add("CANCEL_REJECT_FLAG");
	}
	
	public void addOrderByMarketAtClosingFlag(){
		if(orderByMap.get("marketAtClosingFlag") != null){
			return;
		}
		orderByMap.put("marketAtClosingFlag", "marketAtClosingFlag");
    	orderByList.add("MARKET_AT_CLOSING_FLAG");
	}
	
	public void addOrderByNegoId(){
		if(orderByMap.get("negoId") != null){
			return;
		}
		orderByMap.put("negoId", "negoId");
    	orderByList.add("NEGO_ID");
	}
	
	public void addOrderByAgentStaffId(){
		if(orderByMap.get("agentStaffId") != null){
			return;
		}
		orderByMap.put("agentStaffId", "agentStaffId");
    	orderByList.add("AGENT_STAFF_ID");
	}
	
	public void addOrderByInputStaffId(){
		if(orderByMap.get("inputStaffId") != null){
			return;
		}
		orderByMap.put("inputStaffId", "inputStaffId");
    	orderByList.add("INPUT_STAFF_ID");
	}
	
	public void addOrderByUpdateStaffId(){
		if(orderByMap.get("updateStaffId") != null){
			return;
		}
		orderByMap.put("updateStaffId", "updateStaffId");
    	orderByList.add("UPDATE_STAFF_ID");
	}
	
	/**
	 * A new sort key needs its own distinct map key. If two methods share a key, whichever runs
	 * second becomes a no-op.
	 */
	public void addOrderByUpdateDate(){
		if(orderByMap.get("updateDate") != null){
			return;
		}
		orderByMap.put("updateDate", "updateDate");
    	orderByList.add("UPDATE_DATE");
	}
		
	/**
	 * Returns null, not an empty array, when no key was added. Otherwise it returns a new Object[]
	 * of Strings in first-add order. No method removes entries, so the list only grows for the
	 * life of the object.
	 */
	public Object[] orderBy(){
		if(orderByList.size() == 0){
			return null;
		}
		return orderByList.toArray();
	}
  }
