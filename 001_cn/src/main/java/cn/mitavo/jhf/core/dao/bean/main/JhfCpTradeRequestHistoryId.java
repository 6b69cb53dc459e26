package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;

/**
* 对手方请求历史联合主键
*/
public class JhfCpTradeRequestHistoryId implements Serializable {
    
    /**
     * seqNo and revisionNumber together form the key. Both are null after the no-arg constructor.
     */
    private BigDecimal seqNo;
    
    private BigDecimal revisionNumber;
    
    public JhfCpTradeRequestHistoryId(){}
    
    /**
     *  完整构造函数
     */
    public JhfCpTradeRequestHistoryId(BigDecimal seqNo
		,BigDecimal revisionNumber){
		this.seqNo = seqNo;
		this.revisionNumber = revisionNumber;
    }
	/**
	 * <p>Getter for the field <code>seqNo</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getSeqNo() {
		return seqNo;
	}
	/**
	 * <p>Setter for the field <code>seqNo</code>.</p>
	 *
	 * @param seqNo a {@link java.math.BigDecimal} object.
	 */
	public void setSeqNo(BigDecimal seqNo) {
		this.seqNo = seqNo;
	}
	/**
	 * <p>Getter for the field <code>revisionNumber</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getRevisionNumber() {
		return revisionNumber;
	}
	/**
	 * <p>Setter for the field <code>revisionNumber</code>.</p>
	 *
	 * @param revisionNumber a {@link java.math.BigDecimal} object.
	 */
	public void setRevisionNumber(BigDecimal revisionNumber) {
		this.revisionNumber = revisionNumber;
	}

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		// instanceof lets a subclass instance compare equal to this one.
		if ( !(other instanceof JhfCpTradeRequestHistoryId) ) return false;
		JhfCpTradeRequestHistoryId castOther = ( JhfCpTradeRequestHistoryId ) other; 
	 
		// A field matches when both sides are null or both are equal by BigDecimal.equals, which
		// counts scale, so seqNo 5 and 5.0 do not match.
		return ( (this.getSeqNo()==castOther.getSeqNo()) || ( this.getSeqNo()!=null && castOther.getSeqNo()!=null && this.getSeqNo().equals(castOther.getSeqNo()) ) )
 && ( (this.getRevisionNumber()==castOther.getRevisionNumber()) || ( this.getRevisionNumber()!=null && castOther.getRevisionNumber()!=null && this.getRevisionNumber().equals(castOther.getRevisionNumber()) ) );
   }
   
    /** {@inheritDoc} */
   @Override
   public int hashCode() {
         // When both fields are null: 37*17 = 629, then 37*629 = 23273. BigDecimal.hashCode also
         // counts scale, which keeps the hash consistent with equals.
         int result = 17;
         
         result = 37 * result + ( getSeqNo() == null ? 0 : this.getSeqNo().hashCode() );   
         result = 37 * result + ( getRevisionNumber() == null ? 0 : this.getRevisionNumber().hashCode() );   
         return result;
   }   
}
