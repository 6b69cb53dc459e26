/*
 * Holds a currency pair and a rate date, both as strings, as one serializable value that is
 * compared and hashed over the two together. Because the rate date is text, the same date written
 * in two different ways gives two different values.
 */
package cn.mitavo.jhf.core.dao.bean.info;

/**
 * JhfWeeklyRateSummaryId entity.
 */
public class JhfWeeklyRateSummaryId implements java.io.Serializable
{
	private String	currencyPair;
	private String	rateDate;

	public JhfWeeklyRateSummaryId()
	{
	}

	public JhfWeeklyRateSummaryId( String currencyPair, String rateDate )
	{
		this.currencyPair = currencyPair;
		this.rateDate = rateDate;
	}

	public String getCurrencyPair()
	{
		return this.currencyPair;
	}

	public void setCurrencyPair( String currencyPair )
	{
		this.currencyPair = currencyPair;
	}

	public String getRateDate()
	{
		return this.rateDate;
	}

	public void setRateDate( String rateDate )
	{
		this.rateDate = rateDate;
	}

	public boolean equals( Object other )
	{
		if ( ( this == other ) )
			return true;
		if ( ( other == null ) )
			return false;
		if ( !( other instanceof JhfWeeklyRateSummaryId ) )
			return false;
		JhfWeeklyRateSummaryId castOther = ( JhfWeeklyRateSummaryId ) other;

		// Matches only when the currency pair and the rate date each match, and a null field
		// equals only another null in the same field.
		return ( ( this.getCurrencyPair() == castOther.getCurrencyPair() ) || ( this.getCurrencyPair() != null && castOther.getCurrencyPair() != null && this.getCurrencyPair().equals( castOther.getCurrencyPair() ) ) )
				&& ( ( this.getRateDate() == castOther.getRateDate() ) || ( this.getRateDate() != null && castOther.getRateDate() != null && this.getRateDate().equals( castOther.getRateDate() ) ) );
	}

	public int hashCode()
	{
		// With the 17 seed, an object whose fields are both null hashes to 37*(37*17) = 23273
		// rather than zero.
		int result = 17;

		result = 37 * result + ( getCurrencyPair() == null ? 0 : this.getCurrencyPair().hashCode() );
		result = 37 * result + ( getRateDate() == null ? 0 : this.getRateDate().hashCode() );
		return result;
	}

}
