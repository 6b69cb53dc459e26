/*
 * Stores one property value as a String under a composite key object, together with an active flag
 * and two timestamps. The class only holds and returns these values, leaving key comparison to the
 * key type.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 新闻属性
 */
public class JhfNewsProperty implements Serializable {

    /**
     * The key is a JhfNewsPropertyId, which compares by its three strings. This class has no
     * equals of its own, so lookups by key should compare getId() results.
     */
    private JhfNewsPropertyId id;

    private String newsPropertyValue;

    private BigDecimal activeFlag;

    private Date inputDate;

    private Date updateDate;

    public JhfNewsProperty() {
    }

    /**
     * Sets id, value and updateDate; activeFlag and inputDate stay null.
     */
    public JhfNewsProperty(JhfNewsPropertyId id, String newsPropertyValue, Date updateDate) {
        this.id = id;
        this.newsPropertyValue = newsPropertyValue;
        this.updateDate = updateDate;
    }

    public JhfNewsProperty(JhfNewsPropertyId id, String newsPropertyValue, BigDecimal activeFlag,
                           Date inputDate, Date updateDate) {
        this.id = id;
        this.newsPropertyValue = newsPropertyValue;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    public JhfNewsPropertyId getId() {
        return this.id;
    }

    public void setId(JhfNewsPropertyId id) {
        this.id = id;
    }

    public String getNewsPropertyValue() {
        return this.newsPropertyValue;
    }

    public void setNewsPropertyValue(String newsPropertyValue) {
        this.newsPropertyValue = newsPropertyValue;
    }

    /**
     * Compare this flag with compareTo, since BigDecimal equals treats 1 and 1.0 as different.
     */
    public BigDecimal getActiveFlag() {
        return this.activeFlag;
    }

    public void setActiveFlag(BigDecimal activeFlag) {
        this.activeFlag = activeFlag;
    }

    public Date getInputDate() {
        return this.inputDate;
    }

    public void setInputDate(Date inputDate) {
        this.inputDate = inputDate;
    }

    public Date getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

}
