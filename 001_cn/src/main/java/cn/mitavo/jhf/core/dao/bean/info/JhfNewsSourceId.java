/*
 * Holds a news source id and a news source name as one serializable value whose equality and hash
 * depend on both strings together. An instance is built empty and filled through the setters, or
 * built in one step with the two-argument constructor. Set both fields before using an object as a
 * key in a hash-based collection, because a later change alters its hash.
 */
package cn.mitavo.jhf.core.dao.bean.info;

/**
 * JhfNewsSourceId entity.
 */
public class JhfNewsSourceId implements java.io.Serializable
{
	private String	newsSourceId;
	private String	newsSourceName;

	public JhfNewsSourceId()
	{
	}

	public JhfNewsSourceId( String newsSourceId, String newsSourceName )
	{
		this.newsSourceId = newsSourceId;
		this.newsSourceName = newsSourceName;
	}

	public String getNewsSourceId()
	{
		return this.newsSourceId;
	}

	public void setNewsSourceId( String newsSourceId )
	{
		this.newsSourceId = newsSourceId;
	}

	public String getNewsSourceName()
	{
		return this.newsSourceName;
	}

	public void setNewsSourceName( String newsSourceName )
	{
		this.newsSourceName = newsSourceName;
	}

	public boolean equals( Object other )
	{
		if ( ( this == other ) )
			return true;
		if ( ( other == null ) )
			return false;
		if ( !( other instanceof JhfNewsSourceId ) )
			return false;
		JhfNewsSourceId castOther = ( JhfNewsSourceId ) other;

		// Each field matches when both sides are null or both hold equal strings, so a null field
		// never matches a non-null one.
		return ( ( this.getNewsSourceId() == castOther.getNewsSourceId() ) || ( this.getNewsSourceId() != null && castOther.getNewsSourceId() != null && this.getNewsSourceId().equals( castOther.getNewsSourceId() ) ) )
				&& ( ( this.getNewsSourceName() == castOther.getNewsSourceName() ) || ( this.getNewsSourceName() != null && castOther.getNewsSourceName() != null && this.getNewsSourceName().equals( castOther.getNewsSourceName() ) ) );
	}

	public int hashCode()
	{
		int result = 17;

		result = 37 * result + ( getNewsSourceId() == null ? 0 : this.getNewsSourceId().hashCode() );
		result = 37 * result + ( getNewsSourceName() == null ? 0 : this.getNewsSourceName().hashCode() );
		return result;
	}

}
