/*
 * Holds a history date, a quote id and a price id as one serializable value that is compared and
 * hashed over all three strings. The date is kept as plain text, so equality compares its exact
 * characters rather than a parsed date. Objects can be built empty and filled through the setters,
 * or built with the three-argument constructor, and all three fields should be set before the
 * object is hashed.
 */
package cn.mitavo.jhf.core.dao.bean.info;

/**
 * JhfTqPriceHistoryId entity.
 */
public class JhfTqPriceHistoryId implements java.io.Serializable
{
	private String	tqPriceHistoryDate;
	private String	tqQuoteId;
	private String	priceId;

	public JhfTqPriceHistoryId()
	{
	}

	public JhfTqPriceHistoryId( String tqPriceHistoryDate, String tqQuoteId, String priceId )
	{
		this.tqPriceHistoryDate = tqPriceHistoryDate;
		this.tqQuoteId = tqQuoteId;
		this.priceId = priceId;
	}

	public String getTqPriceHistoryDate()
	{
		return this.tqPriceHistoryDate;
	}

	public void setTqPriceHistoryDate( String tqPriceHistoryDate )
	{
		this.tqPriceHistoryDate = tqPriceHistoryDate;
	}

	public String getTqQuoteId()
	{
		return this.tqQuoteId;
	}

	public void setTqQuoteId( String tqQuoteId )
	{
		this.tqQuoteId = tqQuoteId;
	}

	public String getPriceId()
	{
		return this.priceId;
	}

	public void setPriceId( String priceId )
	{
		this.priceId = priceId;
	}

	public boolean equals( Object other )
	{
		if ( ( this == other ) )
			return true;
		if ( ( other == null ) )
			return false;
		// Because this is an instanceof test, a subclass instance can compare equal to this class
		// when the three fields match.
		if ( !( other instanceof JhfTqPriceHistoryId ) )
			return false;
		JhfTqPriceHistoryId castOther = ( JhfTqPriceHistoryId ) other;

		return ( ( this.getTqPriceHistoryDate() == castOther.getTqPriceHistoryDate() ) || ( this.getTqPriceHistoryDate() != null && castOther.getTqPriceHistoryDate() != null && this.getTqPriceHistoryDate().equals( castOther.getTqPriceHistoryDate() ) ) )
				&& ( ( this.getTqQuoteId() == castOther.getTqQuoteId() ) || ( this.getTqQuoteId() != null && castOther.getTqQuoteId() != null && this.getTqQuoteId().equals( castOther.getTqQuoteId() ) ) )
				&& ( ( this.getPriceId() == castOther.getPriceId() ) || ( this.getPriceId() != null && castOther.getPriceId() != null && this.getPriceId().equals( castOther.getPriceId() ) ) );
	}

	public int hashCode()
	{
		int result = 17;

		// Fields are folded in date, quote id, price id order, so with all three null the result
		// is 37*(37*(37*17)) = 861101.
		result = 37 * result + ( getTqPriceHistoryDate() == null ? 0 : this.getTqPriceHistoryDate().hashCode() );
		result = 37 * result + ( getTqQuoteId() == null ? 0 : this.getTqQuoteId().hashCode() );
		result = 37 * result + ( getPriceId() == null ? 0 : this.getPriceId().hashCode() );
		return result;
	}

}
