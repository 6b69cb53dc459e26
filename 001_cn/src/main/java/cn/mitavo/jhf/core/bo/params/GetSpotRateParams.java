/*
 * Holds the parameters for a spot-rate query: rate type, a from/to time window, tick count and a
 * rate flag, plus the inherited paging and descending flag. Equality and hashing both come from
 * toString. That text includes these fields and the inherited descending flag, limit and offset.
 */
package cn.mitavo.jhf.core.bo.params;

import cn.mitavo.jhf.core.bo.enums.RateTypeEnum;

import java.util.Date;

public class GetSpotRateParams extends Params {
    private static final long serialVersionUID = -7072575572257732143L;
    /**
     * Set at construction from RateTypeEnum.RATE_TYPE_TICK.getValue(). setRateType accepts null,
     * which toString then prints as "null".
     */
    private Integer m_oiRateType = RateTypeEnum.RATE_TYPE_TICK.getValue();
    private Date m_otTimeFrom = null;
    private Date m_otTimeTo = null;
    private Integer m_oiTickCount = null;
    /**
     * Defaults to the text "-1" rather than null. Through toString it takes part in equals.
     */
    private String m_rateFlag = "-1";

    /**
     * Equality rests on toString, which hashCode also hashes. Two objects of the same class are equal
     * exactly when their toString texts match, so dateFormatEnum and startPage, which toString leaves out, play
     * no part.
     */
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (getClass() == obj.getClass() && toString().equals(obj.toString()))
            return true;
        else
            return false;
    }
    
    public final Integer getTickCount(){
    	return m_oiTickCount;
    }
    
    public final void setTickCount( Integer tickCount ){
    	m_oiTickCount = tickCount;
    }
    
    public final Date getTimeFrom(){
    	return m_otTimeFrom;
    }
    
    public final void setTimeFrom( Date timeFrom ){
    	m_otTimeFrom = timeFrom;
    }
    
    public final Date getTimeTo(){
    	return m_otTimeTo;
    }
    
    public final void setTimeTo( Date timeTo ){
    	m_otTimeTo = timeTo;
    }

    public final String getRateFlag(){
    	return m_rateFlag;
    }
    
    public final void setRateFlag( String rateFlag ){
    	m_rateFlag = rateFlag;
    }
    
    /**
     * Builds the whole text again on every call, so changing any listed field, including the
     * inherited limit or offset, changes the hash. Do not change an instance while it serves as a
     * key in a hash-based collection.
     */
    public int hashCode() {
        return toString().hashCode();
    }

    public Integer getRateType() {
        return m_oiRateType;
    }

    public void setRateType(Integer rate_type) {
        m_oiRateType = rate_type;
    }
    
 
    /**
     * Dates are appended through Date.toString, which drops milliseconds. Two objects whose times
     * differ only in milliseconds therefore give the same text and compare equal. Null fields
     * print as "null".
     */
    public String toString(){
    	StringBuffer buf = new StringBuffer();
    	
        buf.append("GetSpotRateParams" ).append("\n");
        buf.append("[");
        buf.append("rateType = ").append(m_oiRateType).append(",");
        buf.append("tickCount= ").append(m_oiTickCount).append(",");
        buf.append("rateFlag= ").append(m_rateFlag).append(",");
        buf.append("timeFrom = ").append(m_otTimeFrom).append(",");
        buf.append("timeTo  = ").append(m_otTimeTo).append(",");
        buf.append("descFlag  = ").append(this.getDescFlag()).append("\n");
        buf.append("getterLimit  = ").append(this.getLimit()).append(",");
        buf.append("getterOffset  = ").append(this.getOffset()).append(",");
        buf.append("]").append("\n");
        return buf.toString();
    }
}
