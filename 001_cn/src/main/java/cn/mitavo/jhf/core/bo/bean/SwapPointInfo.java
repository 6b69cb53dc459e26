/*
 * Holds one swap-point (forward point) record. The record carries a product id, a currency pair,
 * front and settle dates, a day count kept as text, and sell and buy swap values both as given and
 * after unit conversion. The getters and setters only read and store fields and do no checks or
 * conversion. The four BigDecimal amounts start at zero, so a fresh instance returns non-null
 * amounts until a setter stores null. toString joins most fields into one ';'-prefixed key=value
 * string for logging.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/********************************************************************
 * 掉期点（远期点）.
 */
public class SwapPointInfo implements Serializable { 

     /**
      * Fixed so that serialized instances stay compatible while the class shape is unchanged.
      */
     private static final long serialVersionUID = 1136513446969593034L;
	
	/** FrontDate */
    private String d_front_date = null;

    /** 产品编号 */
    private String productId;

    /** SettleDate */
    private String d_settle_date = null;

    /** 延期点天数 */
    private String d_swap_point_days = null;

    /** 卖出掉期点 */
    private BigDecimal d_sell_swap = new BigDecimal("0.0");

    /** 买入掉期点 */
    private BigDecimal d_buy_swap = new BigDecimal("0.0");

    /** 卖出掉期点(转换单位后) */
    private BigDecimal d_sell_swap_lot = new BigDecimal("0.0");

    /** buy_swap_lot */
    private BigDecimal d_buy_swap_lot = new BigDecimal("0.0");

    /**
     * Has no default, unlike the amount fields, so it reads null until setCurrencyPair is called.
     */
    private String currencyPair;

	/** 
     * getFrontDate.
     * 
     * @return String
     *  
     */
    public String getFrontDate() {
        return d_front_date;
    }

	/**
	 * @return productId
	 */
	public String getProductId() {
		return productId;
	}

	/** 
     * getSettleDate.
     * 
     * @return String
     * 
     */
    public String getSettleDate() {
        return d_settle_date;
    }

    /**
     * 以String型形式返回延期点天数.
     * 
     * @return String
     * 
     */
    public String getSwapPointDays() {
        // Returned as stored text; no numeric parsing or range check happens here.
        return d_swap_point_days;
    }

    /** 
     * 返回卖出掉期点.
     * 
     * @return BigDecimal
     *  
     */
    public BigDecimal getSellSwapPoint() {
        return d_sell_swap;
    }

    /** 
     * 返回买入掉期点.
     * @return BigDecimal
     * 
     */
    public BigDecimal getBuySwapPoint() {
        return d_buy_swap;
    }

    /** 
     * getSellSwapPointLot.
     * 
     * @return BigDecimal
     *  
     */
    public BigDecimal getSellSwapPointLot() {
        return d_sell_swap_lot;
    }

    /**
     * 返回买入掉期点(转换单位). 
     * 
     * @return BigDecimal
     * 
     */
    public BigDecimal getBuySwapPointLot() {
        return d_buy_swap_lot;
    }

    /** 
     * 设置FrontDate.
     * @param front_date 
     * 
     */
    public void setFrontDate(String front_date) {
        this.d_front_date = front_date;
    }
 
	public void setProductId(String productId) {
		this.productId = productId;
	}

	/** 
     * 设置设定日期.
     * 
     * @param settle_date 设定日期
     * 
     */
    public void setSettleDate(String settle_date) {
        this.d_settle_date = settle_date;
    }

    /** 
     * 设置延期天数.
     * 
     * @param swap_point_days 延期点天数
     *
     */
    public void setSwapPointDays(String swap_point_days) {
        // Any string is accepted, including null or non-numeric text, because the field is never
        // parsed in this class.
        this.d_swap_point_days = swap_point_days;
    }

    /** 
     * 设置卖出掉期点.
     * 
     * @param sell_swap 卖出掉期点
     * 
     */
    public void setSellSwapPoint(BigDecimal sell_swap) {
        // Stores the reference as given; passing null replaces the zero default, and toString then
        // prints "sell_swap=null".
        this.d_sell_swap = sell_swap;
    }

    /** 
     * 设置买入掉期点.
     * 
     * @param buy_swap 买入掉期点
     * 
     */
    public void setBuySwapPoint(BigDecimal buy_swap) {
        this.d_buy_swap = buy_swap;
    }

    /** 
     * setSellSwapPointLot.
     * 
     * @param sell_swap_lot 卖出掉期点(转换单位后)
     * 
     */
    public void setSellSwapPointLot(BigDecimal sell_swap_lot) {
        // Kept separately from d_sell_swap; nothing in this class derives one from the other, so
        // each must be set on its own.
        this.d_sell_swap_lot = sell_swap_lot;
    }

    /** 
     * setBuySwapPointLot 设置买入掉期点(转换单位后).
     * 
     * @param buy_swap_lot 买入掉期点(转换单位后)
     * 
     */
    public void setBuySwapPointLot(BigDecimal buy_swap_lot) {
        this.d_buy_swap_lot = buy_swap_lot;
    }

    /** 
     * @return currencyPair
     */
    public String getCurrencyPair() {
        return currencyPair;
    }

    /** 
     * @param currencyPair
     */
    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
	    // Each field is written as ';' + key + '=' + value, so the result starts with ';'. For
	    // example, with only productId set to P1 it begins ";front_date=null;productId=P1" and the
	    // swap amounts print as 0.0.
	    StringBuffer buf = new StringBuffer();
		
		buf.append(";front_date=");
		buf.append(getFrontDate());		
		
		buf.append(";productId=");
		buf.append(getProductId());		
		
		buf.append(";settle_date=");
		buf.append(getSettleDate());		
		
		buf.append(";swap_point_days=");
		buf.append(getSwapPointDays());		
		
		buf.append(";sell_swap=");
		buf.append(getSellSwapPoint());		
		
		buf.append(";buy_swap=");
		buf.append(getBuySwapPoint());	
		
		// Currency pair goes last; the two converted-unit swap values are not part of this string.
		buf.append(";currencyPair=").append(getCurrencyPair());
		return buf.toString();
	}
}
