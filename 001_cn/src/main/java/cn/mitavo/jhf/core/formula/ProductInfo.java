package cn.mitavo.jhf.core.formula;

/**
 * A currency pair and the product id it is traded under, as the test-data builders place orders
 * for (ProductInfoFactory hands them out in turn).
 */
class ProductInfo {

	private final String currencyPair;

	private final String productId;

	ProductInfo(String currencyPair, String productId) {
		this.currencyPair = currencyPair;
		this.productId = productId;
	}

	String getCurrencyPair() {
		return currencyPair;
	}

	String getProductId() {
		return productId;
	}
}
