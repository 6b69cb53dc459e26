/*
 * Holds one news item as a serializable bean: its id, title, content and category, several numeric
 * property and flag fields, country, story and source ids, a date and time kept both as strings
 * and as Date objects, a currency pair, an active flag and two timestamps. Constructors and
 * setters only assign, and getters only return. In particular, nothing links the string date and
 * time fields to newsDatetime, so keeping them consistent is left to the code that fills the bean.
 */
package cn.mitavo.jhf.core.dao.bean.info;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 新闻
 */
public class JhfNews implements Serializable {

    /**
     * newsId is a plain String field; the class defines no equals or hashCode, so two items with
     * the same id are equal only when they are the same instance.
     */
    private String newsId;

    /**
     * newsProp is a String, while middleProp, mailProp and scrollProp are BigDecimal, so they are
     * compared differently: equals for the String, compareTo for the numbers.
     */
    private String newsProp;

    private BigDecimal middleProp;

    private BigDecimal mailProp;

    /**
     * action is held as a BigDecimal; any value, including null, is stored without a range check.
     */
    private BigDecimal action;

    private BigDecimal scrollProp;

    private String country;

    private String storyId;

    private String sourceId;

    /**
     * As with the other BigDecimal flags, use compareTo to test a value, because equals also
     * compares scale, so 1 and 1.0 would not match.
     */
    private BigDecimal newFlag;

    private String newsTitle;

    /**
     * No check keeps newsEndDatetime after newsDatetime; an end time before the start time is
     * stored as given.
     */
    private Date newsEndDatetime;

    private String newsCategory;

    private BigDecimal newsType;

    /**
     * Content is stored as a String of any length; no trimming or limit is applied in this class.
     */
    private String newsContent;

    /**
     * newsDate, newsTime and newsShowTime are separate Strings from newsDatetime. Setting one
     * never updates the others, so a caller that changes newsDatetime must also change these
     * strings if they are meant to agree.
     */
    private String newsDate;

    private String newsTime;

    private String newsShowTime;

    /**
     * The Date is kept by reference without a copy, so later changes to the caller's object show
     * through this bean.
     */
    private Date newsDatetime;

    private BigDecimal importantFlag;

    /**
     * Holds a single currency pair as free text; no format or null check is made.
     */
    private String currencyPair;

    private BigDecimal activeFlag;

    private Date inputDate;

    private Date updateDate;

    /**
     * Every field starts null; the bean is filled through setters.
     */
    public JhfNews() {
    }

    /**
     * Sets only newsId, inputDate and updateDate, so title, content, every flag and every other
     * field stay null.
     */
    public JhfNews(String newsId, Date inputDate, Date updateDate) {
        this.newsId = newsId;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    /**
     * All 24 arguments are positional and several adjacent ones share a type. For example,
     * newsDate, newsTime and newsShowTime are three Strings in a row, so swapping them compiles
     * and stores each in the wrong field.
     */
    public JhfNews(String newsId, String newsProp, BigDecimal middleProp, BigDecimal mailProp,
                   BigDecimal action, BigDecimal scrollProp, String country, String storyId,
                   String sourceId, BigDecimal newFlag, String newsTitle, Date newsEndDatetime,
                   String newsCategory, BigDecimal newsType, String newsContent, String newsDate,
                   String newsTime, String newsShowTime, Date newsDatetime, BigDecimal importantFlag,
                   String currencyPair, BigDecimal activeFlag, Date inputDate, Date updateDate) {
        this.newsId = newsId;
        this.newsProp = newsProp;
        this.middleProp = middleProp;
        this.mailProp = mailProp;
        this.action = action;
        this.scrollProp = scrollProp;
        this.country = country;
        this.storyId = storyId;
        this.sourceId = sourceId;
        this.newFlag = newFlag;
        this.newsTitle = newsTitle;
        this.newsEndDatetime = newsEndDatetime;
        this.newsCategory = newsCategory;
        this.newsType = newsType;
        this.newsContent = newsContent;
        this.newsDate = newsDate;
        this.newsTime = newsTime;
        this.newsShowTime = newsShowTime;
        this.newsDatetime = newsDatetime;
        this.importantFlag = importantFlag;
        this.currencyPair = currencyPair;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

    /**
     * Getters return each field exactly as stored, which may be null after the shorter
     * constructors.
     */
    public String getNewsId() {
        return this.newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsProp() {
        return this.newsProp;
    }

    public void setNewsProp(String newsProp) {
        this.newsProp = newsProp;
    }

    public BigDecimal getMiddleProp() {
        return this.middleProp;
    }

    public void setMiddleProp(BigDecimal middleProp) {
        this.middleProp = middleProp;
    }

    public BigDecimal getMailProp() {
        return this.mailProp;
    }

    public void setMailProp(BigDecimal mailProp) {
        this.mailProp = mailProp;
    }

    public BigDecimal getAction() {
        return this.action;
    }

    public void setAction(BigDecimal action) {
        this.action = action;
    }

    public BigDecimal getScrollProp() {
        return this.scrollProp;
    }

    public void setScrollProp(BigDecimal scrollProp) {
        this.scrollProp = scrollProp;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getStoryId() {
        return this.storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getSourceId() {
        return this.sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public BigDecimal getNewFlag() {
        return this.newFlag;
    }

    public void setNewFlag(BigDecimal newFlag) {
        this.newFlag = newFlag;
    }

    public String getNewsTitle() {
        return this.newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public Date getNewsEndDatetime() {
        return this.newsEndDatetime;
    }

    public void setNewsEndDatetime(Date newsEndDatetime) {
        this.newsEndDatetime = newsEndDatetime;
    }

    public String getNewsCategory() {
        return this.newsCategory;
    }

    public void setNewsCategory(String newsCategory) {
        this.newsCategory = newsCategory;
    }

    public BigDecimal getNewsType() {
        return this.newsType;
    }

    public void setNewsType(BigDecimal newsType) {
        this.newsType = newsType;
    }

    public String getNewsContent() {
        return this.newsContent;
    }

    public void setNewsContent(String newsContent) {
        this.newsContent = newsContent;
    }

    public String getNewsDate() {
        return this.newsDate;
    }

    public void setNewsDate(String newsDate) {
        this.newsDate = newsDate;
    }

    public String getNewsTime() {
        return this.newsTime;
    }

    public void setNewsTime(String newsTime) {
        this.newsTime = newsTime;
    }

    public String getNewsShowTime() {
        return this.newsShowTime;
    }

    public void setNewsShowTime(String newsShowTime) {
        this.newsShowTime = newsShowTime;
    }

    public Date getNewsDatetime() {
        return this.newsDatetime;
    }

    public void setNewsDatetime(Date newsDatetime) {
        this.newsDatetime = newsDatetime;
    }

    public BigDecimal getImportantFlag() {
        return this.importantFlag;
    }

    public void setImportantFlag(BigDecimal importantFlag) {
        this.importantFlag = importantFlag;
    }

    public String getCurrencyPair() {
        return this.currencyPair;
    }

    public void setCurrencyPair(String currencyPair) {
        this.currencyPair = currencyPair;
    }

    /**
     * Returns the stored flag, or null if none was ever given, as with the three-argument
     * constructor.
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

    /**
     * The update timestamp changes only when this setter or a constructor assigns it; no other
     * setter touches it.
     */
    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

}
