package cn.mitavo.jhf.core.jms.bean;

import java.math.BigDecimal;

/**
 * 保存平仓港记录的必要信息
 */
public class CoverFireInfo implements SimpleMessage {
	private static final long serialVersionUID = 1027122122962654646L;
	
    private String m_sCurrencyPair;
    /**
     * Stored as a raw int; 0 until set.
     */
    private int m_iSide;
    /**
     * Amount and price stay null until set and are printed as "null".
     */
    private BigDecimal m_bdAmount;
    private BigDecimal m_bdTradePrice;
    
	/**
	 * @return the amount
	 */
	public BigDecimal getAmount() {
		return m_bdAmount;
	}
	/**
	 * @param amount the amount to set
	 */
	public void setAmount(BigDecimal amount) {
		this.m_bdAmount = amount;
	}
	/**
	 * @return the side
	 */
	public int getSide() {
		return m_iSide;
	}
	/**
	 * @param side the side to set
	 */
	public void setSide(int side) {
		this.m_iSide = side;
	}
	/**
	 * @return the tradeprice
	 */
	public BigDecimal getTradePrice() {
		return m_bdTradePrice;
	}
	/**
	 * @param tradeprice the tradeprice to set
	 */
	public void setTradePrice(BigDecimal tradeprice) {
		this.m_bdTradePrice = tradeprice;
	}
	
    /**
	 * @return the currencypair
	 */
	public String getCurrencyPair() {
		return m_sCurrencyPair;
	}
	/**
	 * @param currencypair the currencypair to set
	 */
	public void setCurrencyPair(String currencypair) {
		this.m_sCurrencyPair = currencypair;
	}
	

    /**
     * The output has no spaces or brackets. Example: side 1, amount 1000, price 1.5 gives
     * "currencypair=X,side=1,amount=1000,tradeprice=1.5".
     */
    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append( "currencypair=" ).append( m_sCurrencyPair );
        stringBuffer.append( ",side=" ).append( m_iSide );
        stringBuffer.append( ",amount=" ).append( m_bdAmount );
        stringBuffer.append( ",tradeprice=" ).append( m_bdTradePrice );

        return stringBuffer.toString();
    }
}
