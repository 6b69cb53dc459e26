/*
 * Holds optional criteria for a news query: a currency pair, category, country and source, four
 * dates, and paging values. Each field is set and read on its own, with no validation or derived
 * values.
 */
package cn.mitavo.jhf.core.bo.params;

import java.util.Date;

public class GetNewsParams extends Params {

	private static final long serialVersionUID = 4770409122240449268L;

	private String currencyPair = null;
	
	/**
	 * Dates are held by reference, so a caller who mutates its Date after calling setTsFrom
	 * changes the value stored here.
	 */
	private Date tsFrom = null;
	
	private Date tsTo = null;
	
	private Date nowDate = null;
	
	private Date beforeWeek = null;
	
	private String newsCategory = null;
	
	private String country = null;
	
	private String sourceId = null;
	
	/**
	 * As primitives, pageNo and pageSize default to 0 rather than null, so an unset value cannot
	 * be told apart from an explicit zero.
	 */
	private int pageNo;
	
	private int pageSize;
	
	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public Date getTsFrom() {
		return tsFrom;
	}

	public void setTsFrom(Date tsFrom) {
		this.tsFrom = tsFrom;
	}

	public Date getTsTo() {
		return tsTo;
	}

	public void setTsTo(Date tsTo) {
		this.tsTo = tsTo;
	}

	public String getNewsCategory() {
		return newsCategory;
	}

	public void setNewsCategory(String newsCategory) {
		this.newsCategory = newsCategory;
	}

	public String getCurrencyPair() {
		return currencyPair;
	}

	public void setCurrencyPair(String currencyPair) {
		this.currencyPair = currencyPair;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public Date getNowDate() {
		return nowDate;
	}

	public void setNowDate(Date nowDate) {
		this.nowDate = nowDate;
	}

	public Date getBeforeWeek() {
		return beforeWeek;
	}

	public void setBeforeWeek(Date beforeWeek) {
		this.beforeWeek = beforeWeek;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}
	
}
