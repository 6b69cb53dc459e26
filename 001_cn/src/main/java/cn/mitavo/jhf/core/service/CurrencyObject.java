package cn.mitavo.jhf.core.service;

import cn.mitavo.jhf.core.service.exception.CoreException;

/**
 * One currency of a pair, answering whether a date (yyyyMMdd) is a holiday of that currency, by
 * CoreService.isCurrencyHoliday.
 */
public class CurrencyObject {

	private final String currency;

	public CurrencyObject(String currency) {
		this.currency = currency;
	}

	/**
	 * A failure to read the holidays is rethrown as a RuntimeException, as CurrencyPair does with
	 * dates it cannot parse.
	 */
	public boolean isCurrencyHoliday(String date) {
		try {
			return ServiceFactory.getCoreService().isCurrencyHoliday(date, currency);
		} catch (CoreException e) {
			throw new RuntimeException(e);
		}
	}

	public boolean isNotCurrencyHoliday(String date) {
		return !isCurrencyHoliday(date);
	}
}
