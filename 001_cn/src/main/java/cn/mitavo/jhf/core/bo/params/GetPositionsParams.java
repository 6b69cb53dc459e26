/*
 * Holds the filters for a position search: customer, order, product, currency pair, buy/sell,
 * leverage level, swap interest, a list of order ids and a trade-type list, plus paging from
 * Params. The trade type uses the same single-value or array setter pattern as the order search,
 * but stores Integer values.
 */
package cn.mitavo.jhf.core.bo.params;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GetPositionsParams extends Params {
    private static final long serialVersionUID = -6970651833475818560L;
    private String customerId_ = null;//getter/setter
    private String orderId_ = null;//getter/setter
    private String productId_ = null;//getter/setter
    private String  currencyPair_ = null;
    private Integer buySell_ = null;//getter/setter

    private String[] orderIds_ = null;

	private BigDecimal swapInterest = null;

	public Integer getBuySell(){
		return buySell_;
	}
	
	public String getCustomerId(){
		return customerId_;
	}
	
	public String getOrderId(){
		return orderId_;
	}
	
	public String getProductId(){
		return productId_;
	}
	
	public void setBuySell(Integer buySell){
		buySell_ = buySell;
	}
	
	public void setCustomerId(String customerId){
		customerId_ = customerId;
	}
	
	public void setOrderId(String orderId){
		orderId_ = orderId;
	}
	
	public void setProductId(String productId){
		productId_ = productId;	
	}

	public String getCurrencyPair() {
		return currencyPair_;
	}

	public void setCurrencyPair(String currencyPair) {
		currencyPair_ = currencyPair;
	}

	/**
	 * 杠杆等级
	 */
	private String leverageLevelId;

	public String getLeverageLevelId() {
		return leverageLevelId;
	}

	public void setLeverageLevelId(String levelId) {
		leverageLevelId = levelId;
	}

	/**
	 * A raw List. Only the setTradeType overloads fill it, and they add only Integer values, so
	 * the cast in getTradeType holds. It stays null until a non-null value is set.
	 */
	private List tradeType = null;
	public Integer getTradeType(){
		if(tradeType == null || tradeType.size() == 0){
			return null;
		}
		return (Integer)tradeType.get(0);
	}
	
	public Object[] getTradeTypeAll(){
		if(tradeType == null || tradeType.size() == 0){
			return null;
		}
		return tradeType.toArray();
	}
	
	/**
	 * A null argument returns early and keeps any earlier list. A non-null value replaces it with
	 * a one-element list.
	 */
	public void setTradeType(Integer tradeTypeValue){
		if(tradeTypeValue == null){
			return;
		}
		tradeType = new ArrayList(1);
		tradeType.add(tradeTypeValue);
	}
	
	/**
	 * Copies the elements in order into a new list. An empty array makes both trade-type getters
	 * return null.
	 */
	public void setTradeType(Integer[] tradeTypeValues){
		if(tradeTypeValues == null){
			return;
		}
		tradeType = new ArrayList(tradeTypeValues.length);
		for(int i = 0; i < tradeTypeValues.length; ++i){
			tradeType.add(tradeTypeValues[i]);
		}
	}

	public BigDecimal getSwapInterest() {
		return swapInterest;
	}

	public void setSwapInterest(BigDecimal swapInterest) {
		this.swapInterest = swapInterest;
	}

	/**
	 * Returns the very array that setOrderIds_ stored. Nothing copies it, so an edit made through
	 * either side shows up in the other.
	 */
	public String[] getOrderIds_() {
		return orderIds_;
	}

	public void setOrderIds_(String[] orderIds_) {
		this.orderIds_ = orderIds_;
	}
}
