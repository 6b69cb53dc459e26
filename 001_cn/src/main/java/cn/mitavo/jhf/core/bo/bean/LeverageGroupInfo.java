/*
 * Serializable description of one leverage group, tying a group id to a product id, an optional
 * product info object, a customer id, a currency pair and an integer active flag. Values arrive
 * only through the no-argument constructor and setters, and toString renders a subset of them as
 * text.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;

/**
 * 杠杆组的信息
 * 
 */
public class LeverageGroupInfo implements Serializable {
	/**
	 * Fixed serial id, so Java serialization does not derive one from the class shape; changing it
	 * makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = -1363783857171992984L;
	private String m_sLeverageGroupId;
	private String m_sProductId;

	private ProductInfo m_jhfProductInfo;
	/**
	 * Primitive int, so an unset flag reads as 0 rather than null.
	 */
	private int m_iActiveFlag;
	private String currencyPair;

	private String customerId;

	/**
	 * 构造
	 */
	public LeverageGroupInfo() {
	}

	/**
	 * 得到杠杆组标识号
	 * 
	 * @return 杠杆组标识号
	 */
	public String getLeverageGroupId() {
		return m_sLeverageGroupId;
	}

	/**
	 * 得到产品标识号
	 * 
	 * @return 产品标识号
	 */
	public String getProductId() {
		return m_sProductId;
	}

	/**
	 * 得到产品信息
	 * 
	 * @return 产品信息
	 */
	public ProductInfo getProductInfo() {
		return m_jhfProductInfo;
	}

	/**
	 * 设置杠杆组标识
	 * 
	 * @param sLeverageGroupId
	 *            杠杆组标识
	 */
	public void setLeverageGroupId(String sLeverageGroupId) {
		m_sLeverageGroupId = sLeverageGroupId;
	}

	/**
	 * 设置产品标识号
	 * 
	 * @param sProductId
	 *            产品标识号
	 */
	public void setProductId(String sProductId) {
		m_sProductId = sProductId;
	}

	/**
	 * 设置产品信息
	 * 
	 * @param jhfProduct
	 *            产品信息
	 */
	public void setProductInfo(ProductInfo jhfProduct) {
		m_jhfProductInfo = jhfProduct;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	/**
	 * 输出对象的信息
	 * 
	 * @return 对象的信息
	 */
	@Override
	public String toString() {
		// Writes the group id, product id and customer id, then appends the product info's own
		// text with no separator, or skips it when null; active flag and currency pair are left
		// out.
		StringBuffer sbMessage = new StringBuffer();

		sbMessage.append("LeverageGroupInfo[");
		sbMessage.append("leverageGroupId = ")
				.append(m_sLeverageGroupId);
		sbMessage.append(", productId = ").append(m_sProductId);
		sbMessage.append(", customerId = ").append(getCustomerId());

		if (m_jhfProductInfo != null) {
			sbMessage.append(m_jhfProductInfo.toString());
		}
		sbMessage.append("]");

		return sbMessage.toString();
	}

	public int getActiveFlag() {
		return m_iActiveFlag;
	}

	public void setActiveFlag(int activeFlag) {
		m_iActiveFlag = activeFlag;
	}

	public String getCurrencyPair() {
		return currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

}
