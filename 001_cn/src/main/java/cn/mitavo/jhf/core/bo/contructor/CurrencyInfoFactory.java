/*
 * Converts a currency row into its value object. Code, name, city code and SWIFT code are copied
 * directly, and the numeric columns are turned into long or int through TypeConverter. The
 * singleton keeps no state, and each call returns a new object.
 */
package cn.mitavo.jhf.core.bo.contructor;

import cn.mitavo.jhf.core.bo.bean.CurrencyInfo;
import cn.mitavo.jhf.core.dao.bean.main.JhfCurrency;
import cn.mitavo.jhf.core.util.TypeConverter;

/**
 * 将JhfCurrency宿体转换为CurrencyInfo值对象
 *
 */

public class CurrencyInfoFactory
{

	private static CurrencyInfoFactory instance = new CurrencyInfoFactory();

	private CurrencyInfoFactory ()
	{

	}

	public static CurrencyInfoFactory getInstance ()
	{
		return instance;
	}

	/**
	 * 将JhfCurrency宿体转换为CurrencyInfo值对象
	 * @param oJhfCurrency
	 * @return
	 */
	public CurrencyInfo createCurrencyInfo (
			JhfCurrency oJhfCurrency)
	{
		// The argument must be non-null because its getters are called straight away.
		CurrencyInfo oCurrencyInfo = new CurrencyInfo ();
		oCurrencyInfo.setCode (oJhfCurrency.getCurrencyCode ());
		oCurrencyInfo.setName (oJhfCurrency.getCurrencyName ());
		// Decimal places, rounding, sort order and withdrawal constraint become long values, while
		// the active and account flags become int.
		oCurrencyInfo.setNumberOfBelowDecimalPoint (TypeConverter.toLong (oJhfCurrency.getCurrencyDecimal ()));
		oCurrencyInfo.setRound (TypeConverter.toLong (oJhfCurrency.getCurrencyRound ()));
		oCurrencyInfo.setNumberOfBelowDecimalPoint (TypeConverter.toLong (oJhfCurrency.getCurrencyDecimal ()));
		oCurrencyInfo.setRound (TypeConverter.toLong (oJhfCurrency.getCurrencyRound ()));
		oCurrencyInfo.setCityCode (oJhfCurrency.getCityCode ());
		oCurrencyInfo.setSwiftCd (oJhfCurrency.getSwiftCd ());
		oCurrencyInfo.setDisplaySortOrder (TypeConverter.toLong (oJhfCurrency.getDisplaySortOrder ()));
		oCurrencyInfo.setWithdrawalConstraint (TypeConverter.toLong (oJhfCurrency.getWithdrawalConstraint ()));
		oCurrencyInfo.setDisplaySortOrder (TypeConverter.toLong (oJhfCurrency.getDisplaySortOrder ()));
		oCurrencyInfo.setWithdrawalConstraint (TypeConverter.toLong (oJhfCurrency.getWithdrawalConstraint ()));
		oCurrencyInfo.setActiveFlag (TypeConverter.toInt (oJhfCurrency.getActiveFlag ()));
		oCurrencyInfo.setAccountFlag (TypeConverter.toInt (oJhfCurrency.getAccountFlag ()));

		return oCurrencyInfo;
	}

}
