/*
 * Mutable request bean sent as a SimpleMessage, holding a time-quote id, customer, product,
 * currency pair, amount and route flag. It only stores fields and prints them for logs.
 */
package cn.mitavo.jhf.core.jms.bean;

/**
 * TimeQuoteRequestInfo类 向系统提出报价时的相关信息
 */
public class TimequoteRequestInfo implements SimpleMessage {

	private static final long serialVersionUID = -7715834278847441842L;
	/**
	 * The time-quote id is stored as set; nothing here creates or checks it.
	 */
	private String m_sTimequoteId;

	private String m_sCustomerId;
	private String m_sProductId;
	private String m_sCurrencyPair;

	/**
	 * Amount is kept as text, not BigDecimal, so nothing here parses or checks it; "abc" is stored
	 * and printed as given.
	 */
	private String m_sAmount;
	/**
	 * Route flag is a bare int, 0 by default, with no meaning given in this class.
	 */
	private int m_iRouteFlag;

	/**
	 * 重载toString方法
	 */
	@Override
	public String toString() {
		// Prints fields in declaration order inside TimequoteRequestInfo:[...]; null strings
		// appear as null.
		StringBuffer buffer = new StringBuffer();
		buffer.append("TimequoteRequestInfo:[");
		buffer.append("timequoteId=").append(m_sTimequoteId);
		buffer.append(",customerId=").append(m_sCustomerId);
		buffer.append(",productId=").append(m_sProductId);
		buffer.append(",currencyPair=").append(m_sCurrencyPair);
		buffer.append(",amount=").append(m_sAmount);
		buffer.append(",routeFlag=").append(m_iRouteFlag);
		buffer.append("]");
		return buffer.toString();
	}

	/**
	 * 得到输入的交易量
	 * 
	 * @return
	 */
	public String getAmount() {
		return this.m_sAmount;
	}

	/**
	 * 设置交易量
	 * 
	 * @param amount
	 */
	public void setAmount(String amount) {
		// Any string is accepted, including empty or null.
		this.m_sAmount = amount;
	}

	/**
	 * 获取买入卖出货币对
	 * 
	 * @return
	 */
	public String getCurrencyPair() {
		return this.m_sCurrencyPair;
	}

	/**
	 * 设置买入卖出货币对
	 * 
	 * @param currencyPair
	 */
	public void setCurrencyPair(String currencyPair) {
		this.m_sCurrencyPair = currencyPair;
	}

	/**
	 * 获得顾客Id
	 * 
	 * @return
	 */
	public String getCustomerId() {
		return this.m_sCustomerId;
	}

	/**
	 * 设置顾客Id
	 * 
	 * @param customerId
	 */
	public void setCustomerId(String customerId) {
		this.m_sCustomerId = customerId;
	}

	/**
	 * 获得产品Id
	 * 
	 * @return
	 */
	public String getProductId() {
		return this.m_sProductId;
	}

	/**
	 * 设置产品Id
	 * 
	 * @param productId
	 */
	public void setProductId(String productId) {
		this.m_sProductId = productId;
	}

	/**
	 * 获取路由标志
	 * 
	 * @return
	 */
	public int getRouteFlag() {
		return this.m_iRouteFlag;
	}

	/**
	 * 设置路由标志
	 * 
	 * @param routeFlag
	 */
	public void setRouteFlag(int routeFlag) {
		this.m_iRouteFlag = routeFlag;
	}

	/**
	 * getTimequoteId
	 * 
	 * @return
	 */
	public String getTimequoteId() {
		return this.m_sTimequoteId;
	}

	/**
	 * setTimequoteId
	 * 
	 * @param timequoteId
	 */
	public void setTimequoteId(String timequoteId) {
		this.m_sTimequoteId = timequoteId;
	}
}
