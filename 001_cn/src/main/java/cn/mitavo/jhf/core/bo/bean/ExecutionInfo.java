/*
 * Carries the data of one trade execution as a serializable bean. It holds the identifiers that
 * tie the execution to a customer, order, contract and negotiation, the amount, prices, spot, swap
 * and rates, the commissions, and a second group of status flags, staff ids and order timestamps.
 * Accessors only store and return fields: nothing here validates, derives or links values, so
 * keeping related fields consistent is up to callers. Some BigDecimal fields start at 0.0 and the
 * rest at null, and toString renders only the first group of fields.
 */
package cn.mitavo.jhf.core.bo.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 成約のプロパティを示すクラスです。
 * 
 */
public class ExecutionInfo implements Serializable {

    /**
     * 直列化バージョンID
     */
    private static final long serialVersionUID = 5432544449897017853L;
    // #基本属性#
    /** 得意先ID */
    private String m_sCustomerId;
    /** 成約Id */
    private String m_sExecutionId;
    /** 注文Id */
    private String m_sOrderId; // 注文ID
    /** 得意先注文_コード */
    private String m_sCustomerOrderNumber;
    /** 約定ヘッダ_契約ID */
    private String m_sContractId;
    /** 得意先の約定番号 */
    private String m_sCustomerContractNumber;
    /** 約定日 */
    private String m_sExecutionDate;

    /** 約定日時 */
    private Date m_otExecutionDateTime;
    /** 約定取引種別コード */
    private int m_iTradeType;
    /** contract通貨コード/ counter通貨コード */
    private String m_sCurrencyPair;
    /** 注文商談ID */
    private String m_sNegoId;

    // #約定リポート毎属性#
    /** 売買属性コード */
    private int m_iByesell;
    /** 数量 */
    private BigDecimal m_bdAmount = new BigDecimal("0.0");
    /** 価格 */
    private BigDecimal m_bdPrice = new BigDecimal("0.0");
    /** 期日 */
    private String m_sSettleDate;
    /** スポット */
    private BigDecimal m_bdSpot = new BigDecimal("0.0");
    /** スワップポイント */
    private BigDecimal m_bdSwap = new BigDecimal("0.0");
    /** レート */
    private BigDecimal m_bdRate = new BigDecimal("0.0");
    /** 建値委託手数料 */
    private BigDecimal m_bdOpenCommission = new BigDecimal("0.0");
    /** 決済委託手数料 */
    private BigDecimal m_bdSettleCommission = new BigDecimal("0.0");
	/**
	 * Unlike the BigDecimal fields above it, this one has no initializer, so it is null until
	 * setJpyRate is called, and callers doing arithmetic with it have to check for null first.
	 */
	private BigDecimal jpyRate;
	/** Cp価格 */
    private BigDecimal m_bdCpPrice = new BigDecimal("0.0");
    
	/**
	 * Defaults to 0 when never set; it is stored apart from m_iByesell, and no method here keeps
	 * the two in step.
	 */
	private int side;
    public BigDecimal getJpyRate() {
		return this.jpyRate;
	}

	public void setJpyRate(BigDecimal jpyRate) {
		this.jpyRate = jpyRate;
	}

    public int getSide() {
		return this.side;
	}

	public void setSide(int side) {
		this.side = side;
	}

	/**
	 * Returns m_bdCpPrice, which starts as 0.0 with scale 1; because BigDecimal.equals compares
	 * scale, 0.0 does not equal BigDecimal.ZERO, so test for zero with compareTo or signum.
	 */
	public BigDecimal getCpPrice() {
        return m_bdCpPrice;
    }

    public String getCustomerId() {
        return m_sCustomerId;
    }

    public void setCustomerId(String p_sCustomerId) {
        this.m_sCustomerId = p_sCustomerId;
    }

    /**
     * The stored BigDecimal is returned as is; BigDecimal is immutable, so sharing it cannot
     * change this object's state.
     */
    public BigDecimal getAmount() {
        return m_bdAmount;
    }

    public int getByesell() {
        return m_iByesell;
    }

    public String getContractId() {
        return m_sContractId;
    }

    public String getCustomerContractNumber() {
        return m_sCustomerContractNumber;
    }

    public String getCurrencyPair() {
        return m_sCurrencyPair;
    }

    public String getExecutionDate() {
        return m_sExecutionDate;
    }

    public String getOrderId() {
        return m_sOrderId;
    }

    public BigDecimal getPrice() {
        return m_bdPrice;
    }

    public String getSettleDate() {
        return this.m_sSettleDate;
    }

    public int getTradeType() {
        return m_iTradeType;
    }

    /**
     * Any value is accepted, including null, which replaces the 0.0 default, so getAmount then
     * returns null and toString prints "amount = null".
     */
    public void setAmount(BigDecimal bdAmount) {
        this.m_bdAmount = bdAmount;
    }

    public void setByesell(int iByesell) {
        this.m_iByesell = iByesell;
    }

    public void setContractId(String p_sContractId) {
        this.m_sContractId = p_sContractId;
    }

    public void setCustomerContractNumber(String p_sCustomerContractNumber) {
        this.m_sCustomerContractNumber = p_sCustomerContractNumber;
    }

    public void setCurrencyPair(String sCurrencyPair) {
        this.m_sCurrencyPair = sCurrencyPair;
    }

    /**
     * This string is kept apart from m_otExecutionDateTime; setting one leaves the other
     * unchanged, so callers that need both must set both.
     */
    public void setExecutionDate(String executionDate) {
        this.m_sExecutionDate = executionDate;
    }

    public void setOrderId(String p_sOrderId) {
        this.m_sOrderId = p_sOrderId;
    }

    public void setPrice(BigDecimal bdPrice) {
        this.m_bdPrice = bdPrice;
    }

    public void setSettleDate(String p_sSettleDate) {
        this.m_sSettleDate = p_sSettleDate;
    }

    /**
     * No range check is made; any int is stored as the trade type code.
     */
    public void setTradeType(int iTradeType) {
        m_iTradeType = iTradeType;
    }

    public String getExecutionId() {
        return this.m_sExecutionId;
    }

    public void setExecutionId(String sExecutionId) {
        this.m_sExecutionId = sExecutionId;
    }

    public BigDecimal getSpot() {
        return this.m_bdSpot;
    }

    public BigDecimal getSwap() {
        return this.m_bdSwap;
    }

    public void setSpot(BigDecimal bdSpot) {
        this.m_bdSpot = bdSpot;
    }

    public void setSwap(BigDecimal bdSwap) {
        this.m_bdSwap = bdSwap;
    }

    public BigDecimal getRate() {
        return m_bdRate;
    }

    public void setRate(BigDecimal bdRate) {
        this.m_bdRate = bdRate;
    }

    /**
     * Returns the stored Date instance itself, so a caller calling setTime on it also changes the
     * value held here.
     */
    public Date getExecutionDateTime() {
        return m_otExecutionDateTime;
    }

    /**
     * The Date is kept by reference, so later changes the caller makes to the passed object show
     * through getExecutionDateTime.
     */
    public void setExecutionDateTime(Date otExecutionDateTime) {
        this.m_otExecutionDateTime = otExecutionDateTime;
    }

    public String getNegoId() {
        return m_sNegoId;
    }

    public void setNegoId(String sNegoId) {
        this.m_sNegoId = sNegoId;
    }

    public String getCustomerOrderNumber() {
        return m_sCustomerOrderNumber;
    }

    public void setCustomerOrderNumber(String sCustomerOrderNumber) {
        this.m_sCustomerOrderNumber = sCustomerOrderNumber;
    }

    /**
     * Like every int field in the class, this reads 0 until its setter is called, so 0 cannot be
     * told apart from never set.
     */
    public int getActiveFlag() {
        return this.activeFlag;
    }

    public void setActiveFlag(int activeFlag) {
        this.activeFlag = activeFlag;
    }

    public String getAgentStaffId() {
        return this.agentStaffId;
    }

    public void setAgentStaffId(String agentStaffId) {
        this.agentStaffId = agentStaffId;
    }

    public String getComments() {
        return this.comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public BigDecimal getCommissionTax() {
        return this.commissionTax;
    }

    public void setCommissionTax(BigDecimal commissionTax) {
        this.commissionTax = commissionTax;
    }

    public int getCompulsionFlag() {
        return this.compulsionFlag;
    }

    public void setCompulsionFlag(int compulsionFlag) {
        this.compulsionFlag = compulsionFlag;
    }

    public int getExecutionCorrectStatus() {
        return this.executionCorrectStatus;
    }

    public void setExecutionCorrectStatus(int executionCorrectStatus) {
        this.executionCorrectStatus = executionCorrectStatus;
    }

    public String getExecutionTime() {
        return this.executionTime;
    }

    public void setExecutionTime(String executionTime) {
        this.executionTime = executionTime;
    }

    public int getExecutionType() {
        return this.executionType;
    }

    public void setExecutionType(int executionType) {
        this.executionType = executionType;
    }

    public String getInputStaffId() {
        return this.inputStaffId;
    }

    public void setInputStaffId(String inputStaffId) {
        this.inputStaffId = inputStaffId;
    }

    public int getLosscutOrderFlag() {
        return this.losscutOrderFlag;
    }

    public void setLosscutOrderFlag(int losscutOrderFlag) {
        this.losscutOrderFlag = losscutOrderFlag;
    }

    public String getOrderDate() {
        return this.orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * The same shared-instance rule as getExecutionDateTime applies here, and the orderDate and
     * orderTime strings are stored separately rather than derived from this value.
     */
    public Date getOrderDatetime() {
        return this.orderDatetime;
    }

    public void setOrderDatetime(Date orderDatetime) {
        this.orderDatetime = orderDatetime;
    }

    public BigDecimal getOrderPrice() {
        return this.orderPrice;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderTime() {
        return this.orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getProductId() {
        return this.productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getRevisionNumber() {
        return this.revisionNumber;
    }

    public void setRevisionNumber(int revisionNumber) {
        this.revisionNumber = revisionNumber;
    }

    public String getTradeId() {
        return this.tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public BigDecimal getTradePrice() {
        return this.tradePrice;
    }

    public void setTradePrice(BigDecimal tradePrice) {
        this.tradePrice = tradePrice;
    }

    public String getUpdateStaffId() {
        return this.updateStaffId;
    }

    public void setUpdateStaffId(String updateStaffId) {
        this.updateStaffId = updateStaffId;
    }

    /**
     * These fields are declared after their accessors, which Java allows; they are serialized like
     * the rest but left out of toString, and the BigDecimal, Date and String fields among them
     * start as null.
     */
    private int activeFlag;
    private String agentStaffId;
    private String comments;
    private BigDecimal commissionTax;
    private int compulsionFlag;
    private int executionCorrectStatus;
    private String executionTime;
    private int executionType;
    private String inputStaffId;
    private int losscutOrderFlag;
    private String orderDate;
    private Date orderDatetime;
    private BigDecimal orderPrice;
    private String orderTime;
    private String productId;
    private int revisionNumber;
    private String tradeId;
    private BigDecimal tradePrice;
    private String updateStaffId;

    
    /**
     * Returns the open commission, which starts as 0.0 and is kept apart from commissionTax; no
     * total or tax is computed here.
     */
    public BigDecimal getOpenCommission() {
        return m_bdOpenCommission;
    }

    
    public void setOpenCommission(BigDecimal openCommission) {
        m_bdOpenCommission = openCommission;
    }

    
    public BigDecimal getSettleCommission() {
        return m_bdSettleCommission;
    }

    
    public void setSettleCommission(BigDecimal settleCommission) {
        m_bdSettleCommission = settleCommission;
    }

    /**
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Builds one line of text from the first group of fields in a fixed order; the buffer is
        // local to the call, so StringBuffer's synchronization has no effect on the result.
        StringBuffer sbBuf = new StringBuffer();
        sbBuf.append("ExecutionInfo[");
        sbBuf.append("customerId = ").append(m_sCustomerId);
        sbBuf.append(", executionId = ").append(m_sExecutionId);
        sbBuf.append(", orderId = ").append(m_sOrderId);
        sbBuf.append(", customerOrderNumber = ").append(m_sCustomerOrderNumber);
        sbBuf.append(", contractId = ").append(m_sContractId);
        sbBuf.append(", customerContractNumber = ").append(m_sCustomerContractNumber);
        sbBuf.append(", executionDate = ").append(m_sExecutionDate);
        // A Date appends through its toString, which formats in the JVM default time zone, and a
        // null field appends the text null.
        sbBuf.append(", executionDateTime = ").append(m_otExecutionDateTime);
        sbBuf.append(", tradeType = ").append(m_iTradeType);
        sbBuf.append(", currencyPair = ").append(m_sCurrencyPair);
        sbBuf.append(", negoId = ").append(m_sNegoId);
        sbBuf.append(", byesell = ").append(m_iByesell);
        // BigDecimal values print through toString, so the default amount shows as "amount = 0.0"
        // and a value such as new BigDecimal("1E+3") shows as "1E+3", not 1000.
        sbBuf.append(", amount = ").append(m_bdAmount);
        sbBuf.append(", price = ").append(m_bdPrice);
        sbBuf.append(", settleDate = ").append(m_sSettleDate);
        sbBuf.append(", spot = ").append(m_bdSpot);
        sbBuf.append(", swap = ").append(m_bdSwap);
        // The two commission labels use underscores, unlike the camelCase labels around them.
        sbBuf.append(", open_commission = ").append(m_bdOpenCommission);
        sbBuf.append(", settle_commission = ").append(m_bdSettleCommission);
        // rate is appended after the commissions even though it is declared before them.
        sbBuf.append(", rate = ").append(m_bdRate);
        sbBuf.append("]");
        return sbBuf.toString();
    }
}
