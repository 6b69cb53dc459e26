/*
 * Holds one record of daily statistics as a mutable JavaBean, keyed by a JhfDailyStatId made of a
 * frontDate string and a currencyPair string. Values come in through one of the three constructors
 * or the setters and go out through the matching getters. No method computes, validates, rounds or
 * cross-checks anything, so every figure must already be consistent when it is set. Amounts,
 * counts and activeFlag are all BigDecimal; the two currency codes are strings, and inputDate and
 * updateDate are java.util.Date. Equality and hashing come only from the id object, because this
 * class keeps Object's identity-based equals and hashCode.
 */
package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * JhfDailyStat entity.
 */
public class JhfDailyStat  implements Serializable {


    // Fields    

     private JhfDailyStatId id;
     /**
      * Stored separately from the currencyPair inside id, and nothing here keeps the two in step,
      * so a caller that changes one must update the other itself.
      */
     private String contractCurrencyCode;
     private String counterCurrencyCode;
     /**
      * The buy and sell figures sit in separate fields and no net value is stored. Any combined
      * figure is computed by the caller, after checking both fields for null.
      */
     private BigDecimal todayBuySwap;
     private BigDecimal todaySellSwap;
     private BigDecimal openBuyContractAmount;
     /**
      * Counts are BigDecimal rather than int, so compare them with compareTo, not equals. For
      * example, new BigDecimal("3").equals(new BigDecimal("3.0")) is false because equals also
      * compares scale, while compareTo returns 0 for the same pair.
      */
     private BigDecimal openBuyCount;
     private BigDecimal openSellContractAmount;
     private BigDecimal openSellCount;
     /**
      * The setl group repeats the open group just above it field for field, in the same
      * Buy-then-Sell order of contract amount and count. Keep that pattern when adding a figure so
      * the two groups and their constructor parameters stay aligned.
      */
     private BigDecimal setlBuyContractAmount;
     private BigDecimal setlBuyCount;
     private BigDecimal setlSellContractAmount;
     private BigDecimal setlSellCount;
     /**
      * The buy block (buyContractCount through buyPosiOpenSwapInterest) and the sell block
      * (sellContractCount through sellPosiOpenSwapInterest) each hold eight fields in the same
      * order. Their names do not match exactly: buyPosiCounterAmount sits where
      * sellCounterPosiAmount sits, and buyPosiContractAmount sits where sellPosiAmount sits. A
      * search by name suffix alone misses these pairs.
      */
     private BigDecimal buyContractCount;
     private BigDecimal buyPosiCounterAmount;
     private BigDecimal buyPosiContractAmount;
     private BigDecimal buyPosiAmountSettling;
     private BigDecimal buyPosiAmountSettled;
     /**
      * Kept as a plain stored value. No code here derives it from, or checks it against, the buy
      * amount fields, so each setter changes only its own field.
      */
     private BigDecimal buyPosiPrice;
     private BigDecimal buyPosiOpenCommission;
     private BigDecimal buyPosiOpenSwapInterest;
     private BigDecimal sellContractCount;
     private BigDecimal sellCounterPosiAmount;
     private BigDecimal sellPosiAmount;
     private BigDecimal sellPosiAmountSettling;
     private BigDecimal sellPosiAmountSettled;
     private BigDecimal sellPosiPrice;
     private BigDecimal sellPosiOpenCommission;
     private BigDecimal sellPosiOpenSwapInterest;
     /**
      * Eight fields with fixed Usd and Jpy variants, covering open and setl on both sides. They
      * sit beside the pair-currency amounts above, and no code here converts between them or keeps
      * them consistent.
      */
     private BigDecimal openSellUsdContractAmount;
     private BigDecimal openSellJpyContractAmount;
     private BigDecimal openBuyUsdContractAmount;
     private BigDecimal openBuyJpyContractAmount;
     private BigDecimal setlSellUsdContractAmount;
     private BigDecimal setlSellJpyContractAmount;
     private BigDecimal setlBuyUsdContractAmount;
     private BigDecimal setlBuyJpyContractAmount;
     /**
      * From here through setlBuyGetContractAmount the Sell field comes before the Buy field, which
      * is the reverse of the open and setl amounts near the top. The full constructor follows this
      * declaration order, so a call site must switch the Sell/Buy order at this point too.
      */
     private BigDecimal openSellContractCommission;
     private BigDecimal openBuyContractCommission;
     private BigDecimal setlSellContractCommission;
     private BigDecimal setlBuyContractCommission;
     /**
      * These four per-side figures are stored on their own. The lostAmount and getAmount totals
      * below are not summed from them here, so a caller that changes one figure must update the
      * totals itself.
      */
     private BigDecimal setlSellLossContractAmount;
     private BigDecimal setlSellGetContractAmount;
     private BigDecimal setlBuyLossContractAmount;
     private BigDecimal setlBuyGetContractAmount;
     private BigDecimal lostAmount;
     private BigDecimal getAmount;
     /**
      * Four swap figures, split by Lost/Benefit and Pay/Get. Like every other amount they are set
      * and read independently, with no relation enforced among them.
      */
     private BigDecimal swapLostPayAmount;
     private BigDecimal swapLostGetAmount;
     private BigDecimal swapBenefitPayAmount;
     private BigDecimal swapBenefitGetAmount;
     private BigDecimal realizedCommission;
     /**
      * A BigDecimal flag, not a boolean. Test it with compareTo, for example
      * BigDecimal.ONE.compareTo(flag) == 0, which matches both 1 and 1.00, whereas equals would
      * reject 1.00. Check it for null first, because only the full constructor or the setter fills
      * it.
      */
     private BigDecimal activeFlag;
     /**
      * Both dates are mutable java.util.Date objects, and the class stores and returns the
      * caller's own reference.
      */
     private Date inputDate;
     private Date updateDate;


    // Constructors

    /** default constructor */
    public JhfDailyStat() {
    }

    
    /** minimal constructor */
    public JhfDailyStat(JhfDailyStatId id, Date updateDate) {
        // Only the key and updateDate are assigned. inputDate, both currency codes and every
        // BigDecimal stay null, so any arithmetic on a record built this way must handle null
        // first.
        this.id = id;
        this.updateDate = updateDate;
    }
    
    /** full constructor */
    public JhfDailyStat(JhfDailyStatId id, String contractCurrencyCode, String counterCurrencyCode, BigDecimal todayBuySwap, BigDecimal todaySellSwap, BigDecimal openBuyContractAmount, BigDecimal openBuyCount, BigDecimal openSellContractAmount, BigDecimal openSellCount, BigDecimal setlBuyContractAmount, BigDecimal setlBuyCount, BigDecimal setlSellContractAmount, BigDecimal setlSellCount, BigDecimal buyContractCount, BigDecimal buyPosiCounterAmount, BigDecimal buyPosiContractAmount, BigDecimal buyPosiAmountSettling, BigDecimal buyPosiAmountSettled, BigDecimal buyPosiPrice, BigDecimal buyPosiOpenCommission, BigDecimal buyPosiOpenSwapInterest, BigDecimal sellContractCount, BigDecimal sellCounterPosiAmount, BigDecimal sellPosiAmount, BigDecimal sellPosiAmountSettling, BigDecimal sellPosiAmountSettled, BigDecimal sellPosiPrice, BigDecimal sellPosiOpenCommission, BigDecimal sellPosiOpenSwapInterest, BigDecimal openSellUsdContractAmount, BigDecimal openSellJpyContractAmount, BigDecimal openBuyUsdContractAmount, BigDecimal openBuyJpyContractAmount, BigDecimal setlSellUsdContractAmount, BigDecimal setlSellJpyContractAmount, BigDecimal setlBuyUsdContractAmount, BigDecimal setlBuyJpyContractAmount, BigDecimal openSellContractCommission, BigDecimal openBuyContractCommission, BigDecimal setlSellContractCommission, BigDecimal setlBuyContractCommission, BigDecimal setlSellLossContractAmount, BigDecimal setlSellGetContractAmount, BigDecimal setlBuyLossContractAmount, BigDecimal setlBuyGetContractAmount, BigDecimal lostAmount, BigDecimal getAmount, BigDecimal swapLostPayAmount, BigDecimal swapLostGetAmount, BigDecimal swapBenefitPayAmount, BigDecimal swapBenefitGetAmount, BigDecimal realizedCommission, BigDecimal activeFlag, Date inputDate, Date updateDate) {
        // Each of the 55 parameters is assigned straight to the field of the same name, with no
        // checks or copies. Fifty of them are BigDecimal, so two arguments swapped at a call site
        // still compile and silently land in the wrong fields. The argument order must follow the
        // field declaration order exactly, and a new field has to be added to this list at the
        // same position.
        this.id = id;
        this.contractCurrencyCode = contractCurrencyCode;
        this.counterCurrencyCode = counterCurrencyCode;
        this.todayBuySwap = todayBuySwap;
        this.todaySellSwap = todaySellSwap;
        this.openBuyContractAmount = openBuyContractAmount;
        this.openBuyCount = openBuyCount;
        this.openSellContractAmount = openSellContractAmount;
        this.openSellCount = openSellCount;
        this.setlBuyContractAmount = setlBuyContractAmount;
        this.setlBuyCount = setlBuyCount;
        this.setlSellContractAmount = setlSellContractAmount;
        this.setlSellCount = setlSellCount;
        this.buyContractCount = buyContractCount;
        this.buyPosiCounterAmount = buyPosiCounterAmount;
        this.buyPosiContractAmount = buyPosiContractAmount;
        this.buyPosiAmountSettling = buyPosiAmountSettling;
        this.buyPosiAmountSettled = buyPosiAmountSettled;
        this.buyPosiPrice = buyPosiPrice;
        this.buyPosiOpenCommission = buyPosiOpenCommission;
        this.buyPosiOpenSwapInterest = buyPosiOpenSwapInterest;
        this.sellContractCount = sellContractCount;
        this.sellCounterPosiAmount = sellCounterPosiAmount;
        this.sellPosiAmount = sellPosiAmount;
        this.sellPosiAmountSettling = sellPosiAmountSettling;
        this.sellPosiAmountSettled = sellPosiAmountSettled;
        this.sellPosiPrice = sellPosiPrice;
        this.sellPosiOpenCommission = sellPosiOpenCommission;
        this.sellPosiOpenSwapInterest = sellPosiOpenSwapInterest;
        this.openSellUsdContractAmount = openSellUsdContractAmount;
        this.openSellJpyContractAmount = openSellJpyContractAmount;
        this.openBuyUsdContractAmount = openBuyUsdContractAmount;
        this.openBuyJpyContractAmount = openBuyJpyContractAmount;
        this.setlSellUsdContractAmount = setlSellUsdContractAmount;
        this.setlSellJpyContractAmount = setlSellJpyContractAmount;
        this.setlBuyUsdContractAmount = setlBuyUsdContractAmount;
        this.setlBuyJpyContractAmount = setlBuyJpyContractAmount;
        this.openSellContractCommission = openSellContractCommission;
        this.openBuyContractCommission = openBuyContractCommission;
        this.setlSellContractCommission = setlSellContractCommission;
        this.setlBuyContractCommission = setlBuyContractCommission;
        this.setlSellLossContractAmount = setlSellLossContractAmount;
        this.setlSellGetContractAmount = setlSellGetContractAmount;
        this.setlBuyLossContractAmount = setlBuyLossContractAmount;
        this.setlBuyGetContractAmount = setlBuyGetContractAmount;
        this.lostAmount = lostAmount;
        this.getAmount = getAmount;
        this.swapLostPayAmount = swapLostPayAmount;
        this.swapLostGetAmount = swapLostGetAmount;
        this.swapBenefitPayAmount = swapBenefitPayAmount;
        this.swapBenefitGetAmount = swapBenefitGetAmount;
        this.realizedCommission = realizedCommission;
        this.activeFlag = activeFlag;
        this.inputDate = inputDate;
        this.updateDate = updateDate;
    }

   
    // Property accessors

    public JhfDailyStatId getId() {
        // Returns the key object held by this record, not a copy. Changing its frontDate or
        // currencyPair therefore changes this record's key and its hashCode.
        return this.id;
    }
    
    /**
     * Replaces the whole key. A null id is accepted, and nothing here checks it against
     * contractCurrencyCode or counterCurrencyCode.
     */
    public void setId(JhfDailyStatId id) {
        this.id = id;
    }

    public String getContractCurrencyCode() {
        return this.contractCurrencyCode;
    }
    
    public void setContractCurrencyCode(String contractCurrencyCode) {
        this.contractCurrencyCode = contractCurrencyCode;
    }

    public String getCounterCurrencyCode() {
        return this.counterCurrencyCode;
    }
    
    public void setCounterCurrencyCode(String counterCurrencyCode) {
        this.counterCurrencyCode = counterCurrencyCode;
    }

    public BigDecimal getTodayBuySwap() {
        return this.todayBuySwap;
    }
    
    public void setTodayBuySwap(BigDecimal todayBuySwap) {
        this.todayBuySwap = todayBuySwap;
    }

    public BigDecimal getTodaySellSwap() {
        return this.todaySellSwap;
    }
    
    public void setTodaySellSwap(BigDecimal todaySellSwap) {
        this.todaySellSwap = todaySellSwap;
    }

    public BigDecimal getOpenBuyContractAmount() {
        return this.openBuyContractAmount;
    }
    
    public void setOpenBuyContractAmount(BigDecimal openBuyContractAmount) {
        this.openBuyContractAmount = openBuyContractAmount;
    }

    /**
     * Can be null for records built with the default or minimal constructor; compare values with
     * compareTo rather than equals.
     */
    public BigDecimal getOpenBuyCount() {
        return this.openBuyCount;
    }
    
    public void setOpenBuyCount(BigDecimal openBuyCount) {
        this.openBuyCount = openBuyCount;
    }

    public BigDecimal getOpenSellContractAmount() {
        return this.openSellContractAmount;
    }
    
    public void setOpenSellContractAmount(BigDecimal openSellContractAmount) {
        this.openSellContractAmount = openSellContractAmount;
    }

    public BigDecimal getOpenSellCount() {
        return this.openSellCount;
    }
    
    public void setOpenSellCount(BigDecimal openSellCount) {
        this.openSellCount = openSellCount;
    }

    public BigDecimal getSetlBuyContractAmount() {
        return this.setlBuyContractAmount;
    }
    
    public void setSetlBuyContractAmount(BigDecimal setlBuyContractAmount) {
        this.setlBuyContractAmount = setlBuyContractAmount;
    }

    public BigDecimal getSetlBuyCount() {
        return this.setlBuyCount;
    }
    
    public void setSetlBuyCount(BigDecimal setlBuyCount) {
        this.setlBuyCount = setlBuyCount;
    }

    public BigDecimal getSetlSellContractAmount() {
        return this.setlSellContractAmount;
    }
    
    public void setSetlSellContractAmount(BigDecimal setlSellContractAmount) {
        this.setlSellContractAmount = setlSellContractAmount;
    }

    public BigDecimal getSetlSellCount() {
        return this.setlSellCount;
    }
    
    public void setSetlSellCount(BigDecimal setlSellCount) {
        this.setlSellCount = setlSellCount;
    }

    public BigDecimal getBuyContractCount() {
        return this.buyContractCount;
    }
    
    public void setBuyContractCount(BigDecimal buyContractCount) {
        this.buyContractCount = buyContractCount;
    }

    public BigDecimal getBuyPosiCounterAmount() {
        return this.buyPosiCounterAmount;
    }
    
    public void setBuyPosiCounterAmount(BigDecimal buyPosiCounterAmount) {
        this.buyPosiCounterAmount = buyPosiCounterAmount;
    }

    public BigDecimal getBuyPosiContractAmount() {
        return this.buyPosiContractAmount;
    }
    
    public void setBuyPosiContractAmount(BigDecimal buyPosiContractAmount) {
        this.buyPosiContractAmount = buyPosiContractAmount;
    }

    public BigDecimal getBuyPosiAmountSettling() {
        return this.buyPosiAmountSettling;
    }
    
    public void setBuyPosiAmountSettling(BigDecimal buyPosiAmountSettling) {
        this.buyPosiAmountSettling = buyPosiAmountSettling;
    }

    public BigDecimal getBuyPosiAmountSettled() {
        return this.buyPosiAmountSettled;
    }
    
    public void setBuyPosiAmountSettled(BigDecimal buyPosiAmountSettled) {
        this.buyPosiAmountSettled = buyPosiAmountSettled;
    }

    /**
     * Returns the stored price unchanged; nothing here recomputes it when the buy amount fields
     * change.
     */
    public BigDecimal getBuyPosiPrice() {
        return this.buyPosiPrice;
    }
    
    public void setBuyPosiPrice(BigDecimal buyPosiPrice) {
        this.buyPosiPrice = buyPosiPrice;
    }

    public BigDecimal getBuyPosiOpenCommission() {
        return this.buyPosiOpenCommission;
    }
    
    public void setBuyPosiOpenCommission(BigDecimal buyPosiOpenCommission) {
        this.buyPosiOpenCommission = buyPosiOpenCommission;
    }

    public BigDecimal getBuyPosiOpenSwapInterest() {
        return this.buyPosiOpenSwapInterest;
    }
    
    public void setBuyPosiOpenSwapInterest(BigDecimal buyPosiOpenSwapInterest) {
        this.buyPosiOpenSwapInterest = buyPosiOpenSwapInterest;
    }

    public BigDecimal getSellContractCount() {
        return this.sellContractCount;
    }
    
    public void setSellContractCount(BigDecimal sellContractCount) {
        this.sellContractCount = sellContractCount;
    }

    public BigDecimal getSellCounterPosiAmount() {
        return this.sellCounterPosiAmount;
    }
    
    public void setSellCounterPosiAmount(BigDecimal sellCounterPosiAmount) {
        this.sellCounterPosiAmount = sellCounterPosiAmount;
    }

    public BigDecimal getSellPosiAmount() {
        return this.sellPosiAmount;
    }
    
    public void setSellPosiAmount(BigDecimal sellPosiAmount) {
        this.sellPosiAmount = sellPosiAmount;
    }

    public BigDecimal getSellPosiAmountSettling() {
        return this.sellPosiAmountSettling;
    }
    
    public void setSellPosiAmountSettling(BigDecimal sellPosiAmountSettling) {
        this.sellPosiAmountSettling = sellPosiAmountSettling;
    }

    public BigDecimal getSellPosiAmountSettled() {
        return this.sellPosiAmountSettled;
    }
    
    public void setSellPosiAmountSettled(BigDecimal sellPosiAmountSettled) {
        this.sellPosiAmountSettled = sellPosiAmountSettled;
    }

    public BigDecimal getSellPosiPrice() {
        return this.sellPosiPrice;
    }
    
    public void setSellPosiPrice(BigDecimal sellPosiPrice) {
        this.sellPosiPrice = sellPosiPrice;
    }

    public BigDecimal getSellPosiOpenCommission() {
        return this.sellPosiOpenCommission;
    }
    
    public void setSellPosiOpenCommission(BigDecimal sellPosiOpenCommission) {
        this.sellPosiOpenCommission = sellPosiOpenCommission;
    }

    public BigDecimal getSellPosiOpenSwapInterest() {
        return this.sellPosiOpenSwapInterest;
    }
    
    public void setSellPosiOpenSwapInterest(BigDecimal sellPosiOpenSwapInterest) {
        this.sellPosiOpenSwapInterest = sellPosiOpenSwapInterest;
    }

    /**
     * The Usd and Jpy accessors from here to setSetlBuyJpyContractAmount follow the field order,
     * Sell before Buy within open and within setl.
     */
    public BigDecimal getOpenSellUsdContractAmount() {
        return this.openSellUsdContractAmount;
    }
    
    public void setOpenSellUsdContractAmount(BigDecimal openSellUsdContractAmount) {
        this.openSellUsdContractAmount = openSellUsdContractAmount;
    }

    public BigDecimal getOpenSellJpyContractAmount() {
        return this.openSellJpyContractAmount;
    }
    
    public void setOpenSellJpyContractAmount(BigDecimal openSellJpyContractAmount) {
        this.openSellJpyContractAmount = openSellJpyContractAmount;
    }

    public BigDecimal getOpenBuyUsdContractAmount() {
        return this.openBuyUsdContractAmount;
    }
    
    public void setOpenBuyUsdContractAmount(BigDecimal openBuyUsdContractAmount) {
        this.openBuyUsdContractAmount = openBuyUsdContractAmount;
    }

    public BigDecimal getOpenBuyJpyContractAmount() {
        return this.openBuyJpyContractAmount;
    }
    
    public void setOpenBuyJpyContractAmount(BigDecimal openBuyJpyContractAmount) {
        this.openBuyJpyContractAmount = openBuyJpyContractAmount;
    }

    public BigDecimal getSetlSellUsdContractAmount() {
        return this.setlSellUsdContractAmount;
    }
    
    public void setSetlSellUsdContractAmount(BigDecimal setlSellUsdContractAmount) {
        this.setlSellUsdContractAmount = setlSellUsdContractAmount;
    }

    public BigDecimal getSetlSellJpyContractAmount() {
        return this.setlSellJpyContractAmount;
    }
    
    public void setSetlSellJpyContractAmount(BigDecimal setlSellJpyContractAmount) {
        this.setlSellJpyContractAmount = setlSellJpyContractAmount;
    }

    public BigDecimal getSetlBuyUsdContractAmount() {
        return this.setlBuyUsdContractAmount;
    }
    
    public void setSetlBuyUsdContractAmount(BigDecimal setlBuyUsdContractAmount) {
        this.setlBuyUsdContractAmount = setlBuyUsdContractAmount;
    }

    public BigDecimal getSetlBuyJpyContractAmount() {
        return this.setlBuyJpyContractAmount;
    }
    
    public void setSetlBuyJpyContractAmount(BigDecimal setlBuyJpyContractAmount) {
        this.setlBuyJpyContractAmount = setlBuyJpyContractAmount;
    }

    public BigDecimal getOpenSellContractCommission() {
        return this.openSellContractCommission;
    }
    
    public void setOpenSellContractCommission(BigDecimal openSellContractCommission) {
        this.openSellContractCommission = openSellContractCommission;
    }

    public BigDecimal getOpenBuyContractCommission() {
        return this.openBuyContractCommission;
    }
    
    public void setOpenBuyContractCommission(BigDecimal openBuyContractCommission) {
        this.openBuyContractCommission = openBuyContractCommission;
    }

    public BigDecimal getSetlSellContractCommission() {
        return this.setlSellContractCommission;
    }
    
    public void setSetlSellContractCommission(BigDecimal setlSellContractCommission) {
        this.setlSellContractCommission = setlSellContractCommission;
    }

    public BigDecimal getSetlBuyContractCommission() {
        return this.setlBuyContractCommission;
    }
    
    public void setSetlBuyContractCommission(BigDecimal setlBuyContractCommission) {
        this.setlBuyContractCommission = setlBuyContractCommission;
    }

    public BigDecimal getSetlSellLossContractAmount() {
        return this.setlSellLossContractAmount;
    }
    
    public void setSetlSellLossContractAmount(BigDecimal setlSellLossContractAmount) {
        this.setlSellLossContractAmount = setlSellLossContractAmount;
    }

    public BigDecimal getSetlSellGetContractAmount() {
        return this.setlSellGetContractAmount;
    }
    
    public void setSetlSellGetContractAmount(BigDecimal setlSellGetContractAmount) {
        this.setlSellGetContractAmount = setlSellGetContractAmount;
    }

    public BigDecimal getSetlBuyLossContractAmount() {
        return this.setlBuyLossContractAmount;
    }
    
    public void setSetlBuyLossContractAmount(BigDecimal setlBuyLossContractAmount) {
        this.setlBuyLossContractAmount = setlBuyLossContractAmount;
    }

    public BigDecimal getSetlBuyGetContractAmount() {
        return this.setlBuyGetContractAmount;
    }
    
    public void setSetlBuyGetContractAmount(BigDecimal setlBuyGetContractAmount) {
        this.setlBuyGetContractAmount = setlBuyGetContractAmount;
    }

    /**
     * Returns the stored total as set; it is not recalculated from setlSellLossContractAmount or
     * setlBuyLossContractAmount.
     */
    public BigDecimal getLostAmount() {
        return this.lostAmount;
    }
    
    public void setLostAmount(BigDecimal lostAmount) {
        this.lostAmount = lostAmount;
    }

    /**
     * The accessor is named getGetAmount because the JavaBeans getter prefix is added to a field
     * that itself begins with get.
     */
    public BigDecimal getGetAmount() {
        return this.getAmount;
    }
    
    public void setGetAmount(BigDecimal getAmount) {
        this.getAmount = getAmount;
    }

    public BigDecimal getSwapLostPayAmount() {
        return this.swapLostPayAmount;
    }
    
    public void setSwapLostPayAmount(BigDecimal swapLostPayAmount) {
        this.swapLostPayAmount = swapLostPayAmount;
    }

    public BigDecimal getSwapLostGetAmount() {
        return this.swapLostGetAmount;
    }
    
    public void setSwapLostGetAmount(BigDecimal swapLostGetAmount) {
        this.swapLostGetAmount = swapLostGetAmount;
    }

    public BigDecimal getSwapBenefitPayAmount() {
        return this.swapBenefitPayAmount;
    }
    
    public void setSwapBenefitPayAmount(BigDecimal swapBenefitPayAmount) {
        this.swapBenefitPayAmount = swapBenefitPayAmount;
    }

    public BigDecimal getSwapBenefitGetAmount() {
        return this.swapBenefitGetAmount;
    }
    
    public void setSwapBenefitGetAmount(BigDecimal swapBenefitGetAmount) {
        this.swapBenefitGetAmount = swapBenefitGetAmount;
    }

    public BigDecimal getRealizedCommission() {
        return this.realizedCommission;
    }
    
    public void setRealizedCommission(BigDecimal realizedCommission) {
        this.realizedCommission = realizedCommission;
    }

    /**
     * May return null, since neither the default nor the minimal constructor sets this field.
     */
    public BigDecimal getActiveFlag() {
        return this.activeFlag;
    }
    
    public void setActiveFlag(BigDecimal activeFlag) {
        this.activeFlag = activeFlag;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this record's
     * inputDate.
     */
    public Date getInputDate() {
        return this.inputDate;
    }
    
    /**
     * Keeps the caller's Date reference, so later changes to that object show up in this record.
     */
    public void setInputDate(Date inputDate) {
        this.inputDate = inputDate;
    }

    public Date getUpdateDate() {
        return this.updateDate;
    }
    
    /**
     * Accepts null even though the minimal constructor takes updateDate as a required argument;
     * nothing here enforces a value.
     */
    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

}
