/*
 * Assembles a ProductInfo from a product record and the records of its contract and counter
 * currencies. Numeric-coded columns are turned into ints with TypeConverter, while amounts, dates
 * and IDs are copied as they are. The currency code and name stay unset when the matching currency
 * record is null.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.ProductInfo;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrency;
import cn.mitavo.jhf.core.dao.bean.main.JhfProduct;
import cn.mitavo.jhf.core.util.TypeConverter;

public class ProductInfoFactory {
	/**
	 * Eagerly created singleton, reached only through getInstance.
	 */
	private static ProductInfoFactory instance = new ProductInfoFactory();
	
	private ProductInfoFactory() {
		
	}
	
	public static ProductInfoFactory getInstance(){
		return instance;
	}

	/**
	 * The product record must not be null, but either currency may be. Some columns feed two
	 * properties: lot size becomes the unit, the minimum and maximum quantities fill both the
	 * limit and quantity fields, and the price move limit fills both volatility and
	 * priceMoveLimit.
	 */
	public ProductInfo createInfo(JhfProduct oJhfProduct, JhfCurrency contract, JhfCurrency counter) {
		ProductInfo oProductInfo = new ProductInfo();
		
		oProductInfo.setProductId(oJhfProduct.getProductId());
		oProductInfo.setType(TypeConverter.toInt(oJhfProduct.getProductType()));
		oProductInfo.setMaturity(TypeConverter.toInt(oJhfProduct.getMaturity()));
		oProductInfo.setName(oJhfProduct.getProductName());
		oProductInfo.setWebAvailability(TypeConverter.toInt(oJhfProduct.getWebAvailability()));
		oProductInfo.setCurrencyPair(oJhfProduct.getCurrencyPair());
		if (contract != null) {
			oProductInfo.setContractCurrencyCode(contract.getCurrencyCode());
			oProductInfo.setContractCurrencyName(contract.getCurrencyName());
		}
		if (counter != null) {
			oProductInfo.setCounterCurrencyCode(counter.getCurrencyCode());
			oProductInfo.setCounterCurrencyName(counter.getCurrencyName());
		}
		oProductInfo.setLeverageLevelId(oJhfProduct.getLeverageLevelId());
		oProductInfo.setUnit(oJhfProduct.getLotSize());
		oProductInfo.setLimitMin(oJhfProduct.getMinQuantity());
		oProductInfo.setLimitMax(oJhfProduct.getMaxQuantity());
		oProductInfo.setVolatility(oJhfProduct.getPriceMoveLimit());
		oProductInfo.setTradeDeposit(oJhfProduct.getTradeDeposit());

		oProductInfo.setActiveFlag(TypeConverter.toInt(oJhfProduct.getActiveFlag()));
		oProductInfo.setAutoExec(TypeConverter.toInt(oJhfProduct.getAutoExec()));
		oProductInfo.setCloseBuyConstraint(TypeConverter.toInt(oJhfProduct.getCloseBuyConstraint()));
		oProductInfo.setCloseSellConstraint(TypeConverter.toInt(oJhfProduct.getCloseSellConstraint()));
		oProductInfo.setDeliveryDeliveryConstraint(TypeConverter.toInt(oJhfProduct.getDeliveryDeliveryConstraint()));
		oProductInfo.setDeliveryRecieptConstraint(TypeConverter.toInt(oJhfProduct.getDeliveryRecieptConstraint()));
		oProductInfo.setDisplaySortOrder(TypeConverter.toInt(oJhfProduct.getDisplaySortOrder()));
		oProductInfo.setInputDate(oJhfProduct.getInputDate());
		oProductInfo.setMaxQuantity(oJhfProduct.getMaxQuantity());
		oProductInfo.setMinQuantity(oJhfProduct.getMinQuantity());
		oProductInfo.setOpenBuyConstraint(TypeConverter.toInt(oJhfProduct.getOpenBuyConstraint()));
		oProductInfo.setOpenSellConstraint(TypeConverter.toInt(oJhfProduct.getOpenSellConstraint()));
		oProductInfo.setPriceMoveLimit(oJhfProduct.getPriceMoveLimit());
		oProductInfo.setProductCd(oJhfProduct.getProductCd());
		oProductInfo.setUpdateDate(oJhfProduct.getUpdateDate());

		return oProductInfo;
	}

}
