/*
 * Base class for query parameters. It holds a descending flag, an offset and limit, a start page,
 * and a date format that defaults to YMD_FORMAT_ENUM. It implements Serializable. The getters and
 * setters for the descending flag, limit and offset are final, so subclasses use them as they are.
 */
package cn.mitavo.jhf.core.bo.params;

import cn.mitavo.jhf.core.bo.enums.DateFormatEnum;

import java.io.Serializable;

public class Params implements Serializable {

    private static final long serialVersionUID = -8396383379069496977L;
    private boolean m_bDescFlag = false;
    /**
     * Null until set. When ParamsUtil.setCountDomain fills it, it holds the last row number, not a
     * row count: page 3 with size 20 gives offset 41 and limit 60.
     */
    private Integer m_iLimit;
    private Integer m_iOffset;
    private Integer m_startPage;
    /**
     * Every new instance starts with YMD_FORMAT_ENUM. GetSpotRateParams leaves this field out of
     * its toString, so it has no effect on that class's equality.
     */
    private DateFormatEnum dateFormatEnum = DateFormatEnum.YMD_FORMAT_ENUM;

    public final boolean getDescFlag(){
    	return m_bDescFlag;
    }
    
    public final void setDescFlag(boolean descFlag){
    	this.m_bDescFlag = descFlag;
    }

    public final Integer getLimit() {
		return m_iLimit;
	}

	public final void setLimit(Integer limit) {
		this.m_iLimit = limit;
	}

	public final Integer getOffset() {
		return m_iOffset;
	}

	public final void setOffset(Integer offset) {
		this.m_iOffset = offset;
	}

    public DateFormatEnum getDateFormatEnum() {
        return dateFormatEnum;
    }

    public void setDateFormatEnum(DateFormatEnum enums) {
        this.dateFormatEnum = enums;
    }

	public Integer getStartPage() {
		return m_startPage;
	}

	public void setStartPage(Integer page) {
		this.m_startPage = page;
	}
}
