/*
 * Holds a tq id and a price id as one serializable value, and both equals and hashCode use the
 * pair, so equal objects share a hash.
 */
package cn.mitavo.jhf.core.dao.bean.info;

/**
 * JhfTqPriceId entity.
 */
public class JhfTqPriceId implements java.io.Serializable
{
	private String	tqId;
	private String	priceId;

	public JhfTqPriceId()
	{
	}

	public JhfTqPriceId( String tqId, String priceId )
	{
		this.tqId = tqId;
		this.priceId = priceId;
	}

	public String getTqId()
	{
		return this.tqId;
	}

	public void setTqId( String tqId )
	{
		this.tqId = tqId;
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
		if ( !( other instanceof JhfTqPriceId ) )
			return false;
		JhfTqPriceId castOther = ( JhfTqPriceId ) other;

		// Both fields must match under a null-safe test: two nulls count as equal, one null does
		// not, and strings otherwise compare by content.
		return ( ( this.getTqId() == castOther.getTqId() ) || ( this.getTqId() != null && castOther.getTqId() != null && this.getTqId().equals( castOther.getTqId() ) ) )
				&& ( ( this.getPriceId() == castOther.getPriceId() ) || ( this.getPriceId() != null && castOther.getPriceId() != null && this.getPriceId().equals( castOther.getPriceId() ) ) );
	}

	public int hashCode()
	{
		int result = 17;

		// Order matters here: swapping the two values between the fields changes the result,
		// because the first field's hash is multiplied by 37 once more.
		result = 37 * result + ( getTqId() == null ? 0 : this.getTqId().hashCode() );
		result = 37 * result + ( getPriceId() == null ? 0 : this.getPriceId().hashCode() );
		return result;
	}

}
