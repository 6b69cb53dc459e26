package cn.mitavo.jhf.core.dao.bean.main;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
* 对手方交易余额
*/
public class JhfCpTradingBalance implements Serializable {

    /**
     * 联合主键
     */
    private JhfCpTradingBalanceId id;
    
    /**
     * tradingBalance and tradingBalanceAmount are the only amounts the minimal constructor sets.
     * Every other BigDecimal field starts as null, and calling a BigDecimal method such as add on
     * an unset field throws NullPointerException.
     */
    private BigDecimal tradingBalance;
    
    private BigDecimal tradingBalanceAmount;
    
    private BigDecimal tradingBalanceMonthly;
    
    /**
     * Staff ids are plain Strings with no format or presence check.
     */
    private String updateStaffId;
    
    private String inputStaffId;
    
    private BigDecimal activeFlag;
    
    private Date updateDate;
    
    private Date inputDate;
    
    /**
     * 约定买入总额
     */
    private BigDecimal contractBuyTotal;
    
    /**
     * 约定卖出总额
     */
    private BigDecimal contractSellTotal;
    
    /**
     * The counter totals and their Nosettled variants are independent fields. Setting one never
     * changes another, and this class computes no sum or difference between them.
     */
    private BigDecimal counterBuyTotal;
    
    private BigDecimal counterSellTotal;
    
    private BigDecimal counterBuyTotalNosettled;
    
    private BigDecimal counterSellTotalNosettled;
    
    private BigDecimal contractTransitionBalance;
    
    /**
     * The accessors use the same spelling, getConterTransitionBalance and
     * setConterTransitionBalance. Renaming only the field or only the accessors splits the pair.
     */
    private BigDecimal conterTransitionBalance;
    
    /**
     * Profit and monthly P/L are kept separately for buy and sell. No net value is stored or
     * derived here.
     */
    private BigDecimal buyProfitAmount;
    
    private BigDecimal sellProfitAmount;
    
    private BigDecimal buyPlMonthly;
    
    private BigDecimal sellPlMonthly;
    
    /**
     * subAmount is stored as given. Nothing here derives it from the other amounts.
     */
    private BigDecimal subAmount;
    
    /**
     * Leaves every field null, including id.
     */
    public JhfCpTradingBalance(){}
    
    /**
     *  最小构造函数
     */
    public JhfCpTradingBalance(JhfCpTradingBalanceId id
		,BigDecimal tradingBalance
		,BigDecimal tradingBalanceAmount
		,Date updateDate){
		// Sets only id, tradingBalance, tradingBalanceAmount and updateDate. inputDate,
		// activeFlag, the staff ids and all totals, balances and P/L fields stay null.
		this.id = id;
		this.tradingBalance = tradingBalance;
		this.tradingBalanceAmount = tradingBalanceAmount;
		this.updateDate = updateDate;
    }
    /**
     *  完整构造函数
     */
    public JhfCpTradingBalance(JhfCpTradingBalanceId id
		,BigDecimal tradingBalance
		,BigDecimal tradingBalanceAmount
		,BigDecimal tradingBalanceMonthly
		,String updateStaffId
		,String inputStaffId
		,BigDecimal activeFlag
		,Date updateDate
		,Date inputDate
		,BigDecimal contractBuyTotal
		,BigDecimal contractSellTotal
		,BigDecimal counterBuyTotal
		,BigDecimal counterSellTotal
		,BigDecimal counterBuyTotalNosettled
		,BigDecimal counterSellTotalNosettled
		,BigDecimal contractTransitionBalance
		,BigDecimal conterTransitionBalance
		,BigDecimal buyProfitAmount
		,BigDecimal sellProfitAmount
		,BigDecimal buyPlMonthly
		,BigDecimal sellPlMonthly
		,BigDecimal subAmount){
		// Here updateDate comes before inputDate, the reverse of the other beans' constructors,
		// and both are Dates, so passing them in the other order compiles. The thirteen
		// BigDecimals from contractBuyTotal to subAmount form one unbroken run, so a swapped
		// buy/sell pair is not caught by the compiler.
		this.id = id;
		this.tradingBalance = tradingBalance;
		this.tradingBalanceAmount = tradingBalanceAmount;
		this.tradingBalanceMonthly = tradingBalanceMonthly;
		this.updateStaffId = updateStaffId;
		this.inputStaffId = inputStaffId;
		this.activeFlag = activeFlag;
		this.updateDate = updateDate;
		this.inputDate = inputDate;
		this.contractBuyTotal = contractBuyTotal;
		this.contractSellTotal = contractSellTotal;
		this.counterBuyTotal = counterBuyTotal;
		this.counterSellTotal = counterSellTotal;
		this.counterBuyTotalNosettled = counterBuyTotalNosettled;
		this.counterSellTotalNosettled = counterSellTotalNosettled;
		this.contractTransitionBalance = contractTransitionBalance;
		this.conterTransitionBalance = conterTransitionBalance;
		this.buyProfitAmount = buyProfitAmount;
		this.sellProfitAmount = sellProfitAmount;
		this.buyPlMonthly = buyPlMonthly;
		this.sellPlMonthly = sellPlMonthly;
		this.subAmount = subAmount;
    }
	/**
	 * <p>Getter for the field <code>id</code>.</p>
	 *
	 * @return a {@link cn.mitavo.jhf.core.dao.bean.main.JhfCpTradingBalanceId} object.
	 */
	public JhfCpTradingBalanceId getId() {
		// Returns the held id object itself. Changing its fields changes this record's key.
		return id;
	}
	/**
	 * <p>Setter for the field <code>id</code>.</p>
	 *
	 * @param id a {@link cn.mitavo.jhf.core.dao.bean.main.JhfCpTradingBalanceId} object.
	 */
	public void setId(JhfCpTradingBalanceId id) {
		this.id = id;
	}
	/**
	 * <p>Getter for the field <code>tradingBalance</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getTradingBalance() {
		// No rule ties tradingBalance to tradingBalanceAmount or tradingBalanceMonthly. Each is
		// read and written on its own.
		return tradingBalance;
	}
	/**
	 * <p>Setter for the field <code>tradingBalance</code>.</p>
	 *
	 * @param tradingBalance a {@link java.math.BigDecimal} object.
	 */
	public void setTradingBalance(BigDecimal tradingBalance) {
		this.tradingBalance = tradingBalance;
	}
	/**
	 * <p>Getter for the field <code>tradingBalanceAmount</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getTradingBalanceAmount() {
		return tradingBalanceAmount;
	}
	/**
	 * <p>Setter for the field <code>tradingBalanceAmount</code>.</p>
	 *
	 * @param tradingBalanceAmount a {@link java.math.BigDecimal} object.
	 */
	public void setTradingBalanceAmount(BigDecimal tradingBalanceAmount) {
		this.tradingBalanceAmount = tradingBalanceAmount;
	}
	/**
	 * <p>Getter for the field <code>tradingBalanceMonthly</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getTradingBalanceMonthly() {
		// Null unless set by the full constructor or the setter.
		return tradingBalanceMonthly;
	}
	/**
	 * <p>Setter for the field <code>tradingBalanceMonthly</code>.</p>
	 *
	 * @param tradingBalanceMonthly a {@link java.math.BigDecimal} object.
	 */
	public void setTradingBalanceMonthly(BigDecimal tradingBalanceMonthly) {
		this.tradingBalanceMonthly = tradingBalanceMonthly;
	}
	/**
	 * <p>Getter for the field <code>updateStaffId</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getUpdateStaffId() {
		return updateStaffId;
	}
	/**
	 * <p>Setter for the field <code>updateStaffId</code>.</p>
	 *
	 * @param updateStaffId a {@link java.lang.String} object.
	 */
	public void setUpdateStaffId(String updateStaffId) {
		this.updateStaffId = updateStaffId;
	}
	/**
	 * <p>Getter for the field <code>inputStaffId</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getInputStaffId() {
		return inputStaffId;
	}
	/**
	 * <p>Setter for the field <code>inputStaffId</code>.</p>
	 *
	 * @param inputStaffId a {@link java.lang.String} object.
	 */
	public void setInputStaffId(String inputStaffId) {
		this.inputStaffId = inputStaffId;
	}
	/**
	 * <p>Getter for the field <code>activeFlag</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getActiveFlag() {
		return activeFlag;
	}
	/**
	 * <p>Setter for the field <code>activeFlag</code>.</p>
	 *
	 * @param activeFlag a {@link java.math.BigDecimal} object.
	 */
	public void setActiveFlag(BigDecimal activeFlag) {
		this.activeFlag = activeFlag;
	}
	/**
	 * <p>Getter for the field <code>updateDate</code>.</p>
	 *
	 * @return a {@link java.util.Date} object.
	 */
	public Date getUpdateDate() {
		return updateDate;
	}
	/**
	 * <p>Setter for the field <code>updateDate</code>.</p>
	 *
	 * @param updateDate a {@link java.util.Date} object.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	/**
	 * <p>Getter for the field <code>inputDate</code>.</p>
	 *
	 * @return a {@link java.util.Date} object.
	 */
	public Date getInputDate() {
		return inputDate;
	}
	/**
	 * <p>Setter for the field <code>inputDate</code>.</p>
	 *
	 * @param inputDate a {@link java.util.Date} object.
	 */
	public void setInputDate(Date inputDate) {
		this.inputDate = inputDate;
	}
	/**
	 * <p>Getter for the field <code>contractBuyTotal</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getContractBuyTotal() {
		return contractBuyTotal;
	}
	/**
	 * <p>Setter for the field <code>contractBuyTotal</code>.</p>
	 *
	 * @param contractBuyTotal a {@link java.math.BigDecimal} object.
	 */
	public void setContractBuyTotal(BigDecimal contractBuyTotal) {
		this.contractBuyTotal = contractBuyTotal;
	}
	/**
	 * <p>Getter for the field <code>contractSellTotal</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getContractSellTotal() {
		return contractSellTotal;
	}
	/**
	 * <p>Setter for the field <code>contractSellTotal</code>.</p>
	 *
	 * @param contractSellTotal a {@link java.math.BigDecimal} object.
	 */
	public void setContractSellTotal(BigDecimal contractSellTotal) {
		this.contractSellTotal = contractSellTotal;
	}
	/**
	 * <p>Getter for the field <code>counterBuyTotal</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getCounterBuyTotal() {
		return counterBuyTotal;
	}
	/**
	 * <p>Setter for the field <code>counterBuyTotal</code>.</p>
	 *
	 * @param counterBuyTotal a {@link java.math.BigDecimal} object.
	 */
	public void setCounterBuyTotal(BigDecimal counterBuyTotal) {
		this.counterBuyTotal = counterBuyTotal;
	}
	/**
	 * <p>Getter for the field <code>counterSellTotal</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getCounterSellTotal() {
		return counterSellTotal;
	}
	/**
	 * <p>Setter for the field <code>counterSellTotal</code>.</p>
	 *
	 * @param counterSellTotal a {@link java.math.BigDecimal} object.
	 */
	public void setCounterSellTotal(BigDecimal counterSellTotal) {
		this.counterSellTotal = counterSellTotal;
	}
	/**
	 * <p>Getter for the field <code>counterBuyTotalNosettled</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getCounterBuyTotalNosettled() {
		return counterBuyTotalNosettled;
	}
	/**
	 * <p>Setter for the field <code>counterBuyTotalNosettled</code>.</p>
	 *
	 * @param counterBuyTotalNosettled a {@link java.math.BigDecimal} object.
	 */
	public void setCounterBuyTotalNosettled(BigDecimal counterBuyTotalNosettled) {
		this.counterBuyTotalNosettled = counterBuyTotalNosettled;
	}
	/**
	 * <p>Getter for the field <code>counterSellTotalNosettled</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getCounterSellTotalNosettled() {
		return counterSellTotalNosettled;
	}
	/**
	 * <p>Setter for the field <code>counterSellTotalNosettled</code>.</p>
	 *
	 * @param counterSellTotalNosettled a {@link java.math.BigDecimal} object.
	 */
	public void setCounterSellTotalNosettled(BigDecimal counterSellTotalNosettled) {
		this.counterSellTotalNosettled = counterSellTotalNosettled;
	}
	/**
	 * <p>Getter for the field <code>contractTransitionBalance</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getContractTransitionBalance() {
		return contractTransitionBalance;
	}
	/**
	 * <p>Setter for the field <code>contractTransitionBalance</code>.</p>
	 *
	 * @param contractTransitionBalance a {@link java.math.BigDecimal} object.
	 */
	public void setContractTransitionBalance(BigDecimal contractTransitionBalance) {
		this.contractTransitionBalance = contractTransitionBalance;
	}
	/**
	 * <p>Getter for the field <code>conterTransitionBalance</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getConterTransitionBalance() {
		return conterTransitionBalance;
	}
	/**
	 * <p>Setter for the field <code>conterTransitionBalance</code>.</p>
	 *
	 * @param conterTransitionBalance a {@link java.math.BigDecimal} object.
	 */
	public void setConterTransitionBalance(BigDecimal conterTransitionBalance) {
		this.conterTransitionBalance = conterTransitionBalance;
	}
	/**
	 * <p>Getter for the field <code>buyProfitAmount</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getBuyProfitAmount() {
		return buyProfitAmount;
	}
	/**
	 * <p>Setter for the field <code>buyProfitAmount</code>.</p>
	 *
	 * @param buyProfitAmount a {@link java.math.BigDecimal} object.
	 */
	public void setBuyProfitAmount(BigDecimal buyProfitAmount) {
		this.buyProfitAmount = buyProfitAmount;
	}
	/**
	 * <p>Getter for the field <code>sellProfitAmount</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getSellProfitAmount() {
		return sellProfitAmount;
	}
	/**
	 * <p>Setter for the field <code>sellProfitAmount</code>.</p>
	 *
	 * @param sellProfitAmount a {@link java.math.BigDecimal} object.
	 */
	public void setSellProfitAmount(BigDecimal sellProfitAmount) {
		this.sellProfitAmount = sellProfitAmount;
	}
	/**
	 * <p>Getter for the field <code>buyPlMonthly</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getBuyPlMonthly() {
		return buyPlMonthly;
	}
	/**
	 * <p>Setter for the field <code>buyPlMonthly</code>.</p>
	 *
	 * @param buyPlMonthly a {@link java.math.BigDecimal} object.
	 */
	public void setBuyPlMonthly(BigDecimal buyPlMonthly) {
		this.buyPlMonthly = buyPlMonthly;
	}
	/**
	 * <p>Getter for the field <code>sellPlMonthly</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getSellPlMonthly() {
		return sellPlMonthly;
	}
	/**
	 * <p>Setter for the field <code>sellPlMonthly</code>.</p>
	 *
	 * @param sellPlMonthly a {@link java.math.BigDecimal} object.
	 */
	public void setSellPlMonthly(BigDecimal sellPlMonthly) {
		this.sellPlMonthly = sellPlMonthly;
	}
	/**
	 * <p>Getter for the field <code>subAmount</code>.</p>
	 *
	 * @return a {@link java.math.BigDecimal} object.
	 */
	public BigDecimal getSubAmount() {
		// Returns the stored value, which is null after the minimal or no-arg constructor.
		return subAmount;
	}
	/**
	 * <p>Setter for the field <code>subAmount</code>.</p>
	 *
	 * @param subAmount a {@link java.math.BigDecimal} object.
	 */
	public void setSubAmount(BigDecimal subAmount) {
		this.subAmount = subAmount;
	}
}
