/*
 * Converts a currency pair row into its value object and can attach full currency info for each
 * leg. The one-argument form delegates with both currencies null, so its result carries only the
 * two currency codes. The three-argument form nests a CurrencyInfo, built by CurrencyInfoFactory,
 * for each currency row it receives.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.CurrencyPairInfo;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrency;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrencyPair;
import cn.mitavo.jhf.core.util.TypeConverter;

/**
 * 将JhfCurrencyPair数据对象转换为CurrencyPairInfo值对象
 *
 */

public class CurrencyPairInfoFactory
{
	private static CurrencyPairInfoFactory instance = new CurrencyPairInfoFactory ();

	private CurrencyPairInfoFactory ()
	{

	}

	public static CurrencyPairInfoFactory getInstance ()
	{
		return instance;
	}

	public CurrencyPairInfo createInfo (JhfCurrencyPair oJhfCurrencyPair)
	{
		// Passing nulls leaves the nested contract and counter currency objects unset.
		return createInfo (oJhfCurrencyPair, null, null);
	}

	/**
	 * 将JhfCurrencyPair数据对象转换为CurrencyPairInfo值对象
	 * @param oJhfCurrencyPair
	 * @return
	 */
	public CurrencyPairInfo createInfo (
			JhfCurrencyPair oJhfCurrencyPair, JhfCurrency contract, JhfCurrency counter)
	{
		CurrencyPairInfo oCurrencyPairInfo = new CurrencyPairInfo ();
		oCurrencyPairInfo.setCode (oJhfCurrencyPair.getCurrencyPair ());
		oCurrencyPairInfo.setContractCurrencyCode (oJhfCurrencyPair.getContractCurrencyCode ());
		oCurrencyPairInfo.setCounterCurrencyCode (oJhfCurrencyPair.getCounterCurrencyCode ());
		oCurrencyPairInfo.setCurrencyPairName (oJhfCurrencyPair.getCurrencyPairName ());
		oCurrencyPairInfo.setCurrencyPairNameHalf (oJhfCurrencyPair.getCurrencyPairNameHalf ());
		// Numeric columns are narrowed to int here, while CurrencyInfoFactory turns its decimal
		// and rounding fields into long.
		oCurrencyPairInfo.setCurrencyDecimal (TypeConverter.toInt (oJhfCurrencyPair.getCurrencyDecimal ()));
		oCurrencyPairInfo.setCurrencyRound(TypeConverter.toInt (oJhfCurrencyPair.getCurrencyRound ()));
		oCurrencyPairInfo.setDisplaySortOrder (TypeConverter.toInt (oJhfCurrencyPair.getDisplaySortOrder ()));
		oCurrencyPairInfo.setActiveFlag (TypeConverter.toInt (oJhfCurrencyPair.getActiveFlag ()));
		oCurrencyPairInfo.setWhoUse (TypeConverter.toInt (oJhfCurrencyPair.getWhoUse ()));
		// Dealer decimal and rounding are kept apart from the pair's own decimal and rounding set
		// above.
		oCurrencyPairInfo.setDealerCurrencyDecimal (TypeConverter.toInt (oJhfCurrencyPair.getDealerCurrencyDecimal ()));
		oCurrencyPairInfo.setDealerCurrencyRound (TypeConverter.toInt (oJhfCurrencyPair.getDealerCurrencyRound ()));

		CurrencyInfoFactory factory = CurrencyInfoFactory.getInstance ();

		// Each currency is optional on its own. Passing only contract fills the contract currency
		// and leaves the counter currency unset. The codes above come from the pair row, and
		// nothing here checks them against these currency rows.
		if (contract != null)
		{
			oCurrencyPairInfo.setContractCurrency (factory.createCurrencyInfo (contract));
		}
		
		if(counter != null)
		{
			oCurrencyPairInfo.setCounterCurrency (factory.createCurrencyInfo (counter));
		}

		return oCurrencyPairInfo;
	}
}
